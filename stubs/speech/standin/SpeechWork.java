package standin;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.galneno.speech.ReferenceWord;
import com.galneno.speech.SpeechEngine;
import com.galneno.speech.SpeechModel;
import com.galneno.speech.StringList;
import com.galneno.speech.Task;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The work behind the speech stand-in's natives (see ShadowSonicJNI): the task state machine,
 * whose hooks reach the Java tasks on the main looper as the native library's directors do, the
 * model check, and the listening sessions. The sessions hear through the engine's microphone,
 * which reads 16 kHz PCM from AudioRecord, in 10 ms frames, and judge it by its energy:
 * calibration by level, clipping and signal, a phrase by its voiced time against the phrase's
 * length, and reading by advancing word by word through the text as voiced time accrues. There
 * is no speech recognition.
 */
final class SpeechWork {
    static final int RUNNING = 1;
    static final int SUCCEEDED = 2;
    static final int ERRORED = 3;
    static final int INTERRUPTED = 4;
    private static final int RATE = 16000;
    private static final int FRAME = RATE / 100;
    /** Frames whose level is over this (RMS of 16-bit samples) count as voiced. */
    private static final double VOICED_RMS = 300;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SpeechWork() {
    }

    static Map<String, Object> fields(long handle) {
        return ShadowSonicJNI.field(handle);
    }

    // ---- tasks

    static void run(long handle, Task task) {
        Map<String, Object> f = fields(handle);
        if (isRunning(handle)) {
            return;
        }
        f.put("state", RUNNING);
        f.put("task", task);
        post(task::taskStartedHook);
        String type = String.valueOf(f.get("type"));
        if (type.equals("CalibrateSession") || type.equals("ListenForPhrasesSession") || type.equals("ReadingTrackerListenSession")) {
            Thread worker = new Thread(() -> listen(handle, type), "speech-" + type);
            f.put("worker", worker);
            worker.start();
        } else {
            // A task written in Java (a model task, a timer) does its own work and reports back.
            task.customRun();
        }
    }

    static boolean isRunning(long handle) {
        return Integer.valueOf(RUNNING).equals(fields(handle).get("state"));
    }

    static void complete(long handle, Task task) {
        end(handle, task, SUCCEEDED, null);
    }

    static void error(long handle, Task task, String message) {
        end(handle, task, ERRORED, message);
    }

    static boolean interrupt(long handle, Task task) {
        if (!isRunning(handle)) {
            return false;
        }
        Object worker = fields(handle).get("worker");
        if (worker instanceof Thread) {
            ((Thread) worker).interrupt();
        }
        end(handle, task, INTERRUPTED, null);
        return true;
    }

    private static synchronized void end(long handle, Task task, int state, String message) {
        Map<String, Object> f = fields(handle);
        if (!isRunning(handle)) {
            return;
        }
        f.put("state", state);
        if (message != null) {
            f.put("Task_errorMessage", message);
        }
        post(() -> {
            if (state == SUCCEEDED) task.taskSucceededHook();
            else if (state == ERRORED) task.taskErroredHook();
            else task.taskInterruptedHook();
            task.taskEndedHook();
        });
    }

    private static void post(Runnable hook) {
        MAIN.post(hook);
    }

    // ---- models

    /** A model is usable when its unpacked folder holds the model description the zip ships. */
    static int configureWithModel(long engine, long model, int difficulty) {
        Object dir = fields(model).get("SpeechModel_configDirectory");
        if (dir == null || !new File(String.valueOf(dir), "model.txt").isFile()) {
            return -1;
        }
        fields(engine).put("model", model);
        fields(engine).put("difficulty", difficulty);
        fields(engine).put("configured", true);
        return 0;
    }

    // ---- listening

    static boolean recordingAllowed() {
        return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /** Listens through the microphone that the session's engine holds; with none, the session fails. */
    private static void listen(long handle, String type) {
        Map<String, Object> f = fields(handle);
        Task task = (Task) f.get("task");
        Object microphone = fields((Long) f.get("engine")).get("microphone");
        if (!(microphone instanceof Long) || (Long) microphone == 0) {
            error(handle, task, "The speech engine has no microphone");
            return;
        }
        AudioRecord record = openMicrophone();
        try {
            record.startRecording();
            if (type.equals("CalibrateSession")) {
                calibrate(handle, record, task);
            } else if (type.equals("ListenForPhrasesSession")) {
                phrase(handle, record, task);
            } else {
                track(handle, record, task);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            record.release();
        }
    }

    /** The microphone device's recorder: 16 kHz mono PCM from the platform. */
    private static AudioRecord openMicrophone() {
        int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), FRAME * 2);
        return new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
    }

