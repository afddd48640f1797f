/*
 * Skeleton fragment that overrides the base lifecycle and layout hooks with no behaviour of its
 * own, apart from the super calls.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class TemplateFragment extends BaseFragment {

	@Override
	public String getLayoutTitle(Context context) {
		// It supplies no title and a layout id of 0.
		return null;
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	/**
	 * Each lifecycle override only calls the base method.
	 */
	@Override
	public void onArgumentsSet(Bundle arguments) {
		super.onArgumentsSet(arguments);
	}

	@Override
	public void onViewCreatedValidated(View rootView, Bundle savedInstanceState) {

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
