/*
 * Shows the reviewer line at the top of a feedback item. Each constructor inflates the header
 * layout and binds the reviewer text view. setFeedback keeps the model and calls updateLayouts to
 * write the name. The static factory builds a new view and applies the feedback in one step.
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
import com.galneno.nextgen.data.model.FeedbackModel;

public class FeedbackHeaderView extends FrameLayout {
    @InjectView(R.id.text_reviewer)
    TextView mTextReviewer;

    private FeedbackModel mFeedback;

    public FeedbackHeaderView(Context context) {
        super(context);
        init(context);
    }

    public FeedbackHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedbackHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_feedback_header, null);
        addView(view);

        Views.inject(this, view);
    }

    public void setFeedback(FeedbackModel feedback) {
        this.mFeedback = feedback;

        updateLayouts();
    }

    private void updateLayouts() {
        // Joins first name and last initial with one space; a null part prints as the word null,
        // and a null feedback throws NullPointerException here.
        mTextReviewer.setText(String.format("%s %s", mFeedback.getFirstName(), mFeedback.getLastInitial()));
    }

    public static FeedbackHeaderView getFeedbackHeaderView(Context context, FeedbackModel feedback) {
        FeedbackHeaderView headerView = new FeedbackHeaderView(context);
        headerView.setFeedback(feedback);
        return headerView;
    }
}
