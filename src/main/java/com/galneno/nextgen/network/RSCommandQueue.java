/*
 * Queues outgoing synchronization commands (analytics events, activity-set progress and
 * learning-goal updates), stores them through DataManager and sends them to one synchronization
 * endpoint through RSApiClient. Each on* method builds a data map. createCommand or
 * createAnalyticsCommand wraps that map in a payload, saves the command and appends it to
 * mCommandQueue, and sendCommand then tries it at once. A loop started by the constructor runs
 * ProcessQueueTask every 30 seconds to resend commands that have not started or have failed. A
 * successful send, or a server error with code S0001, removes the command from storage and from
 * the queue; any other failure leaves it for the next pass.
 */
package com.galneno.nextgen.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.galneno.englishforbusiness.AppConfig;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.factory.ActivityAttemptFactory;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.RemoteCommandModel;
import com.galneno.nextgen.data.network.TextResponseDTO;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.util.FormatUtil;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

public class RSCommandQueue {

    @Inject
    protected PreferencesManager preferencesManager;

    @Inject
    protected RSApiClient apiClient;

    @Inject
    protected DataManager dataManager;

    @Inject
    protected SessionStatus sessionStatus;

    @Inject
    protected AnalyticsManager analyticsManager;

    private static final String SYNCHRONIZATION_ENDPOINT = "/aggregation/synchronization";
    /**
     * Delay between queue passes: 30000 ms, or 30 seconds.
     */
    private static final int PROCESS_TIME_INTERVAL_MS = 30000;
    private static final boolean COMMAND_QUEUE_ENABLED = true;

    /**
     * Commands waiting for delivery, guarded by the list's own monitor. The constructor replaces
     * this empty list with the list DataManager loads.
     */
    private ArrayList<RemoteCommandModel> mCommandQueue = new ArrayList<RemoteCommandModel>();
    /**
     * Cached uid, token, organization and level for the signed-in user. It is built on first use
     * and cleared by stop().
     */
    private HashMap<String, String> mUserEventFields;
    /**
     * Fields added to every analytics event, filled once in the constructor.
     */
    private HashMap<String, String> mStaticEventFields;
    private boolean mRunning;
    /**
     * Set while processQueue walks the queue, so that a second pass returns at once.
     */
    private boolean mInProgress;
    /**
     * Incremented by each start() that turns the loop on. A delayed callback keeps looping only if
     * the generation it captured still matches, so a stop() followed by start() within one
     * interval leaves one loop instead of two.
     */
    private volatile int mLoopGeneration;
    /**
     * Time last handed out by nextCommandTime, guarded by mCommandTimeLock.
     */
    private long mLastCommandTime;
    private final Object mCommandTimeLock = new Object();

    public RSCommandQueue(Context context, AppConfig appConfig) {
        // Injection has to come first, because the lines below use dataManager.
        RootObjectGraph.inject(context.getApplicationContext(), this);
        mStaticEventFields =  new HashMap<String, String>();
        mStaticEventFields.put("type", "Event");
        mStaticEventFields.put("cid", "Client.AEB.Mobile");
        mStaticEventFields.put("client_version", appConfig.versionString);
        // Commands saved earlier are reloaded and each is reset to NOT_STARTED. A command that was
        // stored as in progress when the app stopped is therefore sent again on the next pass.
        mCommandQueue = dataManager.getRemoteCommands();
        for (RemoteCommandModel command : mCommandQueue) {
            command.setStatus(CommandQueueStatus.COMMAND_QUEUE_STATUS_NOT_STARTED);
        }
        // Starts the 30-second loop, which makes its first pass right away.
        start();
    }

    public void start() {
        synchronized (this) {
            // A second start while the loop is running does nothing, so only one loop runs.
            if (mRunning) {
                return;
            }
            mRunning = true;
            mLoopGeneration++;
        }
        runLoop();
    }

