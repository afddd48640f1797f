/*
 * A FrameLayout panel that inflates its own layout, binds its child views and reports one tap on
 * the next button to a listener. A caller sets the listener with setListener and may change the
 * button text with setButtonNextTitle. On the first tap while a listener is set, the listener
 * fires, and then the click handler and the listener are both dropped, so later taps do nothing.
 * onOrientationChange switches the complete container's margins between the landscape and portrait
 * dimension resources.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ResponseSubmittedView extends FrameLayout {

    @InjectView(R.id.container)
    View mContainer;
    @InjectView(R.id.button_next)
    TextView mButtonNext;
    @InjectView(R.id.complete_container)
    ViewGroup mCompleteContainer;

    public interface ResponseSubmittedListener {
        void onNextSelected();
    }

    /**
     * Null until setListener is called and cleared again after the first tap is delivered; while
     * it is null, taps on the next button are ignored.
     */
    private ResponseSubmittedListener mListener;

    public void setListener(ResponseSubmittedListener listener) {
        mListener = listener;
    }

    public ResponseSubmittedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ResponseSubmittedView(Context context) {
        super(context);
        init(context);
    }

    public ResponseSubmittedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Every constructor calls this. It inflates the layout with no parent, adds it as the only
     * child and then binds the fields; the click handlers can only be attached after binding,
     * because the fields are null before it.
     */
    private void init(Context context) {
        final View view = View.inflate(context, R.layout.view_response_submitted, null);
        addView(view);

        Views.inject(this, view);

        // An empty handler makes the container clickable, so it consumes taps on it.
        mContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Do nothing
            }
        });

        mButtonNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (mListener != null) {
                    mListener.onNextSelected();

                    // Dropping the handler and the listener after one call means a quick second
                    // tap cannot fire onNextSelected twice.
                    mButtonNext.setOnClickListener(null);
                    mListener = null;
                }
            }
        });
    }

    public void setButtonNextTitle(final String title) {
        mButtonNext.setText(title);
    }

    public void onOrientationChange(final int orientation) {
        // The cast expects the complete container's parent to be a LinearLayout; any other parent
        // makes it throw ClassCastException.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mCompleteContainer.getLayoutParams();

        // Any value other than landscape, including undefined or square, gets the portrait
        // margins.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_landscape_horizontal),
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_landscape_vertical),
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_landscape_horizontal),
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_landscape_vertical));
        } else {
            layoutParams.setMargins(
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_portrait_horizontal),
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_portrait_vertical),
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_portrait_horizontal),
                    getResources().getDimensionPixelSize(R.dimen.modal_padding_portrait_vertical));
        }

        // Setting the params again requests a new layout pass, so the changed margins take effect.
        mCompleteContainer.setLayoutParams(layoutParams);
    }

}
