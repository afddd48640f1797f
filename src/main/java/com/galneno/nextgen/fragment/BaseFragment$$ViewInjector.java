/*
 * Finds the view with id container in the source and stores it, cast to ViewGroup, in
 * BaseFragment's mContainer field.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class BaseFragment$$ViewInjector {
    public static void inject(Views.Finder finder, final BaseFragment target, Object source) {
        View view;
        view = finder.findById(source, R.id.container);
        target.mContainer = (ViewGroup) view;
    }
}
