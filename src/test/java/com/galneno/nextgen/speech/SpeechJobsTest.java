package com.galneno.nextgen.speech;

import static org.junit.Assert.assertEquals;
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

    /** A voice-level tone for the given number of 16 kHz samples, then silence. */
    private static void microphoneHears(final long voicedSamples) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample++) {
                    data[offset + i] = sample < voicedSamples ? (short) (6000 * Math.sin(2 * Math.PI * 220 * sample / 16000)) : 0;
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

        current().pushFragment(CalibrationMicrophoneFragment.class, null);
        settle();
        microphoneHears(false);
        find(R.id.image_view).performClick();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof CalibrationResultFragment);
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
        settle();
        assertTrue(String.valueOf(current()), current() instanceof CalibrationResultFragment);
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
}
