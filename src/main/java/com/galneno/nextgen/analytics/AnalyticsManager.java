/*
 * Sends app usage events to Mixpanel and screen views to Google Analytics. The constructor
 * requests injection and builds a display-title lookup for every ActivityType. It gets the
 * Mixpanel instance, creates an analytics tracker only when Play services report success, and
 * starts a background task that registers for push and stores the registration id. Each public on*
 * method maps one app event to an event name plus string key/value pairs, which flow through the
 * varargs trackEvent into a map, then into a JSONObject handed to Mixpanel. Sign-in success also
 * identifies the user, fills their people profile and registers super properties that later events
 * carry, and some handlers save the last viewed course, lesson or activity type to preferences.
 */
package com.galneno.nextgen.analytics;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.galneno.englishforbusiness.AppConfig;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.fragment.BaseFragment;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.util.ResourceUtil;
import com.galneno.nextgen.util.RosettaLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager of the application to record analytics for activity points.
 */
public class AnalyticsManager {

	/**
	 * Supplies the learning-language setting for profile data and stores the last viewed course
	 * id, lesson id and activity type.
	 */
	@Inject protected PreferencesManager preferencesManager;
	@Inject protected AppConfig appConfig;

	/**
	 * Push sender id read from resources in the constructor and passed to GCM registration by the
	 * background task.
	 */
	private String sGoogleSenderId;
	/**
	 * Written on the background thread by FetchRegistrationIdTask and still null until that
	 * registration succeeds, so a sign-in before then passes null to setPushRegistrationId.
	 */
	private String sPushRegistrationId;

	/**
	 * Null when Play services were not available at construction; both places that use it check
	 * for null first.
	 */
	private Tracker mGoogleAnalyticsTracker;
	/**
	 * Created once in the constructor and used without a null check by every Mixpanel event and
	 * profile call.
	 */
	private MixpanelAPI mMixpanelAPI;

	/**
	 * Holds an entry for every ActivityType value, so activity events can send a readable
	 * "Activity title" next to the enum name.
	 */
	private Map<ActivityType, String> activityDisplayNames;

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public AnalyticsManager(Context context) {
		// Injection of the @Inject fields is requested first, before any event method can read
		// preferencesManager.
		RootObjectGraph.inject(context, this);

		// Kept for FetchRegistrationIdTask, which is started at the end of this constructor and
		// reads this field.
		sGoogleSenderId = context.getString(R.string.google_push_sender_id);

		// Google analytics needs Google Play services
		int googlePlayStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
		// Any status other than SUCCESS leaves the tracker null; Mixpanel tracking is set up
		// regardless.
		if (googlePlayStatus == ConnectionResult.SUCCESS) {
			// Initialize the Tracker in the constructor's context
			mGoogleAnalyticsTracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.ga_config);
		} else {
			RosettaLog.e("Google analytics unavailable");
		}

		// Titles are resolved once here from the constructor's context rather than on every event.
		activityDisplayNames = new HashMap<ActivityType, String>();
		for (ActivityType activityType : ActivityType.values()) {
			activityDisplayNames.put(activityType, ResourceUtil.getTitleForActivity(context, activityType));
		}

