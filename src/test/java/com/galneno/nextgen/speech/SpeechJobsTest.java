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
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample++) {
                    data[offset + i] = voice ? (short) (6000 * Math.sin(2 * Math.PI * 220 * sample / 16000)) : 0;
                }
                return size;
            }
        });
    }

    private <T> T graph(Class<T> type) {
        return ((ObjectGraph) RuntimeEnvironment.getApplication().getSystemService(RootObjectGraph.SERVICE_NAME)).get(type);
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
}
