/*
 * Finds the text_instruction view in the source through the Butter Knife finder and stores it,
 * cast to TextView, in target.mTextInstructions.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class BaseActivityStepView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.BaseActivityStepView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_instruction);
    target.mTextInstructions = (TextView) view;
  }
}
