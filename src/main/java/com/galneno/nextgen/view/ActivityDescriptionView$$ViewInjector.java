/*
 * Looks up each child view of ActivityDescriptionView by resource id in the given source and
 * stores it in the matching package-visible field of the target, casting it to that field's
 * declared type. Views.inject in ActivityDescriptionView.init reaches this class and passes the
 * freshly inflated description layout as the source. Every field the view later reads is set here,
 * so the view's fields are unusable until this has run.
 */
package com.galneno.nextgen.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.todddavies.components.progressbar.ProgressWheel;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Holds a single static entry point; it keeps no state between calls, so each call rebinds every
 * field from the source it is given.
 */
public class ActivityDescriptionView$$ViewInjector {
  /**
   * The finder decides how source is searched; here source is the inflated layout. One local
   * variable is reused for every lookup. Each cast throws ClassCastException if the layout holds a
   * different widget type under that id.
   */
  public static void inject(Views.Finder finder, final ActivityDescriptionView target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    target.mTitleText = (TextView) view;
    view = finder.findById(source, R.id.description_text);
    target.mDescriptionText = (TextView) view;
    view = finder.findById(source, R.id.objectives_text);
    target.mObjectivesText = (TextView) view;
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (ImageView) view;
    view = finder.findById(source, R.id.header_image_view);
    target.mHeaderImageView = (ImageView) view;
    view = finder.findById(source, R.id.test_background_image_view);
    target.mTestBackgroundImageView = (ImageView) view;
    // Stored as a plain View with no cast, so any widget type under this id is accepted; the same
    // holds for the spacer, clip and best-left layout fields.
    view = finder.findById(source, R.id.gradient_course);
    target.mGradientCourse = view;
    view = finder.findById(source, R.id.scroll_view);
    target.mScrollView = (ScrollView) view;
    view = finder.findById(source, R.id.layout_scroll_content);
    target.mLayoutScrollContent = (ViewGroup) view;
    view = finder.findById(source, R.id.layout_test_attempts);
    target.mLayoutTestAttempts = (ViewGroup) view;
    view = finder.findById(source, R.id.layout_test_attempts_left);
    target.mLayoutTestAttemptsLeft = (ViewGroup) view;
    view = finder.findById(source, R.id.container_description);
    target.mContainerDescription = (LinearLayout) view;
    view = finder.findById(source, R.id.container_title);
    target.mContainerTitle = (ViewGroup) view;
    view = finder.findById(source, R.id.spacer_icon);
    target.mSpacerIcon = view;
    view = finder.findById(source, R.id.clip_image_view);
    target.mClipImageView = view;
    view = finder.findById(source, R.id.layout_left);
    target.mLayoutLeft = (ViewGroup) view;
    view = finder.findById(source, R.id.layout_right);
    target.mLayoutRight = (ViewGroup) view;
    view = finder.findById(source, R.id.container_columns);
    target.mContainerColumns = (LinearLayout) view;
    view = finder.findById(source, R.id.image_view_left);
    target.mImageViewLeft = (ImageView) view;
    view = finder.findById(source, R.id.icon_left);
    target.mIconLeft = (ImageView) view;
    view = finder.findById(source, R.id.title_text_left);
    target.mTitleTextLeft = (TextView) view;
    // Only the pager and its indicator are bound here; the adapter is attached later in
    // updateLayout, and the indicator is linked to the pager there too.
    view = finder.findById(source, R.id.view_pager);
    target.mViewPager = (ViewPager) view;
    view = finder.findById(source, R.id.pager_indicator);
    target.mPageIndicator = (CirclePageIndicator) view;
    view = finder.findById(source, R.id.layout_test_best_left);
    target.mLayoutTestBestLeft = view;
    view = finder.findById(source, R.id.progress_test_last_left);
    target.mProgressTestLastLeft = (ProgressWheel) view;
    view = finder.findById(source, R.id.text_score_last_left);
    target.mTextScoreLastLeft = (TextView) view;
    view = finder.findById(source, R.id.text_score_last_left_status);
    target.mTextScoreLastLeftStatus = (TextView) view;
    view = finder.findById(source, R.id.text_score_last_left_date);
    target.mTextScoreLastLeftDate = (TextView) view;
    view = finder.findById(source, R.id.progress_test_best_left);
    target.mProgressTestBestLeft = (ProgressWheel) view;
    view = finder.findById(source, R.id.text_score_best_left);
    target.mTextScoreBestLeft = (TextView) view;
    view = finder.findById(source, R.id.text_score_best_left_status);
    target.mTextScoreBestLeftStatus = (TextView) view;
    view = finder.findById(source, R.id.text_score_best_left_date);
    target.mTextScoreBestLeftDate = (TextView) view;
  }
}
