/*
 * Base for calibration screens: it places them in the "calibration" layout group, turns off the
 * warning before popping, and supplies the restart alert text for any warning popup that is shown.
 */
package com.galneno.nextgen.fragment;

import com.galneno.englishforbusiness.R;

public abstract class BaseCalibrationFragment extends BaseFragment {
    @Override
    public String getLayoutGroup() {
        return "calibration";
    }

    @Override
    public boolean shouldWarnBeforePop() {
        return false;
    }

    @Override
    public String onPopupWarningShown() {
        return getString(R.string.restart_activity_alert_message);
    }
}
