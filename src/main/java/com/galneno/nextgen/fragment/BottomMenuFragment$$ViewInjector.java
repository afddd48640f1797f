/*
 * Binds BottomMenuFragment's views: it first runs the BaseFragment injector so mContainer is
 * filled, then looks up three ids in the source and stores the container, menu content and close
 * button as plain Views.
 */
package com.galneno.nextgen.fragment;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class BottomMenuFragment$$ViewInjector {
    public static void inject(Views.Finder finder, final BottomMenuFragment target, Object source) {
        BaseFragment$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findById(source, R.id.layout_container);
        target.mLayoutContainer = view;
        view = finder.findById(source, R.id.bottom_menu_content);
        target.mBottomMenuContent = view;
        view = finder.findById(source, R.id.button_close);
        target.mButtonClose = view;
    }
}
