/*
 * Runs an in-activity menu with close, home, restart and lessons choices, and a confirm panel that
 * takes the options panel's place before a choice is carried out. A click on home, restart or
 * lessons records the choice in mOptionSelection and shows the confirm panel. Cancel swaps the
 * panels back, while OK dismisses the menu and then acts on the recorded choice. Restart reaches
 * the pager fragment through a weak reference given by setPagerFragment. Every dismiss also
 * reports to the main activity that the menu is gone.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.InjectView;

import com.galneno.englishforbusiness.R;

import java.lang.ref.WeakReference;

public class ActivityMenuFragment extends BaseFragment {

    /**
     * The action the OK button will carry out; chosen by the option clicks before the confirm
     * panel is shown.
     */
    private enum OptionSelection {
        OPTION_SELECTION_RESTART,
        OPTION_SELECTION_HOME,
        OPTION_SELECTION_LESSONS;
    }

    @Override
    public String getLayoutTitle(Context context) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.menu_activity;
    }

	@Override
	public void onArgumentsSet(Bundle arguments) {
		super.onArgumentsSet(arguments);
	}

    /**
     * Held weakly so the menu does not keep the pager fragment alive; it is null until set and may
     * be cleared, and both cases are checked before a restart.
     */
    WeakReference<ActivityPagerFragment> mPagerFragment;

    public void setPagerFragment(ActivityPagerFragment pagerFragment) {
        mPagerFragment = new WeakReference<ActivityPagerFragment>(pagerFragment);
    }

    @InjectView(R.id.button_close)
    View mButtonClose;
    @InjectView(R.id.layout_home)
    View mLayoutHome;
    @InjectView(R.id.layout_lessons)
    View mLayoutLessons;
    @InjectView(R.id.layout_restart)
    View mLayoutRestart;
    @InjectView(R.id.layout_options)
    View mLayoutOptions;
    @InjectView(R.id.layout_confirm)
    View mLayoutConfirm;
    @InjectView(R.id.button_ok)
    View mButtonOk;
    @InjectView(R.id.button_cancel)
    View mButtonCancel;

    /**
     * Written by the home, restart and lessons handlers and read by the OK handler's switch.
     */
    private OptionSelection mOptionSelection;

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {


        // Back is caught by the key listener below, which dismisses the menu itself.
        setCancelable(false);


        // The root view must be focusable in touch mode to receive the key events the back
        // listener needs.
        getView().setFocusableInTouchMode(true);
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The listener is removed before dismissing so a repeated back event cannot
                    // call dismiss a second time.
                    getView().setOnKeyListener(null);
                    dismiss();
                    handled = true;
                }

                // Keys other than back return false so other handlers can still receive them.
                return handled;
            }
        });

        mButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close pops the fragment directly; no option is recorded and no confirmation is
                // shown.
                popFragment();
            }
        });

        mLayoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionSelection = OptionSelection.OPTION_SELECTION_HOME;
                showConfirm();
            }
        });

        mLayoutRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionSelection = OptionSelection.OPTION_SELECTION_RESTART;
                showConfirm();
            }
        });

        mLayoutLessons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOptionSelection = OptionSelection.OPTION_SELECTION_LESSONS;
                showConfirm();
            }
        });

        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideConfirm();
            }
        });

        mButtonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is dismissed first, then the recorded choice is carried out through the
                // main activity or the pager fragment.
                dismiss();
                switch (mOptionSelection) {
                    case OPTION_SELECTION_HOME:
                        getMainActivity().returnToHome();
                        break;
                    case OPTION_SELECTION_RESTART:
                        //restart lesson here
                        if (mPagerFragment != null && mPagerFragment.get() != null) {
                            mPagerFragment.get().restartActivity();
                        }
                        break;
                    case OPTION_SELECTION_LESSONS:
                        getMainActivity().popFragment();
                        break;
                }
            }
        });

    }


    /**
     * GONE rather than INVISIBLE, so the hidden options panel takes no layout space while the
     * confirm panel shows.
     */
    private void showConfirm() {

        mLayoutOptions.setVisibility(View.GONE);
        mLayoutConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showConfirm; the recorded choice is left as it is and is overwritten by the next
     * option click.
     */
    private void hideConfirm() {

        mLayoutOptions.setVisibility(View.VISIBLE);
        mLayoutConfirm.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // getMainActivity may return null, and then the notice is skipped; when sent, it follows
        // the base dismiss.
        if (getMainActivity() != null) {
            getMainActivity().didDismissActivityMenu();
        }
    }
}
