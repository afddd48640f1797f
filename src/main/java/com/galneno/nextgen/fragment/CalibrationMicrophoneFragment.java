/*
 * Runs the microphone step of speech calibration. If the speech engine is not configured yet, a
 * progress dialog blocks the screen until configuration ends. Tapping the microphone image starts
 * one calibration session, shows live volume on the indicator, and pushes the result screen with
 * the outcome and the running failure count. The session reference doubles as a busy flag: every
 * terminal callback clears it, and pausing or showing a popup interrupts it.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.VolumeIndicatorView;
import com.galneno.speech.ListenSession;

import java.util.HashMap;

public class CalibrationMicrophoneFragment extends BaseCalibrationFragment
{

    @InjectView(R.id.volume_indicator)
    VolumeIndicatorView mVolumeIndicator;

    @InjectView(R.id.text_instruction)
    TextView mTextViewInstruction;

    @InjectView(R.id.image_view)
    ImageView mImageView;

    private ListenSession mCalibrationSession;
    /**
     * Static, so the count builds up across instances of this fragment for the life of the process
     * and keeps growing over repeated attempts.
     */
    private static int sFailureCount = 0;
    private int temp = 0;

    @Override
    public String getLayoutTitle(Context context)
    {
        return null;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_calibration_microphone;
    }

    @Override
    public void onArgumentsSet(Bundle args)
    {
        super.onArgumentsSet(args);
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType()
    {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE_GROUP;
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState)
    {
        // The listener is registered before the dialog is shown, so either callback can hide the
        // dialog once configuration ends.
        if (!speechManager.isConfigured())
        {
            speechManager.addConfigurationListener(new SpeechManager.ConfigureListener()
            {
                @Override
                public void onFinish()
                {
                    RosettaLog.i("SRE configuration finished");
                    try
                    {
                        getMainActivity().hideProgressDialogView();
                    } catch (Exception e)
                    {

                    }
                }

                @Override
                public void onError()
                {
                    RosettaLog.w("SRE configuration failed");
                    try
                    {
                        getMainActivity().hideProgressDialogView();
                    } catch (Exception e)
                    {

                    }
                }
            });
            RosettaLog.w("Calibration chosen before configured.. waiting");
            getMainActivity().showProgressDialogView(null, false, false ,true);
            // Re-checks after showing the dialog, in case configuration completed in the meantime
            // and the listener's hide already ran before the show.
            if (speechManager.isConfigured())
            {
                getMainActivity().hideProgressDialogView();
            }
        }
        mVolumeIndicator.setVolume(0);
        mVolumeIndicator.setVisibility(View.INVISIBLE);
        mImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Ignores taps that come within 500 ms of the previous accepted one.
                if (InputThrottler.shouldThrottle(CalibrationMicrophoneFragment.this, 500))
                {
                    return;
                }

                if (mFinishing)
                {
                    return;
                }

                // A non-null session means one is already running, so a second tap cannot start a
                // parallel recording.
                if (mCalibrationSession != null)
                {
                    return;
                }

                // Swaps in the active microphone image; onFragmentResume restores the disabled
                // one.
                mImageView.setImageResource(R.drawable.mic);

                mCalibrationSession = speechManager.startCalibrationSession(new SpeechManager.CalibrationListener()
                {
                    @Override
                    public void onFinishedWithResult(final SpeechManager.CalibrationResult result)
                    {
                        // The fragment may already be detached when the engine reports back; the
                        // callback then does nothing, and the session field is not cleared here.
                        if (getActivity() == null)
                        {
                            return;
                        }
                        // Cleared before navigating so that, when this screen is resumed after
                        // "try again", a new tap can start a fresh session.
                        mCalibrationSession = null;
                        if (result != SpeechManager.CalibrationResult.CALIBRATION_RESULT_OK)
                        {
                            // Only non-OK results count as failures; each one is reported to
                            // analytics with the reason and the running count.
                            sFailureCount++;

                            final HashMap<String, String> info = new HashMap<>();
                            info.put("REASON", result.toString());
                            info.put("FAILURE_COUNT", "" + sFailureCount);
                            analyticsManager.onDevError("AMA-1063", info);
                        }

                        // The push is posted through runOnUiThread, so the fragment change happens
                        // on the UI thread whichever thread delivers the callback.
                        getMainActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Bundle tmpBundle = new Bundle();
                                // The enum travels as its ordinal, and the result screen rebuilds
                                // it with values()[ordinal], so both depend on the same constant
                                // order.
                                tmpBundle.putInt(CalibrationResultFragment.BUNDLE_KEY_CALIBRATION_RESULT, result.ordinal());
                                tmpBundle.putInt(CalibrationResultFragment.BUNDLE_KEY_CALIBRATION_FAILURE_COUNT, sFailureCount);

                                pushFragment(CalibrationResultFragment.class, tmpBundle);
                            }
                        });
                    }

                    @Override
                    public void onUpdate(float volKeyFrame)
                    {
                        if (getActivity() == null)
                        {
                            return;
                        }

                        // The indicator stays hidden until the first volume update arrives.
                        mVolumeIndicator.setVisibility(View.VISIBLE);
                        mVolumeIndicator.setVolume(volKeyFrame);
                    }

                    @Override
                    public void onFailure()
                    {
                        if (getActivity() == null)
                        {
                            return;
                        }

                        // An engine failure is counted like a bad result and shown as NO_SIGNAL,
                        // but unlike onFinishedWithResult it sends no analytics event.
                        mCalibrationSession = null;
                        sFailureCount++;

                        getMainActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Bundle tmpBundle = new Bundle();
                                tmpBundle.putInt(CalibrationResultFragment.BUNDLE_KEY_CALIBRATION_RESULT, SpeechManager.CalibrationResult.CALIBRATION_RESULT_NO_SIGNAL.ordinal());
                                tmpBundle.putInt(CalibrationResultFragment.BUNDLE_KEY_CALIBRATION_FAILURE_COUNT, sFailureCount);

                                pushFragment(CalibrationResultFragment.class, tmpBundle);
                            }
                        });
                    }

                    @Override
                    public void onInterrupted()
                    {
                        // Interruption only frees the session; no result screen is pushed, so the
                        // user can tap again.
                        mCalibrationSession = null;
                    }
                });

                // startCalibrationSession may hand back null, in which case nothing runs and the
                // next tap tries again.
                if (mCalibrationSession != null)
                {
                    mCalibrationSession.run();
                }
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onFragmentResume()
    {
        super.onFragmentResume();
        // Resets to the idle look every time the screen returns, such as after "try again" on the
        // result screen.
        mImageView.setImageResource(R.drawable.mic_dis);

        mVolumeIndicator.setVolume(0);
        mVolumeIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The interrupt is expected to end in onInterrupted, which clears the field.
        if (mCalibrationSession != null)
        {
            mCalibrationSession.interrupt();
        }
    }

    @Override
    public String onPopupWarningShown()
    {
        // Stops recording while a warning popup covers the screen, then keeps the base class's
        // return value.
        if (mCalibrationSession != null)
        {
            mCalibrationSession.interrupt();
        }
        return super.onPopupWarningShown();
    }

    @Override
    public void onOrientationChange(int orientation)
    {
        // Centers the instruction text in landscape and left-aligns it otherwise.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            mTextViewInstruction.setGravity(Gravity.CENTER);
        } else
        {
            mTextViewInstruction.setGravity(Gravity.LEFT);
        }
    }
}
