/*
 * Shows one activity set in a list row as its index and title, inflating its layout once per
 * instance and rebinding when a list recycles the row. getActivitySetView reuses a matching
 * convertView or creates a new one. setActivity then stores the data and refreshes the two text
 * fields.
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
import com.galneno.nextgen.data.model.ActivitySetModel;

public class AddCourseActivitySetCellView extends FrameLayout {

    @InjectView(R.id.text_view_row)
    TextView mTextViewRow;
    @InjectView(R.id.text_view_title)
    TextView mTextViewTitle;

    private ActivitySetModel mActivitySet;
    private int mIndex;

    public AddCourseActivitySetCellView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public AddCourseActivitySetCellView(Context context) {
        super(context);

        init(context);
    }

    public AddCourseActivitySetCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Inflates without a parent and adds the result as the only child; injection must follow so
     * the text fields exist before any setActivity call.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.cell_add_course_activity_set, null);
        addView(view);
        Views.inject(this, view);
    }

    public static View getActivitySetView(final Context context, View convertView, int index, ActivitySetModel activitySet) {
        AddCourseActivitySetCellView v;
        // A recycled view of another type is not reused, since it lacks these text fields.
        if ((convertView == null) || !(convertView instanceof AddCourseActivitySetCellView)) {
            v = new AddCourseActivitySetCellView(context);
        } else {
            v = (AddCourseActivitySetCellView) convertView;
        }
        v.setActivity(index, activitySet);
        return v;
    }

    public void setActivity(int index, ActivitySetModel activitySet) {
        mActivitySet = activitySet;
        mIndex = index;

        updateLayout();
    }

    private void updateLayout() {
        // The index is shown as decimal text, so 3 becomes "3"; activitySet must be non-null
        // because its title is read here.
        mTextViewRow.setText("" + mIndex);
        mTextViewTitle.setText(mActivitySet.getTitle());
    }
}
