/*
 * A clickable tile that shows an icon and a label for one course activity type. Construction
 * injects the SpeechManager, inflates the cell layout, binds its two child views and prepares a
 * grow-and-fade animation. A click on either view passes the button and its activity type to a
 * weakly held listener. setActivityType, setActive and setTestError each store their value and
 * then redraw the label, its colour and the image. The row and the listener are held only through
 * weak references, so the button does not keep them alive.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.ResourceUtil;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Class which acts as a button for launching a course activity.
 */
public class ActivityLauncherButton extends LinearLayout {

    /**
     * Duration of scale up animation.
     */
    private static final long SCALE_DURATION = 300;

    /**
     * Package-private so the inject adapter can assign it. It stays null until
     * RootObjectGraph.inject runs in init.
     */
    @Inject
    SpeechManager speechManager;

    @InjectView(R.id.image_view)
    ImageView mImageView;
    @InjectView(R.id.text_view)
    TextView mTextView;

    /**
     * Built once in init and reused by startAnimation. It grows the button twelvefold on both axes
     * while fading it from opaque to transparent over SCALE_DURATION milliseconds.
     */
    private AnimatorSet mAnimation;

    /**
     * Set by setActive. It picks the active or inactive image and, for the test type, whether
     * result styling is shown.
     */
    private boolean mActive;
    /**
     * Read only for ACTIVITY_TYPE_TEST while mActive is true. True shows the retake text in red,
     * and false shows the passed text in green.
     */
    private boolean mTestError;

    /**
     * Activity type corresponding to this launcher.
     */
    private ActivityType mActivityType;

    /**
     * Interface which returns callbacks when an activity is selected.
     */
    public interface ActivityLauncherListener {

        /**
         * Will fire when a button is clicked.
         */
        void onLauncherSelected(ActivityLauncherButton button, ActivityType activityType);
    }

    /**
     * Weak reference of listener.
     */
    private WeakReference<ActivityLauncherListener> mListener;

    /**
     * Weak reference of container row.
     */
    private WeakReference<ActivityLauncherRow> mRow;

    /**
     * Constructor.
     */
    public ActivityLauncherButton(Context context) {
        super(context);

        init(context);
    }