    private void runLoop() {
        // Each pass starts a background queue pass now and schedules the next pass 30 seconds
        // later on the looper of the calling thread. Once mRunning is false, the chain ends at
        // this check.
        if (mRunning) {
            final int generation = mLoopGeneration;
            new ProcessQueueTask().execute();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (generation == mLoopGeneration) {
                        runLoop();
                    }
                }
            }, PROCESS_TIME_INTERVAL_MS);
        }
    }

    public void stop() {
        synchronized (this) {
            // Stopping only clears the flag, so a pass already scheduled returns at its mRunning
            // check. The user-field cache is dropped so that fields for a later user are built
            // fresh.
            mRunning = false;
            mUserEventFields = null;
        }
    }

    /**
     * Returns the cached fields if there are any. Otherwise it builds them from SessionStatus when
     * a user is authenticated, or returns null when there is no cache and no authenticated user.
     */
    private HashMap<String, String> getUserEventFields() {
        HashMap<String, String> eventFields = null;
        if (mUserEventFields != null) {
            eventFields = mUserEventFields;
        } else if (sessionStatus.isUserAuthenticated()) {
            mUserEventFields = new HashMap<String, String>();
            mUserEventFields.put("uid", sessionStatus.getUserId());
            mUserEventFields.put("token", sessionStatus.getAccessToken());
            mUserEventFields.put("organization", sessionStatus.getOrganizationId());
            mUserEventFields.put("cefr_level", sessionStatus.getUserLevel());
            eventFields = mUserEventFields;
        }
        return eventFields;
    }

    /**
     * Merges the user fields, then the static fields, then a new random _id, the event type and
     * the current time written as both timestamps, and finally extraFields. A key in extraFields
     * therefore overrides any earlier one. Returns null when getUserEventFields gives null.
     */
    private HashMap<String, Object> getEventFields(String eventType,  Map<String, Object> extraFields) {
        HashMap<String, String> userFields = getUserEventFields();
        HashMap<String, Object> eventFields = null;
        if (userFields == null) {
            RosettaLog.e("User not logged in for event " + eventType);
        } else {
            eventFields = new HashMap<String, Object>(userFields);
            eventFields.putAll(mStaticEventFields);
            String uuid = UUID.randomUUID().toString();
            eventFields.put("_id", uuid);
            eventFields.put("eventType", eventType);
            String isoDate = FormatUtil.getIso8601Date(System.currentTimeMillis());
            eventFields.put("timestamp_utc", isoDate);
            eventFields.put("recorded_utc", isoDate);
            if (extraFields != null) {
                eventFields.putAll(extraFields);
            }
        }
        return eventFields;
    }

    public void onLogin() {
        RemoteCommandModel command = createAnalyticsCommand("logIn", null, null, true);
        sendCommand(command);
    }

    public void onLogout() {
        RemoteCommandModel command = createAnalyticsCommand("logOut", null, null, true);
        sendCommand(command);
    }

    public void onHelpViewed(BaseActivityModel.ActivityType activityType) {
        HashMap<String, Object> extraFields = new HashMap<>();
        extraFields.put("location", ActivityAttemptFactory.getModeForActivityType(activityType));
        RemoteCommandModel command = createAnalyticsCommand("helpViewed", extraFields, null, true);
        sendCommand(command);
    }

    public void onActivityAttempt(ActivityAttemptModel activityAttempt, String userId) {
        // The target id has the form users/<userId>/activity_set/<activitySetId>, which the S0001
        // handling in sendCommand parses back.
        String targetEntityId = "users/" + userId + "/activity_set/" + activityAttempt.getActivitySetId();
        HashMap<String, Object> data;
        if (activityAttempt.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD) {
            // Read-aloud attempts use the speech_difficulty setting as their threshold, or 2 when
            // the setting is absent.
            int threshold = preferencesManager.getSettingIntForKey("speech_difficulty", 2);
            data = ActivityAttemptFactory.getRemoteCommandDataReadAloud(activityAttempt, threshold);
        } else {
            data = ActivityAttemptFactory.getRemoteCommandData(activityAttempt);
        }
        RemoteCommandModel command = createCommand(CommandType.COMMAND_TYPE_PROGRESS_UPDATE,
                targetEntityId,
                null,
                activityAttempt.getActivitySetVersion(),
                data);
        sendCommand(command);
    }

    public void onActivityAttemptEvent(ActivityAttemptModel activityAttempt,
                                       BaseActivityModel activityModel,
                                       String cefrLevel) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("activitySetId", activityAttempt.getActivitySetId());
        data.put("mode", ActivityAttemptFactory.getModeForActivityType(activityAttempt.getActivityType()));
        data.put("act", ActivityAttemptFactory.getActivityForActivityType(activityAttempt.getActivityType()));
        data.put("totalCards", new Integer(activityModel.getTotalStepCount()));
        data.put("numQuestions", new Integer(activityAttempt.getNumQuestions()));
        data.put("numAnswered", new Integer(activityAttempt.getNumAnswered()));
        data.put("numCorrect", new Integer(activityAttempt.getNumCorrect()));
        data.put("weightedNumQuestions", new Float(activityAttempt.getWeightedQuestionCount()));
        data.put("weightedNumCorrect", new Float(activityAttempt.getWeightedCompleteCount()));
        float score;
        // The score is weighted correct divided by weighted questions, so 3 of 4 gives 0.75. With
        // zero weighted questions, the raw weighted correct count is used so that no division by
        // zero happens.
        if (activityAttempt.getWeightedQuestionCount() == 0) {
            score = activityAttempt.getWeightedCompleteCount();
        } else {
            score = activityAttempt.getWeightedCompleteCount() / activityAttempt.getWeightedQuestionCount();
        }
        data.put("score", new Float(score));
        // Seconds become whole milliseconds by truncation: 12.3456 s gives 12345.
        data.put("msTimeOnTask", new Integer((int)(activityAttempt.getSecondsActive() * 1000.0)));
        // An empty string is sent when no learning language is set.
        String language = preferencesManager.getSettingValueForKey("learning_language", "");
        data.put("targetLanguage", language);
        data.put("level", cefrLevel);
        RemoteCommandModel command = createAnalyticsCommand("compLearnAct", data, activityAttempt.getActivitySetVersion(), true);
        sendCommand(command);
    }

    public void onActivityStepAttemptPhase(String phase, int secondsActive, BaseActivityModel.ActivityType activityType, ActivitySetModel activitySet) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("act", ActivityAttemptFactory.getActivityForActivityType(activityType));
        data.put("activitySetId", activitySet.getActivitySetId());
        data.put("mode", ActivityAttemptFactory.getModeForActivityType(activityType));
        data.put("level", activitySet.getLevel());
        data.put("msTimeOnTask", new Integer(secondsActive * 1000));
        if (phase != null) {
            data.put("phase", phase);
        }
        RemoteCommandModel command = createAnalyticsCommand("learnRes", data, activitySet.getVersion(), true);
        sendCommand(command);
    }

    public void onActivityStepAttemptEvent(ActivityStepAttemptModel activityStepAttempt,
                                           ActivitySetModel activitySet,
                                           String promptType,
                                           String responseType) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("act", ActivityAttemptFactory.getActivityForActivityType(activityStepAttempt.getActivityType()));
        data.put("activitySetId", activityStepAttempt.getActivitySetId());
        data.put("mode", ActivityAttemptFactory.getModeForActivityType(activityStepAttempt.getActivityType()));
        data.put("cardNbr", new Integer(activityStepAttempt.getIndex()));
        data.put("level", activitySet.getLevel());
        data.put("msTimeOnTask", new Integer((int)(activityStepAttempt.getSecondsActive() * 1000.0)));
        // A step counts as got it when the correct challenges equal the total challenges, and that
        // includes 0 of 0.
        String res = (activityStepAttempt.getChallengesCorrectCount() == activityStepAttempt.getChallengesTotal())?
                "got it" : "still learning";
        data.put("res", res);
        if (promptType != null) {
            data.put("promptType", promptType);
        }
        if (responseType != null) {
            data.put("responseType", responseType);
        }
        float partialScore;
        // Same rule as the activity score: score divided by max score, or the raw score when max
        // score is zero.
        if (activityStepAttempt.getMaxScore() == 0) {
            partialScore = activityStepAttempt.getScore();
        } else {
            partialScore = activityStepAttempt.getScore() / activityStepAttempt.getMaxScore();
        }
        data.put("partialScore", new Float(partialScore));
        // selAns, like promptType and responseType, is left out of the event when it is null.
        if (activityStepAttempt.getSelAns() != null) {
            data.put("selAns", activityStepAttempt.getSelAns());
        }
        RemoteCommandModel command = createAnalyticsCommand("learnRes", data, activityStepAttempt.getActivitySetVersion(), true);
        sendCommand(command);
    }

    public void onReadAloudListenFinished(String activitySetId,
                                          String activitySetVersion,
                                          String language,
                                          String userCEFRLevel,
                                          String audioAssetId,
                                          int msTimeOnTask) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("activitySetId", activitySetId);
        data.put("mode", ActivityAttemptFactory.getModeForActivityType(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD));
        data.put("act", ActivityAttemptFactory.getActivityForActivityType(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD));
        data.put("msTimeOnTask", new Integer(msTimeOnTask));
        data.put("level", userCEFRLevel);
        data.put("targetLanguage", language);
        data.put("assetId", audioAssetId);
        data.put("mediaType", "audio");
        RemoteCommandModel command = createAnalyticsCommand("playActivitySetMediaComplete", data, activitySetVersion, true);
        sendCommand(command);
    }

    public void onReadAloudSpeakFinished(String activitySetId,
                                         String activitySetVersion,
                                         String language,
                                         String userCEFRLevel,
                                         float realtimeFactor,
                                         int msTimeOnTask) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("activitySetId", activitySetId);
        data.put("mode", ActivityAttemptFactory.getModeForActivityType(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD));
        data.put("act", ActivityAttemptFactory.getActivityForActivityType(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD));
        data.put("msTimeOnTask", new Integer(msTimeOnTask));
        data.put("realtimeFactor", new Float(realtimeFactor));
        data.put("level", userCEFRLevel);
        data.put("targetLanguage", language);
        RemoteCommandModel command = createAnalyticsCommand("recordReadAloudAudioComplete", data, activitySetVersion, true);
        sendCommand(command);
    }

    public void onExtendedActivityGetFeedback(String activitySetId,
                                              String activitySetVersion,
                                              BaseActivityModel.ActivityType activityType,
                                              String language,
                                              String userCEFRLevel,
                                              int msTimeOnTask) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("activitySetId", activitySetId);
        data.put("mode", ActivityAttemptFactory.getModeForActivityType(activityType));
        data.put("act", ActivityAttemptFactory.getActivityForActivityType(activityType));
        data.put("msTimeOnTask", new Integer(msTimeOnTask));
        data.put("level", userCEFRLevel);
        data.put("targetLanguage", language);
        RemoteCommandModel command = createAnalyticsCommand("getFeedback", data, activitySetVersion, true);
        sendCommand(command);
    }

    public void onExtendedActivitySaveExerciseOutput(String activitySetId,
                                              String activitySetVersion,
                                              BaseActivityModel.ActivityType activityType,
                                              String language,
                                              String userCEFRLevel,
                                              int msTimeOnTask) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("activitySetId", activitySetId);
        data.put("mode", ActivityAttemptFactory.getModeForActivityType(activityType));
        data.put("act", ActivityAttemptFactory.getActivityForActivityType(activityType));
        data.put("msTimeOnTask", new Integer(msTimeOnTask));
        data.put("level", userCEFRLevel);
        data.put("targetLanguage", language);
        RemoteCommandModel command = createAnalyticsCommand("saveExerciseOutput", data, activitySetVersion, true);
        sendCommand(command);
    }

    /**
     * Goal commands target the course id and, unlike the other types, keep the user id in their
     * payload.
     */
    public void onAddUserGoal(String userId, String courseId) {
        RemoteCommandModel command = createCommand(CommandType.COMMAND_TYPE_GOAL_UPDATE,
                courseId,
                userId,
                null,
                null
        );
        sendCommand(command);
    }

    public RemoteCommandModel createAnalyticsCommand(String eventName, Map<String, Object> data, String activitySetVersion, boolean sendNow) {
        // When no user is authenticated, analyticsData is null and that null becomes the command's
        // data entry.
        HashMap<String, Object> analyticsData = getEventFields(eventName, data);
        // Analytics commands have an empty target id and no user.
        RemoteCommandModel command = createCommand(CommandType.COMMAND_TYPE_ANALYTICS, "", null, activitySetVersion, analyticsData);
        return command;
    }

    /**
     * Builds, stores and queues a command but does not send it; each caller passes the result to
     * sendCommand. The command is saved through DataManager before it joins mCommandQueue, so it
     * survives a restart even if it is never sent.
     */
    public RemoteCommandModel createCommand(CommandType commandType,
                                       String targetEntityId,
                                       String user,
                                       String activitySetVersion,
                                       Map<String, Object> data) {
        RemoteCommandModel command = new RemoteCommandModel();
        // Ids come from the clock, moved forward when needed so each one is distinct.
        command.setId("CQ:" + nextCommandTime());
        command.setCommandType(commandType);
        command.setStatus(CommandQueueStatus.COMMAND_QUEUE_STATUS_NOT_STARTED);
        command.setPayload(constructPayload(commandType, targetEntityId, user, activitySetVersion, data));
        command.setEndpoint(SYNCHRONIZATION_ENDPOINT);
        command.setProductId(sessionStatus.getProductId());
        command.setUserId(sessionStatus.getUserId());
        dataManager.updateRemoteCommand(command);
        synchronized (mCommandQueue) {
            mCommandQueue.add(command);
        }
        return command;
    }

    private long nextCommandTime() {
        synchronized (mCommandTimeLock) {
            // Ids never repeat or go backward within this instance. Two calls in millisecond 1000
            // give 1000 and 1001, and if the clock then steps back to 990, the next id is still
            // 1002.
            mLastCommandTime = Math.max(System.currentTimeMillis(), mLastCommandTime + 1);
            return mLastCommandTime;
        }
    }

    /**
     * Every type gets type, targetEntityId, targetEntityType, changeType, a timestamp and, when
     * present, user. Analytics and progress commands also get newValue, which maps changeProperty
     * to a one-element list holding data, plus activitySetVersion when given, for example {events:
     * [data], activitySetVersion: v}. Goal commands get no newValue, so their data is not used.
     */
    private HashMap<String, Object> constructPayload(CommandType commandType,
                                                    String targetEntityId,
                                                    String user,
                                                    String activitySetVersion,
                                                    Map<String, Object> data) {
        HashMap<String, Object> payload = new HashMap<>();
        String targetEntityType = null;
        String changeType = null;
        String changeProperty = null;
        switch (commandType) {
            case COMMAND_TYPE_ANALYTICS:
                changeType = "addAnalyticsEvent";
                targetEntityType = "EVENT";
                changeProperty = "events";
                user = null; //Never send user
                break;
            case COMMAND_TYPE_PROGRESS_UPDATE:
                changeType = "activitySetProgressEvent";
                targetEntityType = "Progress";
                changeProperty = "attempts";
                user = null; //Never send user
                break;
            case COMMAND_TYPE_GOAL_UPDATE:
                changeType = "addLearningGoal";
                targetEntityType = "Entitlement";
                break;
        }
        payload.put("type", "synchronizationCommand");
        payload.put("targetEntityId", targetEntityId);
        payload.put("targetEntityType", targetEntityType);
        payload.put("changeType", changeType);
        payload.put("timestamp", FormatUtil.getIso8601Date(System.currentTimeMillis()));
        if (user != null) {
            payload.put("user", user);
        }
        if (changeProperty != null) {
            HashMap<String, Object> newValue = new HashMap<>();
            ArrayList<Object> list = new ArrayList<>();
            list.add(data);
            newValue.put(changeProperty, list);
            if (activitySetVersion != null) {
                newValue.put("activitySetVersion", activitySetVersion);
            }
            payload.put("newValue", newValue);
        }
        return payload;
    }


    private void processQueue() {
        RosettaLog.d("Process queue loop size " + mCommandQueue.size());
        // Nothing is sent while signed out; queued commands wait for a later pass.
        if (!sessionStatus.isUserAuthenticated()) {
            return;
        }
        synchronized (this) {
            // If a pass is already running, this one returns.
            if (mInProgress) {
                return;
            }
            mInProgress = true;
            if (mCommandQueue.size() <= 0) {
                mInProgress = false;
                return;
            }
            synchronized (mCommandQueue) {
                // Only NOT_STARTED and FAILED commands are tried. IN_PROGRESS ones are still
                // waiting for a reply, and COMPLETE ones are being removed.
                for (RemoteCommandModel command : mCommandQueue) {
                    if (command.getStatus() == CommandQueueStatus.COMMAND_QUEUE_STATUS_NOT_STARTED ||
                            command.getStatus() == CommandQueueStatus.COMMAND_QUEUE_STATUS_FAILED) {
                        sendCommand(command);
                    }
                }
            }
            mInProgress = false;
        }
    }

    private void sendCommand(final RemoteCommandModel command) {
        // A command tagged with a different user id is skipped and stays queued. A command with no
        // user id is sent for whoever is signed in.
        if (command.getUserId() != null && !command.getUserId().equals(sessionStatus.getUserId())) {
            RosettaLog.w("Not sending command for other user " + command.getUserId() + " vs " + sessionStatus.getUserId());
            return;
        }
        synchronized (mCommandQueue) {
            // A command already being sent by another thread is left to that send.
            if (command.getStatus() == CommandQueueStatus.COMMAND_QUEUE_STATUS_IN_PROGRESS) {
                return;
            }
            // Checking and setting the status under one lock lets only one thread claim a command.
            command.setStatus(CommandQueueStatus.COMMAND_QUEUE_STATUS_IN_PROGRESS);
        }
        RosettaLog.d("Sending command:" + command.getId() + ":" + command.getCommandType());
        // The payload holds the user's access token, so it is not logged
        RosettaLog.ddd("Sending command:" + command.getId() + ":" + command.getCommandType());
        // The attempt count and time are persisted before sending, with the in-progress status,
        // which the constructor resets after a restart.
        command.setAttemptCount(command.getAttemptCount() + 1);
        command.setLastAttemptDate(System.currentTimeMillis());
        dataManager.updateRemoteCommand(command);
        // The outcome is set only in these callbacks, so the command stays IN_PROGRESS until a
        // reply arrives.
        apiClient.sendCommand(command, new RSResponseHandler<TextResponseDTO>() {
            @Override
            public void onSuccess(TextResponseDTO textResponseDTO) {
                RosettaLog.d("Send command success:" + command.getId());
                // Success marks the command complete and deletes it from storage and from the
                // queue.
                command.setStatus(CommandQueueStatus.COMMAND_QUEUE_STATUS_COMPLETE);
                dataManager.removeRemoteCommand(command.getId());
                synchronized (mCommandQueue) {
                    mCommandQueue.remove(command);
                }
            }

            @Override
            public void onFailure(RSNetworkException ex) {
                // Error code S0001 is treated as final: the command is reported to analytics and
                // dropped as if it had succeeded, not retried.
                if (ex.getErrorResponse() != null && "S0001".equals(ex.getErrorResponse().getCode())) {
                    //Old progress command error
                    String activitySetId = "";
                    String activitySetVersion = "";
                    try {
                        // For a progress command, a targetEntityId of users/u1/activity_set/abc
                        // gives the activitySetId abc; with no slash, lastIndexOf returns -1 and
                        // the whole id is used. If a cast or a missing newValue throws, the values
                        // parsed so far are kept and the rest stay empty strings.
                        String targetEntityId = (String)command.getPayload().get("targetEntityId");
                        int lastSlashIndex = targetEntityId.lastIndexOf('/');
                        activitySetId = targetEntityId.substring(lastSlashIndex + 1);
                        HashMap<String, Object> newValue = (HashMap<String, Object>)command.getPayload().get("newValue");
                        activitySetVersion = (String)newValue.get("activitySetVersion");
                    } catch (Exception e) {
                        RosettaLog.e("Could not parse activitySetId and activitySetVersion from command " + command.getId());
                    }
                    //Send analytics
                    analyticsManager.onOldProgressSent(activitySetId, activitySetVersion);
                    //Drop the message
                    RosettaLog.i("Dropping old progress for lesson" + command.getId());
                    command.setStatus(CommandQueueStatus.COMMAND_QUEUE_STATUS_COMPLETE);
                    dataManager.removeRemoteCommand(command.getId());
                    synchronized (mCommandQueue) {
                        mCommandQueue.remove(command);
                    }
                } else {
                    RosettaLog.e("Send command failure:" + command.getId() + "\n" + ex);
                    // Any other failure marks the command FAILED so that the next queue pass
                    // resends it. Its attempt count keeps growing with each try.
                    command.setStatus(CommandQueueStatus.COMMAND_QUEUE_STATUS_FAILED);
                }
            }
        });
    }

    /**
     * Runs processQueue on an AsyncTask background thread, and skips it if the queue was stopped
     * after the task was started.
     */
    private class ProcessQueueTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            if (mRunning) {
                processQueue();
            }
            return null;
        }
    }

    /**
     * Life of a command: NOT_STARTED when created or reloaded, IN_PROGRESS while a send waits for
     * its reply, then COMPLETE and removed, or FAILED and retried.
     */
    public enum CommandQueueStatus {
        COMMAND_QUEUE_STATUS_NOT_STARTED,
        COMMAND_QUEUE_STATUS_IN_PROGRESS,
        COMMAND_QUEUE_STATUS_FAILED,
        COMMAND_QUEUE_STATUS_COMPLETE
    }

    /**
     * Selects the changeType, targetEntityType and changeProperty that constructPayload writes.
     */
    public enum CommandType {
        COMMAND_TYPE_ANALYTICS,
        COMMAND_TYPE_PROGRESS_UPDATE,
        COMMAND_TYPE_GOAL_UPDATE
    }
}
