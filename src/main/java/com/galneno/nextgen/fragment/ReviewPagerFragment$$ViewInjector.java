/*
 * Binds the review pager fragment's views after the base fragment's bindings: the custom activity
 * view pager, two feedback text views and the next button, typed as TextView. The detail text id
 * is assigned to the field mTextReviewFeedback.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.view.ActivityViewPager;

public class ReviewPagerFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.fragment.ReviewPagerFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findById(source, R.id.view_pager);
    target.mViewPager = (ActivityViewPager) view;
    
    view = finder.findById(source, R.id.text_feedback);
    target.mTextFeedback = (TextView) view;
    
    view = finder.findById(source, R.id.text_feedback_detail);
    target.mTextReviewFeedback = (TextView) view;
    
    view = finder.findById(source, R.id.button_next);
    target.mButtonNext = (TextView) view;
    
  }
}
