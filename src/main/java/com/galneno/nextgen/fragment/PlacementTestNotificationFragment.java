/*
 * Shows a placement test notice from its layout, with the placement test title and a close button,
 * rather than the drawer, on the left of the action bar. Its lifecycle overrides add nothing
 * beyond calling BaseFragment, so its behaviour comes from the layout and the base class.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;

public class PlacementTestNotificationFragment extends BaseFragment {

	@InjectView(R.id.text_view)
	TextView mTextView;

	@Override
	public String getLayoutTitle(final Context context) {
		return context.getString(R.string.placement_test_title);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_placement_test_notification;
	}

	@Override
	public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
		return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE;
	}

	@Override
	public void onArgumentsSet(final Bundle arguments) {
		super.onArgumentsSet(arguments);
	}

	@Override
	public void onViewCreatedValidated(final View view, final Bundle savedInstanceState) {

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
