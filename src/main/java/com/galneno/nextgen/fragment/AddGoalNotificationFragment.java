/*
 * Prompts the user to add goals. Its button opens the course picker with both the first-time and
 * return-to-home flags set. On each resume it reloads the user, and if any course selections exist
 * it pops itself after a 100 ms delay, so coming back from the picker with courses also closes
 * this prompt. The title names the saved learning language, and the right action bar label shows
 * the user's display level.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.util.ResourceUtil;

public class AddGoalNotificationFragment extends BaseFragment {

    @InjectView(R.id.button_add_goals)
    View mButtonAddGoals;

    @Override
    public String getLayoutTitle(Context context) {
        String learningLanguage = preferencesManager.getSettingValueForKey(
                "learning_language", null);
        // The language comes from the saved learning_language setting, which is null when unset.
        return ResourceUtil.getLearningLanguage(context, learningLanguage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_goal_notification;
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_NONE;
    }

    @Override
    public String getRightActionBarLabel() {
        UserModel userModel = sessionStatus.getUser();
        // The label is the session user's display CEFR level.
        return userModel.getDisplayCEFRLevel();
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE;
    }

    @Override
    public void onArgumentsSet(Bundle arguments) {
        super.onArgumentsSet(arguments);
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        mButtonAddGoals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle arguments = new Bundle();
                arguments.putBoolean(AddGoalFragment.BUNDLE_KEY_FIRST_TIME_USER, true);
                arguments.putBoolean(AddGoalFragment.BUNDLE_KEY_RETURN_TO_HOME, true);
                getMainActivity().pushFragment(AddGoalFragment.class, arguments);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the listener so the discarded button no longer refers to this fragment.
        mButtonAddGoals.setOnClickListener(null);
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        UserModel userModel = dataManager.getUser(sessionStatus.getUserId());
        if (userModel.getCourseSelections().size() > 0) {
            // A Handler made here uses the current thread's looper, so the pop runs on that thread
            // about 100 ms later rather than during the resume callback itself.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    popFragment();
                }
            }, 100);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
