/*
 * Robolectric tests that drive the app end to end. Each test launches the activity through
 * inherited helpers, signs in against the server at localhost where needed, and settles pending
 * work. It then checks the screen returned by current(), view text, started intents, toasts,
 * notifications or the commands the server has recorded. The server's command list serves both as
 * input, seeded before launch, and as output, searched after an action.
 */
package com.galneno.englishforbusiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.galneno.nextgen.fragment.AddGoalFragment;
import com.galneno.nextgen.fragment.CalibrationVoiceTypeFragment;
import com.galneno.nextgen.fragment.CourseListFragment;
import com.galneno.nextgen.fragment.HomePageFragment;
import com.galneno.nextgen.fragment.InboxFragment;
import com.galneno.nextgen.fragment.LoginFragment;
import com.galneno.nextgen.fragment.PlacementTestNotificationFragment;
import com.galneno.nextgen.fragment.SettingsFragment;
import com.galneno.nextgen.fragment.WebViewFragment;
import com.galneno.nextgen.util.GcmBroadcastReceiver;
import com.galneno.nextgen.view.AddCourseCellView;
import com.galneno.nextgen.view.CourseCellView;
import com.galneno.sso.AuthenticationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import standin.StandInServer;

public class AppJobsTest extends AppTestBase {

    @Test
    public void launchShowsTheLoginScreen() {
        launch();
        // Passing current() as the message prints the actual screen when the check fails.
        assertTrue(String.valueOf(current()), current() instanceof LoginFragment);
    }

    @Test
    public void signInOpensHomeWithTheNextStepAndTheStudyTime() {
        // The stand-in holds an hour and a half of study from an earlier session.
        JsonObject earlier = new com.google.gson.Gson().fromJson("{\"changeType\": \"addAnalyticsEvent\", \"storedFor\": \"u-anna\","
                + " \"timestamp\": \"2026-12-01T10:00:00+0000\", \"newValue\": {\"events\": [{\"eventType\": \"compLearnAct\","
                + " \"activitySetId\": \"ls-meetings-1\", \"mode\": \"vocabularyDrill\", \"msTimeOnTask\": 5400000}]}}", JsonObject.class);
        // The event is added before launch so the signed-in user's data already holds it;
        // 5,400,000 ms divided by 60,000 ms per minute is 90 minutes.
        server.commands.add(earlier);
        launch();
        signIn("anna@example.com", "meeting1");
        assertTrue(String.valueOf(current()), current() instanceof HomePageFragment);
        assertEquals("Lead, Communicate, and Listen in Meetings", ((TextView) find(R.id.text_course_title)).getText().toString());
        assertEquals(activity.getString(R.string.homepage_start_goal), ((TextView) find(R.id.button_action)).getText().toString());
        // The goal is chosen, so its first lesson is offered rather than a goal to pick.
        assertEquals(activity.getString(R.string.homepage_goals_and_lessons_subtext_lesson_chosen), ((TextView) find(R.id.text_first_body)).getText().toString());
        // 90 minutes is shown as 1 hour and 30 minutes, hence 1h 30min.
        assertEquals("1h 30min", ((TextView) find(R.id.text_time_total)).getText().toString());
    }

    @Test
    public void wrongPasswordAndEmptyFieldGiveTheAppsMessage() {
        launch();
        signIn("anna@example.com", "wrong-password");
        assertTrue(current() instanceof LoginFragment);
        // A failed sign-in leaves the login screen in place and reports the failure only through a
        // toast.
        assertEquals(activity.getString(R.string.alert_message_invalid_user_credentials), ShadowToast.getTextOfLatestToast());

        // Without the reset, the next assertion would still see the first toast and pass even if
        // the empty field showed nothing.
        ShadowToast.reset();
        ((TextView) find(R.id.edit_text_password)).setText("");
        ((TextView) find(R.id.edit_text_password)).onEditorAction(6);
        assertEquals(activity.getString(R.string.alert_message_invalid_user_credentials), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutLevelGetsThePlacementNoticeAndLeavingSignsOut() {
        launch();
        signIn("ben@example.com", "welcome1");
        // This account has no level, so sign-in stops at the placement notice instead of going
        // home.
        assertTrue(String.valueOf(current()), current() instanceof PlacementTestNotificationFragment);
        activity.onBackPressed();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof LoginFragment);
        // Backing out of the notice ends the session, leaving no user id.
        assertEquals(null, activity.sessionStatus.getUserId());
    }

    @Test
    public void drawerReachesEveryScreen() {
        launch();
        signIn("anna@example.com", "meeting1");
        // The two arrays pair by index: each menu item is clicked in turn and the screen class
        // must match exactly, so a subclass would fail; home comes last, so the loop ends back on
        // the home screen.
        int[] items = { R.id.menu_goals, R.id.menu_inbox, R.id.menu_settings, R.id.menu_home };
        Class<?>[] screens = { CourseListFragment.class, InboxFragment.class, SettingsFragment.class, HomePageFragment.class };
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            settle();
            assertEquals(screens[i], current().getClass());
        }
    }