		// The token comes from resources, and getInstance returns the library's instance for that
		// token. The push-registration task is started right after this, so its id arrives
		// asynchronously.
		mMixpanelAPI = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token));

		// Async methods
		new FetchRegistrationIdTask().execute(context);
	}

	/**
	 * Pushes the signed-in user's identity and attributes to both SDKs. In order it sets the
	 * analytics user id, builds the Mixpanel super properties, identifies the user and sets people
	 * profile fields, adds the device, registers the super properties and finally tracks a DEVICE
	 * event. orgId is stored exactly as given.
	 */
	private void updateRegistrationSettings(UserModel userModel, String orgId) {
		// Put in super properties - persisted
		JSONObject superProperties = new JSONObject();
		// Placeholder for a missing language setting or a null first or last name. Other values
		// are put as returned; with org.json a null value removes that key instead of storing it.
		String noValue = "not set";
		if (mGoogleAnalyticsTracker != null) {
			// "&uid" is the analytics user-id parameter, and the user's email is sent as its
			// value.
			mGoogleAnalyticsTracker.set("&uid", userModel.getEmail());
		}
		// If any put throws, the remaining puts are skipped, but the partly filled object is still
		// registered below.
		try {
			superProperties.put("Target Language",
				preferencesManager.getSettingValueForKey("learning_language", noValue));
			superProperties.put("CEFR Level", userModel.getUserCEFRLevel());
			superProperties.put("$email", userModel.getEmail());
			superProperties.put("Product Course Hash", userModel.getProductVersionHash());
			superProperties.put("$first_name",
				userModel.getFirstName() == null ? noValue : userModel.getFirstName());
			// The super property key is "last_name", without the "$" that the people profile call
			// below uses.
			superProperties.put("last_name",
				userModel.getLastName() == null ? noValue : userModel.getLastName());
			superProperties.put("User Id", userModel.getUserId());
			superProperties.put("Organization Id", orgId);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Both the event stream and the people profile are identified by email before the profile
		// set calls, so those updates go to this user.
		mMixpanelAPI.identify(userModel.getEmail());
		mMixpanelAPI.getPeople().identify(userModel.getEmail());
		// May be null if FetchRegistrationIdTask has not finished yet or its register call failed.
		mMixpanelAPI.getPeople().setPushRegistrationId(sPushRegistrationId);
		mMixpanelAPI.getPeople().set("$first_name",
			userModel.getFirstName() == null ? noValue : userModel.getFirstName());
		mMixpanelAPI.getPeople().set("$last_name",
			userModel.getLastName() == null ? noValue : userModel.getLastName());
		mMixpanelAPI.getPeople().set("$email", userModel.getEmail());
		mMixpanelAPI.getPeople().set("Target Language",
			preferencesManager.getSettingValueForKey("learning_language", noValue));
		mMixpanelAPI.getPeople().set("CEFR Level", userModel.getUserCEFRLevel());
		mMixpanelAPI.getPeople().set("User Id", userModel.getUserId());
		mMixpanelAPI.getPeople().set("Organization Id", orgId);

		// Example: device "a", model "B" and product "c" give "Device: a Model (and Product): B
		// (c)".
		String device = "Device: " + Build.DEVICE;
		device = device + " Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")";
		ArrayList<String> deviceList = new ArrayList<String>();
		deviceList.add(device);
		JSONArray deviceArray = new JSONArray(deviceList);
		// union adds the string to the Devices list only when it is not already present, so repeat
		// sign-ins on one device add no duplicate.
		mMixpanelAPI.getPeople().union("Devices", deviceArray);

		// register super properties
		mMixpanelAPI.registerSuperProperties(superProperties);

		// Sent after the super properties are registered, so this event already carries them. Both
		// values are lowercased before sending.
		trackEvent(
			"DEVICE",
			"device",
			Build.DEVICE.toLowerCase(),
			"product",
			Build.PRODUCT.toLowerCase());
	}

	/**
	 * Property-less form: Mixpanel receives a null properties object.
	 */
	private void trackEvent(String eventName) {
		mMixpanelAPI.track(eventName, null);
		RosettaLog.d("Logging event " + eventName);
	}

	/**
	 * Treats the arguments as alternating key and value. If a key repeats, its later value wins.
	 */
	private void trackEvent(String eventName, String... keyValuePairs) {
		// build the map of attributes
		HashMap<String, String> propertiesMap = new HashMap<String, String>();
		// Example: ("k1","v1","k2","v2") has length 4, so i runs 0 and 1, giving k1→v1 and k2→v2.
		// With 5 arguments, 5/2 is 2, so the fifth argument has no partner and is dropped.
		for (int i = 0; i < keyValuePairs.length / 2; i++) {
			propertiesMap.put(keyValuePairs[i * 2], keyValuePairs[i * 2 + 1]);
		}

		RosettaLog.d("Logging event " + eventName + " , " + propertiesMap);

		trackEvent(eventName, propertiesMap);
	}

	/**
	 * Copies each map entry into a JSONObject. If a put throws, that entry is skipped and the rest
	 * are still sent; a null value leaves its key out of the event.
	 */
	private void trackEvent(String eventName, Map<String, String> propertiesMap) {
		// JSON properties object
		JSONObject properties = new JSONObject();
		Iterator<Entry<String, String>> it = propertiesMap.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, String> pairs = it.next();

			try {
				properties.put(pairs.getKey(), pairs.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		mMixpanelAPI.track(eventName, properties);
	}

	/* *******************************************************************************************************
	 * Analytics Events Below
	 * ******************************************************************************************************/

	/**
	 * Is invoked at the start of the sign in attempt
	 */
	public void onSignInAttempt() {
		// One sign-in attempt produces two separately named events.
		trackEvent("User Sign in Attempt");

		trackEvent("Sign in Attempt");
	}

	/**
	 * For invalid username / password
	 */
	public void onSignInInvalid() {
		trackEvent("Invalid Credentials");
	}

	/**
	 * Is invoked when the sign in succeeds
	 */
	public void onSignInSuccess(UserModel userModel, String orgId) {
		// See what information we can add to the profile
		updateRegistrationSettings(userModel, orgId);

		// The profile and super properties are updated first, so this event carries the new super
		// properties.
		trackEvent("Sign in Success");
	}

	/**
	 * Is invoked when a placement test is required
	 */
	public void onPlacementTestRequired() {
		trackEvent("Placement Test Required");
	}

	/**
	 * Invoked when the application is launched
	 */
	public void onAppLaunched() {
		trackEvent("App Launched");
	}

	/**
	 * When a single sign on is attempted
	 * 
	 * @param userInitiated whether the single sign on was started by the user
	 */
	public void onSSOAttempt(boolean userInitiated) {
		// userInitiated + "" yields "true" or "false". The key "user_initatied" matches the one
		// onLoginStarted sends, so both events share it.
		trackEvent("SSO", "user_initatied", userInitiated + "");
	}

	/**
	 * When the sso login succeeds
	 * 
	 * @param attemptedUsername
	 */
	public void onSSOSuccess(String attemptedUsername) {
		trackEvent("SSO_Complete", "attempted_username",
			attemptedUsername);
	}

	/**
	 * When a login request is started / made
	 * 
	 * @param username
	 * @param userInitiated
	 * @param sso
	 */
	public void onLoginStarted(String username, boolean userInitiated, boolean sso) {
		trackEvent("Login Started",
			"attempted_username", username,
			"sso", sso + "",
			"user_initatied", userInitiated + "");
	}

	/**
	 * When a login fails
	 * 
	 * @param username
	 * @param failureReason
	 * @param sso
	 */
	public void onLoginFailed(String username, String failureReason, boolean sso) {
		// Also records the login timeout currently configured in RSApiClient, converted to a
		// string.
		trackEvent(
			"Login Failed",
			"attempted_username",
			username,
			"reason",
			failureReason,
			"sso",
			sso + "",
			"timeout_setting_ms",
			RSApiClient.getLoginTimeout() + "");
	}

	/**
	 * When a login succeeds
	 * 
	 * @param timeTakenForAPICallsInMilisec
	 * @param newUser
	 * @param sso
	 */
	public void onLoginSuccess(double timeTakenForAPICallsInMilisec, boolean newUser, boolean sso) {
		// The double is sent through string concatenation; for example 1500 becomes "1500.0".
		trackEvent("Login Success",
			"new_user", newUser + "",
			"sso", sso + "",
			"server_response_time_in_ms", timeTakenForAPICallsInMilisec + "");
	}

	/**
	 * When a login is fully complete
	 * 
	 * @param timeTakenForAPICallsInMilisec
	 * @param newUser
	 * @param sso
	 */
	public void onLoginComplete(double timeTakenForAPICallsInMilisec, boolean newUser, boolean sso) {
		// Sends the same properties as onLoginSuccess under a separate event name.
		trackEvent("Login Complete",
			"new_user", newUser + "",
			"sso", sso + "",
			"server_response_time_in_ms", timeTakenForAPICallsInMilisec + "");
	}

	/**
	 * Is invoked when a Home Page is resumed
	 */
	public void onHomeResumed() {
		trackEvent("Home Page Resumed");
	}

	/**
	 * Is invoked when a Home Page Add Goal action is taken
	 */
	public void onHomeAddGoal() {
		trackEvent("Home Page Add Goal");
	}

	/**
	 * Is invoked when a Home Page Resume Lesson action is taken
	 */
	public void onHomeResumeLesson(ActivitySetModel activitySetModel) {
		// Resume and Start send identical lesson properties and differ only in event name.
		trackEvent(
			"Home Page Resume Lesson",
			"Lesson Title",
			activitySetModel.getTitle(),
			"Lesson Id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	/**
	 * Is invoked when a Home Page Start Lesson action is taken
	 */
	public void onHomeStartNextLesson(ActivitySetModel activitySetModel) {
		trackEvent(
			"Home Page Start Lesson",
			"Lesson Title",
			activitySetModel.getTitle(),
			"Lesson Id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	/**
	 * Is invoked when a Home Page Start New Goal action is taken
	 */
	public void onHomeStartNewGoal(CourseModel courseModel) {
		trackEvent(
			"Home Page Start New Goal",
			"Course Title",
			courseModel.getTitle(),
			"Course Id",
			courseModel.getCourseId());
	}

	/**
	 * Analytics used for the Goals Screen
	 * 
	 * @param coursesCount
	 * 			Number of courses user has on server
	 */
	public void onGoalsResumed(int coursesCount) {
		// The count is sent as a decimal string; for example 3 becomes "3".
		trackEvent(
			"Goals Screen",
			"user_goals_count",
			coursesCount + "");
	}

	/**
	 * Is invoked when a course is opened
	 */
	public void onCourseViewed(CourseModel courseModel) {
		trackEvent(
			"Course Lessons Menu",
			"Course Title",
			courseModel.getTitle(),
			"Course Id",
			courseModel.getCourseId());

		// Besides tracking, this stores the course id in preferences as the last viewed course.
		preferencesManager.setLastCourseId(courseModel.getCourseId());
	}

	/**
	 * Is invoked when an activity set is viewed
	 */
	public void onActivitySetViewed(ActivitySetModel activitySetModel) {
		trackEvent(
			"Activities Menu",
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());

		// Besides tracking, this stores the lesson id in preferences as the last viewed activity
		// set.
		preferencesManager.setLastActivitySetId(activitySetModel.getActivitySetId());
	}

	/**
	 * Is invoked at the start of an activity
	 */
	public void onActivityStarted(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		// "Activity type" is the enum's toString, and "Activity title" is its entry in the title
		// map built by the constructor.
		trackEvent(
			"Activity Started",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());

		// Stores the enum's string form, the same value sent as "Activity type".
		preferencesManager.setLastActivityType(activityModel.getActivityType().toString());
	}

	/**
	 * Is invoked at the close of an activity
	 */
	public void onActivityFinished(
		BaseActivityModel activityModel, ActivitySetModel activitySetModel, ActivityAttemptModel attemptModel) {
		// The attempt count comes from the attempt model and the step count from the activity
		// model; both are sent as strings.
		trackEvent(
			"Activity Finished",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Activity attempts",
			attemptModel.getActivityStepAttemptCount() + "",
			"Activity steps",
			activityModel.getTotalStepCount() + "");
	}

	/**
	 * Is invoked at the start of an activity step (ie within activity set)
	 */
	public void onActivityStepStarted(
		int totalChallengeCount, BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		// The challenge count comes from the caller, not from either model.
		trackEvent(
			"Activity Step Started",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Number of challenges", totalChallengeCount + "");
	}

	/**
	 * Is invoked at the close of an activity step
	 */
	public void onActivityStepFinished(
		BaseActivityModel activityModel, ActivitySetModel activitySetModel, ActivityStepAttemptModel attemptModel) {
		// The status is turned into text by ActivityStepAttemptModel, and the score is sent
		// through string concatenation.
		trackEvent(
			"Activity Step Finished",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Number of challenges", attemptModel.getChallengesTotal() + "",
			"Activity step status", ActivityStepAttemptModel
				.getActivityStepStatusString(attemptModel.getStepStatus()),
			"Activity step score", attemptModel.getScore() + "");
	}

	/**
	 * Is invoked when an activity step is skipped
	 */
	public void onActivityStepSkipped(
		BaseActivityModel activityModel, ActivitySetModel activitySetModel, ActivityStepAttemptModel attemptModel) {
		// Sends the same properties as onActivityStepFinished, under the event name "Activity
		// Swipe Forward".
		trackEvent(
			"Activity Swipe Forward",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Number of challenges", attemptModel.getChallengesTotal() + "",
			"Activity step status", ActivityStepAttemptModel
				.getActivityStepStatusString(attemptModel.getStepStatus()),
			"Activity step score", attemptModel.getScore() + "");
	}

	/**
	 * Takes the ActivityType directly instead of an activity model and looks up its title the same
	 * way.
	 */
	public void onActivityHelpViewed(ActivityType activityType, ActivitySetModel activitySetModel) {
		trackEvent(
			"Activity Help",
			"Activity type",
			activityType.toString(),
			"Activity title",
			activityDisplayNames.get(activityType),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	public void onNextActivityButton(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Next Activity Tapped",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	/**
	 * The intro and usage video handlers send the same activity and lesson properties and differ
	 * only in event name.
	 */
	public void onIntroVideoPlayed(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Intro Video Play",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	public void onIntroVideoFinished(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Intro Video Finish",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	public void onUsageIntroVideoPlayed(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Usage Intro Video Play",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	public void onUsageIntroVideoFinished(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Usage Intro Video Finish",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion());
	}

	/* VocabIntro/Usage Got It */

	public void onVocabGotIt(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		// Got It events report a fixed single challenge with passed status and score "1", with no
		// attempt model involved.
		trackEvent(
			"Vocab Got It",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Number of challenges", "1",
			"Activity step status", ActivityStepAttemptModel
				.getActivityStepStatusString(ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED),
			"Activity step score", "1");
	}

	/**
	 * Mirrors onVocabGotIt but reports failed status and score "0".
	 */
	public void onVocabNotYet(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Vocab Not Yet",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Number of challenges", "1",
			"Activity step status", ActivityStepAttemptModel
				.getActivityStepStatusString(ActivityStepStatus.ACTIVITY_STEP_STATUS_FAILED),
			"Activity step score", "0");
	}

	public void onUsageGotIt(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Usage Got It",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Number of challenges", "1",
			"Activity step status", ActivityStepAttemptModel
				.getActivityStepStatusString(ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED),
			"Activity step score", "1");
	}

	/**
	 * Mirrors onUsageGotIt but reports failed status and score "0".
	 */
	public void onUsageNotYet(BaseActivityModel activityModel, ActivitySetModel activitySetModel) {
		trackEvent(
			"Usage Not Yet",
			"Activity type",
			activityModel.getActivityType().toString(),
			"Activity title",
			activityDisplayNames.get(activityModel.getActivityType()),
			"Lesson title",
			activitySetModel.getTitle(),
			"Lesson id",
			activitySetModel.getActivitySetId(),
			"Lesson Version",
			activitySetModel.getVersion(),
			"Number of challenges", "1",
			"Activity step status", ActivityStepAttemptModel
				.getActivityStepStatusString(ActivityStepStatus.ACTIVITY_STEP_STATUS_FAILED),
			"Activity step score", "0");
	}

	/* Error events */

	public void onAssetDownloadError(String url) {
		// The URL is sent under the key "asset ID", the same key onAssetInfoDownloadError uses for
		// an asset id.
		trackEvent("Asset Download Error", "asset ID", url);
	}

	public void onAssetInfoDownloadError(String assetId) {
		trackEvent("Asset Info Download Error", "asset ID", assetId);
	}

	public void onSpeechAlignmentDownloadError(String path) {
		trackEvent("Speech Alignment Download Error", "Download Path", path);
	}

	/**
	 * Analytics for screen views
	 * 
	 * @param fragmentToAppear
	 */
	public void onFragmentWillAppear(BaseFragment fragmentToAppear) {
		// Sent only when the tracker exists. The screen name is the fully qualified class name of
		// the fragment's runtime class, and an AppViewBuilder hit then reports that screen.
		if (mGoogleAnalyticsTracker != null) {
			mGoogleAnalyticsTracker.setScreenName(fragmentToAppear.getClass().getName());
			mGoogleAnalyticsTracker.send(new HitBuilders.AppViewBuilder().build());
		}
	}

	/**
	 * Analytics for the development errors
	 * 
	 * @param eventName
	 * @param attributes
	 */
	public void onDevError(String eventName, HashMap<String, String> attributes) {
		// The caller's event name and map are sent to Mixpanel unchanged, after an error-level log
		// line.
		RosettaLog.e("Dev Error:" + eventName + ":" + attributes);
		trackEvent(eventName, attributes);
	}

	/**
	 * Logs when progress with an old or invalid lesson version is sent to the server.
	 */
	public void onOldProgressSent(String activitySetId, String activitySetVersion) {
		// Sends the lesson id and version as the caller passed them.
		trackEvent("Server Request with Old or Invalid Lesson Version Error", "Lesson id", activitySetId,
			"Activity set version", activitySetVersion);
	}

	/**
	 * App going in the foreground
	 */
	public void onForeground() {
		trackEvent("App Foreground");
	}

	/**
	 * App going in the background
	 */
	public void onBackground() {
		trackEvent("App Background");
	}

	/* *******************************************************************************************************
	 * Asynchronous methods below
	 * ******************************************************************************************************/

	/**
	 * Async task to fetch the registration id
	 * 
	 */
	private class FetchRegistrationIdTask extends AsyncTask<Context, Void, Void> {

		/**
		 * Runs on a background thread with the constructor's context as context[0]. The blocking
		 * register call uses the sender id loaded in the constructor.
		 */
		@Override
		protected Void doInBackground(Context... context) {
			// Update for push notifications
			GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context[0]);
			try {
				// Written from the background thread; updateRegistrationSettings reads this field
				// later on whichever thread calls sign-in success.
				sPushRegistrationId = gcm.register(sGoogleSenderId);
			} catch (IOException e) {
				// On failure the id stays null, and nothing here retries the registration.
				e.printStackTrace();
			}
			// A Void-typed task still has to return something, and null is the only Void value.
			return null;
		}

		/**
		 * Nothing runs on the main thread after registration; the result is only kept in the
		 * field.
		 */
		@Override
		protected void onPostExecute(Void result) {}

	}
}
