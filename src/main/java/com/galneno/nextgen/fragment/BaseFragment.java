package com.galneno.nextgen.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.AppConfig;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSCommandQueue;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.AudioControlView;
import com.galneno.nextgen.view.AudioProgressButton;

import javax.inject.Inject;

/**
 * <h1>BaseFragment</h1>
 * Base fragment used for all NextGen fragments
 */
public abstract class BaseFragment extends DialogFragment {

    /**
     * Transition Types
     */
    public enum TransitionType {
        TRANSITION_TYPE_NONE,
        TRANSITION_TYPE_FADE,
        TRANSITION_TYPE_CUSTOM,
        TRANSITION_TYPE_SLIDE_LEFT,
        TRANSITION_TYPE_SLIDE_UP,
        TRANSITION_TYPE_FADE_IMMEDIATE,
    }

    /**
     * Filled by RootObjectGraph.inject, which runs in onAttach, onCreateView and
     * onFragmentWillAppear. Until the first of these runs, every injected field is null.
     */
    @Inject
    protected PreferencesManager preferencesManager;
    @Inject
    protected AnalyticsManager analyticsManager;
    @Inject
    protected AppConfig appConfig;
    @Inject
    protected RSApiClient apiClient;
    @Inject
    protected AssetManager assetManager;
    @Inject
    protected DataManager dataManager;
    @Inject
    protected RSCommandQueue commandQueue;
    @Inject
    protected SpeechManager speechManager;
    @Inject
    protected UserManager userManager;
    @Inject
    protected SessionStatus sessionStatus;

    private ProgressDialog mProgressLoadingView;
    /**
     * This class sets it only in onConfigurationChanged. Until the first change it keeps its
     * default of 0, so isLandscape() returns false.
     */
    protected int mOrientation;

    /**
     * <code>mPaused</code> is true when the fragment is not currently showing.
     */
    protected boolean mPaused = true;
    /**
     * <code>mFinishing</code> is true once the fragment is being popped or is pushing another fragment.
     */
    protected boolean mFinishing = false;

    /**
     * Cleared on every onResume.
     */
    protected boolean showingWarningPopup;
    /**
     * True from onAttach until onDetach. The delayed orientation callback in onFragmentResume
     * checks it before touching resources.
     */
    protected boolean mAttached;
    /**
     * Holds the latest bundle from setArguments, onArgumentsSet or restored saved state.
     * onSaveInstanceState copies it out again.
     */
    protected Bundle mArgs;

    /**
     * Bound by BaseFragment$$ViewInjector during onCreateView. onDestroyView sets its background,
     * so layouts are expected to include an R.id.container view.
     */
    @InjectView(R.id.container)
    ViewGroup mContainer;

    // abstract methods
    public abstract int getLayoutId();

    public abstract String getLayoutTitle(Context context);

    /**
     * Runs only when the authentication check in onViewCreated passes. Saved state is already
     * restored into mArgs by then, and the first onOrientationChange comes right after it.
     */
    protected abstract void onViewCreatedValidated(View view, Bundle savedInstanceState);

    /**
     * Exposes whether the associated Activity is attached or not
     */
    public boolean isAttached() {
        return mAttached;
    }

    /**
     * Exposes {@link #mPaused}.
     */
    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RosettaLog.ddd(getClass().toString() + " onCreateView " + this);

        // make sure we inject before calling children
        RootObjectGraph.inject(getContext().getApplicationContext(), this);