    @Test
    public void goalsListTheCoursesAndAddGoalIsHeldByTheServer() {
        launch();
        signIn("anna@example.com", "meeting1");
        activity.findViewById(R.id.menu_goals).performClick();
        settle();
        ListView list = (ListView) find(R.id.list_view);
        assertTrue(list.getAdapter().getView(0, null, list) instanceof CourseCellView);
        // Footer rows are left out of the count, so exactly one course is listed for this user.
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());

        // The last adapter position lies past the single course row; clicking it opens the screen
        // for adding a goal.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof AddGoalFragment);
        ListView courses = (ListView) find(R.id.list_view);
        for (int i = 0; i < courses.getAdapter().getCount(); i++) {
            AddCourseCellView cell = (AddCourseCellView) courses.getAdapter().getView(i, null, courses);
            // Only courses whose title starts with Write are added; all others are left alone.
            if (((TextView) cell.findViewById(R.id.title_text)).getText().toString().startsWith("Write")) {
                cell.findViewById(R.id.image_view).performClick();
            }
        }
        settle();
        boolean held = false;
        for (JsonObject command : server.commands) {
            // The && keeps targetEntityId from being read on commands of other types, such as
            // addAnalyticsEvent ones, which lack it; the |= keeps a match once it is found.
            held |= "addLearningGoal".equals(command.get("changeType").getAsString())
                    && "c-email".equals(command.get("targetEntityId").getAsString());
        }
        assertTrue(held);
    }

    @Test
    public void sortedProductListsEachGoalsLessonsByTitle() {
        launch();
        signIn("anna@example.com", "meeting1");
        com.galneno.nextgen.user.SessionStatus session = activity.sessionStatus;
        // Logs the same user in again with the same values, except that PRODUCT_ID_CHICKASAW is
        // the product id.
        session.onLogin(session.getUser(), session.getUserId(), session.getUserName(), session.getAccessToken(),
                session.getAccessTokenExpires(), session.getOrganizationId(), com.galneno.nextgen.network.RSApiClient.PRODUCT_ID_CHICKASAW);
        com.galneno.nextgen.data.DataManager data = graph(com.galneno.nextgen.data.DataManager.class);
        // "Closing a meeting" comes before "Opening a meeting", at the goal's level and above the one below it.
        for (java.util.List<com.galneno.nextgen.data.model.CourseModel> courses : java.util.Arrays.asList(
                data.getCoursesByLevelAndLanguage("B1", "en-US"), data.getCoursesHigherThanLevelAndLanguage("A2", "en-US"))) {
            // Both queries, at B1 and above A2, must give c-meetings first, with its two lesson
            // sets in title order and the second set first.
            assertEquals("c-meetings", courses.get(0).getCourseId());
            assertEquals(java.util.Arrays.asList("ls-meetings-2", "ls-meetings-1"), courses.get(0).getActivitySetIds());
        }
    }

    @Test
    public void aRequestKeepsTheTimeoutItIsSentWith() {
        launch();
        com.galneno.nextgen.network.RSRequest<com.galneno.nextgen.data.network.BaseDTO> request = new com.galneno.nextgen.network.RSRequest<>(
                com.galneno.nextgen.data.network.BaseDTO.class, com.android.volley.Request.Method.GET, "https://localhost:" + StandInServer.PORT + "/", null);
        com.galneno.nextgen.network.RSNetwork network = graph(com.galneno.nextgen.network.RSNetwork.class);
        // Sends the request with a 60000 ms timeout and 0 as the last argument; the request must
        // report the same 60000 afterwards.
        network.transmitRsRequest(request, 60000, 0);
        assertEquals(60000, request.getTimeoutMs());
        // Cancels what is still pending so the request does not outlive the test.
        network.cancelOutstandingRequests();
    }

    @Test
    public void settingsOpenTheirPagesAndSignOut() {
        launch();
        signIn("anna@example.com", "meeting1");
        activity.findViewById(R.id.menu_settings).performClick();
        settle();
        // The settings screen shows the signed-in email and a version that contains 1.0.
        assertEquals("anna@example.com", ((TextView) find(R.id.text_view_username)).getText().toString());
        assertTrue(((TextView) find(R.id.value_version)).getText().toString().contains("1.0"));

        find(R.id.row_license).performClick();
        // getNextStartedActivity removes the intent it returns, so the second call sees the
        // privacy page rather than the license page again.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.eula_url), page.getDataString());
        find(R.id.row_privacy).performClick();
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(activity).getNextStartedActivity().getDataString());

        find(R.id.row_help).performClick();
        settle();
        assertTrue(current() instanceof WebViewFragment);
        // Help opens the bundled FAQ from res/raw inside the app's WebView.
        assertEquals("file:///android_res/raw/faq.html", shadowOf((WebView) find(R.id.web_view)).getLastLoadedUrl());
        activity.onBackPressed();
        settle();

        find(R.id.row_voice_type).performClick();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof CalibrationVoiceTypeFragment);
        activity.onBackPressed();
        settle();

        find(R.id.row_signout).performClick();
        // Sign-out asks for confirmation first; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof LoginFragment);
    }

    @Test
    public void restartSignsTheCachedUserInAgain() {
        launch();
        signIn("anna@example.com", "meeting1");
        // Takes the signed-in activity all the way to destroyed before the new run starts.
        controller.pause().stop().destroy();
        settle();
        // A new process: the application starts again, with only the preferences and the database
        // that the earlier run left.
        RuntimeEnvironment.getApplication().onCreate();
        connectDownloadService();
        launch();
        // No signIn call follows, so reaching home with the same user id shows that the session
        // was restored from what the first run stored.
        assertTrue(String.valueOf(current()), current() instanceof HomePageFragment);
        assertEquals("u-anna", activity.sessionStatus.getUserId());
    }

    @Test
    public void ssoSignInReturnsTheUserToHome() throws Exception {
        launch();
        // Continue, then the SSO button, starts the SSO activity for a result; the intent it used
        // is read back from the shadow.
        find(R.id.button_continue).performClick();
        find(R.id.sso_button).performClick();
        Intent ssoIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The main activity is paused and stopped while the SSO activity is in front, as it would
        // be on a device.
        controller.pause().stop();
        AuthenticationActivity sso = Robolectric.buildActivity(AuthenticationActivity.class, ssoIntent).setup().get();
        WebView web = (WebView) sso.findViewById(com.galneno.sso.R.id.web_view);
        Uri page = Uri.parse(shadowOf(web).getLastLoadedUrl());

        // Robolectric's WebView loads no page: the stand-in's SSO page is asked here, and the URL it
        // redirects to is handed to the view's client as the page would.
        HttpURLConnection signIn = (HttpURLConnection) new URL("https://localhost:" + StandInServer.PORT
                + "/sso/authorize?email=anna@example.com&password=meeting1").openConnection();
        // Without this, the connection would follow the redirect itself and the Location header
        // would not be readable.
        signIn.setInstanceFollowRedirects(false);
        // The redirect path is joined to the scheme and host of the URL the WebView loaded, so the
        // client sees a URL on the same host as its page.
        String redirect = page.getScheme() + "://" + page.getHost() + signIn.getHeaderField("Location");
        // The page's own requests are seen on a background thread; the success URL among them ends
        // the sign-in on the UI thread.
        Thread resources = new Thread(() -> shadowOf(web).getWebViewClient().shouldInterceptRequest(web, redirect));
        resources.start();
        resources.join();
        // The activity is not finishing yet because the background call only posts the finish to
        // the main thread, which the idle below then runs.
        assertFalse(sso.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(sso.isFinishing());
        // Loading the same success URL in the view afterwards leaves the activity finishing.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        assertTrue(sso.isFinishing());

        // Hands the SSO activity's result code and intent back to the main activity for the
        // request it started.
        shadowOf(activity).receiveResult(ssoIntent, shadowOf(sso).getResultCode(), shadowOf(sso).getResultIntent());
        controller.restart().resume();
        settle();
        assertTrue(String.valueOf(current()), current() instanceof HomePageFragment);
        assertEquals("u-anna", activity.sessionStatus.getUserId());
    }

    @Test
    public void pushMessageShowsItsNotification() {
        Context app = RuntimeEnvironment.getApplication();
        // A broadcast with the push receive action and an mp_message extra, limited to this app's
        // package so the app's own receiver gets it.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.putExtra("mp_message", "Your feedback is ready");
        push.setPackage(app.getPackageName());
        app.sendBroadcast(push);
        settle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by GcmBroadcastReceiver.NOTIFICATION_ID; its title must be
        // the app name and its text the message, unchanged.
        Notification shown = shadowOf(manager).getNotification(GcmBroadcastReceiver.NOTIFICATION_ID);
        assertEquals(app.getString(R.string.app_name), shadowOf(shown).getContentTitle());
        assertEquals("Your feedback is ready", shadowOf(shown).getContentText());
    }
}
