/*
 * Binds the views of an ActivityPagerFragment layout to its fields. The base fragment's views are
 * bound first. Then each id is looked up in source through the finder and cast to the type of the
 * matching field.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Views;

import com.galneno.nextgen.view.ActivityViewPager;
import com.galneno.nextgen.view.PromptSlideUpButtonBarView;
import com.galneno.nextgen.view.SlideDownHelpView;
import com.galneno.nextgen.view.SwipeAnimationView;
import com.galneno.sso.R;

public class ActivityPagerFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final ActivityPagerFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    // The progress bar id comes from the com.galneno.sso resource class, while the other ids come
    // from com.galneno.englishforbusiness, matching the annotations on the fragment's fields.
    view = finder.findById(source, R.id.progress_bar);
    target.mProgressBar = (ProgressBar) view;
    view = finder.findById(source, com.galneno.englishforbusiness.R.id.view_pager);
    target.mViewPager = (ActivityViewPager) view;
    view = finder.findById(source, com.galneno.englishforbusiness.R.id.button_slide_up);
    target.mSlideUpButton = (PromptSlideUpButtonBarView) view;
    view = finder.findById(source, com.galneno.englishforbusiness.R.id.slide_down_help_view);
    target.mSlideDownHelpView = (SlideDownHelpView) view;
    view = finder.findById(source, com.galneno.englishforbusiness.R.id.swipe_animation_view);
    target.mSwipeAnimationView = (SwipeAnimationView) view;
  }
}
