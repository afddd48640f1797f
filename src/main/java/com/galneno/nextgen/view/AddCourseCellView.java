/*
 * List row for a course that shows its title, its description and an icon marking whether it is
 * chosen. getAddCourseCellView reuses a matching convertView or creates a new one, and setCourse
 * rebinds every field and the icon's click handler. In editable rows a tap on the icon flips the
 * chosen state, reports the course id and new state to the listener, and redraws; otherwise taps
 * do nothing.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.CourseModel;

import java.lang.ref.WeakReference;

public class AddCourseCellView extends FrameLayout {

    /**
     * Icon for an active course; the other constant is shown when the course is inactive.
     */
    private final int RESOURCE_SELECTED = R.drawable.checkmark_gray;
    private final int RESOURCE_UNSELECTED = R.drawable.icon_add_blue_transparent;
    @InjectView(R.id.image_view)
    ImageView mImageView;
    @InjectView(R.id.title_text)
    RosettaTextView mTextViewTitle;
    @InjectView(R.id.subtitle_text)
    RosettaTextView mTextViewSubtitle;
    private CourseModel mCourse;
    private boolean mActive;
    private boolean mEditable;
    /**
     * Only replaced when a non-null listener is passed, so otherwise a recycled row keeps its
     * earlier reference; the click handler calls the listener argument, not this field.
     */
    private WeakReference<AddCourseListener> mListener;

    public AddCourseCellView(Context context) {
        super(context);

        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.cell_add_course, null);
        addView(view);
        Views.inject(this, view);
    }

    public static AddCourseCellView getAddCourseCellView(final Context context, View convertView, CourseModel course, boolean active, boolean editable, AddCourseListener listener) {
        AddCourseCellView v;
        if ((convertView == null) || !(convertView instanceof AddCourseCellView)) {
            v = new AddCourseCellView(context);
        } else {
            v = (AddCourseCellView) convertView;
        }
        v.setCourse(course, active, editable, listener);
        return v;
    }

    public void setCourse(final CourseModel course, boolean active, boolean editable, final AddCourseListener listener) {
        mCourse = course;
        mActive = active;
        mEditable = editable;

        if (listener != null)
            mListener = new WeakReference<>(listener);
        // Every call installs a fresh handler so a recycled row never keeps a handler bound to an
        // earlier course or mode. Editable rows need a non-null listener, since the tap calls it
        // directly.
        if (editable) {
            mImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips first so the listener receives the new state: tapping an inactive
                    // course reports true.
                    mActive = !mActive;
                    listener.onCourseToggled(mCourse.getCourseId(), mActive);
                    updateLayout();
                }
            });
        } else {
            mImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

        updateLayout();
    }

    private void updateLayout() {
        if (mActive)
            mImageView.setImageResource(RESOURCE_SELECTED);
        else
            mImageView.setImageResource(RESOURCE_UNSELECTED);

        // The title is trimmed before display, while the description is shown as is.
        mTextViewTitle.setText(mCourse.getTitle().trim());
        mTextViewSubtitle.setText(mCourse.getCourseDescription());
    }

    public interface AddCourseListener {
        void onCourseToggled(String courseId, boolean active);
    }
}
