/*
 * A list cell for one course activity, showing its title, icon, progress text, connecting dot
 * images and, for tests, a score wheel. getActivityCellView reuses a convertView when it is an
 * ActivityCellView of the same orientation and otherwise builds a new one. setActivityType then
 * stores the row's state, and updateLayout redraws every child from it. Clicks on the icon, text
 * area or title report the cell and its activity type to the listener. A long click on a
 * read-aloud cell turns on speech log uploads when the SpeechManager allows uploads.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.ResourceUtil;
import com.todddavies.components.progressbar.ProgressWheel;

import javax.inject.Inject;

public class ActivityCellView extends FrameLayout {
    /**
     * Receives the cell and its current activity type when the icon, text area or title is
     * clicked.
     */
    public interface ActivityCellListener {
        void onActivitySelected(ActivityCellView source, ActivityType activityType);
    }

    @InjectView(R.id.layout_container)
    ViewGroup mLayoutContainer;
    @InjectView(R.id.layout_text)
    ViewGroup mLayoutText;
    @InjectView(R.id.title_text)
    TextView mTextViewTitle;
    @InjectView(R.id.progress_text)
    TextView mTextViewProgress;
    @InjectView(R.id.image_view)
    ImageView mImageView;
    @InjectView(R.id.image_view_dots)
    ImageView mImageViewDots;
    @InjectView(R.id.image_view_dots_left)
    ImageView mImageViewDotsLeft;
    @InjectView(R.id.spacer_left)
    View mSpacerLeft;
    @InjectView(R.id.layout_images)
    ViewGroup mLayoutImages;
    @InjectView(R.id.progress_wheel_test)
    ProgressWheel mProgressWheelTest;
    @InjectView(R.id.text_view_test_progress)
    TextView mTextViewTestProgress;
    @Inject
    protected SpeechManager speechManager;

    /**
     * May be null, in which case clicks do nothing.
     */
    private ActivityCellListener mListener;

    private ActivityType mActivityType;
    private ActivityAttemptModel mBestAttempt;

    /**
     * Fixed at construction. It chooses the inflated layout, and getActivityCellView compares it
     * before reusing a cell.
     */
    private boolean mLandscape;
    private boolean mActive;
    private boolean mFirst;

    /**
     * Whether dots follow this cell and whether they are highlighted. The "previous" pair
     * describes the cell before it and is drawn only in landscape, as left-side dots.
     */
    private boolean mHasDots;
    private boolean mHighlightDots;
    private boolean mPreviousHasDots;
    private boolean mPreviousHiglightDots;

    public ActivityCellView(Context context, boolean isLandscape) {
        super(context);
        mLandscape = isLandscape;
        init(context);
    }

    private void init(Context context) {
        // Dependency injection runs first, so speechManager is set before setActivityType reads
        // it.
        RootObjectGraph.inject(context.getApplicationContext(), this);
        View v = View.inflate(context, mLandscape ? R.layout.cell_activity_landscape : R.layout.cell_activity, null);
        addView(v);
        Views.inject(this, v);

        // One listener serves three views. It reads mActivityType when clicked, so a reused cell
        // reports the type it currently shows.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onActivitySelected(ActivityCellView.this, mActivityType);
                }
            }
        };
        mImageView.setOnClickListener(onClickListener);
        mLayoutText.setOnClickListener(onClickListener);
        mTextViewTitle.setOnClickListener(onClickListener);
    }

    public static ActivityCellView getActivityCellView(Context context, View convertView, boolean landscape, ActivityType activityType, ActivityAttemptModel bestAttempt, boolean first, boolean hasDots, boolean highlightDots, boolean previousHasDots, boolean previousHiglightDots) {
        ActivityCellView v;
        // A new cell is built when there is nothing to reuse, the view is another class, or its
        // orientation differs, because the two orientations inflate different layouts.
        if (convertView == null || !(convertView instanceof ActivityCellView) || landscape != ((ActivityCellView) convertView).isLandscape()) {
            v = new ActivityCellView(context, landscape);
        }
        else {
            v = (ActivityCellView) convertView;
        }
        v.setActivityType(activityType, bestAttempt, first, hasDots, highlightDots, previousHasDots, previousHiglightDots);
        return v;
    }

    private void setActivityType(ActivityType activityType, ActivityAttemptModel bestAttempt, boolean first, boolean hasDots, boolean highlightDots, boolean previousHasDots, boolean previousHiglightDots) {
        mFirst = first;
        mActivityType = activityType;
        mBestAttempt = bestAttempt;

        mHasDots = hasDots;
        mHighlightDots = highlightDots;
        mPreviousHasDots = previousHasDots;
        mPreviousHiglightDots = previousHiglightDots;

        // The long-click listener is cleared in all other cases, so a reused cell does not keep
        // one from an earlier read-aloud row.
        if (activityType == ActivityType.ACTIVITY_TYPE_READ_ALOUD && speechManager.isUploadsEnabled()) {
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    speechManager.setUploadSpeechLogs(true);

                    Toast.makeText(getContext(), "Speech log uploads enabled", Toast.LENGTH_SHORT).show();

                    // Returning true consumes the long press, so the normal click does not also
                    // fire.
                    return true;
                }
            };
            mTextViewTitle.setOnLongClickListener(longClickListener);
            mImageView.setOnLongClickListener(longClickListener);
        }
        else {
            mTextViewTitle.setOnLongClickListener(null);
            mImageView.setOnLongClickListener(null);
        }

        updateLayout();
    }

    /**
     * Padding in pixels: none in landscape. In portrait, the first row gets 30 on top, other rows
     * without dots get 30 at the bottom, and rows with dots get none.
     */
    private void updateLayout() {
        if (mLandscape) {
            mLayoutContainer.setPadding(0, 0, 0, 0);
        }
        else {
            if (mFirst) {
                mLayoutContainer.setPadding(0, 30, 0, 0);
            }
            else {
                if (!mHasDots) {
                    mLayoutContainer.setPadding(0, 0, 0, 30);
                }
                else {
                    mLayoutContainer.setPadding(0, 0, 0, 0);
                }
            }
        }

        if (mHasDots) {
            mImageViewDots.setVisibility(View.VISIBLE);
            if (mHighlightDots) {
                mImageViewDots.setImageResource(mLandscape ? R.drawable.dots_blue_horizontal : R.drawable.dots_blue);
            }
            else {
                mImageViewDots.setImageResource(mLandscape ? R.drawable.dots_gray_horizontal : R.drawable.dots_gray);
            }
        } else {
            // In landscape INVISIBLE keeps the dots' horizontal space; in portrait GONE removes
            // it.
            mImageViewDots.setVisibility(mLandscape ? View.INVISIBLE : View.GONE);
        }

        // The left dots are set only in landscape. In portrait their visibility is left as the
        // layout has it.
        if (mLandscape) {
            if (mPreviousHasDots) {
                mImageViewDotsLeft.setVisibility(View.VISIBLE);
                if (mPreviousHiglightDots) {
                    mImageViewDotsLeft.setImageResource(mLandscape ? R.drawable.dots_blue_horizontal : R.drawable.dots_blue);
                }
                else {
                    mImageViewDotsLeft.setImageResource(mLandscape ? R.drawable.dots_gray_horizontal : R.drawable.dots_gray);
                }
            }
            else {
                mImageViewDotsLeft.setVisibility(View.INVISIBLE);
            }
        }

        // A cell counts as active once it has a best attempt.
        mActive = mBestAttempt != null;

        // Both test-only views are hidden first, so a cell reused from a test row does not keep
        // showing them.
        mProgressWheelTest.setVisibility(View.GONE);
        mTextViewTestProgress.setVisibility(View.GONE);

        if (mActivityType == ActivityType.ACTIVITY_TYPE_TEST) {
            mTextViewTitle.setText(ResourceUtil.getTitleForActivity(getContext(), mActivityType));
            mTextViewTitle.setTextColor(getResources().getColor(R.color.black));

            if (mActive) {
                mProgressWheelTest.setVisibility(View.VISIBLE);
                mTextViewTestProgress.setVisibility(View.VISIBLE);

                // The score is scaled to a 360-step wheel; a score of 0.85 gives 306.
                mProgressWheelTest.setProgress((int) (360.0f * mBestAttempt.getScore()));

                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append("" + mBestAttempt.getScorePercentage());
                sb.append("%");
                // Only the trailing "%" is shrunk, to 66% of the text size.
                sb.setSpan(new RelativeSizeSpan(.66f), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTextViewTestProgress.setText(sb);

                // A score of 0.795 or more counts as passed; 0.79 shows the retake text and red
                // icon.
                boolean passed = mBestAttempt.getScore() >= 0.795f;

                if (!passed) {
                    mTextViewProgress.setText(R.string.rs_course_status_retake_test);
                    mTextViewProgress.setTextColor(getResources().getColor(R.color.red_fail));
                    mImageView.setImageResource(R.drawable.hex_red);
                }
                else {
                    mTextViewProgress.setText(R.string.rs_course_status_you_passed);
                    mTextViewProgress.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    mImageView.setImageResource(R.drawable.hex_blue);
                }
            }
            else {
                // An untaken test shows no status text and the inactive test image.
                mTextViewProgress.setText("");
                mImageView.setImageResource(R.drawable.test_inactive);
            }
        }
        else {
            mTextViewTitle.setText(ResourceUtil.getTitleForActivity(getContext(), mActivityType));
            mTextViewTitle.setTextColor(getResources().getColor(R.color.black));

            mTextViewProgress.setText("");

            // Non-test activities show the active or inactive icon that ResourceUtil chooses for
            // the type.
            mImageView.setImageResource(mActive ? ResourceUtil.getImageResourceIdForActivityActive(mActivityType) : ResourceUtil.getImageResourceIdForActivityInactive(mActivityType));
        }
    }

    public void setListener(ActivityCellListener listener) {
        mListener = listener;
    }

    /**
     * Returns 0 until the spacer has been laid out.
     */
    public int getLeftIndent() {
        return mSpacerLeft.getWidth();
    }

    public int getIconSize() {
        return mImageView.getWidth();
    }

    public boolean isLandscape() {
        return mLandscape;
    }

    /**
     * Same test as mActive, but read straight from the stored attempt.
     */
    public boolean isActive() {
        return mBestAttempt != null;
    }

    /**
     * Writes x into location[0] and y into location[1], so the array needs at least two slots. In
     * landscape, x is the cell's left edge plus the left dots' width and y is the images layout's
     * top within its parent. In portrait, x is the spacer width and y is the cell's top.
     */
    public void getIconLocation(int[] location) {
        if (mLandscape) {
            location[0] = (int) getLeft() + mImageViewDotsLeft.getWidth();
            location[1] = (int) mLayoutImages.getTop();
        }
        else {
            location[0] = getLeftIndent();
            location[1] = getTop();
        }
    }

    public void onViewPause() {
        // Resource id 0 clears the icon. onViewResume() sets it again from the cell's stored
        // state.
        mImageView.setImageResource(0);
    }

    /**
     * Redraws the whole cell, so padding, dots and texts are reapplied along with the icon.
     */
    public void onViewResume() {
        updateLayout();
    }
}
