/*
 * Intro video step of an activity. It keeps the IntroActivityModel passed to setActivity and
 * reports video start, video end and the next-activity button to the inherited analytics manager
 * with the inherited activity set. It also supplies the video asset id and step from that model.
 */
package com.galneno.nextgen.view;

import android.content.Context;

import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.IntroActivityModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;

public class IntroActivityView extends BaseVideoActivityView {

    private IntroActivityModel mActivity;

    public IntroActivityView(Context context, ActivityPagerFragment parentFragment) {
        super(context, parentFragment);
    }

    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        super.setActivity(activity, stepIndex);

        // The cast throws ClassCastException for any other model type; every other method reads
        // mActivity, so setActivity must run before them.
        mActivity = (IntroActivityModel) activity;
    }

    @Override
    public void onVideoPlayed() {
        analyticsManager.onIntroVideoPlayed(mActivity, mActivitySet);
    }

    @Override
    public void onVideoFinished() {
        analyticsManager.onIntroVideoFinished(mActivity, mActivitySet);
    }

    @Override
    public void onNextActivityButton() {
        analyticsManager.onNextActivityButton(mActivity, mActivitySet);
    }

    @Override
    public String getVideoAssetId() {
        return mActivity.getStep().getVideoAssetId();
    }

    @Override
    public BaseActivityStepModel getStep() {
        return mActivity.getStep();
    }

}
