/*
 * Provides a bottom menu for resetting progress. Its cancel and reset buttons forward their clicks
 * to a listener supplied through setListener. The click handlers call that listener with no null
 * check, so it must be set before either button can be clicked. Dismissing the menu clears the
 * listener.
 */
package com.galneno.nextgen.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.InjectView;

import com.galneno.englishforbusiness.R;

public class ResetMenuFragment extends BottomMenuFragment {
    public static final int SLIDE_DURATION = 333;

    @InjectView(R.id.button_close)
    protected View mButtonClose;

    @InjectView(R.id.button_cancel)
    protected View mButtonCancel;

    @InjectView(R.id.button_reset)
    protected View mButtonReset;

    ResetMenuListener mListener;


    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        // The superclass setup runs before the buttons are wired, so the bottom menu's own view
        // handling is in place first.
        super.onViewCreatedValidated(view, savedInstanceState);
        mButtonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.didSelectShareCancel();
            }
        });
        mButtonReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.didSelectResetProgress();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.menu_reset;
    }

    public void setListener(ResetMenuListener listener) {
        mListener = listener;
    }

    @Override
    public void dismiss() {
        // Clearing the listener drops this menu's reference to the caller once the menu is
        // dismissed.
        mListener = null;
        super.dismiss();
    }

    /**
     * Implemented by whoever shows the menu; each method matches one of the two buttons wired in
     * onViewCreatedValidated.
     */
    public interface ResetMenuListener {

        public void didSelectResetProgress();

        public void didSelectShareCancel();

    }
}
