/*
 * Renders one list cell for an activity set: its title, a lesson-progress wheel, the downloaded
 * size, a download button and, when a test is shown, the score with a passed or retake state.
 * getActivityMetaCellView reuses or creates a cell. setActivitySet stores the row's values, and
 * updateLayout pushes them to the child views and rebinds the click handlers. Taps on the front,
 * the download button or the test area share one handler. It starts, pauses or resumes the
 * download according to AssetManager's current state, or tells the listener. Taps on the back
 * report a delete.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.util.FormatUtil;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ActivityMetaCellView extends FrameLayout {

    @InjectView(R.id.content_blocker)
    View mContentBlocker;
    @InjectView(R.id.container)
    ViewGroup mContainer;
    @InjectView(R.id.animation_container)
    ViewGroup mAnimationContainer;
    @InjectView(R.id.cell_front)
    View mCellFront;
    @InjectView(R.id.cell_back)
    View mCellBack;
    @Inject
    protected AssetManager assetManager;
    @Inject
    protected DataManager dataManager;
    @InjectView(R.id.text_view_content_size)
    TextView mTextViewContentSize;
    @InjectView(R.id.title_text)
    TextView mTextViewTitle;
    @InjectView(R.id.progress_widget)
    CourseProgressWheel mProgressActivitySet;
    @InjectView(R.id.button_download)
    DownloadProgressButton mButtonDownload;
    @InjectView(R.id.layout_test_info)
    View mLayoutTestInfo;
    @InjectView(R.id.text_view_test_progress)
    TextView mTextTestProgress;
    @InjectView(R.id.text_view_test_action)
    TextView mTextTestAction;
    @InjectView(R.id.image_test_passed)
    ImageView mImageTestPassed;
    private ActivitySetModel mActivitySet;
    /**
     * Held weakly so the cell does not keep the listener alive; every callback checks both the
     * reference and its referent and silently does nothing if either is gone.
     */
    private WeakReference<ActivityMetaCellListener> mListener;
    /**
     * Per-row state written only by setActivitySet and read by updateLayout; mProgress goes
     * unchanged to the progress wheel.
     */
    private boolean mShowTest;
    private boolean mTestPassed;
    private int mTestScorePercentage;
    private float mProgress;

    public ActivityMetaCellView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Passing null clears the listener, after which taps that would notify it do nothing.
     */
    public void setCompletedLessonListener(ActivityMetaCellListener listener) {
        if (listener != null) {
            mListener = new WeakReference<>(listener);
        } else {
            mListener = null;
        }
    }

    /**
     * INVISIBLE keeps the blocker's space in the layout, so toggling it never shifts the other
     * views.
     */
    public void showContent(boolean show) {
        if (show) {
            mContentBlocker.setVisibility(View.INVISIBLE);
        } else {
            mContentBlocker.setVisibility(View.VISIBLE);
        }
    }

    public DownloadProgressButton getButtonDownload() {
        return mButtonDownload;
    }

    /**
     * It reads mActivitySet at click time, so on a reused cell it always acts on the most recently
     * bound set. It needs setActivitySet to have run first.
     */
    private View.OnClickListener mFrontOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            AssetManager.DownloadState downloadState = assetManager.getDownloadState(mActivitySet.getActivitySetId());

            switch (downloadState) {

                case DOWNLOAD_STATE_NOT_STARTED:

                    assetManager.startDownloadForActivitySet(dataManager, mActivitySet.getActivitySetId());
                    break;
                case DOWNLOAD_STATE_DOWNLOADING:

                    assetManager.pauseDownloadForActivitySet(mActivitySet.getActivitySetId());
                    break;
                // Only a resume from pause notifies the listener; a first start or a retry after
                // an error does not.
                case DOWNLOAD_STATE_PAUSED:

                    assetManager.startDownloadForActivitySet(dataManager, mActivitySet.getActivitySetId());

                    if (mListener != null && mListener.get() != null) {
                        mListener.get().onDownloadStarted(mActivitySet.getActivitySetId());
                    }

                    break;
                case DOWNLOAD_STATE_DONE:
                    if (mListener != null && mListener.get() != null) {
                        mListener.get().onDownloadedLessonTapped(mActivitySet.getActivitySetId());
                    }
                    break;
                case DOWNLOAD_STATE_PROCESSING:
                    assetManager.pauseDownloadForActivitySet(mActivitySet.getActivitySetId());
                    break;
                case DOWNLOAD_STATE_ERROR:
                    assetManager.startDownloadForActivitySet(dataManager, mActivitySet.getActivitySetId());
                    break;
            }
        }
    };

    /**
     * Order matters: injection first so the managers exist, then inflate and attach the layout,
     * then bind views. The colour calls below dereference mProgressActivitySet, which is null
     * until Views.inject runs.
     */
    private void init(Context context) {
        RootObjectGraph.inject(context.getApplicationContext(), this);

        final View v = View.inflate(context, R.layout.cell_activity_meta, null);

        addView(v);

        Views.inject(this, v);

        mProgressActivitySet.setRimColor(getContext().getResources().getColor(R.color.activity_set_progress_wheel_rim_color));
        mProgressActivitySet.setBarColor(getContext().getResources().getColor(R.color.activity_set_progress_wheel_progress_color));
        mProgressActivitySet.setCircleColor(getContext().getResources().getColor(R.color.activity_set_progress_wheel_circle_color));
        mProgressActivitySet.setContourColor(getContext().getResources().getColor(R.color.transparent));
    }

    /**
     * List-adapter style factory: a convertView that is already an ActivityMetaCellView is rebound
     * instead of inflating a new cell, while null or any other view type gets a fresh cell.
     */
    public static ActivityMetaCellView getActivityMetaCellView(Context context, View convertView, ActivitySetModel activitySet,
                                                               float progressLessonsCompleted, boolean showTest, boolean testPassed,
                                                               int testScorePercentage) {
        ActivityMetaCellView v;

        if (convertView != null && convertView instanceof ActivityMetaCellView) {
            v = (ActivityMetaCellView) convertView;
        } else {
            v = new ActivityMetaCellView(context);
        }

        v.setActivitySet(activitySet, progressLessonsCompleted, showTest, testPassed, testScorePercentage);

        return v;
    }

    /**
     * Stores every row value before calling updateLayout, so the layout reads one consistent set.
     * activitySet must not be null, since its id is read at once.
     */
    private void setActivitySet(ActivitySetModel activitySet, float progress, boolean showTest,
                                boolean testPassed, int testScorePercentage) {
        this.mActivitySet = activitySet;
        this.mShowTest = showTest;
        this.mButtonDownload.setActivitySetId(mActivitySet.getActivitySetId());
        this.mTestPassed = testPassed;
        this.mTestScorePercentage = testScorePercentage;
        this.mProgress = progress;
        updateLayout();
    }

    /**
     * Each visibility is set on every path, so a reused cell carries nothing over from its
     * previous row.
     */
    private void updateLayout() {

        mTextViewTitle.setText(mActivitySet.getTitle());

        // Reset first; only the passed-test branch turns the tick back on.
        mImageTestPassed.setVisibility(View.INVISIBLE);

        if (mShowTest) {
            mLayoutTestInfo.setVisibility(View.VISIBLE);
            mProgressActivitySet.setVisibility(View.INVISIBLE);
            mLayoutTestInfo.setOnClickListener(mFrontOnClickListener);

            // For a score of 85 the builder holds "85%", length 3, so the span below covers
            // indices 2 to 3, which is just the percent sign.
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(mTestScorePercentage + "");
            sb.append("%");
            // shrink the trailing percent sign
            sb.setSpan(new RelativeSizeSpan(0.66f), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTextTestProgress.setText(sb);

            // A pass shows the tick and leaves the wheel hidden; a failed test shows the wheel
            // again alongside the retake prompt.
            if (mTestPassed) {
                mTextTestProgress.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                mTextTestAction.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                mTextTestAction.setText(R.string.progress_passed);
                mImageTestPassed.setVisibility(View.VISIBLE);
            } else {
                mTextTestProgress.setTextColor(getResources().getColor(R.color.red_fail));
                mTextTestAction.setTextColor(getResources().getColor(R.color.red_fail));
                mTextTestAction.setText(R.string.progress_retake);
                mProgressActivitySet.setVisibility(View.VISIBLE);
            }
        } else {
            mLayoutTestInfo.setVisibility(View.GONE);
            mProgressActivitySet.setVisibility(View.VISIBLE);
        }

        // The wheel gets the progress even when it is hidden for a passed test.
        mProgressActivitySet.setProgress(mProgress);

        if (mProgress == 1.0f) {
        }

        // Download progress, state and size are queried fresh from AssetManager on each bind
        // rather than cached, so they reflect the manager at bind time.
        final float downloadProgress = assetManager.getDownloadProgressForActivitySet(mActivitySet.getActivitySetId());
        AssetManager.DownloadState downloadState = assetManager.getDownloadState(mActivitySet.getActivitySetId());
        long filesize = assetManager.getDownloadedSize(mActivitySet.getActivitySetId());
        mTextViewContentSize.setText(FormatUtil.readableFileSize(filesize));

        mButtonDownload.setProgress(downloadProgress);
        mButtonDownload.setDownloadState(downloadState);
        // setOnClickListener replaces any earlier handler, so rebinding a reused cell does not
        // stack listeners.
        mButtonDownload.setOnClickListener(mFrontOnClickListener);

        mCellFront.setOnClickListener(mFrontOnClickListener);

        // A new back listener is made on every bind, but it reads mListener and mActivitySet when
        // clicked, so it reports the set that is bound at that moment.
        mCellBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null && mListener.get() != null) {
                    mListener.get().onDeleteSelected(mActivitySet.getActivitySetId());
                }
            }
        });
    }

    /**
     * Slides the cell vertically from an offset of startY pixels back to its laid-out position.
     * For example, startY 200 starts it 200 px lower, after startDelay ms, lasting duration ms.
     * Content is revealed before the animation starts.
     */
    public void beginSlideAnimation(long startDelay, int startY, int duration, final Animation.AnimationListener listener) {

        TranslateAnimation slideDown = new TranslateAnimation(0, 0, startY, 0);
        showContent(true);
        // Forwards each event only when listener is non-null, so callers may pass null.
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        slideDown.setStartOffset(startDelay);
        slideDown.setDuration(duration);
        startAnimation(slideDown);
    }

    /**
     * Each callback receives the activity set id of the cell's currently bound set.
     */
    public interface ActivityMetaCellListener {
        void onDownloadedLessonTapped(String activitySetId);

        void onDeleteSelected(String activityId);

        void onDownloadStarted(String activityId);
    }
}
