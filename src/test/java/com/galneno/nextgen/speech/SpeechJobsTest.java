/*
 * Robolectric tests that drive the speech features through the app's screens. A fake microphone
 * feeds 16 kHz samples of a tone or of silence, on a timeline the test sets. The helpers build on
 * one another: signing in and choosing a voice, then opening a speaking activity, which leads to
 * microphone calibration, and finally going back to the activity's first page. Each test then
 * checks what the learner would see: the permission prompts, the calibration verdicts, the vocab
 * score icon, the read-aloud pause marks and score, and the alignment highlight.
 */
package com.galneno.nextgen.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.galneno.englishforbusiness.AppTestBase;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.fragment.CalibrationMicrophoneFragment;
import com.galneno.nextgen.fragment.CalibrationResultFragment;
import com.galneno.nextgen.fragment.SettingsFragment;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.view.ActivityViewPager;
import com.galneno.nextgen.view.SlideUpButtonBarView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;


public class SpeechJobsTest extends AppTestBase {

    /** What the microphone hears: silence, or a voice-level tone. */
    private static void microphoneHears(final boolean voice) {
        // Long.MAX_VALUE makes the first turn, which is voice, last for any sample the test can
        // reach. With 0 that turn is empty, so voiced() runs past the end of the turns and returns
        // false for every sample.
        microphoneHears(voice ? Long.MAX_VALUE : 0);
    }

