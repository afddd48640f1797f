/*
 * Shows the settings screen: profile details, a feedback-sound switch, voice type, version text
 * and rows that open web pages, help, voice calibration or a sign-out dialog. Views are bound by
 * id when the view is created, which wires the listeners and fills the profile text. Each resume
 * refreshes the switch, the version and the voice type from stored preferences. Listeners are
 * removed again in onDestroyView. Orientation changes resize and pad the rows collected in mRows.
 */
package com.galneno.nextgen.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.UserModel;

import java.util.ArrayList;

public class SettingsFragment extends BaseFragment {

	@InjectView(R.id.value_feedback_sound) Switch mValueFeedbackSound;

	@InjectView(R.id.row_license) View mRowLicense;
	@InjectView(R.id.row_privacy) View mRowPrivacy;

	@InjectView(R.id.value_version) TextView mValueVersion;

	@InjectView(R.id.row_voice_type) View mRowVoiceType;
	@InjectView(R.id.label_voice_type) TextView mLabelVoiceType;
	@InjectView(R.id.value_voice_type) TextView mValueVoiceType;

	@InjectView(R.id.text_view_name) TextView mNameTextView;
	@InjectView(R.id.text_view_username) TextView mUsernameTextView;
	@InjectView(R.id.text_view_language_level) TextView mLanguageLevelTextView;

	@InjectView(R.id.row_help) View mRowHelp;
	@InjectView(R.id.row_signout) View mRowSignOut;

	@InjectView(R.id.row_names) View mRowNames;
	@InjectView(R.id.row_language_level) View mRowLanguageLevel;
	@InjectView(R.id.row_feedback_sound) View mRowFeedbackSound;
	@InjectView(R.id.row_version) View mRowVersion;
	@InjectView(R.id.row_profile_header) View mRowProfileHeader;

	@InjectView(R.id.spacing_top) View mSpacingTop;
	@InjectView(R.id.spacing_1) View mSpacing1;
	@InjectView(R.id.spacing_2) View mSpacing2;
	@InjectView(R.id.spacing_bottom) View mSpacingBottom;

	/**
	 * Rows restyled by onOrientationChange; filled in onViewCreatedValidated and emptied in
	 * onDestroyView, so it only holds views of the current layout.
	 */
	private ArrayList<View> mRows = new ArrayList<>();

	/**
	 * Starts false; a long press on the version text sets it, which adds the build string to that
	 * text until the fragment is recreated.
	 */
	private boolean mShowBuild = false;

	@Override
	public String getLayoutTitle(Context context) {
		return context.getString(R.string.settings_title);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_settings;
	}

	@Override
	public TransitionType getTransitionType() {
		return TransitionType.TRANSITION_TYPE_SLIDE_UP;
	}

	@Override
	public boolean shouldLockDrawer() {
		return false;
	}