    /** One 10 ms frame: its RMS, peak and clipped-sample count. Null when the source has ended. */
    private static double[] frame(AudioRecord record) throws InterruptedException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedException();
        }
        short[] samples = new short[FRAME];
        int read = 0;
        while (read < FRAME) {
            int n = record.read(samples, read, FRAME - read);
            if (n <= 0) {
                return null;
            }
            read += n;
        }
        double sum = 0;
        int peak = 0;
        int clipped = 0;
        for (short s : samples) {
            sum += (double) s * s;
            peak = Math.max(peak, Math.abs(s));
            if (Math.abs(s) >= 32000) clipped++;
        }
        return new double[] { Math.sqrt(sum / FRAME), peak, clipped };
    }

    private static float decibels(double rms) {
        return (float) (rms < 1 ? 0 : 20 * Math.log10(rms));
    }

    private static void update(long handle, Task task, double rms) {
        fields(handle).put("lastFrameEnergy", decibels(rms));
        post(task::taskUpdatedHook);
    }

    /** Two seconds of audio judged as no signal, too loud, too soft or OK (0, the native value of OK). */
    private static void calibrate(long handle, AudioRecord record, Task task) throws InterruptedException {
        double peak = 0;
        int clipped = 0;
        int voiced = 0;
        double voicedSum = 0;
        double min = Double.MAX_VALUE;
        double max = 0;
        int frames = 200;
        for (int i = 0; i < frames; i++) {
            double[] fr = frame(record);
            if (fr == null) break;
            peak = Math.max(peak, fr[1]);
            clipped += (int) fr[2];
            min = Math.min(min, fr[0]);
            max = Math.max(max, fr[0]);
            if (fr[0] > VOICED_RMS) {
                voiced++;
                voicedSum += fr[0];
            }
            if (i % 5 == 0) update(handle, task, fr[0]);
        }
        int result;
        if (peak < VOICED_RMS || voiced == 0) result = 3;
        else if (clipped > FRAME || peak >= 32000) result = 1;
        else if (voicedSum / voiced < 1500) result = 2;
        else result = 0;
        Map<String, Object> quality = fields(ShadowSonicJNI.child(handle, "ListenSession_getAudioQuality"));
        quality.put("audio_quality_t_calibration_result", result);
        quality.put("audio_quality_t_max_frame_energy", decibels(max));
        quality.put("audio_quality_t_min_frame_energy", decibels(min == Double.MAX_VALUE ? 0 : min));
        quality.put("audio_quality_t_num_peak_clipped_samples", clipped);
        quality.put("audio_quality_t_sample_max_value", (short) Math.min(peak, Short.MAX_VALUE));
        quality.put("audio_quality_t_total_samples", frames * FRAME);
        complete(handle, task);
    }

    /**
     * Waits up to three seconds for speech, then listens until half a second of silence. The
     * grade (0 to 10) compares the voiced time with the time the phrase takes to say.
     */
    private static void phrase(long handle, AudioRecord record, Task task) throws InterruptedException {
        List<String> phrases = words(fields(handle).get("phrases"));
        String phrase = phrases.isEmpty() ? "" : phrases.get(0);
        double expected = 0.25 + 0.18 * syllables(phrase);
        int voiced = 0;
        int silence = 0;
        for (int i = 0; i < 1000; i++) {
            double[] fr = frame(record);
            if (fr == null) break;
            if (fr[0] > VOICED_RMS) {
                voiced++;
                silence = 0;
            } else {
                silence++;
            }
            if (i % 5 == 0) update(handle, task, fr[0]);
            if ((voiced == 0 && i >= 300) || (voiced > 0 && silence >= 50)) break;
        }
        Map<String, Object> f = fields(handle);
        f.put("ListenSession_hasHypothesis", voiced > 0);
        int score = 0;
        if (voiced > 0) {
            double ratio = voiced / 100.0 / expected;
            score = (int) Math.round(10 * Math.min(ratio, 1 / ratio));
        }
        long hypothesis = ShadowSonicJNI.child(handle, "ListenSession_getHypothesis");
        fields(ShadowSonicJNI.child(hypothesis, "Hypothesis_grading")).put("GradedHypothesis_score", score);
        f.put("ListenForPhrasesSession_getPassed", score >= 6);
        complete(handle, task);
    }

    static int syllables(String text) {
        Matcher vowels = Pattern.compile("[aeiouy]+").matcher(text.toLowerCase());
        int count = 0;
        while (vowels.find()) count++;
        return Math.max(1, count);
    }

    @SuppressWarnings("unchecked")
    private static List<String> words(Object list) {
        return list instanceof List ? (List<String>) list : new ArrayList<String>();
    }

    /** The words of a text: where each starts, how long it is, and its trailing punctuation. */
    static void reference(long session, String text) {
        long reference = ShadowSonicJNI.child(session, "ReadingTrackerSession_getReference");
        List<Long> words = new ArrayList<>();
        Matcher token = Pattern.compile("\\S+").matcher(text);
        while (token.find()) {
            String raw = token.group();
            String word = raw.replaceAll("[^\\p{L}\\p{N}']+$", "");
            long w = ShadowSonicJNI.create("ReferenceWord");
            Map<String, Object> f = fields(w);
            f.put("ReferenceWord_text", word);
            f.put("ReferenceWord_punctuation", raw.substring(word.length()));
            f.put("ReferenceWord_char_index", token.start());
            f.put("ReferenceWord_char_len", word.length());
            words.add(w);
        }
        fields(reference).put("words", words);
    }

    @SuppressWarnings("unchecked")
    static List<Long> referenceWords(long reference) {
        Object words = fields(reference).get("words");
        return words instanceof List ? (List<Long>) words : new ArrayList<Long>();
    }

    /**
     * Moves through the words as voiced time accrues: each word takes a time from its syllables.
     * A pause of over 0.8 s after a word without punctuation is disfluent, marked on that word. Ends
     * when the text is read, after two seconds of silence, or after a minute.
     */
    private static void track(long handle, AudioRecord record, Task task) throws InterruptedException {
        long started = System.nanoTime();
        long reference = ShadowSonicJNI.child(handle, "ReadingTrackerSession_getReference");
        List<Long> words = referenceWords(reference);
        long current = ShadowSonicJNI.child(ShadowSonicJNI.child(handle, "ReadingTrackerSession_getWindow"), "ReadingTrackerWindow_curr");
        int index = 0;
        double accrued = 0;
        int voicedFrames = 0;
        int silence = 0;
        int frames = 0;
        boolean spokeOnce = false;
        while (index < words.size() && frames < 6000) {
            double[] fr = frame(record);
            if (fr == null) break;
            frames++;
            if (fr[0] > VOICED_RMS) {
                Map<String, Object> word = fields(words.get(index));
                Map<String, Object> before = index > 0 ? fields(words.get(index - 1)) : null;
                if (silence > 80 && before != null && String.valueOf(before.get("ReferenceWord_punctuation")).isEmpty()) {
                    before.put("ReferenceWord_silenceType", ReferenceWord.SilenceType.DISFLUENT.swigValue());
                    before.put("ReferenceWord_silenceGap", silence / 100f);
                }
                spokeOnce = true;
                silence = 0;
                voicedFrames++;
                accrued += 0.01;
                if (accrued >= 0.18 * syllables(String.valueOf(word.get("ReferenceWord_text")))) {
                    word.put("ReferenceWord_spoken", 1);
                    word.put("ReferenceWord_accept", 1);
                    Map<String, Object> window = fields(current);
                    window.put("ReadingTrackerWordIndex_word_index", index);
                    window.put("ReadingTrackerWordIndex_char_index", word.get("ReferenceWord_char_index"));
                    window.put("ReadingTrackerWordIndex_char_len", word.get("ReferenceWord_char_len"));
                    post(task::taskUpdatedHook);
                    index++;
                    accrued = 0;
                }
            } else {
                silence++;
                if (spokeOnce && silence >= 200) break;
            }
        }
        int total = words.size();
        int disfluent = 0;
        for (long w : words) {
            if (Integer.valueOf(ReferenceWord.SilenceType.DISFLUENT.swigValue()).equals(fields(w).get("ReferenceWord_silenceType"))) disfluent++;
        }
        long results = ShadowSonicJNI.child(reference, "Reference_readingResults");
        fields(ShadowSonicJNI.child(results, "ReferenceReadingResults_wordCounts")).put("ReferenceReadingResultsWordCounts_num_spoken", index);
        fields(ShadowSonicJNI.child(results, "ReferenceReadingResults_wordCounts")).put("ReferenceReadingResultsWordCounts_num_total", total);
        fields(ShadowSonicJNI.child(results, "ReferenceReadingResults_pausing")).put("ReferenceReadingResultsPausing_num_disfluent", disfluent);
        // The score covers the words read; the app weighs it by the share of the text read.
        float overall = index == 0 ? 0 : 10f * Math.max(0, 1 - 0.1f * disfluent);
        fields(ShadowSonicJNI.child(results, "ReferenceReadingResults_scoring")).put("ReferenceReadingResultsScoring_overall_score", overall);
        float minutes = frames / 6000f;
        fields(ShadowSonicJNI.child(results, "ReferenceReadingResults_rateOfSpeech")).put("ReferenceReadingResultsRateOfSpeech_wcpm",
                minutes == 0 ? 0f : index / minutes);
        fields(ShadowSonicJNI.child(results, "ReferenceReadingResults_duration")).put("ReferenceReadingResultsDuration_total_seconds", frames / 100f);
        fields(ShadowSonicJNI.child(results, "ReferenceReadingResults_duration")).put("ReferenceReadingResultsDuration_articulation_seconds", voicedFrames / 100f);
        float audioSeconds = Math.max(0.01f, frames / 100f);
        fields(ShadowSonicJNI.child(handle, "SpeechSession_getSoundLog")).put("SoundLog_realtime_factor",
                (float) ((System.nanoTime() - started) / 1e9 / audioSeconds));
        complete(handle, task);
    }
}
