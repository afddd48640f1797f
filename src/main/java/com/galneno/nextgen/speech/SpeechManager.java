/*
 * Owns one AndroidSpeechEngine at a time, built from a raw model resource chosen by speech file
 * name and voice. ConfigureListeners queue until that model has loaded. The constructor starts a
 * load with the stored file name and the learner's voice; reconfigure and reinitialize replace the
 * engine and load again. Each session method needs a configured engine, and otherwise reports
 * failure and returns null. Each one turns session events into listener calls posted to
 * mainHandler. An OK calibration sets a flag, and a finished reading session may upload its sound
 * log when uploads are on.
 */
package com.galneno.nextgen.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.speech.AndroidSpeechEngine;
import com.galneno.speech.AudioQualityCalibrationResult;
import com.galneno.speech.CalibrateSession;
import com.galneno.speech.GetSpeechModelTask;
import com.galneno.speech.ListenForPhrasesSession;
import com.galneno.speech.ListenSession;
import com.galneno.speech.Logger;
import com.galneno.speech.Reference;
import com.galneno.speech.ReadingTrackerSession;
import com.galneno.speech.ReadingTrackerWordIndex;
import com.galneno.speech.ReferenceWord;
import com.galneno.speech.SonicEvent;
import com.galneno.speech.SonicObserverAdapter;
import com.galneno.speech.SpeechModelDescriptor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The app's speech engine: it loads the speech model for the chosen speech file and voice, then
 * runs calibration, phrase listening and reading tracking. Every listener is called on the main
 * thread, failures included.
 */
public class SpeechManager {

    /**
     * The names match the engine's calibration result names, because onSuccess maps one onto the
     * other by valueOf on the name string.
     */
    public enum CalibrationResult {
        CALIBRATION_RESULT_OK, CALIBRATION_RESULT_TOO_LOUD, CALIBRATION_RESULT_TOO_SOFT, CALIBRATION_RESULT_NO_SIGNAL
    }

    public interface ConfigureListener {
        void onFinish();

        void onError();
    }

    public interface CalibrationListener {
        void onFinishedWithResult(CalibrationResult result);

        void onUpdate(float volKeyFrame);

        void onFailure();

        void onInterrupted();
    }

    public interface ListenForPhraseListener {
        void onFinishedWithScore(boolean success, int score);

        void onFailure();

        void onInterrupt();
    }

    public interface ReadingTrackerListener {
        void onStart();

        void onWordUpdate(int startIndex, int endIndex, int nextWordStartIndex, int nextWordEndIndex);

        void onFinishedWithScore(Reference reference, int score, float realTimeFactor);

        void onFailure();

        void onInterrupt();
    }

    /** The voice used until the learner has chosen one. */
    private static final String DEFAULT_VOICE = "female";
    /** Frame energy, in dB, that a volume of 1 stands for. */
    private static final float FULL_SCALE_ENERGY = 90f;

    @Inject
    PreferencesManager preferencesManager;
    @Inject
    SessionStatus sessionStatus;
    @Inject
    RSApiClient apiClient;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the listeners waiting for the current load; notifyConfigured empties it each time it
     * reports.
     */
    private final List<ConfigureListener> configureListeners = new ArrayList<>();
    private AndroidSpeechEngine engine;
    /** Kept while the engine uses its model, so the model is not collected. */
    private GetSpeechModelTask modelTask;
    /**
     * While a load is in flight, configured and loadFailed are both false, and that is how
     * addConfigurationListener knows to queue a listener.
     */
    private boolean configured;
    private boolean loadFailed;
    /**
     * Set by an OK calibration or by forceCalibration and never cleared here, so it outlives
     * engine rebuilds.
     */
    private boolean calibrated;
    /**
     * Applied to each new engine in configure, and to the current one by setUploadSpeechLogs.
     */
    private boolean uploadSpeechLogs;

    public SpeechManager(Context context) {
        // Keeping the application context means the manager holds no reference to the activity
        // that created it.
        this.context = context.getApplicationContext();
        // Injection must come before configure, which reads preferencesManager and sessionStatus.
        RootObjectGraph.inject(context, this);
        configure(preferencesManager.getSpeechFileName(), storedVoiceType(), null);
    }

    private String storedVoiceType() {
        String userId = sessionStatus.getUserId();
        // The voice is stored per user. With no signed-in user, or no stored voice, the default is
        // used.
        String voice = userId == null ? null : preferencesManager.getVoiceType(userId);
        return voice == null ? DEFAULT_VOICE : voice;
    }