	/**
	 * Runs once the views are bound. It collects the rows, sets the switch labels and attaches
	 * every listener, then shows the signed-in user's name, email and level. The user comes from
	 * sessionStatus and is used without a null check.
	 */
	@Override
	public void onViewCreatedValidated(View rootView, Bundle savedInstanceState) {
		mRows.add(mRowNames);
		mRows.add(mRowLanguageLevel);
		mRows.add(mRowFeedbackSound);
		mRows.add(mRowVoiceType);
		mRows.add(mRowLicense);
		mRows.add(mRowPrivacy);
		mRows.add(mRowHelp);
		mRows.add(mRowSignOut);
		mRows.add(mRowVersion);
		mRows.add(mRowProfileHeader);

		mValueFeedbackSound.setTextOff("Off");
		mValueFeedbackSound.setTextOn("On");

		// The new state is saved first. updateFeedbackValue then reads it back, so the switch
		// always shows the stored preference.
		mValueFeedbackSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {
				preferencesManager.setSettingBooleanForKey("feedback_sound", isOn);
				updateFeedbackValue();
			}
		});

		mRowLicense.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each click handler locks on the fragment and returns early once isFinishing()
				// reports true, so no activity is started or fragment pushed from a closing
				// screen.
				synchronized (SettingsFragment.this) {
					if (isFinishing()) return;
					Intent i = new Intent(Intent.ACTION_VIEW,
										  Uri.parse(getString(R.string.eula_url)));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// Tries the Chrome package first. If no activity can handle that, the catch
					// below clears the package and sends the same intent to any browser.
					i.setPackage("com.android.chrome");

					try {
						getMainActivity().startActivity(i);
					} catch (ActivityNotFoundException e) {
						i.setPackage(null);
						// This second attempt is not guarded, so an ActivityNotFoundException here
						// propagates to the caller.
						getMainActivity().startActivity(i);
					}
				}
			}
		});

		mRowPrivacy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				synchronized (SettingsFragment.this) {
					if (isFinishing()) return;
					Intent i = new Intent(Intent.ACTION_VIEW,
										  Uri.parse(getString(R.string.privacy_url)));
					i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					i.setPackage("com.android.chrome");

					try {
						getMainActivity().startActivity(i);
					} catch (ActivityNotFoundException e) {
						i.setPackage(null);
						getMainActivity().startActivity(i);
					}
				}
			}
		});

		mRowHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				synchronized (SettingsFragment.this) {
					if (isFinishing()) return;
					Bundle args = new Bundle();
					args.putString("title", getString(R.string.menu_help));
					// The help page is a file bundled in the app's raw resources, shown in
					// WebViewFragment under the help menu title.
					args.putString("url", "file:///android_res/raw/faq.html");

					pushFragment(WebViewFragment.class, args);
				}
			}
		});

		mRowVoiceType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				synchronized (SettingsFragment.this) {
					if (isFinishing()) return;

					Bundle args = new Bundle();
					// Opens calibration with the voice_only flag set, which this screen passes on
					// each time.
					args.putBoolean("voice_only", true);
					SettingsFragment.this.pushFragment(CalibrationVoiceTypeFragment.class, args);

				}
			}
		});

		mValueVersion.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// Returns true to consume the long press, so no click handling follows.
				mShowBuild = true;
				updateVersionValue();
				return true;
			}
		});

		UserModel user = sessionStatus.getUser();

		// First and last name are joined with one space.
		String name = user.getFirstName() + " " + user.getLastName();
		mNameTextView.setText(name);
		mUsernameTextView.setText(user.getEmail());
		mLanguageLevelTextView.setText(user.getDisplayCEFRLevel());

		mRowSignOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				synchronized (SettingsFragment.this) {
					if (isFinishing()) return;
					// The negative button only closes the dialog. The positive button signs out.
					AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity()).setTitle(R.string.settings_sign_out_title)
											   .setMessage(R.string.settings_sign_out_message)
											   .setNegativeButton(R.string.cancel,
															  new DialogInterface.OnClickListener() {
																  @Override
																  public void onClick(DialogInterface dialogInterface,
																					  int i) {
																  }
															  })
											   .setPositiveButton(R.string.settings_sign_out_button_text,
															  new DialogInterface.OnClickListener() {
																  @Override
																  public void onClick(DialogInterface dialogInterface,
																					  int i) {
																	  // logout runs even when the activity is gone.
																	  // Clearing the SSO state and showing the login
																	  // screen need the activity and are skipped without
																	  // it.
																	  userManager.logout();
																	  if (getMainActivity() != null) {
																		  getMainActivity().resetClearSSOAuthentication();

																		  getMainActivity().showLoginScreen();
																	  }
																  }
															  });

					AlertDialog alert = alertBuilder.create();
					alert.show();
				}
			}
		});
	}

	private void updateVersionValue() {
		String version = "Unknown";
		String build = "Unknown";

		PackageInfo pInfo;
		// If the package lookup fails, both values stay "Unknown" and the label is still set.
		try {
			pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
			version = pInfo.versionName;

			try {
				String versionSplit[] = version.split("\\.");

				if (versionSplit.length >= 3) {
					version = versionSplit[0] + "." + versionSplit[1] + "." + versionSplit[2];
					build = getString(R.string.build_number);
				}
			} catch (Exception e) {
				// Fall back to the unmodified version name
			}

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String versionString;
		// The version_and_build format takes two arguments, version then build; version_only takes
		// the version alone.
		if (mShowBuild) {
			versionString = String.format(getResources().getString(R.string.version_and_build), version, build);
		} else {
			versionString = String.format(getResources().getString(R.string.version_only), version);
		}

		mValueVersion.setText(versionString);
	}

	/**
	 * Defaults to on when the preference has never been written.
	 */
	private void updateFeedbackValue() {
		boolean feedbackState = preferencesManager.getSettingBooleanForKey("feedback_sound",
																		   true);
		mValueFeedbackSound.setChecked(feedbackState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Clears the rows and detaches every listener so they no longer reference this fragment's
		// views once the view is destroyed.
		mRows.clear();

		mRowSignOut.setOnClickListener(null);
		mValueFeedbackSound.setOnCheckedChangeListener(null);

		mRowLicense.setOnClickListener(null);
		mRowPrivacy.setOnClickListener(null);

		mRowHelp.setOnClickListener(null);

		mRowVoiceType.setOnClickListener(null);
		mValueVersion.setOnLongClickListener(null);

		mRowSignOut.setOnClickListener(null);

	}

	/**
	 * Refreshed on every resume, so changes made on pushed screens, such as a new voice type from
	 * calibration, appear on return.
	 */
	@Override
	public void onFragmentResume() {
		super.onFragmentResume();

		updateFeedbackValue();
		updateVersionValue();
		updateVoiceType();
	}

	/**
	 * The voice type is stored per user id. A null value shows "not set", "male" shows the male
	 * label, and any other value shows the female label.
	 */
	private void updateVoiceType() {
		String voiceType = preferencesManager.getVoiceType(sessionStatus.getUserId());
		String voiceTypeString;

		if (voiceType == null) {
			voiceTypeString = getString(R.string.voicetype_selection_not_set);
		} else {
			if (voiceType.equals("male")) {
				voiceTypeString = getString(R.string.voicetype_selection_adult_male);
			} else {
				voiceTypeString = getString(R.string.voicetype_selection_adult_female);
			}
		}

		mValueVoiceType.setText(voiceTypeString);
		mLabelVoiceType.setText(getString(R.string.voicetype_selection_settings));
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
		return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_DRAWER;
	}

	/**
	 * Both branches apply the same heights: the landscape cell height for most rows, and the
	 * padding height for the version and profile header rows. Only the side padding differs by
	 * orientation.
	 */
	@Override
	public void onOrientationChange(int orientation) {
		super.onOrientationChange(orientation);

		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			int height;
			for (View row : mRows) {
				row.setPadding(getResources().getDimensionPixelSize(R.dimen.settings_side_padding_landscape),
							   0,
							   getResources().getDimensionPixelSize(R.dimen.settings_side_padding_landscape),
							   0);
				height = getResources().getDimensionPixelSize(R.dimen.cell_setting_height_landscape);

				if (row == mRowVersion || row == mRowProfileHeader) {
					height = getResources().getDimensionPixelSize(R.dimen.cell_setting_padding_height);
				}

				// The cast assumes every row sits directly in a LinearLayout; any other parent
				// throws ClassCastException here.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)row.getLayoutParams();
				params.height = height;

				row.setLayoutParams(params);
			}

		} else {
			int height;
			for (View row : mRows) {
				row.setPadding(getResources().getDimensionPixelSize(R.dimen.settings_side_padding_portrait),
							   0,
							   getResources().getDimensionPixelSize(R.dimen.settings_side_padding_portrait),
							   0);
				height = getResources().getDimensionPixelSize(R.dimen.cell_setting_height_landscape);

				if (row == mRowVersion || row == mRowProfileHeader) {
					height = getResources().getDimensionPixelSize(R.dimen.cell_setting_padding_height);
				}

				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)row.getLayoutParams();
				params.height = height;

				row.setLayoutParams(params);
			}
		}
	}

}
