/*
 * Manages sign-in, restoring a cached session, sign-out, and the credentials cached in
 * preferences. A sign-in runs in three steps: signIn checks the network and calls the API;
 * buildSession stores the user and credentials and requests the course summary; finishSession runs
 * once the learner's progress is saved. Every outcome ends in finishSession or fail, and both
 * clear attemptingLogin. Success and failure reach listeners through a main-thread Handler, over a
 * copy of the listener set. The class also passes home-page queries through to
 * HomePageStateManager and rebuilds the stored product usage from the server.
 */
package com.galneno.nextgen.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.factory.UserFactory;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.data.model.UserProgressModel;
import com.galneno.nextgen.data.network.ActivityUsageDTO;
import com.galneno.nextgen.data.network.AuthenticationResponseDTO;
import com.galneno.nextgen.data.network.LearningProgressSummaryDTO;
import com.galneno.nextgen.data.network.ProductCourseSummaryDTO;
import com.galneno.nextgen.data.network.ProductUsageByLessonDTO;
import com.galneno.nextgen.data.network.ProductUsageDTO;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSCommandQueue;
import com.galneno.nextgen.network.RSLoginException;
import com.galneno.nextgen.network.RSNetworkException;
import com.galneno.nextgen.network.RSResponseHandler;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.util.NetworkUtil;
import com.galneno.sso.AuthenticationEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Signs the learner in and out, keeps the cached credentials, and builds the session: the user,
 * the course database of the product version, the learner's progress, the command queue.
 * Listeners are called on the main thread.
 */
public class UserManager {

    /**
     * Callbacks for one sign-in attempt; wasReauth is true when onAppResume started the attempt
     * with cached credentials.
     */
    public interface UserLoginListener {
        void onLoginSuccess(boolean wasReauth);

        void onLoginLoadingLessons(boolean wasReauth);

        void onLoginFailure(RSLoginException ex, boolean wasReauth);

        void onReauthAttempt();
    }

    public interface UserProductUsageListener {
        void onUsageUpdated();
    }

    /**
     * The injected fields stay null until the constructor's RootObjectGraph.inject call fills
     * them, so no method may run before construction ends.
     */
    @Inject
    SessionStatus sessionStatus;
    @Inject
    RSApiClient apiClient;
    @Inject
    DataManager dataManager;
    @Inject
    RSCommandQueue commandQueue;
    @Inject
    PreferencesManager preferencesManager;
    @Inject
    HomePageStateManager homePageStateManager;
    @Inject
    AnalyticsManager analyticsManager;

    private final Context context;
    /**
     * Posts to the main looper, so onLoginSuccess and onLoginFailure run on the UI thread whatever
     * thread delivered the network response.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Insertion-ordered, so listeners are called in the order they subscribed, and subscribing the
     * same listener twice still calls it once.
     */
    private final Set<UserLoginListener> loginListeners = new LinkedHashSet<>();
    private UserProductUsageListener usageListener;
    /**
     * Set to true when a request is sent and back to false in finishSession or fail; onAppResume
     * reads it so it won't start a second re-authentication while one is running.
     */
    private boolean attemptingLogin;

    public UserManager(Context context) {
        this.context = context;
        RootObjectGraph.inject(context, this);
    }

    public void subscribeToUserLogin(UserLoginListener listener) {
        loginListeners.add(listener);
    }

    public void unsubscribeFromUserLogin(UserLoginListener listener) {
        loginListeners.remove(listener);
    }

    public boolean isAttemptingLogin() {
        return attemptingLogin;
    }

    /**
     * A session whose token has expired signs in again with the cached credentials.
     */
    public void onAppResume() {
        // Re-authentication needs all four: a signed-in session, a cached token that is missing or
        // past its expiry, no attempt already running, and a connection.
        if (sessionStatus.isUserAuthenticated() && !isCachedAccessTokenValid() && !attemptingLogin
                && NetworkUtil.isNetworkConnected(context)) {
            for (UserLoginListener listener : listeners()) {
                listener.onReauthAttempt();
            }
            // A cached password takes priority over an SSO token; when neither is cached,
            // listeners have had onReauthAttempt but no sign-in starts.
            if (getCachedPassword() != null) {
                signIn(getCachedUsername(), getCachedPassword(), null, null, true, null);
            } else if (getCachedSSOToken() != null) {
                signIn(getCachedUsername(), null, getCachedSSOToken(), getCachedUserId(), true, null);
            }
        }
    }

    public boolean shouldShowCourses() {
        return sessionStatus.isAdvancedEnglishProduct();
    }

    public void login(String username, String password) {
        signIn(username, password, null, null, false, null);
    }