    /**
     * Builds the engine for the model shipped as raw resource "speechmodel_FILE_VOICE" and loads it.
     */
    private void configure(String speechFileName, String voiceType, ConfigureListener listener) {
        if (listener != null) {
            // The listener joins the shared queue. Listeners left from an earlier load that this
            // call supersedes are answered by this load's outcome instead.
            configureListeners.add(listener);
        }
        if (engine != null) {
            // The previous engine is deleted before its replacement is built.
            engine.delete();
        }
        configured = false;
        loadFailed = false;
        // The resource name is built from the two parts; for example, file business and voice
        // female look up speechmodel_business_female. getIdentifier returns 0 when no such raw
        // resource exists.
        int modelId = context.getResources().getIdentifier("speechmodel_" + speechFileName + "_" + voiceType, "raw", context.getPackageName());
        engine = new AndroidSpeechEngine(context, mainHandler, modelId, R.raw.speechprompt, new Logger("SpeechManager"));
        engine.setSoundLoggingEnabled(uploadSpeechLogs);
        // Captured so the observers can tell whether this engine is still current. A later
        // configure replaces engine, which turns this load's callbacks into no-ops.
        final AndroidSpeechEngine loading = engine;
        final GetSpeechModelTask task = engine.createGetSpeechModelTask(new SpeechModelDescriptor("", "", speechFileName, "", voiceType));
        modelTask = task;
        task.addObserver(new SonicObserverAdapter() {
            @Override
            public void onSuccess(SonicEvent event) {
                if (loading == engine) {
                    int difficulty = preferencesManager.getSettingIntForKey(PreferencesManager.SETTING_KEY_SPEECH_DIFFICULTY,
                            PreferencesManager.DEFAULT_SPEECH_DIFFICULTY);
                    // configureWithModel returning 0 counts as success. Any other value leaves
                    // configured false and reports an error.
                    configured = engine.configureWithModel(task.getSpeechModel(), difficulty) == 0;
                    notifyConfigured(configured);
                }
            }

            @Override
            public void onError(SonicEvent event) {
                if (loading == engine) {
                    notifyConfigured(false);
                }
            }
        });
        task.run();
    }

