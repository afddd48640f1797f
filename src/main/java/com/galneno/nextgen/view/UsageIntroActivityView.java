/*
 * Video step view for a usage intro activity. It keeps the intro model passed to setActivity and
 * uses it to supply the video asset id and the step to BaseVideoActivityView. It also passes that
 * model and the activity set to analytics on video play, on video finish and on the next-activity
 * button.
 */
package com.galneno.nextgen.view;

import android.content.Context;

import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.UsageIntroActivityModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;

public class UsageIntroActivityView extends BaseVideoActivityView {
    private UsageIntroActivityModel mActivity;

    public UsageIntroActivityView(Context context, ActivityPagerFragment activityPagerFragment) {
        super(context, activityPagerFragment);
    }

    @Override
    public void setActivity(BaseActivityModel activityModel, int stepIndex) {
        super.setActivity(activityModel, stepIndex);

        // The video and analytics callbacks read mActivity, so setActivity must run before them;
        // the cast expects a UsageIntroActivityModel.
        mActivity = (UsageIntroActivityModel) activityModel;
    }

    @Override
    public void onVideoPlayed() {
        analyticsManager.onUsageIntroVideoPlayed(mActivity, mActivitySet);
    }

    @Override
    public void onVideoFinished() {
        analyticsManager.onUsageIntroVideoFinished(mActivity, mActivitySet);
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
