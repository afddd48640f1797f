/*
 * Looks up the four candidate views by resource id through the Butter Knife finder, casts each to
 * TextView and assigns them in order to option1 through option4 of the candidate view.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ChickasawKeyboardCandidateView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ChickasawKeyboardCandidateView target, Object source) {
    View view;
    view = finder.findById(source, R.id.cic_1);
    target.option1 = (TextView) view;
    view = finder.findById(source, R.id.cic_2);
    target.option2 = (TextView) view;
    view = finder.findById(source, R.id.cic_3);
    target.option3 = (TextView) view;
    view = finder.findById(source, R.id.cic_4);
    target.option4 = (TextView) view;
  }
}
