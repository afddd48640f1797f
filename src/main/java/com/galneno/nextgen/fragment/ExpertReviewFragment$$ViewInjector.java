/*
 * Binds each view of ExpertReviewFragment's layout to the matching field of the target. It runs
 * the base fragment's binding first, then looks up each id through the Finder against source and
 * casts the result to the field's type.
 */
package com.galneno.nextgen.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.view.FeedbackFailedView;
import com.galneno.nextgen.view.FeedbackHeaderView;
import com.galneno.nextgen.view.FeedbackReviewView;
import com.galneno.nextgen.view.SlideUpButtonBarView;
import com.galneno.nextgen.view.WrapContentGridView;
import com.viewpagerindicator.TabPageIndicator;

public class ExpertReviewFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final ExpertReviewFragment target, Object source) {
    // The base fields are bound first, so a later lookup that fails never leaves the inherited
    // fields unset.
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // If the layout has a view of another class under this id, the cast throws ClassCastException
    // here instead of failing later when the fragment uses the field.
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (ImageView) view;
    view = finder.findById(source, R.id.text_title);
    target.mTextTitle = (TextView) view;
    view = finder.findById(source, R.id.text_subtitle);
    target.mTextSubtitle = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    target.mListView = (WrapContentGridView) view;
    view = finder.findById(source, R.id.container_activity);
    target.mContainerActivity = (FrameLayout) view;
    view = finder.findById(source, R.id.layout_activity);
    // Fields declared as plain View take the found view without a cast, so any view type under
    // these ids is accepted.
    target.mLayoutActivity = view;
    view = finder.findById(source, R.id.layout_category);
    target.mLayoutCategory = view;
    view = finder.findById(source, R.id.text_category_title);
    target.mTextCategoryTitle = (TextView) view;
    view = finder.findById(source, R.id.text_category_description);
    target.mTextCategoryDescription = (TextView) view;
    view = finder.findById(source, R.id.button_close_category);
    target.mButtonCloseCategory = view;
    view = finder.findById(source, R.id.button_category_page_left);
    target.mButtonCategoryPageLeft = view;
    view = finder.findById(source, R.id.button_category_page_right);
    target.mButtonCategoryPageRight = view;
    view = finder.findById(source, R.id.view_pager);
    target.mViewPager = (ViewPager) view;
    view = finder.findById(source, R.id.tab_page_indicator);
    target.mTabPageIndicator = (TabPageIndicator) view;
    view = finder.findById(source, R.id.slide_up_bar);
    // The three feedback views below sit inside layout_feedback, and the fragment turns them on or
    // off depending on whether the feedback is complete.
    target.mSlideUpBar = (SlideUpButtonBarView) view;
    view = finder.findById(source, R.id.layout_feedback);
    target.mLayoutFeedback = view;
    view = finder.findById(source, R.id.view_feedback_header);
    target.mFeedbackHeaderView = (FeedbackHeaderView) view;
    view = finder.findById(source, R.id.view_feedback_review);
    target.mFeedbackReviewView = (FeedbackReviewView) view;
    view = finder.findById(source, R.id.view_feedback_failed);
    target.mFeedbackFailedView = (FeedbackFailedView) view;
  }
}