    private void notifyConfigured(final boolean success) {
        // The failure flag is recorded before the post, so addConfigurationListener can answer new
        // listeners at once, even before the queued ones hear.
        loadFailed = !success;
        // The queue is copied and cleared before posting, so each waiting listener is told once.
        // Listeners added afterwards go through addConfigurationListener's state checks.
        final List<ConfigureListener> listeners = new ArrayList<>(configureListeners);
        configureListeners.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ConfigureListener listener : listeners) {
                    if (success) {
                        listener.onFinish();
                    } else {
                        listener.onError();
                    }
                }
            }
        });
    }

    public boolean isConfigured() {
        return engine != null && configured;
    }

    public void addConfigurationListener(final ConfigureListener listener) {
        // There are three cases: a ready engine posts onFinish, a failed load posts onError, and
        // otherwise the listener waits in the queue for notifyConfigured.
        if (isConfigured()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFinish();
                }
            });
        } else if (loadFailed) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        } else {
            configureListeners.add(listener);
        }
    }

    public void reconfigure(String speechFileName, String voiceType, ConfigureListener listener) {
        configure(speechFileName, voiceType, listener);
    }

    /** Rebuilds the engine, as when the microphone has just been allowed. */
    public void reinitialize() {
        configure(preferencesManager.getSpeechFileName(), storedVoiceType(), null);
    }

    public boolean isCalibrated() {
        return calibrated;
    }

    public void forceCalibration() {
        // Marks the microphone calibrated without running a session.
        calibrated = true;
    }

    /**
     * A calibration session, not yet started: its volume updates run from 0 to 1, and an OK
     * result marks the microphone calibrated.
     */
    public ListenSession startCalibrationSession(final CalibrationListener listener) {
        if (!isConfigured()) {
            // The failure is posted rather than called directly, so the listener never runs inside
            // this call, which returns null.
            post(new Runnable() { public void run() { listener.onFailure(); } });
            return null;
        }
        final CalibrateSession session = engine.createCalibrateSession();
        session.addObserver(new SonicObserverAdapter() {
            @Override
            public void onUpdate(SonicEvent event) {
                // The volume is the last frame energy divided by the 90 dB full scale and clamped
                // to 0..1. So 45 dB gives 0.5, 120 dB gives 1 and a negative energy gives 0.
                final float volume = Math.max(0f, Math.min(1f, session.getLastFrameEnergy() / FULL_SCALE_ENERGY));
                post(new Runnable() { public void run() { listener.onUpdate(volume); } });
            }

            @Override
            public void onSuccess(SonicEvent event) {
                // The engine's numeric result is turned into its enum and then into this enum by
                // name. A name missing from this enum would make valueOf throw
                // IllegalArgumentException.
                final CalibrationResult result = CalibrationResult.valueOf(
                        AudioQualityCalibrationResult.swigToEnum(session.getAudioQuality().getCalibration_result()).toString());
                if (result == CalibrationResult.CALIBRATION_RESULT_OK) {
                    calibrated = true;
                }
                post(new Runnable() { public void run() { listener.onFinishedWithResult(result); } });
            }

            @Override
            public void onError(SonicEvent event) {
                post(new Runnable() { public void run() { listener.onFailure(); } });
            }

            @Override
            public void onInterrupt(SonicEvent event) {
                post(new Runnable() { public void run() { listener.onInterrupted(); } });
            }
        });
        return session;
    }

    /**
     * Listens for one of the phrases and scores it; the session is started here.
     */
    public ListenForPhrasesSession listenForPhrase(String[] phrases, final ListenForPhraseListener listener) {
        if (!isConfigured()) {
            post(new Runnable() { public void run() { listener.onFailure(); } });
            return null;
        }
        final ListenForPhrasesSession session = engine.createListenForPhrasesSession(phrases);
        session.addObserver(new SonicObserverAdapter() {
            @Override
            public void onSuccess(SonicEvent event) {
                final boolean passed = session.getPassed();
                // With no hypothesis the score is 0, while passed still comes from the session.
                final int score = session.hasHypothesis() ? session.getHypothesis().getGrading().getScore() : 0;
                post(new Runnable() { public void run() { listener.onFinishedWithScore(passed, score); } });
            }

            @Override
            public void onError(SonicEvent event) {
                post(new Runnable() { public void run() { listener.onFailure(); } });
            }

            @Override
            public void onInterrupt(SonicEvent event) {
                post(new Runnable() { public void run() { listener.onInterrupt(); } });
            }
        });
        // Unlike the other two sessions, this one is run before it is returned, after its observer
        // is attached.
        session.run();
        return session;
    }

    /**
     * Tracks the reading of the text word by word, not yet started: each update gives the
     * character range of the current word and of the next one.
     */
    public ReadingTrackerSession trackSpeechSession(String text, final ReadingTrackerListener listener) {
        if (!isConfigured()) {
            post(new Runnable() { public void run() { listener.onFailure(); } });
            return null;
        }
        final ReadingTrackerSession session = engine.createReadingTrackerSession(text, false);
        session.addObserver(new SonicObserverAdapter() {
            @Override
            public void onStart(SonicEvent event) {
                post(new Runnable() { public void run() { listener.onStart(); } });
            }

            @Override
            public void onUpdate(SonicEvent event) {
                ReadingTrackerWordIndex current = session.getWindow().getCurr();
                final int start = current.getChar_index();
                // The end is start plus length, so a word at character 10 with length 5 gives the
                // range 10 to 15.
                final int end = start + current.getChar_len();
                ReferenceWord next = session.getReference().getWord(current.getWord_index() + 1);
                // When getWord returns null, the next range collapses to the current word's end,
                // for example 15 to 15.
                final int nextStart = next == null ? end : next.getChar_index();
                final int nextEnd = next == null ? end : nextStart + next.getChar_len();
                post(new Runnable() { public void run() { listener.onWordUpdate(start, end, nextStart, nextEnd); } });
            }

            @Override
            public void onSuccess(SonicEvent event) {
                final Reference reference = session.getReference();
                // The cast cuts the overall score to an int, so 87.9 becomes 87.
                final int score = (int) reference.getReadingResults().getScoring().getOverall_score();
                // With no sound log, the real-time factor is reported as 0.
                final float realTimeFactor = session.getSoundLog() == null ? 0 : session.getSoundLog().getRealtime_factor();
                // The upload request is made before the result is posted, and only while uploads
                // are switched on and a sound log exists.
                if (uploadSpeechLogs && session.getSoundLog() != null) {
                    apiClient.postSoundLog(session.getSoundLog().toXMLString());
                }
                post(new Runnable() { public void run() { listener.onFinishedWithScore(reference, score, realTimeFactor); } });
            }

            @Override
            public void onError(SonicEvent event) {
                post(new Runnable() { public void run() { listener.onFailure(); } });
            }

            @Override
            public void onInterrupt(SonicEvent event) {
                post(new Runnable() { public void run() { listener.onInterrupt(); } });
            }
        });
        return session;
    }

    /** Speech logs can be uploaded from development builds only. */
    public boolean isUploadsEnabled() {
        // Reads the debuggable flag from the application info, so a build without that flag
        // reports false.
        return (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public boolean isUploadSpeechLogs() {
        return uploadSpeechLogs;
    }

    public void setUploadSpeechLogs(boolean on) {
        uploadSpeechLogs = on;
        // The setting also reaches any current engine at once; later engines pick it up in
        // configure.
        if (engine != null) {
            engine.setSoundLoggingEnabled(on);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
