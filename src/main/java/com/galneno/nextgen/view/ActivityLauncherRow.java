/*
 * A list row that holds either one launcher or a left and right pair. init inflates the row layout
 * and binds its views. setActivityTypes then shows one of the two containers and sets up the
 * matching buttons, and getActivityLauncherRow reuses a recycled row when it can. setListener
 * gives the same listener to all three buttons, so callers need not know which ones are visible.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;

/**
 * Class which contains one or two activity buttons, in addition to layouts.
 */
public class ActivityLauncherRow extends LinearLayout {

    @InjectView(R.id.launcher_left)
    ActivityLauncherButton mButtonLeft;
    @InjectView(R.id.launcher_right)
    ActivityLauncherButton mButtonRight;
    @InjectView(R.id.launcher_single)
    ActivityLauncherButton mButtonSingle;

    @InjectView(R.id.layout_single)
    View mLayoutSingle;
    @InjectView(R.id.layout_double)
    View mLayoutDouble;

    /**
     * Constructor.
     */
    public ActivityLauncherRow(Context context) {
        super(context);

        init(context);
    }

    /**
     * Constructor.
     */
    public ActivityLauncherRow(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context);
    }

    /**
     * Constructor.
     */
    public ActivityLauncherRow(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Initialization.
     */
    private void init(Context context) {

        View view = View.inflate(context, R.layout.row_activity_launcher, null);

        addView(view);

        // Fills the five @InjectView fields, which setListener and setActivityTypes use
        // afterwards.
        Views.inject(this, view);
    }

    /**
     * Sets the activity launcher listener for callbacks.
     */
    public void setListener(ActivityLauncherButton.ActivityLauncherListener listener) {
        mButtonLeft.setListener(listener);
        mButtonRight.setListener(listener);
        mButtonSingle.setListener(listener);
    }

    /**
     * Sets the activity types for this row.
     */
    public void setActivityTypes(ActivityType activityTypeLeft, boolean leftCompleted, ActivityType activityTypeRight,
            boolean rightCompleted, boolean attemptedTest) {

        // A null right type selects the single layout, and rightCompleted is then ignored.
        if (activityTypeRight == null) {

            mLayoutSingle.setVisibility(VISIBLE);
            mLayoutDouble.setVisibility(GONE);

            // For a test tile, a failed attempt also counts as active. For example, leftCompleted
            // false with attemptedTest true makes it active and raises the test error, so the
            // retake text shows. leftCompleted true shows the passed text.
            if (activityTypeLeft == ActivityType.ACTIVITY_TYPE_TEST) {
                // Response is different for test tile.
                mButtonSingle.setActive(leftCompleted || attemptedTest);
                // setActive runs first. On a fresh button its redraw is skipped because the type
                // is still null, and this call then draws with the new state.
                mButtonSingle.setActivityType(activityTypeLeft);
                // Error styling is requested only when the test was attempted but not completed.
                if (!leftCompleted && attemptedTest) {
                    mButtonSingle.setTestError(true);
                }
            } else {
                mButtonSingle.setActive(leftCompleted);
                mButtonSingle.setActivityType(activityTypeLeft);
            }
            // Gives the button a weak back-reference to this row, which callers can read through
            // getRow.
            mButtonSingle.setRow(this);

        } else {

            mLayoutSingle.setVisibility(GONE);
            mLayoutDouble.setVisibility(VISIBLE);

            mButtonLeft.setActive(leftCompleted);
            mButtonLeft.setActivityType(activityTypeLeft);

            mButtonRight.setActive(rightCompleted);
            mButtonRight.setActivityType(activityTypeRight);

            // Both visible buttons get a weak back-reference to this row.
            mButtonLeft.setRow(this);
            mButtonRight.setRow(this);
        }
    }

    /**
     * Gets a row with the activity to display.
     */
    public static ActivityLauncherRow getActivityLauncherRow(Context context, View convertView,
            ActivityType activityTypeLeft, boolean leftCompleted, ActivityType activityTypeRight,
            boolean rightCompleted, boolean attemptedTest) {

        ActivityLauncherRow row;

        // Reuses the recycled view only when it is a row, and otherwise builds a new one. Either
        // way the row is fully set up again below.
        if ((convertView != null) && (convertView instanceof ActivityLauncherRow)) {
            row = (ActivityLauncherRow) convertView;
        } else {
            row = new ActivityLauncherRow(context);
        }

        row.setActivityTypes(activityTypeLeft, leftCompleted, activityTypeRight, rightCompleted, attemptedTest);

        return row;
    }
}
