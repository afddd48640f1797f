package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

/**
 * A typesafe way to bind views to fields.
 */
public class DownloadProgressButton$$ViewInjector {

    /**
     * progress_bar comes from the com.galneno.sso resources, the other ids from this app's R.
     * The layout must declare all three with the cast types.
     */
    public static void inject(final Views.Finder finder, final DownloadProgressButton target, Object source) {

        View view;
        view = finder.findById(source, R.id.progress_download);
        target.mProgressDownload = (CourseProgressWheel) view;

        view = finder.findById(source, R.id.image_view);
        target.mImageView = (ImageView) view;

        view = finder.findById(source, com.galneno.sso.R.id.progress_bar);
        target.mProgressBar = (ProgressBar) view;

    }

}
