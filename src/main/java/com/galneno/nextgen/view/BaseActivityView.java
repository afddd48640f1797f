/*
 * Abstract FrameLayout base for every page shown in the activity pager. The constructor injects
 * the shared managers through RootObjectGraph and then stores the owning fragment, caching the
 * fragment's slide-up button bar. cleanup later drops the fragment, the activity set and the
 * button listeners. Lifecycle hooks such as onViewResume, onViewPause, onResume, onPause,
 * orientation and keyboard changes only log or do nothing here, and subclasses override them.
 * Subclasses also decide paging through canPageLeft and canPageRight, while canPage reports the
 * mSwipeable flag.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.galneno.englishforbusiness.AppConfig;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.ExtendedActivitiesDataManager;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSCommandQueue;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;
import com.galneno.nextgen.util.RosettaLog;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public abstract class BaseActivityView extends FrameLayout {

    @Inject
    protected AnalyticsManager analyticsManager;
    @Inject
    protected PreferencesManager preferencesManager;
    @Inject
    protected RSApiClient apiClient;
    @Inject
    protected AssetManager assetManager;
    @Inject
    protected AppConfig appConfig;
    @Inject
    protected DataManager dataManager;
    @Inject
    protected SessionStatus sessionStatus;
    @Inject
    protected ExtendedActivitiesDataManager extendedActivitiesDataManager;
    @Inject
    protected RSCommandQueue commandQueue;
    @Inject
    protected SpeechManager speechManager;
    @Inject
    protected UserManager userManager;
    /**
     * Reference to the parent ActivityPagerFragment holding this view.
     */
    protected WeakReference<ActivityPagerFragment> mFragment;

    /**
     * The activity set this view belongs to.
     */
    protected ActivitySetModel mActivitySet;

    protected boolean mScreenLocked = false;

    /**
     * Whether the pager may move away from this view.
     */
    protected boolean mSwipeable = true;

    protected boolean mWidgetsLocked = false;

    /**
     * Taken from the fragment in setFragment and set to null in cleanup after its click listeners
     * are removed.
     */
    protected PromptSlideUpButtonBarView mSlideUpButton;

    /**
     * Current orientation of the device
     */
    protected int mOrientation;

    /**
     * Do dependency injection here.
     */
    public BaseActivityView(Context context, ActivityPagerFragment fragment) {
        super(context);
        RosettaLog.ddd(this.getClass().toString() + " init " + this);
        // Injection runs before setFragment, so an overriding setFragment can already use the
        // injected managers; subclass field initializers have not run yet at this point.
        RootObjectGraph.inject(context.getApplicationContext(), this);
        setFragment(fragment);
    }

    public abstract boolean shouldShowProgressBar();

    public void onViewResume() {
        RosettaLog.ddd(this.getClass().toString() + " onViewResume " + this);
    }

    public void onViewPause() {
        RosettaLog.ddd(this.getClass().toString() + " onViewPause " + this);
    }

    public void onFragmentPopped() { }


    protected void setFragment(ActivityPagerFragment fragment) {
        // A weak reference does not keep the fragment alive, so get() may return null later; a
        // null fragment still gets a wrapper, and the button bar then stays unset.
        mFragment = new WeakReference<>(fragment);
        if(fragment != null) {
            mSlideUpButton = fragment.getSlideUpButton();
        }
    }

    public ActivityPagerFragment getFragment()
    {
        // Null both after cleanup and when the fragment was never set or has been collected.
        return mFragment == null ? null : mFragment.get();
    }

    public void cleanup() {
        RosettaLog.ddd(this.getClass().toString() + " cleanup " + this);
        // Removes the child views without requesting a new layout pass.
        removeAllViewsInLayout();
        mFragment = null;
        mActivitySet = null;
        //clear button listeners
        if(mSlideUpButton != null && mSlideUpButton.getButtonRight() != null)
            mSlideUpButton.getButtonRight().setOnClickListener(null);
        if(mSlideUpButton != null && mSlideUpButton.getButtonLeft() != null)
            mSlideUpButton.getButtonLeft().setOnClickListener(null);
        mSlideUpButton = null;
    }

    public boolean showSlideUpAtStart() {
        return false;
    }

    public void onMenuShown() { }

    public abstract boolean canPageRight();

    public abstract boolean canPageLeft();

    public void onResume() { }

    public void onPause() { }

    /**
     * Subclasses allow or block leaving this page by changing mSwipeable.
     */
    public boolean canPage() { return mSwipeable; }

    /**
     * Implementation should detect whether the keyboard is up - maybe use a layout listener.
     */
    public void onKeyboardStateChange(boolean keyboardIsShowing) { }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new orientation is stored before subclasses are notified, so mOrientation is already
        // current inside onOrientationChange.
        mOrientation = newConfig.orientation;
        onOrientationChange(mOrientation);
    }

    public void onOrientationChange(int orientation) { }

    public void onMicrophonePermissionUpdated() {
        //do nothing
    }

    public void setActivitySet(ActivitySetModel activitySetModel)
    {
        mActivitySet = activitySetModel;
    }

    /**
     * Example: a 1080x1920 display, a 168 px action bar dimension and a 63 px status bar give a
     * Point of 1080x1689. This needs a live fragment, because getFragment() is dereferenced
     * without a null check.
     */
    protected Point getSizeWithoutStatusActionBars() {
        DisplayMetrics dm = new DisplayMetrics();
        getFragment().getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int statusHeight = getFragment().getMainActivity().getStatusBarHeight();
        return new Point(dm.widthPixels,
                dm.heightPixels - getResources().getDimensionPixelSize(R.dimen.action_bar_height) - statusHeight);
    }

    /**
     * Returns true by default, so a subclass that does not override it is treated as having
     * unsaved data.
     */
    public boolean hasUnsavedData() {
        return true;
    }
}
