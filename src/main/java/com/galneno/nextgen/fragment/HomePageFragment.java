/*
 * Home screen fragment that shows one of three top panels (add a goal, current goal or lesson, all
 * complete) and one of two bottom panels (intro text or usage times), chosen from the home page
 * state that userManager computes. The layout is built in onViewCreatedValidated. On the first
 * onFragmentResume a one-time entrance animation slides the top in and then the bottom. Later
 * resumes rebuild the layout instead, and updateLayout is skipped while mRunningAnimation is set.
 * The action button routes to add-goal, a course or a lesson. A lesson that is not yet downloaded
 * is fetched first behind a progress dialog, and if the fragment is paused when the download
 * finishes, the routing waits for onResume.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.UserProgressModel;
import com.galneno.nextgen.user.HomePageStateManager;
import com.galneno.nextgen.user.UserManager;
import com.galneno.nextgen.util.InputThrottler;

import java.util.HashMap;

public class HomePageFragment
        extends BaseFragment {
    /**
     * Only a true value under this key in the arguments sets mDelayAnimations, which gives the top
     * animation set a 100 ms start delay.
     */
    public static final String BUNDLE_KEY_DELAY_ANIMATIONS = "delay_animations";
    /**
     * Durations in milliseconds for the entrance animation. For example, the top panel slides for
     * 300 ms and bounces back for 150 ms before any fade starts, and each bottom slide takes 300
     * ms.
     */
    public static final int
                             FADE_DURATION_TOP_FAST = 150,
                             FADE_DURATION_BOTTOM_SLOW = 250,
                             FADE_DURATION_TOP_SLOW = 250,
                             FADE_DURATION_IMMEDIATE = 10,
                             SLIDE_DURATION_LEFT = 300,
                             SLIDE_DURATION_DOWN = 300,
                             SLIDE_DURATION_BOUNCE = 150;

    @InjectView(R.id.text_bottom_title) TextView mTextBottomTitle;
    @InjectView(R.id.text_time_month) TextView mTextTimeMonth;
    @InjectView(R.id.text_time_total) TextView mTextTimeTotal;
    @InjectView(R.id.layout_top) View mLayoutTop;
    @InjectView(R.id.layout_top_no_goals) View mLayoutTopNoGoals;
    @InjectView(R.id.layout_top_goal) View mLayoutTopGoal;
    @InjectView(R.id.layout_top_all_complete) View mLayoutTopAllComplete;
    @InjectView(R.id.layout_bottom) View mLayoutBottom;
    @InjectView(R.id.layout_bottom_text) View mLayoutBottomText;
    @InjectView(R.id.layout_bottom_time) View mLayoutBottomTime;
    @InjectView(R.id.layout_bottom_time_only) View mLayoutBottomTimeOnly;
    @InjectView(R.id.image_view) ImageView mImageView;
    @InjectView(R.id.button_action) TextView mButtonAction;
    @InjectView(R.id.text_first_body) TextView mTextFirstBody;
    @InjectView(R.id.text_add_goal) TextView mTextAddGoal;
    @InjectView(R.id.text_course_type) TextView mTextCourseType;
    @InjectView(R.id.text_course_title) TextView mTextCourseTitle;
    @InjectView(R.id.text_activity_set_title) TextView mTextActivitySetTitle;
    @InjectView(R.id.text_completed_goal) TextView mTextCompletedGoal;

    /**
     * Set by updateLayout and read later by the button's click listeners and by both animation
     * methods, so a listener acts on the state current at click time, not the state when it was
     * attached.
     */
    private HomePageStateManager.HomePageState mState;
    private UserProgressModel mUserProgress;
    /**
     * mHasRunAnimation is set once in startAnimations and never cleared here, so the entrance
     * plays once per fragment instance. mRunningAnimation stays true from startAnimations until
     * the bottom animation set ends.
     */
    private boolean mHasRunAnimation;
    private boolean mRunningAnimation;
    private boolean mDelayAnimations;
    /**
     * True while a lesson download started by gotoActivitySet is pending; onResume uses it to show
     * the progress dialog again.
     */
    private boolean mDownloadingLesson;

    /**
     * Set to true in onResume and false in onPause. A finished download checks it to decide
     * between routing now and saving the id in routeToActivitySetOnResume.
     */
    private boolean resumed;
    private String routeToActivitySetOnResume;

    @Override
    public String getLayoutTitle(Context context) {
        return context.getString(R.string.homepage_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_DRAWER;
    }

    @Override
    public MainActivity.ActionBarRightButtonType getRightActionBarType() {
        return MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_NONE;
    }

    @Override
    public boolean shouldLockDrawer() {
        return false;
    }

    /**
     * An absent or false key leaves mDelayAnimations unchanged, so once set it is never reset by
     * this method.
     */
    @Override
    public void onArgumentsSet(Bundle arguments) {
        super.onArgumentsSet(arguments);
        if ((arguments.containsKey(BUNDLE_KEY_DELAY_ANIMATIONS) && arguments
                .getBoolean(BUNDLE_KEY_DELAY_ANIMATIONS))) {
            mDelayAnimations = true;
        }
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        // The state is recomputed before updateLayout reads it through getHomePageStateForUser, so
        // the first layout matches the current user data.
        userManager.updateHomePageState();
        updateLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentPause(boolean appBackgrounded) {
        super.onFragmentPause(appBackgrounded);
        // Detaching the listener stops updateUsageTimes from touching this fragment's views while
        // it is off screen.
        userManager.setUsageListener(null);
    }

    /**
     * Reloads progress, draws the usage times and registers a listener so later usage updates
     * redraw them. It then asks userManager to refresh usage and either runs the entrance
     * animation (first resume only) or rebuilds the layout.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        analyticsManager.onHomeResumed();

        // Update the homepage state
        userManager.updateHomePageState();

        mUserProgress = dataManager.getUserProgress(sessionStatus.getUserId());
        updateUsageTimes();
        userManager.setUsageListener(new UserManager.UserProductUsageListener() {
            @Override
            public void onUsageUpdated() {
                updateUsageTimes();
            }
        });

        userManager.updateUserProductUsage();
        // Locks the same monitor as startAnimations, so the mHasRunAnimation check and the start
        // of the animation cannot interleave with another call.
        synchronized (HomePageFragment.this) {
            if (!mHasRunAnimation) {
                startAnimations();
            } else {
                updateLayout();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        resumed = true;

        userManager.setUsageListener(new UserManager.UserProductUsageListener() {
            @Override
            public void onUsageUpdated() {
                updateUsageTimes();
            }
        });
        // onPause hides the progress dialog, so if a download is still running and this fragment
        // is the one on screen, the dialog is shown again.
        if (mDownloadingLesson && getMainActivity().getCurrentFragment() == this) {
            getMainActivity().showProgressDialogView("Downloading lesson", false, false, true);
        }

        // A download that finished while paused left its activity set id here. Routing runs on the
        // UI thread and clears the field afterwards, so it happens once.
        if (routeToActivitySetOnResume != null) {
            getMainActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getMainActivity()
                            .routeToActivity(routeToActivitySetOnResume, null);
                    routeToActivitySetOnResume = null;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        resumed = false;

        userManager.setUsageListener(null);
        getMainActivity().hideProgressDialogView();
    }

    /**
     * Converts the seconds from the user progress into an hours and minutes string for the month
     * and for the total. Minutes are padded to two digits and each unit abbreviation is drawn at
     * half size. For example, 5430 seconds gives hours 1 and minutes (5430 / 60) % 60 = 30, shown
     * as 1, the hours abbreviation, " 30", then the minutes abbreviation. Hours are not capped.
     */
    private void updateUsageTimes() {
        mUserProgress = dataManager.getUserProgress(sessionStatus.getUserId());
        double timeTotal = mUserProgress.getTotalTime();
        double timeMonth = mUserProgress.getCurrentMonthUsage();

        int
                hoursMonth = (int)(timeMonth / 3600),
                minutesMonth = (int)((timeMonth / 60) % 60);

        int
                hoursTotal = (int)(timeTotal / 3600),
                minutesTotal = (int)((timeTotal / 60) % 60);

        float proportion = 0.5f;
        String
                hours = getString(R.string.homepage_hours_abbreviation),
                minutes = getString(R.string.homepage_minutes_abbreviation);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("" + hoursMonth);
        sb.append(hours);
        // The span covers only the abbreviation just appended, from length minus its length to the
        // end, so the number keeps full size.
        sb.setSpan(new RelativeSizeSpan(proportion), sb.length() - hours.length(), sb.length(),
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(" ");
        sb.append(String.format("%02d", minutesMonth));
        sb.append(minutes);
        sb.setSpan(new RelativeSizeSpan(proportion), sb.length() - minutes.length(), sb.length(),
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextTimeMonth.setText(sb);

        // A fresh builder is used for the total so the spans set on the month text are not carried
        // over.
        sb = new SpannableStringBuilder();
        sb.append("" + hoursTotal);
        sb.append(hours);
        sb.setSpan(new RelativeSizeSpan(proportion), sb.length() - hours.length(), sb.length(),
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(" ");
        sb.append(String.format("%02d", minutesTotal));
        sb.append(minutes);
        sb.setSpan(new RelativeSizeSpan(proportion), sb.length() - minutes.length(), sb.length(),
                   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTextTimeTotal.setText(sb);
    }

    /**
     * Returns early during the entrance animation so it cannot overwrite visibilities and alphas
     * mid-animation. Neither animation listener calls it again, so a state change during the
     * animation appears only at the next call.
     */
    private void updateLayout() {
        if (mRunningAnimation) {
            return;
        }
        mState = userManager.getHomePageStateForUser();
        final ActivitySetModel activitySet = userManager.getNextActivityForUser();
        final CourseModel course = userManager.getCourseForNextActivityForUser();
        // The image comes from the course of the next activity, else from the next unstarted
        // course, else the default drawable. A result of 0 means none found yet and falls through
        // to the next source.
        int imageResourceId = 0;
        if (course != null) {
            imageResourceId = ResourceManager.getCourseImageResourceId(course);
        }
        // An activity set without its course is reported through analyticsManager; layout
        // continues with the fallback image.
        if (activitySet != null && course == null) {
            // This should never happen!
            HashMap<String, String> params = new HashMap<>();
            params.put("MESSAGE", "Course not found for most recent attempt in HomePageFragment.java");
            analyticsManager.onDevError("AMA-1599", params);
        }
        final CourseModel nextCourse = userManager.getNextUnstartedCourseForUser();
        if (imageResourceId == 0 && nextCourse != null) {
            imageResourceId = ResourceManager.getCourseImageResourceId(nextCourse);
        }
        if (imageResourceId == 0) {
            imageResourceId = R.drawable.course_default;
        }
        mImageView.setImageResource(imageResourceId);

        // Set top content view and button
        switch (mState) {
            case HOME_PAGE_STATE_ADD_FIRST_GOAL:
            case HOME_PAGE_STATE_ADD_NEW_GOAL:
                mLayoutTopNoGoals.setVisibility(View.VISIBLE);
                mLayoutTopGoal.setVisibility(View.GONE);
                mLayoutTopAllComplete.setVisibility(View.GONE);
                mButtonAction.setVisibility(View.VISIBLE);
                // InputThrottler with 500 ignores taps that come too soon after the last one. The
                // state is checked again at click time to decide whether add-goal is entered as a
                // first-time user.
                mButtonAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!InputThrottler.shouldThrottle(HomePageFragment.this, 500)) {
                            analyticsManager.onHomeAddGoal();
                            if (mState == HomePageStateManager.HomePageState.HOME_PAGE_STATE_ADD_FIRST_GOAL) {
                                gotoAddGoal(true);
                            } else if (mState ==
                                    HomePageStateManager.HomePageState.HOME_PAGE_STATE_ADD_NEW_GOAL) {
                                gotoAddGoal(false);
                            }
                        }
                    }
                });
                if (mState == HomePageStateManager.HomePageState.HOME_PAGE_STATE_ADD_FIRST_GOAL) {
                    mTextAddGoal.setText(getString(R.string.homepage_choose_a_goal));
                } else {
                    mTextAddGoal.setText(getString(R.string.homepage_add_a_new_goal));
                }
                mButtonAction.setText(getString(R.string.homepage_add_a_goal));
                break;
            case HOME_PAGE_STATE_START_FIRST_GOAL:
            case HOME_PAGE_STATE_START_NEXT_GOAL:
            case HOME_PAGE_STATE_START_NEXT_LESSON:
            case HOME_PAGE_STATE_RESUME_LESSON:
                mLayoutTopNoGoals.setVisibility(View.GONE);
                mLayoutTopGoal.setVisibility(View.VISIBLE);
                mLayoutTopAllComplete.setVisibility(View.GONE);
                mButtonAction.setVisibility(View.VISIBLE);
                mTextFirstBody.setText(R.string.homepage_goals_and_lessons_subtext_lesson_chosen);
                // activitySet and nextCourse are the values captured when this layout was built.
                // The lesson states open activitySet, and the goal states open nextCourse.
                mButtonAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!InputThrottler.shouldThrottle(HomePageFragment.this, 500)) {
                            if (mState == HomePageStateManager.HomePageState.HOME_PAGE_STATE_RESUME_LESSON) {
                                analyticsManager.onHomeResumeLesson(activitySet);
                                gotoActivitySet(activitySet.getActivitySetId());
                            } else if (mState ==
                                    HomePageStateManager.HomePageState.HOME_PAGE_STATE_START_NEXT_LESSON) {
                                analyticsManager.onHomeStartNextLesson(activitySet);
                                gotoActivitySet(activitySet.getActivitySetId());
                            } else if (mState ==
                                    HomePageStateManager.HomePageState.HOME_PAGE_STATE_START_FIRST_GOAL) {
                                analyticsManager.onHomeStartNewGoal(nextCourse);
                                gotoGoal(nextCourse.getCourseId());
                            } else if (mState ==
                                    HomePageStateManager.HomePageState.HOME_PAGE_STATE_START_NEXT_GOAL) {
                                analyticsManager.onHomeStartNewGoal(nextCourse);
                                gotoGoal(nextCourse.getCourseId());
                            }
                        }
                    }
                });
                // Lesson states title the panel with the course of the next activity, and goal
                // states use the next unstarted course. When the needed course is missing, a dev
                // error is logged and the title text is left as it was.
                if (mState != HomePageStateManager.HomePageState.HOME_PAGE_STATE_START_FIRST_GOAL &&
                    mState != HomePageStateManager.HomePageState.HOME_PAGE_STATE_START_NEXT_GOAL) {
                    if (course == null) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("MESSAGE", "courseForNextActivitySet not found for state " + mState);
                        analyticsManager.onDevError("AMA-1599", params);
                    } else {
                        mTextCourseTitle.setText(course.getTitle());
                    }
                }
                else {
                    if (nextCourse == null) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("MESSAGE", "nextCourseForUser not found for state " + mState);
                        analyticsManager.onDevError("AMA-1599", params);
                    } else {
                        mTextCourseTitle.setText(nextCourse.getTitle());
                    }
                }
                if (activitySet != null) {
                    mTextActivitySetTitle.setText(activitySet.getTitle());
                }
                if (mState == HomePageStateManager.HomePageState.HOME_PAGE_STATE_RESUME_LESSON) {
                    mTextCourseType.setText(getString(R.string.homepage_current_lesson));
                    mButtonAction.setText(getString(R.string.homepage_continue));
                } else if (mState ==
                        HomePageStateManager.HomePageState.HOME_PAGE_STATE_START_NEXT_LESSON) {
                    mTextCourseType.setText(getString(R.string.homepage_recommended));
                    mButtonAction.setText(getString(R.string.homepage_start_lesson));
                } else {
                    mTextCourseType.setText(getString(R.string.homepage_recommended));
                    mTextActivitySetTitle.setText(null);
                    mButtonAction.setText(getString(R.string.homepage_start_goal));
                }
                break;
            // No click listener is set here; the button is hidden instead, so any listener from an
            // earlier state stays attached but cannot be tapped.
            case HOME_PAGE_STATE_CHOOSE_NEW_LEVEL:
            case HOME_PAGE_STATE_CONGRATS:
                mLayoutTopNoGoals.setVisibility(View.GONE);
                mLayoutTopGoal.setVisibility(View.GONE);
                mLayoutTopAllComplete.setVisibility(View.VISIBLE);
                mButtonAction.setVisibility(View.GONE);
                if (mState == HomePageStateManager.HomePageState.HOME_PAGE_STATE_CONGRATS) {
                    mTextCompletedGoal.setText(getString(R.string.homepage_completed_all_goals_in_program));
                } else {
                    mTextCompletedGoal.setText(getString(R.string.homepage_completed_all_goals_in_level));
                }
                break;
        }

        // Set bottom content view
        switch (mState) {
            case HOME_PAGE_STATE_ADD_FIRST_GOAL:
                mTextFirstBody.setText(R.string.homepage_goals_and_lessons_subtext_no_lesson);
                mLayoutBottomText.setVisibility(View.VISIBLE);
                mLayoutBottomTime.setVisibility(View.GONE);
                break;
            case HOME_PAGE_STATE_START_FIRST_GOAL:
                mTextFirstBody.setText(R.string.homepage_goals_and_lessons_subtext_lesson_chosen);
                mLayoutBottomText.setVisibility(View.VISIBLE);
                mLayoutBottomTime.setVisibility(View.GONE);
                break;
            case HOME_PAGE_STATE_ADD_NEW_GOAL:
            case HOME_PAGE_STATE_START_NEXT_GOAL:
            case HOME_PAGE_STATE_START_NEXT_LESSON:
            case HOME_PAGE_STATE_RESUME_LESSON:
            case HOME_PAGE_STATE_CHOOSE_NEW_LEVEL:
            case HOME_PAGE_STATE_CONGRATS:
                mLayoutBottomText.setVisibility(View.GONE);
                mLayoutBottomTime.setVisibility(View.VISIBLE);
                updateUsageTimes();
                break;
        }
    }

    private void gotoGoal(String courseId) {
        getMainActivity().routeToCourse(courseId);
    }

    /**
     * Routes straight to the activity set when its assets are on the device. Otherwise it shows a
     * progress dialog, flags the download, and registers a listener for this id before starting
     * the download, so the listener is in place for every update the download reports.
     */
    private void gotoActivitySet(final String activitySetId) {
        if (assetManager.isActivitySetDownloaded(activitySetId)) {
            getMainActivity().routeToActivity(activitySetId, null);
        } else {
            getMainActivity().showProgressDialogView(
                    "Downloading lesson",
                    false,
                    false,
                    true);
            mDownloadingLesson = true;
            assetManager.addDownloadListener(activitySetId, new AssetManager.AssetDownloadListener() {
                @Override
                public void onAssetDownloadStateUpdate(final String assetId,
                                                       AssetManager.DownloadState downloadState,
                                                       float progressAmount,
                                                       final AssetManager.ErrorCode errorCode) {
                    // Updates that arrive while getMainActivity returns null are ignored. States
                    // other than done and error fall through the switch unhandled, so progress
                    // updates change nothing.
                    if (getMainActivity() != null) {
                        switch (downloadState) {
                            case DOWNLOAD_STATE_DONE:
                                getMainActivity().hideProgressDialogView();
                                mDownloadingLesson = false;
                                // When paused, the id is stored and onResume does the routing.
                                // When resumed, routing goes through runOnUiThread because this
                                // callback's thread is not fixed here.
                                if (!resumed) {
                                    routeToActivitySetOnResume = assetId;
                                } else {
                                    getMainActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            getMainActivity()
                                                    .routeToActivity(assetId, null);
                                        }
                                    });
                                }
                                break;
                            case DOWNLOAD_STATE_ERROR:
                                getMainActivity().hideProgressDialogView();
                                mDownloadingLesson = false;
                                // A no-connection error gets the localized message; every other
                                // error gets a generic one. Toasts are shown on the UI thread.
                                getMainActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (errorCode == AssetManager.ErrorCode.ERROR_CODE_NO_CONNECTION) {
                                            Toast.makeText(getActivity(),
                                                           R.string.error_not_connected,
                                                           Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(getActivity(),
                                                           "Download of lesson failed",
                                                           Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                break;
                        }
                    }
                }
            });

            assetManager.startDownloadForActivitySet(dataManager, activitySetId);
        }
    }

    private void gotoAddGoal(boolean firstTimeUser) {
        getMainActivity().routeToAddGoal(firstTimeUser);
    }

    /**
     * Both flags are checked and set under the lock before anything is built, so a second call
     * returns at once. The top panel starts one full measured height above its place, slides to
     * one eighth of that height below, then bounces back to 0. For a height of 800 this is -800 to
     * 100 over 300 ms, then 100 to 0 over 150 ms; the eighth uses integer division.
     */
    private void startAnimations() {
        synchronized (this) {
            if (mHasRunAnimation || mRunningAnimation) {
                return;
            }
            mHasRunAnimation = true;
            mRunningAnimation = true;

            AnimatorSet topAnimations = new AnimatorSet();

            // Slide down from top of screen, then slightly back up
            ObjectAnimator slideDown = ObjectAnimator.ofFloat(mLayoutTop, "translationY",
                                                              0 - mLayoutTop.getMeasuredHeight(),
                                                              mLayoutTop.getMeasuredHeight() / 8
            )
                                                     .setDuration(SLIDE_DURATION_DOWN);
            ObjectAnimator bounceBackUp = ObjectAnimator
                    .ofFloat(mLayoutTop, "translationY", mLayoutTop.getMeasuredHeight() / 8, 0)
                    .setDuration(SLIDE_DURATION_BOUNCE);
            topAnimations.play(slideDown).before(bounceBackUp);
            // The bottom panel is hidden while the top animates, and the end of the top set starts
            // the bottom set, chaining the two.
            topAnimations.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mLayoutBottom.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    startBottomAnimations();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            // Sets the same panel visibility as updateLayout but zeroes the alphas of the parts
            // that fade in, each fade chained after the bounce. Texts are not set here; they come
            // from the earlier updateLayout call.
            switch (mState) {
                case HOME_PAGE_STATE_ADD_FIRST_GOAL:
                case HOME_PAGE_STATE_ADD_NEW_GOAL:
                    mLayoutTopNoGoals.setVisibility(View.VISIBLE);
                    mLayoutTopGoal.setVisibility(View.GONE);
                    mLayoutTopAllComplete.setVisibility(View.GONE);
                    mButtonAction.setVisibility(View.VISIBLE);
                    mButtonAction.setAlpha(0f);
                    mLayoutTopNoGoals.setAlpha(0f);

                    // Fade in text, then fade in button
                    ObjectAnimator fadeInTopNoGoals = ObjectAnimator
                            .ofFloat(mLayoutTopNoGoals, "alpha", 0f, 1f)
                            .setDuration(FADE_DURATION_BOTTOM_SLOW);
                    ObjectAnimator fadeInButton = ObjectAnimator
                            .ofFloat(mButtonAction, "alpha", 0f, 1f)
                            .setDuration(FADE_DURATION_BOTTOM_SLOW);
                    topAnimations.play(bounceBackUp).before(fadeInTopNoGoals);
                    topAnimations.play(fadeInTopNoGoals).before(fadeInButton);
                    topAnimations.play(fadeInButton);
                    break;
                case HOME_PAGE_STATE_START_FIRST_GOAL:
                case HOME_PAGE_STATE_START_NEXT_GOAL:
                case HOME_PAGE_STATE_START_NEXT_LESSON:
                case HOME_PAGE_STATE_RESUME_LESSON:
                    mLayoutTopNoGoals.setVisibility(View.GONE);
                    mLayoutTopGoal.setVisibility(View.VISIBLE);
                    mLayoutTopAllComplete.setVisibility(View.GONE);
                    mButtonAction.setVisibility(View.VISIBLE);
                    mButtonAction.setAlpha(0f);
                    mTextCourseType.setAlpha(0f);
                    mTextCourseTitle.setAlpha(0f);
                    mTextActivitySetTitle.setAlpha(0f);

                    // Fade in course type, course/activity set titles, then button
                    ObjectAnimator fadeInCourseType = ObjectAnimator.ofFloat(mTextCourseType,
                                                                             "alpha", 0f, 1f
                    )
                                                                    .setDuration(FADE_DURATION_TOP_FAST);
                    ObjectAnimator fadeInCourseTitle = ObjectAnimator.ofFloat(mTextCourseTitle, "alpha",
                                                                              0f, 1f
                    )
                                                                     .setDuration(FADE_DURATION_TOP_FAST);
                    ObjectAnimator fadeInActivitySetTitle = ObjectAnimator
                            .ofFloat(mTextActivitySetTitle, "alpha", 0f, 1f)
                            .setDuration(FADE_DURATION_TOP_FAST);
                    ObjectAnimator fadeInUpNextButton = ObjectAnimator.ofFloat(mButtonAction, "alpha",
                                                                               0f, 1f
                    )
                                                                      .setDuration(FADE_DURATION_TOP_FAST);
                    topAnimations.play(bounceBackUp).before(fadeInCourseType);
                    topAnimations.play(fadeInCourseType).before(fadeInCourseTitle);
                    topAnimations.play(fadeInCourseTitle).before(fadeInActivitySetTitle);
                    topAnimations.play(fadeInActivitySetTitle).before(fadeInUpNextButton);
                    topAnimations.play(fadeInUpNextButton);
                    break;
                case HOME_PAGE_STATE_CHOOSE_NEW_LEVEL:
                case HOME_PAGE_STATE_CONGRATS:
                    mLayoutTopNoGoals.setVisibility(View.GONE);
                    mLayoutTopGoal.setVisibility(View.GONE);
                    mLayoutTopAllComplete.setVisibility(View.VISIBLE);
                    mButtonAction.setVisibility(View.GONE);
                    mLayoutTopAllComplete.setAlpha(0f);
                    mTextCompletedGoal.setAlpha(0f);

                    // Fade in top layout, then fade in completed goal text
                    fadeInTopNoGoals = ObjectAnimator.ofFloat(mLayoutTopAllComplete, "alpha", 0f, 1f)
                                                     .setDuration(FADE_DURATION_BOTTOM_SLOW);
                    ObjectAnimator fadeInBottomText = ObjectAnimator
                            .ofFloat(mTextCompletedGoal, "alpha", 0f, 1f)
                            .setDuration(FADE_DURATION_BOTTOM_SLOW);
                    topAnimations.play(bounceBackUp).before(fadeInTopNoGoals);
                    topAnimations.play(fadeInTopNoGoals).before(fadeInBottomText);
                    topAnimations.play(fadeInBottomText);
                    break;
            }
            if (mDelayAnimations) {
                topAnimations.setStartDelay(100);
            }
            topAnimations.start();
        }
    }

    /**
     * Starts only from the end of the top set. Its start listener shows the bottom panel and
     * zeroes the alpha of three views. Its end listener restores those alphas to 1 and clears
     * mRunningAnimation, letting updateLayout run again. Restoring alpha also fixes views that
     * this branch does not animate, such as the bottom title in the first-goal states.
     */
    private void startBottomAnimations() {
        AnimatorSet bottomAnimations = new AnimatorSet();
        bottomAnimations.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mLayoutBottom.setVisibility(View.VISIBLE);
                mLayoutBottomText.setAlpha(0f);
                mTextBottomTitle.setAlpha(0f);
                mLayoutBottomTimeOnly.setAlpha(0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mRunningAnimation = false;
                mLayoutBottomText.setAlpha(1f);
                mTextBottomTitle.setAlpha(1f);
                mLayoutBottomTimeOnly.setAlpha(1f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ObjectAnimator fadeIn;
        switch (mState) {
            case HOME_PAGE_STATE_ADD_FIRST_GOAL:
            case HOME_PAGE_STATE_START_FIRST_GOAL:
                // Same intro text choice as the bottom switch in updateLayout, so the animated and
                // non-animated paths show the same string.
                mTextFirstBody.setText(
                        mState == HomePageStateManager.HomePageState.HOME_PAGE_STATE_START_FIRST_GOAL
                                ? R.string.homepage_goals_and_lessons_subtext_lesson_chosen
                                : R.string.homepage_goals_and_lessons_subtext_no_lesson);
                mLayoutBottomText.setVisibility(View.VISIBLE);
                mLayoutBottomTime.setVisibility(View.GONE);

                // Fade in bottom text
                fadeIn = ObjectAnimator
                        .ofFloat(mLayoutBottomText, "alpha", 0f, 1f)
                        .setDuration(FADE_DURATION_BOTTOM_SLOW);
                bottomAnimations.play(fadeIn);
                break;
            case HOME_PAGE_STATE_ADD_NEW_GOAL:
            case HOME_PAGE_STATE_START_NEXT_GOAL:
            case HOME_PAGE_STATE_START_NEXT_LESSON:
            case HOME_PAGE_STATE_RESUME_LESSON:
            case HOME_PAGE_STATE_CHOOSE_NEW_LEVEL:
            case HOME_PAGE_STATE_CONGRATS:
                mLayoutBottomText.setVisibility(View.GONE);
                mLayoutBottomTime.setVisibility(View.VISIBLE);

                // Slide bottom title in from the right side of the screen, then the usage time module
                ObjectAnimator slideInBottomText = ObjectAnimator.ofFloat(
                        mTextBottomTitle,
                        "translationX",
                        mLayoutBottom.getMeasuredWidth(),
                        0)
                                                                 .setDuration(SLIDE_DURATION_LEFT);
                ObjectAnimator fadeInBottomText = ObjectAnimator.ofFloat(mTextBottomTitle,
                                                                         "alpha",
                                                                         0f,
                                                                         1f)
                                                                .setDuration(FADE_DURATION_IMMEDIATE);
                ObjectAnimator slideInBottomTime = ObjectAnimator.ofFloat(
                        mLayoutBottomTimeOnly,
                        "translationX",
                        mLayoutBottom.getMeasuredWidth(),
                        0)
                                                                 .setDuration(SLIDE_DURATION_LEFT);
                ObjectAnimator fadeInBottomTime = ObjectAnimator
                        .ofFloat(mLayoutBottomTimeOnly, "alpha", 0f, 1f)
                        .setDuration(FADE_DURATION_IMMEDIATE);
                // The title slides and fades together, then the time module does the same, for
                // about 600 ms in all.
                bottomAnimations.play(slideInBottomText).with(fadeInBottomText);
                bottomAnimations.play(slideInBottomText).before(slideInBottomTime);
                bottomAnimations.play(slideInBottomTime).with(fadeInBottomTime);
                bottomAnimations.play(fadeInBottomTime);
                break;
        }
        bottomAnimations.start();
    }
}
