/*
 * A BaseFragment with the fragment_blank layout, no title, no setup once the view is validated,
 * the action bar hidden and the navigation drawer locked.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galneno.englishforbusiness.R;

public class BlankFragment extends BaseFragment {

    @Override
    public String getLayoutTitle(Context context) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        // does nothing
    }

    @Override
    public boolean shouldShowActionBar() {
        // Read by BaseFragment.onFragmentResume, which then calls showActionBar(false) on the
        // activity.
        return false;
    }

    /**
     * @return whether the navigation drawer should be locked
     */
    @Override
    public boolean shouldLockDrawer() {
        return true;
    }
}
