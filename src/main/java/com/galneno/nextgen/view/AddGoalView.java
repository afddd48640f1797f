/*
 * A list row built in code that shows the "add a new goal" text in blue, with an add icon on its
 * left. The 16 dp padding is turned into pixels for the screen density; at density 2 it becomes 32
 * px, used on every side and between icon and text.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.galneno.englishforbusiness.R;

/**
 * The "add a goal" row under the course list.
 */
public class AddGoalView extends TextView {

    public AddGoalView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setCompoundDrawablePadding(padding);
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_add_blue_transparent, 0, 0, 0);
        setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
        setText(R.string.homepage_add_a_new_goal);
    }
}
