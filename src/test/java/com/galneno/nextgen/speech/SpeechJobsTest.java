package com.galneno.nextgen.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.galneno.englishforbusiness.AppTestBase;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.fragment.CalibrationMicrophoneFragment;
import com.galneno.nextgen.fragment.CalibrationResultFragment;
import com.galneno.nextgen.fragment.SettingsFragment;
import com.galneno.nextgen.preferences.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import dagger.ObjectGraph;

public class SpeechJobsTest extends AppTestBase {

    /** What the microphone hears: silence, or a voice-level tone. */
    private static void microphoneHears(final boolean voice) {
        microphoneHears(voice ? Long.MAX_VALUE : 0);
    }

    /** A voice-level tone for the given number of 16 kHz samples, then silence, delivered in real time. */
    private static void microphoneHears(final long voicedSamples) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample++) {
                    data[offset + i] = sample < voicedSamples ? (short) (6000 * Math.sin(2 * Math.PI * 220 * sample / 16000)) : 0;
                }
                if (blocking) {
                    try {
                        Thread.sleep(size / 16);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return size;
            }
        });
    }

    @Before
    public void allowMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void grantingTheMicrophoneReinitialisesSpeechWithTheStoredVoice() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        launch();
        signIn("anna@example.com", "meeting1");
        new PreferencesManager(activity).setVoiceType("u-anna", "male");
        SpeechManager speech = graph(SpeechManager.class);
        speech.reconfigure("en_us", "robot", null);
        settle();
        assertFalse(speech.isConfigured());

        controller.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        controller.restart().resume();
        settle();
        assertTrue(speech.isConfigured());
    }

    @Test
    public void voiceTypeLoadsItsModelAndCalibrationJudgesTheSignal() throws Exception {
        launch();
        signIn("anna@example.com", "meeting1");
        activity.findViewById(R.id.menu_settings).performClick();
        settle();
        find(R.id.row_voice_type).performClick();
        settle();
        find(R.id.button_female).performClick();
        ((com.galneno.nextgen.view.SlideUpButtonBarView) find(R.id.slide_up_bar)).getButtonRight().performClick();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof SettingsFragment);
        assertEquals("female", new PreferencesManager(activity).getVoiceType("u-anna"));
        assertTrue(graph(SpeechManager.class).isConfigured());

        // A speaking activity asks for calibration when the microphone is not calibrated yet.
        activity.findViewById(R.id.menu_goals).performClick();
        settle();
        android.widget.ListView courses = (android.widget.ListView) find(R.id.list_view);
        courses.performItemClick(courses.getAdapter().getView(0, null, courses), 0, 0);
        settle();
        openActivity(lessonRow(), "vocab");
        bar().getButtonRight().performClick();
        assertTrue(String.valueOf(current()), settleUntil(() -> current() instanceof CalibrationMicrophoneFragment));
        microphoneHears(false);
        find(R.id.image_view).performClick();
        assertTrue(settleUntil(() -> current() instanceof CalibrationResultFragment));
        settle();
        assertEquals(activity.getString(R.string.calibration_setup_failure_result_no_sound),
                ((TextView) find(R.id.text_view)).getText().toString());
        find(R.id.help_link).performClick();
        settle();
        assertEquals(View.VISIBLE, find(R.id.slide_down_help_view).getVisibility());
        assertTrue(((TextView) find(R.id.text_view_tips)).getText().toString()
                .contains(activity.getString(R.string.calibration_troubleshooting_no_sound_2)));

        ((com.galneno.nextgen.view.SlideUpButtonBarView) find(R.id.slide_up_bar)).getButtonRight().performClick();
        settle();
        microphoneHears(true);
        find(R.id.image_view).performClick();
        assertTrue(settleUntil(() -> current() instanceof CalibrationResultFragment));
        settle();
        assertEquals(activity.getString(R.string.calibration_setup_success_result), ((TextView) find(R.id.text_view)).getText().toString());
        assertTrue(graph(SpeechManager.class).isCalibrated());
    }

    @Test
    public void vocabSpeakButtonScoresTheSpokenPhrase() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setVoiceType("u-anna", "female");
        View lesson = openCourse();
        graph(SpeechManager.class).forceCalibration();
        com.galneno.nextgen.view.ActivityViewPager pager = openActivity(lesson, "vocab");
        bar().getButtonRight().performClick();
        settle();
        View card = pager.getCurrentPage();
        final android.widget.ImageView center = (android.widget.ImageView) card.findViewById(R.id.front_listen_phrase_view)
                .findViewById(R.id.center_image_view);

        // "agenda" takes about 0.8 s to say.
        microphoneHears(12800);
        card.findViewById(R.id.front_listen_phrase_view).performClick();
        assertTrue(settleUntil(() -> shadowOf(center.getDrawable()).getCreatedFromResId() == R.drawable.speak_result_4));
    }

    /** Opens the read-aloud page with the voice chosen and the microphone calibrated. */
    private View readAloud() {
        new PreferencesManager(RuntimeEnvironment.getApplication()).setVoiceType("u-anna", "female");
        View lesson = openCourse();
        graph(SpeechManager.class).forceCalibration();
        com.galneno.nextgen.view.ActivityViewPager pager = openActivity(lesson, "readAloud");
        bar().getButtonRight().performClick();
        settle();
        return pager.getCurrentPage();
    }

    @Test
    public void readAloudSpeakHighlightsTheWordsAndColoursTheResult() {
        View page = readAloud();
        final View highlight = page.findViewById(R.id.word_highlight_view);
        // Half of the text is read, then the reader stops.
        microphoneHears(16000 * 3 / 2);
        page.findViewById(R.id.button_right).performClick();
        settle();
        page.findViewById(R.id.button_speak).performClick();
        assertTrue(settleUntil(() -> highlight.getVisibility() == View.VISIBLE));
        settle();
        final com.galneno.nextgen.view.SlideUpButtonBarView done = (com.galneno.nextgen.view.SlideUpButtonBarView) page.findViewById(R.id.slide_up_bar);
        assertTrue(settleUntil(done::isShowing));
        android.view.ViewGroup highlightable = (android.view.ViewGroup) page.findViewById(R.id.text_view);
        TextView reading = (TextView) ((android.view.ViewGroup) highlightable.getChildAt(0)).getChildAt(2);
        android.text.Spanned text = (android.text.Spanned) reading.getText();
        assertTrue(text.getSpans(0, text.length(), android.text.style.UnderlineSpan.class).length > 0);
    }

    @Test
    public void readAloudListenPlaysTheCompanionAudioWithTheAlignment() {
        View page = readAloud();
        final View highlight = page.findViewById(R.id.word_highlight_view);
        page.findViewById(R.id.button_center).performClick();
        settle();
        page.findViewById(R.id.audio_control_view).findViewById(R.id.button_play).performClick();
        assertTrue(settleUntil(() -> highlight.getVisibility() == View.VISIBLE));
    }
}
