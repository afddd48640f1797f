/*
 * A custom action bar that inflates its layout into itself and exposes setters to show, hide and
 * wire a title, a left button, a right button with a numeric badge, and a right text label. The
 * left button also toggles a menu state. mActivityMenuActive holds that state, and
 * setLeftMenuActive swaps the button icon, shows or hides the left label and changes the left
 * background. setButtonLeft resets the menu to inactive each time it is called.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActionBarView extends LinearLayout {

    @InjectView(R.id.title_text) TextView mTitleText;
    @InjectView(R.id.button_left) ImageView mButtonLeft;
    @InjectView(R.id.button_right) ImageView mButtonRight;
    @InjectView(R.id.label_notification_right) TextView mLabelNotificationRight;
    @InjectView(R.id.label_left) TextView mLabelLeft;
    @InjectView(R.id.label_right) TextView mLabelRight;
    @InjectView(R.id.layout_right) View mLayoutRight;
    @InjectView(R.id.layout_left) View mLayoutLeft;

    /**
     * Written only inside synchronized(this) in toggleLeftMenu and setLeftMenuActive.
     * isLeftMenuActive reads it without the lock.
     */
    private boolean mActivityMenuActive = false;

    public ActionBarView(Context context) {
        super(context);
        init(context);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActionBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The layout is attached with this view as root, so the inject call that follows can find
        // the ids inside it. Injecting before inflating would leave every field unset.
        LayoutInflater.from(context).inflate(R.layout.menu_action_bar, this);
        Views.inject(this, this);
    }

    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    public void setButtonLeft(int drawableId, View.OnClickListener clickListener) {
        // Resetting the menu first also sets the static pause icon. A positive drawableId then
        // replaces it; otherwise the button is hidden with that icon.
        setLeftMenuActive(false);
        if (drawableId > 0) {
            mButtonLeft.setImageResource(drawableId);
            mButtonLeft.setOnClickListener(clickListener);
            mButtonLeft.setVisibility(View.VISIBLE);
        }
        else {
            mButtonLeft.setOnClickListener(null);
            // INVISIBLE keeps the button's space in the row, unlike GONE.
            mButtonLeft.setVisibility(View.INVISIBLE);
        }
    }

    public void setButtonRight(int drawableId, int notificationCount, View.OnClickListener clickListener) {
        if (drawableId > 0) {
            mButtonRight.setImageResource(drawableId);
            mButtonRight.setOnClickListener(clickListener);
            mButtonRight.setVisibility(View.VISIBLE);
        }
        else {
            mButtonRight.setOnClickListener(null);
            mButtonRight.setVisibility(View.INVISIBLE);
        }
        // The badge is updated even when the right button is hidden.
        updateNotificationCount(notificationCount);
    }

    public void setRightHidden(boolean hidden){
        if(hidden){
            mLayoutRight.setVisibility(View.GONE);
        }else{
            mLayoutRight.setVisibility(View.VISIBLE);
        }
    }

    public void updateNotificationCount(int notificationCount) {
        // Zero or a negative count hides the badge; 3 shows the text "3".
        if (notificationCount > 0) {
            mLabelNotificationRight.setText("" + notificationCount);
            mLabelNotificationRight.setVisibility(View.VISIBLE);
        }
        else {
            mLabelNotificationRight.setVisibility(View.GONE);
        }
    }

    public void setLabelRight(String rightActionBarLabel, View.OnClickListener clickListener){
        // Null hides the label and drops its listener. An empty string still shows an empty label.
        if(rightActionBarLabel == null){
            mLabelRight.setVisibility(View.GONE);
            mLabelRight.setOnClickListener(null);
        }
        else{
            mLabelRight.setText(rightActionBarLabel);
            mLabelRight.setVisibility(View.VISIBLE);
            mLabelRight.setOnClickListener(clickListener);
        }
    }

    public void toggleLeftMenu() {
        // Reading and flipping the flag happen under one lock. setLeftMenuActive takes the same
        // lock again, which Java monitors allow.
        synchronized (this) {
            setLeftMenuActive(!mActivityMenuActive);
        }
    }

    public void setLeftMenuActive(boolean active) {
        synchronized (this) {
            mActivityMenuActive = active;

            // Active state shows the left label, the active icon and a black left background.
            // Inactive state reverses all three with a transparent background.
            if (mActivityMenuActive) {
                mLabelLeft.setVisibility(View.VISIBLE);
                mButtonLeft.setImageResource(R.drawable.pause_menu_icon_active);
                mLayoutLeft.setBackgroundColor(getContext().getResources().getColor(R.color.black));
            }
            else {
                mLabelLeft.setVisibility(View.GONE);
                mButtonLeft.setImageResource(R.drawable.pause_menu_icon_static);
                mLayoutLeft.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            }
        }
    }

    public boolean isLeftMenuActive() {
        return mActivityMenuActive;
    }

    public void enableButtonLeft(boolean enable) {
        mButtonLeft.setEnabled(enable);
        // A disabled button is drawn at half opacity.
        if (enable)
            mButtonLeft.setAlpha(1.0f);
        else
            mButtonLeft.setAlpha(0.5f);

    }
}
