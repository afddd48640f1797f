/*
 * Shows one rubric category as a label with a five-star score. Each instance first gets its
 * DataManager from the application object graph, then inflates and binds its layout.
 * setCategoryScore then looks up the category's rubric criteria and, only if some are found,
 * updateLayouts fills the label, stars and label color. getFeedbackRatingView combines
 * construction and setCategoryScore in one call.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.data.model.RubricCriteriaModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class FeedbackRatingView extends FrameLayout {

    @Inject DataManager dataManager;

    @InjectView(R.id.text_category) TextView mTextCategory;

    @InjectView(R.id.star_0) ImageView mImageView0;

    @InjectView(R.id.star_1) ImageView mImageView1;

    @InjectView(R.id.star_2) ImageView mImageView2;

    @InjectView(R.id.star_3) ImageView mImageView3;

    @InjectView(R.id.star_4) ImageView mImageView4;

    private FeedbackModel mFeedback;
    private String mCategoryKey;
    private RubricCriteriaModel mRubricCriteriaModel;
    private int mScore;
    private boolean mSelected;


    private String mCategory;
    /**
     * Holds the five star images in display order, so list index i is star i.
     */
    private ArrayList<ImageView> mStarViews;

    public FeedbackRatingView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Injection must come first because setCategoryScore reads dataManager.
        RootObjectGraph.inject(context.getApplicationContext(), this);
        View view = View.inflate(context, R.layout.view_feedback_rating, null);
        addView(view);
        // Binds the @InjectView fields from the inflated child view; the star fields are read
        // right after this.
        Views.inject(this, view);

        mStarViews = new ArrayList<ImageView>();
        mStarViews.add(mImageView0);
        mStarViews.add(mImageView1);
        mStarViews.add(mImageView2);
        mStarViews.add(mImageView3);
        mStarViews.add(mImageView4);
    }

    public void setCategoryScore(FeedbackModel feedback, String category, int score,
                                 boolean selected) {
        mFeedback = feedback;
        mCategoryKey = category;
        mScore = score;
        mSelected = selected;

        // Criteria are keyed by the feedback's activity set id, question index and activity type
        // plus the category key, so feedback must be non-null.
        mRubricCriteriaModel = dataManager
                .getRubricCriteria(mFeedback.getActivitySetId(), mFeedback.getQuestionIndex(),
                        mFeedback.getActivityType(), mCategoryKey);

        // When no criteria match, nothing is redrawn. The inflated layout keeps its defaults, and
        // the score and selected flag are stored but not shown.
        if (mRubricCriteriaModel != null) {
            mCategory = mRubricCriteriaModel.getName();

            updateLayouts();
        }
    }

    private void updateLayouts() {
        mTextCategory.setText(mCategory);

        for (int i = 0; i < mStarViews.size(); i++) {
            ImageView starView = mStarViews.get(i);
            // With mScore 3, stars 0 to 2 are full and 3 to 4 are empty. A score of 0 or below
            // empties every star, and 5 or above fills all five.
            if (i >= mScore) {
                starView.setImageResource(R.drawable.star_empty);
            } else {
                starView.setImageResource(R.drawable.star_full);
            }
        }

        // A selected category's label is black; any other is link blue.
        if (mSelected) {
            mTextCategory.setTextColor(getResources().getColor(R.color.black));
        } else {
            mTextCategory.setTextColor(getResources().getColor(R.color.link_blue));
        }
    }

    public static FeedbackRatingView getFeedbackRatingView(FeedbackModel feedback, Context context,
                                                           String category, int score,
                                                           boolean selected) {
        FeedbackRatingView ratingView = new FeedbackRatingView(context);
        ratingView.setCategoryScore(feedback, category, score, selected);
        return ratingView;
    }
}
