/*
 * Shows a failure message. Every constructor inflates the failed-feedback layout into this frame
 * and binds its reason text view, after which setReason writes the text. The static factory builds
 * a new view each time and sets its reason, so callers get a filled view in one call.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class FeedbackFailedView extends FrameLayout {
    @InjectView(R.id.text_reason)
    TextView mTextReason;

    public FeedbackFailedView(Context context) {
        super(context);
        init(context);
    }

    public FeedbackFailedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedbackFailedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_feedback_failed, null);
        addView(view);

        Views.inject(this, view);
    }

    /**
     * Can be called again at any time to replace the text, since it only sets the bound TextView.
     */
    public void setReason(String reason) {
        mTextReason.setText(reason);
    }

    public static FeedbackFailedView getFeedbackFailedView(Context context, String reason) {
        FeedbackFailedView failedView = new FeedbackFailedView(context);
        failedView.setReason(reason);
        return failedView;
    }
}
