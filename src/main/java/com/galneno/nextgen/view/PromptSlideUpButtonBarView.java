/*
 * Keeps the current attempt mode of a slide-up button bar and relabels the bar's right button to
 * match it. setButtonMode stores the mode first and then picks the label, so getButtonMode reports
 * the most recently requested mode. For the last four modes the label is resolved to a string
 * through getResources() before setting; for the other modes the resource id goes straight to
 * setText.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galneno.englishforbusiness.R;

public class PromptSlideUpButtonBarView extends SlideUpButtonBarView {

    /**
     * Null until setButtonMode is first called, so getButtonMode can return null.
     */
    private AttemptButtonMode mButtonMode;

    public AttemptButtonMode getButtonMode() {
        return mButtonMode;
    }

    @SuppressWarnings("unused")
    public PromptSlideUpButtonBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public PromptSlideUpButtonBarView(final Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public PromptSlideUpButtonBarView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Protected, so only subclasses or same-package code can change the mode. Switching on a null
     * mode throws NullPointerException, and by then the field has already been set to null.
     */
    protected void setButtonMode(final AttemptButtonMode mode) {
        mButtonMode = mode;
        switch (mode) {
            case ATTEMPT_BUTTON_MODE_CHECK:
                getButtonRight().setText(R.string.check_my_answer);
                break;
            case ATTEMPT_BUTTON_MODE_RETRY:
                getButtonRight().setText(R.string.try_again);
                break;
            case ATTEMPT_BUTTON_MODE_SHOW:
                getButtonRight().setText(R.string.show_answers);
                break;
            case ATTEMPT_BUTTON_MODE_SUBMIT:
                getButtonRight().setText(R.string.submit);
                break;
            case ATTEMPT_BUTTON_MODE_CONTINUE:
                getButtonRight().setText(R.string.homepage_continue);
                break;
            case ATTEMPT_BUTTON_MODE_START_TEST:
                getButtonRight().setText(getResources().getString(R.string.test_progress_take_test));
                break;
            case ATTEMPT_BUTTON_MODE_RESTART_TEST:
                getButtonRight().setText(getResources().getString(R.string.test_progress_retake_test));
                break;
            case ATTEMPT_BUTTON_MODE_START_ACTIVITY:
                getButtonRight().setText(getResources().getString(R.string.start_activity));
                break;
            case ATTEMPT_BUTTON_MODE_RETURN_TO_LESSON:
                getButtonRight().setText(getResources().getString(R.string.return_to_lesson));
                break;
            // Every current constant has its own case, so this is reached by none of them; if it
            // were, the button would keep its previous label.
            default:
                break;
        }
    }

    /**
     * Each constant selects one label for the right button in setButtonMode.
     */
    public enum AttemptButtonMode {
        ATTEMPT_BUTTON_MODE_CHECK,
        ATTEMPT_BUTTON_MODE_RETRY,
        ATTEMPT_BUTTON_MODE_SHOW,
        ATTEMPT_BUTTON_MODE_SUBMIT,
        ATTEMPT_BUTTON_MODE_CONTINUE,
        ATTEMPT_BUTTON_MODE_START_TEST,
        ATTEMPT_BUTTON_MODE_RESTART_TEST,
        ATTEMPT_BUTTON_MODE_START_ACTIVITY,
        ATTEMPT_BUTTON_MODE_RETURN_TO_LESSON, // go back to lesson
    }
}
