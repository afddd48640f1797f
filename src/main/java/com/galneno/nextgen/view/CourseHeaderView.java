/*
 * Draws a course header cell: a background image chosen for the course plus a progress wheel whose
 * text, colours and percent follow the course progress. Every constructor runs init, which injects
 * UserManager and SessionStatus, inflates the cell layout and binds the child views, so the fields
 * are ready before setCourse. setCourse and updateCourseProgress store the models, build a
 * progress model when none is given, and then both go through updateLayout, which sets sizes, the
 * image and the wheel. onViewPause and onViewResume drop and restore the image using the resource
 * id cached by updateLayout.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;

import javax.inject.Inject;

/**
 * Header cell for a course, showing its image and a progress wheel.
 */
public class CourseHeaderView extends FrameLayout {
    @Inject
    protected UserManager userManager;
    @Inject
    protected SessionStatus sessionStatus;

    @InjectView(R.id.background_image)
    ImageView mBackgroundImageView;
    @InjectView(R.id.progress_widget)
    CourseProgressWheel mProgressWheel;
    @InjectView(R.id.container)
    View mContainerView;

    private CourseModel mCourse;
    private CourseProgressModel mCourseProgress;
    private boolean mFullHeight;
    /**
     * Image resource cached by updateLayout so onViewResume can restore it; it stays 0 until a
     * course has been set.
     */
    private int mResourceId;

    public CourseHeaderView(Context context) {
        super(context);
        init(context);
    }

    public CourseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CourseHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CourseHeaderView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Injection comes first because setCourse may read sessionStatus when it builds a progress
        // model.
        RootObjectGraph.inject(context.getApplicationContext(), this);
        View view = View.inflate(context, R.layout.cell_course_header, null);
        addView(view);

        // Binds the annotated fields from the inflated child; they are null until this line, so
        // updateLayout cannot run before it.
        Views.inject(this, view);
    }

    /**
     * Reuses convertView only when it is a CourseHeaderView; null or any other view leads to a new
     * instance. Either way setCourse rebinds everything updateLayout controls.
     */
    public static CourseHeaderView getCourseHeaderView(Context context,
                                                       View convertView,
                                                       CourseModel course,
                                                       CourseProgressModel courseProgress,
                                                       boolean fullHeight) {
        CourseHeaderView v;
        if (convertView != null && convertView instanceof CourseHeaderView) {
            v = (CourseHeaderView) convertView;
        } else {
            v = new CourseHeaderView(context);
        }

        v.setCourse(course, courseProgress, fullHeight);
        return v;
    }

    public void setCourse(CourseModel course, CourseProgressModel courseProgress, boolean fullHeight) {
        mCourse = course;
        mCourseProgress = courseProgress;
        mFullHeight = fullHeight;
        // A null progress is replaced by a new model carrying this course's id and the session's
        // user id, so course must be non-null in that case.
        if (mCourseProgress == null) {
            mCourseProgress = new CourseProgressModel();
            mCourseProgress.setCourseId(mCourse.getCourseId());
            mCourseProgress.setUserId(sessionStatus.getUserId());
        }
        updateLayout();
    }

    private void updateLayout() {
        mResourceId = ResourceManager.getCourseImageResourceId(mCourse);
        if (mFullHeight) {
            // The casts assume the background image sits in a FrameLayout and the container in a
            // LinearLayout within the cell layout; other parents throw ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBackgroundImageView.getLayoutParams();
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            mBackgroundImageView.setLayoutParams(params);

            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) mContainerView.getLayoutParams();
            containerParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mContainerView.setLayoutParams(containerParams);
        } else {
            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) mContainerView.getLayoutParams();
            // Outside full height the container gets the fixed cell height dimension, converted to
            // pixels.
            containerParams.height = getResources().getDimensionPixelSize(R.dimen.cell_course_height);
            mContainerView.setLayoutParams(containerParams);
        }

        mBackgroundImageView.setImageResource(mResourceId);

        // Completion is checked before started, so a completed progress always gets the complete
        // label and style; only a started, incomplete one gets the in-progress style.
        if (mCourseProgress.isCompleted()) {
            mProgressWheel.setText(getContext().getString(R.string.rs_course_status_complete));
            mProgressWheel.setStyle(CourseProgressWheel.CourseProgressStyle.COURSE_PROGRESS_STYLE_WHITE_ON_BLUE);
        } else if (!mCourseProgress.isStarted()) {
            mProgressWheel.setText(getContext().getString(R.string.rs_course_status_not_started));
            mProgressWheel.setStyle(CourseProgressWheel.CourseProgressStyle.COURSE_PROGRESS_STYLE_BLUE_ON_WHITE);
        } else {
            mProgressWheel.setText(getContext().getString(R.string.rs_course_status_in_progress));
            mProgressWheel.setStyle(CourseProgressWheel.CourseProgressStyle.COURSE_PROGRESS_STYLE_WHITE_ON_TRANSPARENT);
        }
        // Current progress is read as a fraction and truncated to a percent: 0.456 gives 45, which
        // the wheel turns into 162 degrees.
        mProgressWheel.setProgressPercent((int) (mCourseProgress.getCurrentProgress() * 100.0f));
    }

    public void updateCourseProgress(CourseProgressModel courseProgress) {
        mCourseProgress = courseProgress;
        if (mCourseProgress == null) {
            mCourseProgress = new CourseProgressModel();
            mCourseProgress.setCourseId(mCourse.getCourseId());
            mCourseProgress.setUserId(sessionStatus.getUserId());
        }
        updateLayout();
    }

    public void onViewPause() {
        // Resource 0 clears the image while the id stays in mResourceId for onViewResume.
        mBackgroundImageView.setImageResource(0);
    }

    public void onViewResume() {
        mBackgroundImageView.setImageResource(mResourceId);
    }

    public void hide() {
        // hide and show toggle only the inner container; this outer view keeps its own visibility.
        mContainerView.setVisibility(GONE);
    }

    public void show() {
        mContainerView.setVisibility(VISIBLE);
    }
}
