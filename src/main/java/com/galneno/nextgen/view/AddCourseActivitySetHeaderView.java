/*
 * Header for a course's activity-set list: it inflates its layout, binds the two text views, and
 * copies the course title and description into them once, at construction. It offers no way to
 * show a different course later.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.CourseModel;

public class AddCourseActivitySetHeaderView extends FrameLayout {

    @InjectView(R.id.title_text)
    RosettaTextView mTextViewTitle;
    @InjectView(R.id.subtitle_text)
    RosettaTextView mTextViewSubtitle;

    /**
     * course must be non-null, since both its title and description are read during construction.
     */
    public AddCourseActivitySetHeaderView(final Context context, CourseModel course) {
        super(context);

        init(context, course);
    }

    private void init(Context context, CourseModel course) {
        View view = View.inflate(context, R.layout.view_add_goal_activity_set_header, null);
        addView(view);
        Views.inject(this, view);

        mTextViewTitle.setText(course.getTitle());
        mTextViewSubtitle.setText(course.getCourseDescription());
    }
}
