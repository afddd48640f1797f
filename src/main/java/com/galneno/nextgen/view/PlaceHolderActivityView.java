/*
 * Fallback step view that only shows the activity's type as its title. It reports no challenges,
 * allows paging right but not left, shows the progress bar and does nothing on resume, pause or
 * skip.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;

public class PlaceHolderActivityView extends BaseActivityStepView {

    @InjectView(R.id.title_text) TextView mTextView;

    public PlaceHolderActivityView(Context context, ActivityPagerFragment parentFragment) {
        super(context, parentFragment);
        // Inflation runs after the superclass constructor, so mTextView is bound only once
        // construction finishes, and setActivity depends on it.
        init(context);
    }

    @Override
    public int getNumberOfChallenges() {
        return 0;
    }

    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        super.setActivity(activity, stepIndex);
        mTextView.setText(activity.getType().toString());
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewPause() {
    }

    @Override
    protected void onStepSkipped() {
    }

    @Override
    public boolean canPageLeft() {
        return false;
    }

    @Override
    public boolean canPageRight() {
        return true;
    }

    @Override
    public boolean shouldShowProgressBar() {
        return true;
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.cell_activity_placeholder, null);
        addView(view);
        Views.inject(this, view);
    }

}
