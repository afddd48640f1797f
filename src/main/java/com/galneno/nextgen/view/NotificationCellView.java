/*
 * List cell for one feedback notification. It shows the activity set title, the reviewer's first
 * name and last initial, a date and a subtitle for the activity type. Its icon and text colors
 * depend on whether the item has been read. getNotificationCellView reuses a passed-in cell when
 * it can and rebinds it, redrawing every field from the model and the injected DataManager.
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
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.util.ResourceUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class NotificationCellView extends FrameLayout {
    /**
     * Filled from the application's object graph in init, before any rebinding reads it.
     */
    @Inject DataManager dataManager;
    @InjectView(R.id.image_view) ImageView mImageView;
    @InjectView(R.id.text_reviewer) TextView mTextReviewer;
    @InjectView(R.id.text_date) TextView mTextDate;
    @InjectView(R.id.text_title) TextView mTextTitle;
    @InjectView(R.id.text_subtitle) TextView mTextSubtitle;

    private FeedbackModel mNotification;

    public NotificationCellView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        // Injection comes first; then the layout is inflated without a parent, added as the only
        // child and bound.
        RootObjectGraph.inject(context.getApplicationContext(), this);

        View view = View.inflate(context, R.layout.cell_notification, null);
        addView(view);
        Views.inject(this, view);
    }

    /**
     * Reuses a recycled list view only when it is already a NotificationCellView and builds a new
     * cell otherwise; either way every field is rebound to the given notification.
     */
    public static NotificationCellView getNotificationCellView(Context context, View convertView, FeedbackModel notification) {
        NotificationCellView cellView;
        if (convertView != null && convertView instanceof NotificationCellView) {
            cellView = (NotificationCellView) convertView;
        } else {
            cellView = new NotificationCellView(context);
        }
        cellView.setNotification(notification);
        return cellView;
    }

    private void setNotification(FeedbackModel notification) {
        mNotification = notification;
        updateLayout();
    }

    private void updateLayout() {
        ActivitySetModel activitySet = dataManager.getActivitySetBasic(mNotification.getActivitySetId());
        // When the set is not found the title is cleared, so a reused cell does not keep the title
        // set before.
        if (activitySet != null) {
            mTextTitle.setText(activitySet.getTitle());
        } else {
            mTextTitle.setText("");
        }

        BaseActivityModel.ActivityType type = mNotification.getActivityType();

        // Unread items get the full icon, black reviewer and title and a gray subtitle; read items
        // get the inactive icon and lighter grays. Only the two extended activity types set an
        // icon, and other types leave the image as it was.
        if (!mNotification.isRead()) {
            switch (type) {
                case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                    mImageView.setImageResource(R.drawable.extended_speaking_inbox);
                    break;
                case ACTIVITY_TYPE_EXTENDED_WRITING:
                    mImageView.setImageResource(R.drawable.extended_writing_inbox);
                    break;
            }
            mTextReviewer.setTextColor(getResources().getColor(R.color.black));
            mTextTitle.setTextColor(getResources().getColor(R.color.black));
            mTextSubtitle.setTextColor(getResources().getColor(R.color.gray));
        } else {
            switch (type) {
                case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                    mImageView.setImageResource(R.drawable.extended_speaking_inbox_inactive);
                    break;
                case ACTIVITY_TYPE_EXTENDED_WRITING:
                    mImageView.setImageResource(R.drawable.extended_writing_inbox_inactive);
                    break;
            }
            mTextReviewer.setTextColor(getResources().getColor(R.color.gray));
            mTextTitle.setTextColor(getResources().getColor(R.color.gray));
            mTextSubtitle.setTextColor(getResources().getColor(R.color.light_gray));
        }

        mTextSubtitle.setText(ResourceUtil.getTitleForActivity(getContext(), mNotification.getActivityType()));

        mTextReviewer.setText(mNotification.getFirstName() + " " + mNotification.getLastInitial());
        // Month abbreviation and two-digit day in the default locale, followed by " >"; a new
        // formatter is built on each rebind.
        DateFormat dateFormat = new SimpleDateFormat("MMM dd");
        mTextDate.setText(dateFormat.format(mNotification.getModificationDate()) + " >");
    }
}
