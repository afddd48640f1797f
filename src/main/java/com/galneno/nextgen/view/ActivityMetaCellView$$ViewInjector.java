/*
 * Binds each view field of an ActivityMetaCellView to its child in an inflated layout. For every
 * layout id, finder.findById looks the view up under source, casts it to the field's type and
 * stores it on target. ActivityMetaCellView.init reaches this through Views.inject, passing its
 * freshly inflated layout as source, so all thirteen fields are filled during construction.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActivityMetaCellView$$ViewInjector {
    public static void inject(Views.Finder finder, final ActivityMetaCellView target, Object source) {
        View view;
        view = finder.findById(source, R.id.content_blocker);
        target.mContentBlocker = view;
        // Each cast is checked at run time, so a layout whose view under this id has a different
        // type fails here with a ClassCastException.
        target.mContainer = (ViewGroup) finder.findById(source, R.id.container);
        target.mAnimationContainer = (ViewGroup) finder.findById(source, R.id.animation_container);
        target.mCellFront = (View) finder.findById(source, R.id.cell_front);
        target.mCellBack = (View) finder.findById(source, R.id.cell_back);
        target.mTextViewContentSize = (TextView) finder.findById(source, R.id.text_view_content_size);
        target.mTextViewTitle = (TextView) finder.findById(source, R.id.title_text);
        target.mProgressActivitySet = (CourseProgressWheel) finder.findById(source, R.id.progress_widget);
        target.mButtonDownload = (DownloadProgressButton) finder.findById(source, R.id.button_download);
        target.mLayoutTestInfo = (View) finder.findById(source, R.id.layout_test_info);
        target.mTextTestProgress = (TextView) finder.findById(source, R.id.text_view_test_progress);
        target.mTextTestAction = (TextView) finder.findById(source, R.id.text_view_test_action);
        target.mImageTestPassed = (ImageView) finder.findById(source, R.id.image_test_passed);
    }
}
