/*
 * Shows the signed-in user's full name, email and CEFR level on a profile page. The text views are
 * bound by the matching view injector. They are filled from the session's user once the base
 * fragment reports the view as created. The title and layout come from resources.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.UserModel;

/**
 * A fragment representing the profile page.
 *
 */
public class ProfileFragment extends BaseFragment {

    @InjectView(R.id.text_view_name)
    TextView mNameTextView;

    @InjectView(R.id.text_view_username)
    TextView mUsernameTextView;

    @InjectView(R.id.text_view_language_level)
    TextView mLanguageLevelTextView;

    public ProfileFragment() {
    }

    @Override
    public String getLayoutTitle(Context context) {
        return context.getString(R.string.profile_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        // Requires a user in the session, because the result of getUser is dereferenced with no
        // null check.
        UserModel user = sessionStatus.getUser();
        // First and last name are joined by one space, so "Sam" and "Lee" give "Sam Lee"; by Java
        // string concatenation, a null part shows as the text null.
        String name = user.getFirstName() + " " + user.getLastName();
        mNameTextView.setText(name);
        // The field named for the username displays the email address.
        mUsernameTextView.setText(user.getEmail());
        mLanguageLevelTextView.setText(user.getDisplayCEFRLevel());

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



}
