/*
 * A help screen fragment with the fragment_calibration_help layout, no title, a close button on
 * the left of the action bar and a slide-up transition; everything else comes from its superclass.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;

/**
 * <h1>Calibration Help Fragment</h1>
 */
public class CalibrationHelpFragment extends BaseCalibrationFragment {

    @Override
    public String getLayoutTitle(Context context) {
        return null;
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE;
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_SLIDE_UP;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_calibration_help;
    }

    /**
     * This and the lifecycle overrides below only call the superclass, so behaviour matches the
     * inherited methods.
     */
    @Override
    public void onArgumentsSet(Bundle args) {
        super.onArgumentsSet(args);
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
