/*
 * Shows the outcome of a microphone calibration attempt, using the result and the failure count
 * passed in the arguments bundle. A success closes the calibration group. A failure shows
 * result-specific text and help and offers "try again", which pops back one screen. Once failures
 * reach the skip limit, calibration is forced and the user may continue instead.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.view.CalibrationSlideDownHelpView;
import com.galneno.nextgen.view.SlideUpButtonBarView;

public class CalibrationResultFragment extends BaseCalibrationFragment
{
    /**
     * Bundle keys that the microphone screen fills before pushing this fragment.
     */
    public static final String BUNDLE_KEY_CALIBRATION_RESULT = "calibration_result";
    public static final String BUNDLE_KEY_CALIBRATION_FAILURE_COUNT = "calibration_failure_count";
    SpeechManager.CalibrationResult mCalibrationResult;

    @InjectView(R.id.image_view)
    ImageView mImageView;

    @InjectView(R.id.text_view_title)
    TextView mTextViewTitle;

    @InjectView(R.id.text_view)
    TextView mTextView;

    @InjectView(R.id.slide_up_bar)
    SlideUpButtonBarView mSlideUpButtonBarView;

    @InjectView (R.id.help_link)
    TextView mHelpLink;

    @InjectView (R.id.slide_down_help_view)
    CalibrationSlideDownHelpView mSlideDownHelpView;

    /**
     * Failure count at which retrying stops being the only option. For example, counts 1 and 2
     * show "try again", and a count of 3 switches to continue.
     */
    private static final int MAXIMUM_CALIBRATION_FAILURE_BEFORE_SKIP = 3;
    private int mFailureCount;

    @Override
    public String getLayoutTitle(Context context)
    {
        return null;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_calibration_result;
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType()
    {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE_GROUP;
    }

    @Override
    public void onArgumentsSet(Bundle args)
    {
        super.onArgumentsSet(args);

        // Rebuilds the enum from its ordinal. A missing key reads as 0, which maps to the first
        // constant, and an out-of-range value throws ArrayIndexOutOfBoundsException.
        mCalibrationResult = SpeechManager.CalibrationResult.values()[args.getInt(BUNDLE_KEY_CALIBRATION_RESULT)];
        mFailureCount = args.getInt(BUNDLE_KEY_CALIBRATION_FAILURE_COUNT);
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState)
    {
        // Only the right-hand button is used on this screen.
        mSlideUpButtonBarView.showLeftButton(false);

        // Success exits the whole calibration group rather than returning to the microphone step.
        if (mCalibrationResult == SpeechManager.CalibrationResult.CALIBRATION_RESULT_OK) //successful calibration
        {
            mTextViewTitle.setText(R.string.calibration_setup_success);
            mTextView.setText(R.string.calibration_setup_success_result);

            mImageView.setImageResource(R.drawable.successful);
            mSlideUpButtonBarView.getButtonRight().setText(getString(R.string.calibration_continue));
            mSlideUpButtonBarView.getButtonRight().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    popFragment(getLayoutGroup());
                }
            });

            mHelpLink.setVisibility(View.GONE);
        } else //unsuccessful
        {
            // Results not listed here keep the title and text from the layout.
            switch (mCalibrationResult)
            {
                case CALIBRATION_RESULT_NO_SIGNAL:
                    mTextView.setText(R.string.calibration_setup_failure_result_no_sound);
                    mTextViewTitle.setText(R.string.calibration_setup_failure);
                    break;
                case CALIBRATION_RESULT_TOO_LOUD:
                    mTextView.setText(R.string.calibration_setup_failure_result_too_loud);
                    mTextViewTitle.setText(R.string.calibration_setup_failure);
                    break;
                case CALIBRATION_RESULT_TOO_SOFT:
                    mTextView.setText(R.string.calibration_setup_failure_result_too_soft);
                    mTextViewTitle.setText(R.string.calibration_setup_failure);
                    break;
            }

            // The slide-down help content is chosen from the same failure reason.
            mSlideDownHelpView.setCalibrationHelpType(mCalibrationResult);
            mImageView.setImageResource(R.drawable.unsuccessful);

            // Failures at or above the limit let the user leave even though calibration did not
            // succeed.
            if (mFailureCount >= MAXIMUM_CALIBRATION_FAILURE_BEFORE_SKIP)
            {
                // Called as the view is built, so it runs again each time this view is recreated.
                speechManager.forceCalibration();
                mSlideUpButtonBarView.getButtonRight().setText(getString(R.string.calibration_continue));
                mSlideUpButtonBarView.getButtonRight().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        popFragment(getLayoutGroup());
                    }
                });

                mHelpLink.setVisibility(View.GONE);
            } else
            {
                mSlideUpButtonBarView.getButtonRight().setText(getString(R.string.try_again));
                mSlideUpButtonBarView.getButtonRight().setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Pops one fragment back to the microphone screen, whose resume resets it
                        // for another attempt.
                        getMainActivity().popFragment(1, null, true);
                    }
                });

                // The help link is only offered while the user is still expected to retry.
                mHelpLink.setVisibility(View.VISIBLE);
            }
        }

        // The link toggles the help panel open or closed on each tap.
        mHelpLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mSlideDownHelpView.toggle();
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Detaches the click listeners when the view is torn down.
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(null);
        mHelpLink.setOnClickListener(null);
    }

    @Override
    public void onFragmentResume()
    {
        super.onFragmentResume();
        // The button bar slides up on each resume.
        mSlideUpButtonBarView.open();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }
}
