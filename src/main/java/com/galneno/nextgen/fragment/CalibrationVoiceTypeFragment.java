/*
 * Lets the user pick a male or female voice, then reconfigures the speech engine with it behind a
 * progress dialog. Selecting a voice highlights its image and slides the button bar up; pressing
 * the button persists the choice and triggers reconfiguration. When reconfiguration ends,
 * successfully or not, the flow either pops this screen, in voice-only mode or when the engine is
 * already calibrated, or pushes the microphone calibration step.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.SlideUpButtonBarView;

public class CalibrationVoiceTypeFragment extends BaseCalibrationFragment
{
    @InjectView(R.id.container)
    LinearLayout mContainer;

    @InjectView(R.id.spacing_top)
    View mSpacingTop;

    @InjectView(R.id.button_male)
    View mButtonMale;

    @InjectView(R.id.button_female)
    View mButtonFemale;

    @InjectView(R.id.image_male)
    ImageView mImageMale;

    @InjectView(R.id.image_female)
    ImageView mImageFemale;

    @InjectView(R.id.slide_up_bar)
    SlideUpButtonBarView mSlideUpButtonBarView;

    @InjectView(R.id.text_instruction)
    TextView mTextViewInstruction;

    /**
     * Null until a button is tapped, and the continue button does nothing while it stays null.
     */
    private String mSelectedVoice = null;
    /**
     * When set through the arguments, the button reads "Done" and the flow ends after
     * reconfiguration instead of going on to microphone calibration.
     */
    private boolean mVoiceOnly = false;

    public static final String BUNDLE_KEY_VOICE_ONLY = "voice_only";

    @Override
    public String getLayoutTitle(Context context)
    {
        return null;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_calibration_voice_type;
    }

    @Override
    public void onArgumentsSet(Bundle args)
    {
        super.onArgumentsSet(args);
        // The flag stays false when the arguments or the key are absent.
        if (args != null && args.containsKey(BUNDLE_KEY_VOICE_ONLY))
        {
            mVoiceOnly = args.getBoolean(BUNDLE_KEY_VOICE_ONLY);
        }
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType()
    {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE_GROUP;
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState)
    {
        mButtonFemale.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mSelectedVoice = "female";
                updateLayout();
            }
        });

        mButtonMale.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mSelectedVoice = "male";
                updateLayout();
            }
        });

        mSlideUpButtonBarView.showLeftButton(false);

        if (mVoiceOnly)
        {
            mSlideUpButtonBarView.getButtonRight().setText(getString(R.string.done));
        } else
        {
            mSlideUpButtonBarView.getButtonRight().setText(getString(R.string.calibration_continue));
        }

        mSlideUpButtonBarView.getButtonRight().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Taps before a voice is chosen are ignored.
                if (mSelectedVoice != null)
                {
                    getMainActivity().showProgressDialogView(null, false, false, true);

                    // persist selected voice
                    preferencesManager.setVoiceType(sessionStatus.getUserId(), mSelectedVoice);
                    // The speech file name from preferences is passed to reconfigure together with
                    // the newly chosen voice.
                    String speechFileName = preferencesManager.getSpeechFileName();
                    RosettaLog.d("CalibrationVoiceTypeFragment reconfigure with voice " + mSelectedVoice);
                    speechManager.reconfigure(speechFileName, mSelectedVoice, new SpeechManager.ConfigureListener()
                    {
                        @Override
                        public void onFinish()
                        {
                            RosettaLog.d("CalibrationVoiceTypeFragment calibration complete");
                            if (getMainActivity() != null)
                            {
                                getMainActivity().hideProgressDialogView();
                            }
                            onConfigured();
                        }

                        @Override
                        public void onError()
                        {
                            // An error still continues the flow through onConfigured, so the user
                            // is never left stuck on this screen.
                            RosettaLog.d("CalibrationVoiceTypeFragment error configuring");
                            if (getMainActivity() != null)
                            {
                                getMainActivity().hideProgressDialogView();
                            }
                            onConfigured();
                        }
                    });
                }
            }
        });
    }

    /**
     * Decides the next step after reconfiguration. For example, with mVoiceOnly false and the
     * engine not calibrated, the microphone step is pushed; otherwise this screen is popped.
     */
    private void onConfigured()
    {
        if (mVoiceOnly || speechManager.isCalibrated())
        {
            popFragment();
        } else
        {
            pushFragment(CalibrationMicrophoneFragment.class, null);
        }
    }

    /**
     * Drives both images and the button bar from mSelectedVoice alone, so it can be called at any
     * time to resync the view.
     */
    private void updateLayout()
    {
        boolean isSelected = false;
        if (mSelectedVoice == null)
        {
            mImageFemale.setImageResource(R.drawable.adult_female);
            mImageMale.setImageResource(R.drawable.adult_male);
        } else if (mSelectedVoice.equals("male"))
        {
            mImageFemale.setImageResource(R.drawable.adult_female);
            mImageMale.setImageResource(R.drawable.adult_male_selected);
            isSelected = true;
        } else if (mSelectedVoice.equals("female"))
        {
            mImageFemale.setImageResource(R.drawable.adult_female_selected);
            mImageMale.setImageResource(R.drawable.adult_male);
            isSelected = true;
        }

        // The isOpening and isClosing checks avoid starting an open or close that is already under
        // way.
        if (isSelected && !mSlideUpButtonBarView.isOpening())
        {
            mSlideUpButtonBarView.open();
        } else if (!isSelected && !mSlideUpButtonBarView.isClosing())
        {
            mSlideUpButtonBarView.close(null);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        mButtonFemale.setOnClickListener(null);
        mButtonMale.setOnClickListener(null);
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(null);
    }

    /**
     * The base class's confirmation prompt before popping is turned off for this screen.
     */
    @Override
    public boolean shouldWarnBeforePop()
    {
        // override, never ask the user to confirm quit
        return false;
    }

    @Override
    public void onFragmentResume()
    {
        super.onFragmentResume();
        // Restores the highlighted image and the bar state for any voice picked before the screen
        // was left.
        updateLayout();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onOrientationChange(int orientation)
    {
        // In landscape the top spacer is shown and the weight sum doubles to 2, so children keep
        // their share of the space with the extra spacer present; portrait hides the spacer and
        // uses 1.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            mTextViewInstruction.setGravity(Gravity.CENTER);

            mSpacingTop.setVisibility(View.VISIBLE);
            mContainer.setWeightSum(2.0f);
        } else
        {
            mTextViewInstruction.setGravity(Gravity.LEFT);

            mSpacingTop.setVisibility(View.GONE);
            mContainer.setWeightSum(1.0f);
        }
    }
}