    /**
     * A voice-level tone and silence by turns, each for the given number of 16 kHz samples
     * (voice first), then silence, delivered in real time.
     */
    private static void microphoneHears(final long... turns) {
        // Each call replaces the shadow's source, so the sample counter starts again at 0. Within
        // one source the counter carries on across reads, so consecutive reads continue the same
        // timeline.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            // This method subtracts each turn's length until the sample falls inside a turn;
            // even-numbered turns are voice. For example, with turns 9600, 16000 and 12800, sample
            // 10000 lands 400 into turn 1, which is silence. Sample 30000 lands 4400 into turn 2,
            // which is voice. Every sample from 38400 on is silence.
            private boolean voiced(long at) {
                for (int turn = 0; turn < turns.length; turn++) {
                    if (at < turns[turn]) return turn % 2 == 0;
                    at -= turns[turn];
                }
                return false;
            }

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample++) {
                    // A 220 Hz sine at amplitude 6000 stands in for a voice; silence is all zeros.
                    data[offset + i] = voiced(sample) ? (short) (6000 * Math.sin(2 * Math.PI * 220 * sample / 16000)) : 0;
                }
                if (blocking) {
                    try {
                        // 16 samples make one millisecond at 16 kHz, so a blocking read of 1600
                        // samples sleeps 100 ms. Integer division means reads of fewer than 16
                        // samples don't wait at all.
                        Thread.sleep(size / 16);
                    } catch (InterruptedException e) {
                        // This restores the interrupt flag, so the thread that owns the recording
                        // can still see that it was interrupted.
                        Thread.currentThread().interrupt();
                    }
                }
                // The method always reports the full requested size, so the recorder never sees a
                // short read.
                return size;
            }
        });
    }

    @Before
    public void allowMicrophone() {
        // Every test starts with the microphone allowed; a test that needs it refused must deny it
        // after this runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    }

    /** Settings, then voice type: the learner picks the female voice and is done. */
    private void chooseVoiceInSettings() {
        activity.findViewById(R.id.menu_settings).performClick();
        settle();
        find(R.id.row_voice_type).performClick();
        settle();
        find(R.id.button_female).performClick();
        ((SlideUpButtonBarView) find(R.id.slide_up_bar)).getButtonRight().performClick();
        settle();
        // The failure message names the fragment that is showing instead. The check confirms that
        // confirming the voice returned the app to settings.
        assertTrue(String.valueOf(current()), current() instanceof SettingsFragment);
    }

    /** From Goals, opens the first lesson's activity and starts it. */
    private ActivityViewPager startFromGoals(String type) {
        ActivityViewPager pager = openActivity(openFirstCourse(), type);
        bar().getButtonRight().performClick();
        return pager;
    }

    /** On the calibration screen, the learner taps the microphone while it hears silence or a voice. */
    private void calibrate(boolean voice) {
        microphoneHears(voice);
        find(R.id.image_view).performClick();
        // Calibration reads the microphone asynchronously, so the test waits for the result
        // screen. It then settles once more before the caller reads the result.
        assertTrue(settleUntil(() -> current() instanceof CalibrationResultFragment));
        settle();
    }

    /** Signs in, picks the voice, and starts a speaking activity, which asks for the microphone's calibration first. */
    private ActivityViewPager startSpeaking(String type) {
        launch();
        signIn("anna@example.com", "meeting1");
        chooseVoiceInSettings();
        ActivityViewPager pager = startFromGoals(type);
        // A speaking activity asks for calibration before its first page, so the test waits until
        // the calibration screen appears.
        assertTrue(String.valueOf(current()), settleUntil(() -> current() instanceof CalibrationMicrophoneFragment));
        return pager;
    }

    /** The activity, back on its first page once the microphone is calibrated and the learner continues. */
    private ActivityViewPager calibrated(String type) {
        ActivityViewPager pager = startSpeaking(type);
        // The microphone hears a voice, so this calibration succeeds. The right button of the
        // result screen then leads back to the activity.
        calibrate(true);
        ((SlideUpButtonBarView) find(R.id.slide_up_bar)).getButtonRight().performClick();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof com.galneno.nextgen.fragment.ActivityPagerFragment);
        return pager;
    }

    @Test
    public void speakingWaitsForTheMicrophoneAndGrantingItReinitialisesSpeech() {
        // This overrides the grant from allowMicrophone(), so the app has to ask for the
        // microphone itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        launch();
        signIn("anna@example.com", "meeting1");
        chooseVoiceInSettings();
        ActivityViewPager pager = startFromGoals("vocab");
        settle();
        // The app asks for the microphone, the learner declines, and speaking is refused.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // The app's request is answered as if the learner declined it in the platform dialog.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] { PackageManager.PERMISSION_DENIED });
        // Trying to speak while the permission is refused should bring up the explanation dialog,
        // not start recording.
        tap(pager.getCurrentPage().findViewById(R.id.front_listen_phrase_view));
        settle();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(String.format(activity.getString(R.string.microphone_permission_required_android), activity.getString(R.string.app_name)),
                shadowOf(refused).getMessage().toString());

        // OK asks again; the learner grants it in the platform's dialog and comes back to the app.
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The pause and resume around the grant mimic the learner leaving for the platform's
        // permission dialog and coming back. The GRANTED result is delivered while the activity is
        // paused.
        controller.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] { PackageManager.PERMISSION_GRANTED });
        controller.resume();

        // Speech is set up again, now with the microphone: the calibration hears the learner.
        assertTrue(String.valueOf(current()), settleUntil(() -> current() instanceof CalibrationMicrophoneFragment));
        // The test waits for the last dialog to close, so that the tap on the microphone reaches
        // the calibration screen.
        assertTrue(settleUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        calibrate(true);
        assertEquals(activity.getString(R.string.calibration_setup_success_result), ((TextView) find(R.id.text_view)).getText().toString());
    }

    @Test
    public void voiceTypeLoadsItsModelAndCalibrationJudgesTheSignal() throws Exception {
        startSpeaking("vocab");
        // The voice chosen in settings is stored per user; "u-anna" is the signed-in user's id.
        assertEquals("female", new PreferencesManager(activity).getVoiceType("u-anna"));
        assertTrue(graph(SpeechManager.class).isConfigured());

        // Silence makes calibration fail with the no-sound verdict, and the help link then shows
        // the matching troubleshooting tips.
        calibrate(false);
        assertEquals(activity.getString(R.string.calibration_setup_failure_result_no_sound),
                ((TextView) find(R.id.text_view)).getText().toString());
        find(R.id.help_link).performClick();
        settle();
        assertEquals(View.VISIBLE, find(R.id.slide_down_help_view).getVisibility());
        assertTrue(((TextView) find(R.id.text_view_tips)).getText().toString()
                .contains(activity.getString(R.string.calibration_troubleshooting_no_sound_2)));

        ((SlideUpButtonBarView) find(R.id.slide_up_bar)).getButtonRight().performClick();
        settle();
        // After the failed attempt the right button has been used, and this second calibration
        // hears a voice and succeeds.
        calibrate(true);
        assertEquals(activity.getString(R.string.calibration_setup_success_result), ((TextView) find(R.id.text_view)).getText().toString());
        assertTrue(graph(SpeechManager.class).isCalibrated());
    }

    @Test
    public void vocabSpeakButtonScoresTheSpokenPhrase() {
        View card = calibrated("vocab").getCurrentPage();
        final android.widget.ImageView center = (android.widget.ImageView) card.findViewById(R.id.front_listen_phrase_view)
                .findViewById(R.id.center_image_view);

        // "agenda" takes about 0.8 s to say.
        microphoneHears(12800);
        tap(card.findViewById(R.id.front_listen_phrase_view));
        // Scoring runs asynchronously after the recording, so the test waits until the centre icon
        // is drawn from speak_result_4.
        assertTrue(settleUntil(() -> shadowOf(center.getDrawable()).getCreatedFromResId() == R.drawable.speak_result_4));
    }

    @Test
    public void readAloudSpeakMarksThePauseAndScoresTheWordsRead() {
        ActivityViewPager pager = calibrated("readAloud");
        View page = pager.getCurrentPage();
        final View highlight = page.findViewById(R.id.word_highlight_view);
        // "Good morning", a second's pause, "everyone.", then the reader stops: 3 of the 9 words.
        microphoneHears(9600, 16000, 12800);
        page.findViewById(R.id.button_right).performClick();
        settle();
        page.findViewById(R.id.button_speak).performClick();
        // The word highlight appears once the read-aloud recording is following the reader.
        assertTrue(settleUntil(() -> highlight.getVisibility() == View.VISIBLE));
        settle();
        final SlideUpButtonBarView done = (SlideUpButtonBarView) page.findViewById(R.id.slide_up_bar);
        // The done bar slides up once the reading has ended after the last voiced turn.
        assertTrue(settleUntil(done::isShowing));
        android.view.ViewGroup highlightable = (android.view.ViewGroup) page.findViewById(R.id.text_view);
        // The reading text is the third child of the first child of the highlightable view.
        TextView reading = (TextView) ((android.view.ViewGroup) highlightable.getChildAt(0)).getChildAt(2);
        android.text.Spanned text = (android.text.Spanned) reading.getText();
        // The pause shows right after the word before it; the words not read are underlined.
        android.text.style.ImageSpan[] pauses = text.getSpans(0, text.length(), android.text.style.ImageSpan.class);
        assertEquals(1, pauses.length);
        // The single pause image sits right after "morning", where the 1 s silence fell.
        assertEquals(text.toString().indexOf("morning") + "morning".length(), text.getSpanStart(pauses[0]));
        assertTrue(text.getSpans(0, text.length(), android.text.style.UnderlineSpan.class).length > 0);

        // The words read are scored, less a tenth for the pause, and weighed by the share read.
        done.getButtonRight().performClick();
        assertTrue(settleUntil(() -> pager.getCurrentPage() instanceof com.galneno.nextgen.view.ActivityResultView));
        settle();
        // If the three words read score full marks, taking off a tenth for the pause leaves 90%.
        // Weighing that by the 3 of 9 words read gives 30%.
        assertEquals("30%", ((TextView) pager.getCurrentPage().findViewById(R.id.text_view_score)).getText().toString());
    }

    @Test
    public void readAloudListenPlaysTheCompanionAudioWithTheAlignment() {
        View page = calibrated("readAloud").getCurrentPage();
        final View highlight = page.findViewById(R.id.word_highlight_view);
        // The centre button switches the page to listening. Playing the companion audio then moves
        // the highlight along the alignment the server sends.
        page.findViewById(R.id.button_center).performClick();
        settle();
        tap(page.findViewById(R.id.audio_control_view).findViewById(R.id.button_play));
        assertTrue(settleUntil(() -> highlight.getVisibility() == View.VISIBLE));
    }
}
