/*
 * Binds the row layout's children to ActivityLauncherRow: the three launcher buttons, cast to
 * ActivityLauncherButton, and the single and double containers, kept as plain View. A cast throws
 * ClassCastException if the layout puts another view type under one of those ids.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActivityLauncherRow$$ViewInjector {
    public static void inject(Views.Finder finder, final ActivityLauncherRow target, Object source) {
        View view;
        view = finder.findById(source, R.id.launcher_left);
        target.mButtonLeft = (com.galneno.nextgen.view.ActivityLauncherButton) view;
        view = finder.findById(source, R.id.launcher_right);
        target.mButtonRight = (com.galneno.nextgen.view.ActivityLauncherButton) view;
        view = finder.findById(source, R.id.launcher_single);
        target.mButtonSingle = (com.galneno.nextgen.view.ActivityLauncherButton) view;
        view = finder.findById(source, R.id.layout_single);
        target.mLayoutSingle = view;
        view = finder.findById(source, R.id.layout_double);
        target.mLayoutDouble = view;
    }
}