        View view = null;
        try {
            view = inflater.inflate(getLayoutId(), container, false);
        } catch (Exception ex) {
            RosettaLog.e("Error inflating class " + ex);
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        Views.inject(this, view);
        // Touches are discarded while another visible window covers this view.
        view.setFilterTouchesWhenObscured(true);
        view.setSoundEffectsEnabled(false);
        // Setting a listener also makes the root clickable, which is what stops taps from reaching
        // views drawn beneath it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dont allow any parent to get click events
            }
        });
        return view;
    }

    /**
     * Final, so subclasses cannot bypass the authentication gate. Their setup goes in
     * onViewCreatedValidated instead.
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RosettaLog.ddd(getClass().toString() + " onViewCreated " + this);
        super.onViewCreated(view, savedInstanceState);

        // ensure user authenticated before setting up fragment
        if (isUserAuthenticationRequired() && !sessionStatus.isUserAuthenticated()) {
            RosettaLog.e("User not authenticated, " + getClass() + " not loading");
            // In this branch onViewCreatedValidated is not called, so no subclass setup runs on
            // this view.
            getMainActivity().onFragmentNotAuthenticated();
        } else {
            // if savedInstanceState, use bundle
            if (savedInstanceState != null) {
                // The saved bundle holds the arguments written by onSaveInstanceState plus the
                // superclass's own keys, and it replaces the original arguments.
                mArgs = savedInstanceState;
                onArgumentsSet(savedInstanceState);
            }

            onViewCreatedValidated(view, savedInstanceState);
            // First orientation delivery. onFragmentResume delivers it again shortly afterwards.
            onOrientationChange(getResources().getConfiguration().orientation);
        }
    }

    /**
     * Indicate if this fragment requires that the user be authenticated to view it.
     * If true, the fragment will not be loaded unless the user is authenticated.
     */
    public boolean isUserAuthenticationRequired() {
        return true;
    }

    /**
     * This is called when the fragment will appear
     * Used to inject anything that might need a new Activity context
     */
    public void onFragmentWillAppear(Context context) {
        RootObjectGraph.inject(context.getApplicationContext(), this);
    }

    /**
     * Called from setArguments and when saved state is restored in onViewCreated. The bundle is
     * null if setArguments(null) was called.
     */
    public void onArgumentsSet(Bundle bundle) {
        mArgs = bundle;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        RosettaLog.ddd(getClass().toString() + " onSaveInstanceState " + this);
        // keep the arguments so they can be restored in onViewCreated
        if (mArgs != null) {
            // Arguments are written first, so on a key clash the keys the superclass writes
            // afterwards win.
            outState.putAll(mArgs);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setArguments(Bundle bundle) {
        // super runs first so getArguments() already matches when onArgumentsSet runs.
        super.setArguments(bundle);
        mArgs = bundle;
        onArgumentsSet(bundle);
    }

    /**
     * Should be implemented if you want to do anything once this fragment's
     * been popped back onto.
     */
    public void onPoppedFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must come before super.onCreateDialog, which builds the dialog from the theme that
        // setStyle selects.
        setStyle(STYLE_NO_FRAME, 0);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The full-screen, transparent window leaves only the fragment's own layout visible.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        RosettaLog.ddd(getClass().toString() + " onAttach " + this);
        // Injecting on attach makes the dependencies available before onCreateView.
        RootObjectGraph.inject(activity.getApplicationContext(), this);
        mAttached = true;
        super.onAttach(activity);
    }

    @Override
    public void onPause() {
        RosettaLog.ddd(getClass().toString() + " onPause " + this);
        if (getMainActivity() != null) {
            // snapshot this view as the background
            getMainActivity().setBackgroundSnapshotView(getView());
        }
        super.onPause();
        // These calls are static, so they are not tied to this fragment's own views.
        AudioProgressButton.stopAllAudio();
        AudioControlView.pauseAllAudio();
        // Only the fragment that MainActivity reports as current forwards pause and resume to it.
        if (getMainActivity().isCurrentFragment(this)) {
            getMainActivity().onPauseFromCurrentFragment(this);
        }
    }

    @Override
    public void onResume() {
        RosettaLog.ddd(getClass().toString() + " onResume " + this);
        showingWarningPopup = false;
        super.onResume();
        if (getMainActivity().isCurrentFragment(this)) {
            getMainActivity().onResumeFromCurrentFragment(this);
        }
    }

    /**
     * If you want to do anything when this fragment is paused cover this
     */
    public void onFragmentPause(boolean appBackgrounded) {
        // Separate from the Android onPause and onResume callbacks. This class changes mPaused
        // only here and in onFragmentResume.
        RosettaLog.ddd(getClass().toString() + " onFragmentPause " + this);
        mPaused = true;
    }

    /**
     * If you want to do anything when this fragment is resumed cover this
     */
    public void onFragmentResume() {
        RosettaLog.ddd(getClass().toString() + " onFragmentResume " + this);
        // Clearing mFinishing re-enables push and pop once the fragment is showing again.
        mFinishing = false;
        mPaused = false;

        if (getMainActivity() != null) {
            if (shouldShowActionBar()) {
                getMainActivity().showActionBar(true);
            } else {
                getMainActivity().showActionBar(false);
            }
        }

        // Posted on the calling thread's looper with a 1 ms delay, so it runs after the current
        // work finishes. mAttached skips the call if the fragment was detached in between.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAttached) {
                    try {
                        onOrientationChange(getResources().getConfiguration().orientation);
                    } catch (NullPointerException ex) {
                        RosettaLog.e("onOrientationChange nullpointerexception " + ex);
                        ex.printStackTrace();
                    }

                }
            }
        }, 1);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAttached = false;
    }

    /**
     * @return Left ActionBar button type
     */
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_SETTINGS;
    }

    /**
     * @return Right ActionBar button type
     */
    public MainActivity.ActionBarRightButtonType getRightActionBarType() {
        return MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_NONE;
    }

    /**
     * @return Right Action Bar Label
     */
    public String getRightActionBarLabel() {
        return null;
    }

    /**
     * @return Right Action Bar listener
     * <p>
     * This is used to set the right actionbar listener
     */
    public View.OnClickListener getRightActionBarListener() {
        return null;
    }

    /**
     * Null while detached. The cast throws if the host activity is not a MainActivity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * @return Should action bar be shown or not
     */
    public boolean shouldShowActionBar() {
        return true;
    }

    /**
     * @return the key that should be used to represent this in analytics
     */
    public String getAnalyticsPageKey() {
        return null;
    }

    /**
     * This is triggered when the navigation drawer is opened
     */
    public void onNavigationDrawerOpened() {

    }

    /**
     * If this returns true, will lock screen in portrait
     */
    public boolean isPortraitOnly() {
        return true;
    }

    /**
     * @return whether the navigation drawer should be locked
     */
    public boolean shouldLockDrawer() {
        return true;
    }

    /**
     * Pop this fragment off of the back stack
     */
    public void popFragment() {
        // One-shot guard. After the first push or pop, later calls are ignored until
        // onFragmentResume clears mFinishing. The flag is set even when there is no activity.
        if (!mFinishing) {
            mFinishing = true;
            if (getMainActivity() != null) {
                getMainActivity().popFragment();
            }
        }
    }

    /**
     * Pop fragments back to the given group
     */
    public void popFragment(String group) {
        // Same one-shot guard as popFragment().
        if (!mFinishing) {
            mFinishing = true;
            if (getMainActivity() != null) {
                getMainActivity().popFragment(group);
            }
        }
    }

    public void pushFragment(Class className, Bundle args) {
        // Same one-shot guard as popFragment().
        if (!mFinishing) {
            mFinishing = true;

            if (getMainActivity() != null) {
                getMainActivity().pushFragment(className, args);
            }
        }
    }

    /**
     * @return Whether this fragment is currently finishing or not
     */
    public boolean isFinishing() {
        return mFinishing;
    }

    /**
     * Utility method that opens keyboard. Should only be called after
     * {@link android.app.Fragment#onResume() onResume()} has been called
     */
    public void showKeyboard(View view) {
        if (getActivity() != null) {
            // showSoftInput acts on the focused view, so focus is requested first.
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Utility method that closes keyboard. Should only be called after
     * {@link android.app.Fragment#onResume() onResume()} has been called
     */
    public void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Transition type between fragments
     */
    public TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_FADE;
    }

    /**
     * Subclasses should use this as a cue to clean up states when the keyboard's closed
     */
    public void onKeyboardStateChange(boolean keyboardIsShowing) {
    }

    /**
     * Before the view is destroyed, sets the activity's background snapshot as the
     * background of the container.
     */
    @Override
    public void onDestroyView() {
        RosettaLog.ddd(getClass().toString() + " onDestroyView " + this);

        if (getMainActivity() != null) {
            Bitmap b = getMainActivity().getBackgroundSnapshotBitmap();
            if (b != null) {
                BitmapDrawable bd = new BitmapDrawable(null, b);
                // setBackground exists only from API 16. Older versions use setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= 16) {
                    mContainer.setBackground(bd);
                } else {
                    mContainer.setBackgroundDrawable(bd);
                }
            }
        }

        super.onDestroyView();
    }

    /**
     * @return the group this layout belongs to
     */
    public String getLayoutGroup() {
        return null;
    }

    /**
     * @return Should popping a fragment show a warning pop up first
     */
    public boolean shouldWarnBeforePop() {
        return false;
    }

    /**
     * Subclasses implement this if they override should warn before pop
     */
    public String onPopupWarningShown() {
        return null;
    }

    /**
     * Called when the configuration changes
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only fires for changes the activity declares it handles itself; for any other change the
        // activity is recreated instead.
        mOrientation = newConfig.orientation;
        onOrientationChange(mOrientation);
    }

    /**
     * Fragments can override this method for doing something when the orientation changes.
     *
     * @param orientation - current configuration orientation
     */
    public void onOrientationChange(int orientation) {
    }

    /**
     * Helper method returns size of the screen excluding status bar and action bar heights
     */
    protected Point getSizeWithoutStatusActionBars() {
        // Example: 1920 px height, action_bar_height of 168 px and a 72 px status bar gives 1920 -
        // 168 - 72 = 1680.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int statusBarHeight = getMainActivity().getStatusBarHeight();
        return new Point(metrics.widthPixels, metrics.heightPixels - getResources().getDimensionPixelSize(R.dimen.action_bar_height)
                - statusBarHeight);
    }

    /**
     * Helper method returns size of the screen including status bar and action bar heights.
     */
    protected Point getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public boolean isShowingWarningPopup() {
        return showingWarningPopup;
    }

    public void setShowingWarningPopup(boolean showingWarningPopup) {
        this.showingWarningPopup = showingWarningPopup;
    }

    protected boolean isLandscape() {
        // False until the first onConfigurationChanged call.
        return mOrientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
