/*
 * Binds an AddCourseCellView's icon, title and subtitle by looking up each id in source and
 * assigning the cast view to the matching field of the target; the cast fails if the layout holds
 * another view type under an id.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class AddCourseCellView$$ViewInjector {
  public static void inject(Views.Finder finder, final AddCourseCellView target, Object source) {
    View view;
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (ImageView) view;
    view = finder.findById(source, R.id.title_text);
    target.mTextViewTitle = (RosettaTextView) view;
    view = finder.findById(source, R.id.subtitle_text);
    target.mTextViewSubtitle = (RosettaTextView) view;
  }
}
