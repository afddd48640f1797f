/*
 * Binds the home page's layout views to the fields of a HomePageFragment. The base fragment's
 * bindings are applied first, then each view is looked up by its resource id through the finder on
 * the given source and stored in the matching field. Lookups run in a fixed order, and no lookup
 * depends on another.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class HomePageFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final HomePageFragment target, Object source) {
    // Runs first so the fields declared in BaseFragment are filled before the home-specific ones.
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, R.id.layout_top);
    target.mLayoutTop = view;
    view = finder.findById(source, R.id.layout_top_no_goals);
    target.mLayoutTopNoGoals = view;
    view = finder.findById(source, R.id.layout_top_goal);
    target.mLayoutTopGoal = view;
    view = finder.findById(source, R.id.layout_top_all_complete);
    target.mLayoutTopAllComplete = view;
    view = finder.findById(source, R.id.image_view);
    // The view is cast to ImageView or TextView as the field needs, so a layout view of another
    // type throws ClassCastException here.
    target.mImageView = (ImageView) view;
    view = finder.findById(source, R.id.button_action);
    target.mButtonAction = (TextView) view;
    view = finder.findById(source, R.id.text_first_body);
    target.mTextFirstBody = (TextView) view;
    view = finder.findById(source, R.id.text_add_goal);
    target.mTextAddGoal = (TextView) view;
    view = finder.findById(source, R.id.text_course_type);
    target.mTextCourseType = (TextView) view;
    view = finder.findById(source, R.id.text_course_title);
    target.mTextCourseTitle = (TextView) view;
    view = finder.findById(source, R.id.text_activity_set_title);
    target.mTextActivitySetTitle = (TextView) view;
    view = finder.findById(source, R.id.text_completed_goal);
    target.mTextCompletedGoal = (TextView) view;
    view = finder.findById(source, R.id.layout_bottom);
    target.mLayoutBottom = view;
    view = finder.findById(source, R.id.layout_bottom_text);
    target.mLayoutBottomText = view;
    view = finder.findById(source, R.id.layout_bottom_time);
    target.mLayoutBottomTime = view;
    view = finder.findById(source, R.id.layout_bottom_time_only);
    target.mLayoutBottomTimeOnly = view;
    view = finder.findById(source, R.id.text_bottom_title);
    target.mTextBottomTitle = (TextView) view;
    view = finder.findById(source, R.id.text_time_month);
    target.mTextTimeMonth = (TextView) view;
    view = finder.findById(source, R.id.text_time_total);
    target.mTextTimeTotal = (TextView) view;
  }
}