    /**
     * Constructor.
     */
    public ActivityLauncherButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context);
    }

    /**
     * Constructor.
     */
    public ActivityLauncherButton(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Initialization.
     */
    private void init(Context context) {

        // Injection comes first so that speechManager is set before setActivityType reads it.
        RootObjectGraph.inject(context.getApplicationContext(), this);

        // Inflated without a parent and then added, so the cell layout becomes this LinearLayout's
        // child.
        View view = View.inflate(context, R.layout.cell_activity_launcher, null);

        addView(view);

        // Fills mImageView and mTextView. It must come before the listeners below, which are
        // attached to those fields.
        Views.inject(this, view);

        mAnimation = new AnimatorSet();

        // The target is this whole view, not only the icon, so the label would scale too if it
        // were visible.
        mAnimation.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 12.0f),
                ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 12.0f),
                ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f));

        mAnimation.setDuration(SCALE_DURATION);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The click is dropped if no listener was set or if the weakly held one has been
                // collected. mActivityType is passed as is and can still be null before
                // setActivityType.
                if ((mListener != null) && (mListener.get() != null)) {
                    mListener.get().onLauncherSelected(ActivityLauncherButton.this, mActivityType);
                }
            }
        });

        // Same dispatch as the image, so tapping the label or the icon has the same effect.
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((mListener != null) && (mListener.get() != null)) {
                    mListener.get().onLauncherSelected(ActivityLauncherButton.this, mActivityType);
                }
            }
        });
    }

    /**
     * Sets the container row for this button.
     */
    public void setRow(ActivityLauncherRow row) {
        if (row == null) {
            mRow = null;
        } else {
            mRow = new WeakReference<ActivityLauncherRow>(row);
        }
    }

    /**
     * Gets the container row for this button.
     */
    public ActivityLauncherRow getRow() {
        // Returns null both when no row was set and when the row has been garbage-collected.
        return ((mRow == null) ? null : mRow.get());
    }

    /**
     * Sets the launcher listener for callbacks.
     */
    public void setListener(ActivityLauncherListener listener) {

        // Null clears the reference instead of wrapping null.
        if (listener == null) {
            mListener = null;
        } else {
            mListener = new WeakReference<ActivityLauncherListener>(listener);
        }
    }

    /**
     * Sets the activity type for this button.
     */
    public void setActivityType(ActivityType type) {

        mActivityType = type;

        // The long-press hook is added only for read-aloud tiles while uploads are enabled.
        // Nothing in this class removes it, so a button later given another type keeps it.
        if (mActivityType == ActivityType.ACTIVITY_TYPE_READ_ALOUD && speechManager.isUploadsEnabled()) {

            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    speechManager.setUploadSpeechLogs(true);
                    Toast.makeText(getContext(), "Speech log uploads enabled", Toast.LENGTH_SHORT).show();
                    // Returning true consumes the long press, so no click fires after it.
                    return true;
                }
            };

            mTextView.setOnLongClickListener(longClickListener);
            mImageView.setOnLongClickListener(longClickListener);
        }

        updateViews();
    }

    /**
     * Sets if this activity is currently active/available.
     */
    public void setActive(boolean active) {
        mActive = active;
        updateViews();
    }

    /**
     * Gets whether this activity is active/available.
     */
    public boolean isActive() {
        return mActive;
    }

    /**
     * Sets whether the test has been attempted without passing.
     */
    public void setTestError(boolean testError) {
        mTestError = testError;
        updateViews();
    }

    /**
     * Update views depending on the activity type.
     */
    private void updateViews() {

        // Nothing is drawn until a type is set, so setActive or setTestError called earlier only
        // store their value.
        if (mActivityType != null) {
            switch (mActivityType) {
                case ACTIVITY_TYPE_TEST:

                    // An inactive test shows its normal title in black with the gray test icon. An
                    // active test shows the attempt's result.
                    if (mActive) {

                        // For example, setActive(true) with setTestError(true) gives the retake
                        // text in red with the plain test icon. With setTestError(false) it gives
                        // the passed text in green with the passed icon.
                        if (mTestError) {
                            mTextView.setText(R.string.rs_course_status_retake_test);
                            mTextView.setTextColor(getResources().getColor(R.color.red_fail));
                            mImageView.setImageResource(R.drawable.test);
                        } else {
                            mTextView.setText(R.string.rs_course_status_you_passed);
                            mTextView.setTextColor(getResources().getColor(R.color.green_success));
                            mImageView.setImageResource(R.drawable.test_passed);
                        }
                    } else {
                        mTextView.setText(ResourceUtil.getTitleForActivity(getContext(), mActivityType));
                        mTextView.setTextColor(getResources().getColor(R.color.black));
                        mImageView.setImageResource(R.drawable.test_gray);
                    }

                    break;

                // Read-aloud and every other type share the title from ResourceUtil, and mActive
                // chooses between the active and inactive image.
                case ACTIVITY_TYPE_READ_ALOUD:
                default:

                    mTextView.setText(ResourceUtil.getTitleForActivity(getContext(), mActivityType));
                    mTextView.setTextColor(getResources().getColor(R.color.black));
                    mImageView.setImageResource((mActive) ? ResourceUtil
                            .getImageResourceIdForActivityActive(mActivityType) : ResourceUtil
                            .getImageResourceIdForActivityInactive(mActivityType));
                    break;
            }
        }
    }

    /**
     * Starts the animation for the activity.
     */
    public void startAnimation(Animator.AnimatorListener listener) {

        // Hiding the label leaves only the icon to grow. Nothing in this class makes the label
        // visible again.
        mTextView.setVisibility(GONE);

        if (listener != null) {
            // Listeners build up on the shared AnimatorSet. Each call with a listener adds one
            // more, and none are removed here, so earlier listeners also fire on later runs.
            mAnimation.addListener(listener);
        }

        mAnimation.start();
    }
}