    public void loginSSO(String ssoCode, String userId, String email, String token, boolean reauth, AuthenticationEnvironment env) {
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_SSO_CODE, ssoCode);
        // A null environment stores a null environment id.
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_SSO_ENV, env == null ? null : env.environmentId);
        signIn(email, null, token, userId, reauth, env);
    }

    /**
     * A password sign-in when a password is given, else an SSO sign-in with the SSO token.
     */
    private void signIn(final String username, final String password, final String ssoToken, String ssoUserId,
                        final boolean reauth, AuthenticationEnvironment env) {
        // The path is chosen only by whether the password is null, so login(username, null) also
        // takes the SSO path.
        final boolean sso = password == null;
        if (!NetworkUtil.isNetworkConnected(context)) {
            // Without a connection no request is sent; fail still reports a NO_CONNECTION error to
            // the listeners.
            fail(new RSLoginException(null, null, RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_NO_CONNECTION), username, sso, reauth);
            return;
        }
        attemptingLogin = true;
        analyticsManager.onSignInAttempt();
        // The start time travels to finishSession, which reports the sign-in's duration in
        // milliseconds.
        final long started = System.currentTimeMillis();
        RSResponseHandler<AuthenticationResponseDTO> handler = new RSResponseHandler<AuthenticationResponseDTO>() {
            @Override
            public void onSuccess(AuthenticationResponseDTO response) {
                buildSession(response, username, password, ssoToken, sso, reauth, started);
            }

            @Override
            public void onFailure(RSNetworkException ex) {
                // Errors that aren't already login errors become SERVER errors that keep the
                // request id and the original exception as cause.
                fail(ex instanceof RSLoginException ? (RSLoginException) ex
                        : new RSLoginException(ex.getRequestId(), ex, RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_SERVER), username, sso, reauth);
            }
        };
        if (sso) {
            apiClient.loginSSO(ssoToken, ssoUserId, handler);
        } else {
            apiClient.login(username, password, handler);
        }
    }

    private void buildSession(final AuthenticationResponseDTO response, final String username, String password, String ssoToken,
                              final boolean sso, final boolean reauth, final long started) {
        final String userId = response.getAccess().getUserId();
        // The previous record is read before updateUser replaces it, both to keep the learner's
        // chosen voice type and to tell finishSession whether this user is new.
        final UserModel previous = dataManager.getUser(userId);
        final UserModel user = UserFactory.getUserModel(userId, response.getUserSummary());
        if (previous != null) {
            user.setVoiceType(previous.getVoiceType());
        }
        // The value passes through long before becoming a string, so the hash is written as
        // decimal digits with no fraction; the same string is saved on the user and selects the
        // course database.
        String hash = String.valueOf((long) response.getProductCourseSummaryStub().getHashCode());
        user.setProductVersionHash(hash);
        dataManager.updateUser(user, true);
        dataManager.setupCourseDatabaseWithProductVersion(hash);

        final String token = response.getAccess().getAccessToken();
        // The server gives a lifetime in seconds, turned into an absolute time in milliseconds; a
        // lifetime of 3600 gives now plus 3,600,000 ms, which isCachedAccessTokenValid compares
        // with the clock.
        final long expires = System.currentTimeMillis() + response.getAccess().getExpiresIn() * 1000;
        final String organizationId = response.getAccess().getOrganizationId();
        final String productId = response.getProductId().getProductId();
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_USER_ID, userId);
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_USER_NAME, username);
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_AUTH_TOKEN, token);
        preferencesManager.setSettingLongForKey(PreferencesManager.SETTING_KEY_CACHED_AUTH_EXPIRES, expires);
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_ORGANIZATION, organizationId);
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_PRODUCT_ID, productId);
        // Both password and SSO token are written on every sign-in, one of them null, which is
        // what onAppResume reads to pick the kind of re-authentication.
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_PASSWORD, password);
        preferencesManager.setSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_SSO_TOKEN, ssoToken);
        // The session holds the token from here on, so the next calls carry it.
        sessionStatus.onLogin(user, userId, username, token, expires, organizationId, productId);

        // This callback runs on the thread that delivered the authentication response; it isn't
        // posted through mainHandler.
        for (UserLoginListener listener : listeners()) {
            listener.onLoginLoadingLessons(reauth);
        }
        apiClient.getProductCourseSummary(productId, response.getProductId().getTargetLanguage(),
                new RSResponseHandler<ProductCourseSummaryDTO>() {
                    @Override
                    public void onSuccess(ProductCourseSummaryDTO summary) {
                        // A missing progress summary or list becomes an empty list, so a learner
                        // with no progress still completes the sign-in.
                        List<LearningProgressSummaryDTO> progress = response.getLearnerProgressSummary() == null
                                || response.getLearnerProgressSummary().getProgressSummaries() == null
                                ? new ArrayList<LearningProgressSummaryDTO>()
                                : response.getLearnerProgressSummary().getProgressSummaries();
                        dataManager.updateLearnerProgressSummary(userId, summary, progress,
                                response.getExtendedActivityStatusMapDto(), new DataManager.UpdateProgressListener() {
                                    @Override
                                    public void onProgressUpdated() {
                                        // Only after the progress is stored does the sign-in
                                        // finish; previous being null marks a user with no earlier
                                        // local record.
                                        finishSession(user, organizationId, previous == null, sso, reauth, started);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(RSNetworkException ex) {
                        // A failed course summary undoes the session and drops the cached token,
                        // so isCachedAccessTokenValid turns false; the other cached values stay.
                        sessionStatus.onLogout();
                        preferencesManager.clearSettingForKey(PreferencesManager.SETTING_KEY_CACHED_AUTH_TOKEN);
                        fail(new RSLoginException(ex.getRequestId(), ex, RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_SERVER),
                                username, sso, reauth);
                    }
                });
    }

    /**
     * Clears the attempt flag, records the login in preferences, starts the command queue,
     * refreshes the home page state, sends analytics, then posts success.
     */
    private void finishSession(UserModel user, String organizationId, boolean newUser, boolean sso, boolean reauth, long started) {
        attemptingLogin = false;
        preferencesManager.updateLastLogin();
        preferencesManager.incrementSessionCount();
        commandQueue.start();
        commandQueue.onLogin();
        homePageStateManager.setUser(user);
        // Elapsed milliseconds as a double for analytics; a start at 1000 and an end at 3500 give
        // 2500.0.
        double took = System.currentTimeMillis() - started;
        analyticsManager.onSignInSuccess(user, organizationId);
        analyticsManager.onLoginSuccess(took, newUser, sso);
        analyticsManager.onLoginComplete(took, newUser, sso);
        notifySuccess(reauth);
    }

    private void notifySuccess(final boolean reauth) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UserLoginListener listener : listeners()) {
                    listener.onLoginSuccess(reauth);
                }
            }
        });
    }

    private void fail(final RSLoginException ex, String username, boolean sso, final boolean reauth) {
        attemptingLogin = false;
        // An invalid-credentials error is counted on its own as well as in the general failure
        // event.
        if (ex.getErrorType() == RSLoginException.LoginErrorType.LOGIN_ERROR_TYPE_INVALID) {
            analyticsManager.onSignInInvalid();
        }
        analyticsManager.onLoginFailed(username, ex.getErrorType().name(), sso);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UserLoginListener listener : listeners()) {
                    listener.onLoginFailure(ex, reauth);
                }
            }
        });
    }

    /**
     * Listeners are called over a copy, so one may subscribe or unsubscribe from inside its
     * callback without a ConcurrentModificationException.
     */
    private List<UserLoginListener> listeners() {
        return new ArrayList<>(loginListeners);
    }

    public void debugLogin(String username) {
        // Signs in again with the cached password; if none is cached, the null password sends this
        // down the SSO path.
        login(username, getCachedPassword());
    }

    public void logout() {
        // The command queue is told about the logout and stopped before the session is cleared.
        commandQueue.onLogout();
        commandQueue.stop();
        sessionStatus.onLogout();
        homePageStateManager.reset();
        // Username, organization, product id, SSO code and SSO environment stay cached after
        // logout; the token, password, user id, SSO token and expiry are removed.
        for (String key : new String[] { PreferencesManager.SETTING_KEY_CACHED_AUTH_TOKEN, PreferencesManager.SETTING_KEY_CACHED_PASSWORD,
                PreferencesManager.SETTING_KEY_CACHED_USER_ID, PreferencesManager.SETTING_KEY_CACHED_SSO_TOKEN,
                PreferencesManager.SETTING_KEY_CACHED_AUTH_EXPIRES }) {
            preferencesManager.clearSettingForKey(key);
        }
    }

    public boolean hasCachedUser() {
        // True only when a cached user id exists and the data manager still holds that user.
        return getCachedUserId() != null && dataManager.getUser(getCachedUserId()) != null;
    }

    public boolean isCachedAccessTokenValid() {
        // A missing expiry reads as 0, which is always in the past, so a token without an expiry
        // counts as invalid.
        return preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_AUTH_TOKEN, null) != null
                && preferencesManager.getSettingLongForKey(PreferencesManager.SETTING_KEY_CACHED_AUTH_EXPIRES, 0) > System.currentTimeMillis();
    }

    /**
     * Restores the cached session without asking the server. The caller reports its own success,
     * so only the other listeners are told here.
     */
    public boolean loginCachedUser() {
        // The expiry isn't checked here, so an expired token is restored too; onAppResume later
        // signs in again when a connection is available.
        String userId = getCachedUserId();
        UserModel user = userId == null ? null : dataManager.getUser(userId);
        String token = preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_AUTH_TOKEN, null);
        if (user == null || token == null) {
            return false;
        }
        // The product version hash saved by buildSession selects the same course database the last
        // online sign-in used.
        dataManager.setupCourseDatabaseWithProductVersion(user.getProductVersionHash());
        sessionStatus.onLogin(user, userId, getCachedUsername(), token,
                preferencesManager.getSettingLongForKey(PreferencesManager.SETTING_KEY_CACHED_AUTH_EXPIRES, 0),
                preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_ORGANIZATION, null),
                preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_PRODUCT_ID, null));
        commandQueue.start();
        commandQueue.onLogin();
        homePageStateManager.setUser(user);
        // Posts onLoginSuccess(false) to the subscribed listeners on the main thread, as if this
        // were a first sign-in.
        notifySuccess(false);
        return true;
    }

    public String getCachedUsername() {
        return preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_USER_NAME, null);
    }

    public String getCachedPassword() {
        return preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_PASSWORD, null);
    }

    public String getCachedSSOToken() {
        return preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_SSO_TOKEN, null);
    }

    public String getCachedSSOCode() {
        return preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_SSO_CODE, null);
    }

    public String getCachedUserId() {
        return preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_USER_ID, null);
    }

    public String getCachedSSOEnviroment() {
        return preferencesManager.getSettingValueForKey(PreferencesManager.SETTING_KEY_CACHED_SSO_ENV, null);
    }

    public void updateHomePageState() {
        // Sets the home page state from the session's current user, which onLogin set.
        homePageStateManager.setUser(sessionStatus.getUser());
    }

    public HomePageStateManager.HomePageState getHomePageStateForUser() {
        return homePageStateManager.getState();
    }

    public ActivitySetModel getNextActivityForUser() {
        return homePageStateManager.getNextActivitySet();
    }

    public CourseModel getCourseForNextActivityForUser() {
        return homePageStateManager.getCourseForNextActivitySet();
    }

    public CourseModel getNextUnstartedCourseForUser() {
        return homePageStateManager.getNextUnstartedCourse();
    }

    public void setUsageListener(UserProductUsageListener listener) {
        usageListener = listener;
    }

    /**
     * Replaces the stored usage with the server's: the total, and the seconds of each year's
     * months (keyed by year, one value per month from January).
     */
    public void updateUserProductUsage() {
        // Without a signed-in user no request is made.
        final String userId = sessionStatus.getUserId();
        if (userId == null) {
            return;
        }
        apiClient.getProductUsage(userId, sessionStatus.getProductId(), new RSResponseHandler<ProductUsageByLessonDTO>() {
            @Override
            public void onSuccess(ProductUsageByLessonDTO usage) {
                UserProgressModel progress = dataManager.getUserProgress(userId);
                // If there is no stored progress for this user, the response is dropped and the
                // listener isn't told.
                if (progress == null) {
                    return;
                }
                // The old month entries are cleared first, so the loop below rebuilds them from
                // this response alone instead of adding to earlier values.
                progress.getUsageByYearMonth().clear();
                progress.setTotalTime(usage.getTotalSecondsByProduct());
                if (usage.getTotalSecondsByLessonActivityMode() != null) {
                    for (ProductUsageDTO lesson : usage.getTotalSecondsByLessonActivityMode()) {
                        for (ActivityUsageDTO mode : lesson.getActivitiesByMode()) {
                            for (Map.Entry<String, List<Integer>> year : mode.getSecondsSpentPerYearMonth().entrySet()) {
                                for (int month = 0; month < year.getValue().size(); month++) {
                                    // Year keys are parsed as decimal integers, and a key that
                                    // isn't one throws NumberFormatException; list index 0 becomes
                                    // month 1 and index 11 month 12, and each lesson and mode
                                    // calls incrementProductUsage, so several may target the same
                                    // year and month.
                                    progress.incrementProductUsage(Integer.parseInt(year.getKey()), month + 1, year.getValue().get(month));
                                }
                            }
                        }
                    }
                }
                dataManager.updateUserProgress(progress);
                if (usageListener != null) {
                    usageListener.onUsageUpdated();
                }
            }

            // On failure the stored usage is left as it was and the listener isn't called.
            @Override
            public void onFailure(RSNetworkException ex) {
            }
        });
    }

    public void updateNotificationUnreadCount() {
        // Counts the session user's feedback items not marked read; with no user the count stored
        // is 0.
        int unread = 0;
        String userId = sessionStatus.getUserId();
        if (userId != null) {
            for (FeedbackModel feedback : dataManager.getFeedbackList(userId)) {
                if (!feedback.isRead()) {
                    unread++;
                }
            }
        }
        sessionStatus.setUserUnreadCount(unread);
    }
}
