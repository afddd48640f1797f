/*
 * A gray list row holding the lessons table header text. Its horizontal padding is 16 dp and its
 * vertical padding half that; at density 2 that is 32 px on the sides and 16 px above and below.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.AbsListView;
import android.widget.TextView;

import com.galneno.englishforbusiness.R;

/**
 * The column title above a course's lessons.
 */
public class CourseColumnHeaderView extends TextView {

    public CourseColumnHeaderView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        setPadding(padding, padding / 2, padding, padding / 2);
        setTextColor(getResources().getColor(R.color.gray));
        setText(R.string.lessons_table_header);
    }
}
