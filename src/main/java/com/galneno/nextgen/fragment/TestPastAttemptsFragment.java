/*
 * Shows a blank layout titled with the past-score string, and does nothing once its view is
 * created.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galneno.englishforbusiness.R;

/**
 * Registered in the object graph's injects; no screen opens it yet.
 */
public class TestPastAttemptsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    public String getLayoutTitle(Context context) {
        return context.getString(R.string.past_scores_last_score);
    }

    /**
     * Left empty, so the view stays as it was inflated.
     */
    @Override
    protected void onViewCreatedValidated(View view, Bundle savedInstanceState) {
    }
}
