/*
 * Fills the eight child-view fields of an ActionBarView by looking each id up through the
 * ButterKnife finder in the given source. Views are cast to ImageView or TextView where the field
 * needs it. ActionBarView.init calls this through Views.inject(this, this) after inflating its
 * layout, so the ids are looked up in that layout.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActionBarView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ActionBarView target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_right);
    target.mLayoutRight = view;
    view = finder.findById(source, R.id.button_left);
    // The cast throws ClassCastException if the view found under this id is not an ImageView.
    target.mButtonLeft = (ImageView) view;
    view = finder.findById(source, R.id.button_right);
    target.mButtonRight = (ImageView) view;
    view = finder.findById(source, R.id.title_text);
    target.mTitleText = (TextView) view;
    view = finder.findById(source, R.id.label_right);
    target.mLabelRight = (TextView) view;
    view = finder.findById(source, R.id.layout_left);
    target.mLayoutLeft = view;
    view = finder.findById(source, R.id.label_left);
    target.mLabelLeft = (TextView) view;
    view = finder.findById(source, R.id.label_notification_right);
    target.mLabelNotificationRight = (TextView) view;
  }
}
