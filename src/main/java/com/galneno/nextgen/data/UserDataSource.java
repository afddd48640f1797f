/*
 * Persists and caches per-user records (users, user progress, course progress, activity attempts,
 * remote commands and feedback) through ORMLite DAOs obtained from the DataSource base class, and
 * migrates the SQLite schema in onUpgrade. Reads first check small in-memory caches: one user, one
 * user progress, one attempt, one feedback, and a map of course progress keyed by
 * "userId:courseId". Misses fall through to DAO queries, and loaded rows get
 * onLoadFromDatabase(this). Writes go through saveToDatabase, often with a caller-chosen async
 * flag. Many progress calls create and persist an empty UserProgressModel when none exists. Caught
 * exceptions are logged or printed, and lookups then return null or an empty list.
 */
package com.galneno.nextgen.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.AssetPromptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.BaseModel;
import com.galneno.nextgen.data.model.ClozeTextAnswerModel;
import com.galneno.nextgen.data.model.ClozeTextChallengeModel;
import com.galneno.nextgen.data.model.ClozeTextPromptModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.data.model.ExtendedActivityModel;
import com.galneno.nextgen.data.model.ExtendedActivityStepModel;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.data.model.FindErrorAnswerModel;
import com.galneno.nextgen.data.model.FindErrorPromptModel;
import com.galneno.nextgen.data.model.IntroActivityModel;
import com.galneno.nextgen.data.model.IntroActivityStepModel;
import com.galneno.nextgen.data.model.MatchingPromptItem;
import com.galneno.nextgen.data.model.MatchingPromptModel;
import com.galneno.nextgen.data.model.MultipleChoiceItemModel;
import com.galneno.nextgen.data.model.MultipleChoicePromptModel;
import com.galneno.nextgen.data.model.ReadAloudActivityModel;
import com.galneno.nextgen.data.model.ReadAloudActivityStepModel;
import com.galneno.nextgen.data.model.RemoteCommandModel;
import com.galneno.nextgen.data.model.RubricCriteriaModel;
import com.galneno.nextgen.data.model.SequencePromptModel;
import com.galneno.nextgen.data.model.TextPromptTokenModel;
import com.galneno.nextgen.data.model.UsageActivityModel;
import com.galneno.nextgen.data.model.UsageActivityStepModel;
import com.galneno.nextgen.data.model.UsageIntroActivityModel;
import com.galneno.nextgen.data.model.UsageIntroActivityStepModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.data.model.UserProgressModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.data.model.VariedActivityStepModel;
import com.galneno.nextgen.data.model.VocabActivityModel;
import com.galneno.nextgen.data.model.VocabActivityStepModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityStepModel;
import com.galneno.nextgen.data.model.WritingPracticePromptModel;
import com.galneno.nextgen.util.RosettaLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 *   User data source. Saves and gets that user data.
 *
 */
public class UserDataSource extends DataSource {

    /**
     * Schema version passed to initialize. onUpgrade migrates from oldVersion toward it, so every
     * step guarded by oldVersion < N needs N no greater than this value; 21 matches the last
     * guard.
     */
    private static final int DATABASE_VERSION = 21;
    private static final String DATABASE_NAME = "AriaMobile";

    /**
     * Model classes this source manages, filled once by the static block below and returned by
     * getAllClasses. The course-content models dropped in onUpgrade are not listed here.
     */
    private static List<Class<? extends BaseModel>> sAllClasses = new ArrayList<>();

    static {
        sAllClasses.add(UserModel.class);
        sAllClasses.add(UserProgressModel.class);
        sAllClasses.add(CourseProgressModel.class);
        sAllClasses.add(ActivityAttemptModel.class);
        sAllClasses.add(ActivityStepAttemptModel.class);
        sAllClasses.add(RemoteCommandModel.class);
        sAllClasses.add(FeedbackModel.class);
    }

    /**
     * Single cached user, set by updateUser. getUser and getUserByEmail check it first, comparing
     * id or email ignoring case. Users read from the database are never stored here.
     */
    private UserModel mCachedUser;
    private HashMap<String, CourseModel> mCachedCoursesById = new HashMap<>();
    /**
     * Progress of the one user last read or updated. getUserProgressModel replaces it with another
     * user's row on a miss, so alternating between two users queries the database each time.
     */
    private UserProgressModel mCachedUserProgress = null;
    private ActivitySetModel mCachedActivitySet = null;
    /**
     * Last feedback read by getFeedback or handed to cacheFeedback. A getFeedback miss stores its
     * result here even when that result is null.
     */
    private FeedbackModel mCachedFeedback;
    /**
     * Course progress keyed by userId + ":" + courseId, for example "u1:c9". Nothing in this class
     * removes entries, and the key is matched exactly, unlike the case-insensitive user caches.
     */
    private HashMap<String, CourseProgressModel> mCachedCourseProgress = new HashMap<>();

    /**
     * Attempt most recently passed to addActivityAttempt. getActivityAttempt returns it when both
     * the user id and the unique key match.
     */
    private ActivityAttemptModel mCachedAttempt;

    public UserDataSource(Context context) {
        super();
        // Opens or creates the named database at DATABASE_VERSION through the base class.
        initialize(context, DATABASE_NAME, DATABASE_VERSION);
    }

    /**
     * The first user passed in becomes the cached user, and a later object with the same id
     * replaces it. Users with other ids are saved but do not replace it.
     */
    public void updateUser(final UserModel user, boolean async) {
        // A null cache or a case-insensitive id match ("Abc" against "abc") lets this object
        // become the cached user.
        if (mCachedUser == null || mCachedUser.getUserId().equalsIgnoreCase(user.getUserId())) {
            mCachedUser = user;
        }
        // The user is saved whether or not it became the cached one.
        saveToDatabase(user, async);
    }

    /**
     * Empties the user's in-memory attempt list, persists the progress, then deletes every
     * ActivityAttempt row whose mUserId equals userId. The progress row is created first if
     * absent. The delete runs directly on the DAO whatever async says, and an exception from the
     * save skips it.
     */
    public void clearUserAttempts(String userId, boolean async) {
        UserProgressModel userProgress = createUserProgressModelIfNecessary(userId);
        userProgress.clearAttempts();
        try {
            saveToDatabase(userProgress, async);
            // The DAO is typed on BaseModel, so the builder is cast. The where clause limits the
            // delete to this user's attempt rows.
            DeleteBuilder<BaseModel, String> db2 = (DeleteBuilder<BaseModel, String>) getModelDao(ActivityAttemptModel.class)
                    .deleteBuilder();
            db2.where().eq("mUserId", userId);
            getModelDao(ActivityAttemptModel.class).delete(db2.prepare());
        } catch (Exception ex) {
            RosettaLog.e("Could not save user progress " +ex);
            ex.printStackTrace();
        }

    }

    /**
     * Persists the user's progress, first creating an empty progress row if none exists.
     * Exceptions are logged, not thrown.
     */
    public void saveUserProgress(String userId, boolean async) {
        UserProgressModel userProgress = createUserProgressModelIfNecessary(userId);
        try {
            saveToDatabase(userProgress, async);
        } catch (Exception ex) {
            RosettaLog.e("Could not save user progress " +ex);
            ex.printStackTrace();
        }
    }

    /**
     * Returns the users whose productVersionHash equals hash. The list is empty, never null, when
     * nothing matches or the query throws. Rows come back without the onLoadFromDatabase call the
     * other user lookups make.
     */
    public List<UserModel> getUsersUsingProductVersion(String hash) {
        ArrayList<UserModel> users = new ArrayList<>();
        try {
            List<BaseModel> userModels = getModelDao(UserModel.class).queryBuilder().where()
                    .eq("productVersionHash", hash).query();
            if (userModels != null && userModels.size() > 0) {
                for (BaseModel baseModel : userModels) {
                    UserModel user = (UserModel) baseModel;
                    users.add(user);
                }
            }

        } catch (SQLException e) {
            RosettaLog.e("Could not fetch users using product hash "+hash+" "+e);
            e.printStackTrace();
        }
        return users;
    }

    /**
     * Serves the cached user on a case-insensitive id match. Otherwise it queries the mUserId
     * column, takes the first row and runs onLoadFromDatabase on it. The queried user is not
     * cached. The result is null when nothing matches or the query fails.
     */
    public UserModel getUser(String userId) {
        UserModel user = null;
        if (mCachedUser != null && mCachedUser.getUserId().equalsIgnoreCase(userId)) {
            user = mCachedUser;
        } else {
            try {
                List<BaseModel> userModels = getModelDao(UserModel.class).queryBuilder().where()
                        .eq("mUserId", userId).query();
                if (userModels != null && userModels.size() > 0) {
                    // Only the first matching row is used; any further rows with the same id are
                    // ignored.
                    user = (UserModel) userModels.get(0);
                    user.onLoadFromDatabase(this);
                } else {
                    RosettaLog.e("Could not fetch user "+userId);
                }

            } catch (SQLException e) {
                RosettaLog.e("Could not fetch user "+userId+" "+e);
                e.printStackTrace();
            }
        }
        return user;
    }

    /**
     * Same flow as getUser, keyed on the mEmail column; the cached user is compared by email
     * ignoring case. Returns null on a miss or a SQLException.
     */
    public UserModel getUserByEmail(String email) {
        UserModel user = null;
        if (mCachedUser != null && mCachedUser.getEmail().equalsIgnoreCase(email)) {
            user = mCachedUser;
        } else {
            try {
                List<BaseModel> userModels = getModelDao(UserModel.class).queryBuilder().where()
                        .eq("mEmail", email).query();
                if (userModels != null && userModels.size() > 0) {
                    user = (UserModel) userModels.get(0);
                    user.onLoadFromDatabase(this);
                } else {
                    RosettaLog.e("Could not fetch user by email "+email);
                }
            } catch (SQLException e) {
                RosettaLog.e("Could not fetch user by email "+email+" "+e);
                e.printStackTrace();
            }
        }
        return user;
    }

    /**
     * Removes every row of clazz whose columnName equals parentId, that is, all children linked to
     * one parent id. SQL errors are only printed, so the caller cannot tell whether the delete
     * succeeded.
     */
    @Override
    public void deleteChildren(String columnName, String parentId, Class<? extends BaseModel> clazz) {
        DeleteBuilder<BaseModel, String> db2 = (DeleteBuilder<BaseModel, String>) getModelDao(clazz).deleteBuilder();
        try {
            db2.where().eq(columnName, parentId);
            getModelDao(clazz).delete(db2.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateRemoteCommand(RemoteCommandModel model) {
        // Remote commands are always saved asynchronously.
        saveToDatabase(model, true);
    }

    /**
     * Loads every stored command and runs onLoadFromDatabase on each. A SQLException from the
     * query yields an empty list, so callers never get null from this path.
     */
    public ArrayList<RemoteCommandModel> getRemoteCommands() {
        ArrayList<RemoteCommandModel> remoteCommands = null;
        try {
            List<BaseModel> models = getModelDao(RemoteCommandModel.class).queryForAll();
            remoteCommands = new ArrayList<>();
            for (BaseModel baseModel : models) {
                baseModel.onLoadFromDatabase(this);
                remoteCommands.add((RemoteCommandModel) baseModel);
            }
        } catch (SQLException e) {
            RosettaLog.e("Could not load remote commands "+e);
            e.printStackTrace();
            remoteCommands = new ArrayList<>();
        }
        return remoteCommands;
    }

    public void removeRemoteCommand(String uniqueId) {
        try {
            // uniqueId is used as the primary key. An unknown id deletes nothing, and errors are
            // logged.
            getModelDao(RemoteCommandModel.class).deleteById(uniqueId);
        } catch (SQLException e) {
            RosettaLog.e("Could not delete remote command "+uniqueId+":"+e);
            e.printStackTrace();
        }
    }

    /**
     * Copies the user's course selections into a new list, separate from the user's own
     * collection. An unknown user or null selections give an empty list.
     */
    public List<String> getCourseIdsForUser(String userId) {
        RosettaLog.d("getCoursesForUser");
        List<String> ids;
        final UserModel user = getUser(userId);

        if (user == null) {
            ids = new ArrayList<>();
        } else {
            ids = new ArrayList<>();
            if (user.getCourseSelections() != null) {
                for (String id : user.getCourseSelections()) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /**
     * Records an attempt at most once per user progress. The attempt becomes mCachedAttempt even
     * when it is already present. Only a new attempt gets its user id, set id, parent and unique
     * key filled in and is saved, attempt first and then progress.
     */
    public void addActivityAttempt(String userId, String activitySetId, ActivityAttemptModel activityAttempt, boolean async) {

        mCachedAttempt = activityAttempt;
        UserProgressModel userProgress = createUserProgressModelIfNecessary(userId);
        // containsActivityAttempt decides duplicates. A duplicate is neither re-keyed nor saved
        // again.
        if (!userProgress.containsActivityAttempt(activityAttempt)) {
            try {
                activityAttempt.setUserId(userId);
                activityAttempt.setActivitySetId(activitySetId);
                activityAttempt.setParent(userProgress);
                // Runs after the user id and set id are assigned, and before the attempt goes into
                // the progress map.
                activityAttempt.updateUniqueKey();
                userProgress.addActivityAttempt(activityAttempt);
                // Saved before the progress that now holds it. If either save throws, the error is
                // logged and the in-memory progress still contains the attempt.
                saveToDatabase(activityAttempt, async);
                saveToDatabase(userProgress, async);
            } catch (Exception ex) {
                RosettaLog.e("Error saving activity attempt");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Updates the extended-activity status in the user's progress. Only when save is true is the
     * progress persisted, through the single-argument saveToDatabase; with save false nothing is
     * written here.
     */
    public void updateExtendedStatus(String userId, String activitySetId, BaseActivityModel.ActivityType activityType, int index, ActivityStepAttemptModel.ActivityStepStatus status, String exerciseOutputId, boolean save) {
        UserProgressModel userProgress = createUserProgressModelIfNecessary(userId);
        userProgress.updateExtendedActivityStatus(activitySetId, activityType, index, status, exerciseOutputId);
        if (save) {
            try {
                saveToDatabase(userProgress);
            } catch (Exception ex) {
                RosettaLog.e("Error extended status");
                ex.printStackTrace();
            }
        }
    }

    public ActivityStepAttemptModel.ActivityStepStatus getExtendedStatus(String userId, String activitySetId, BaseActivityModel.ActivityType activityType, int index) {
        // Even a read creates and saves an empty progress row for a user who has none.
        UserProgressModel userProgress = createUserProgressModelIfNecessary(userId);
        return userProgress.getExtendedActivityStatus(activitySetId, activityType, index);
    }

    /**
     * Same lookup path as getExtendedStatus, but returns the stored exercise output id for that
     * activity index.
     */
    public String getExtendedExerciseOutputId(String userId, String activitySetId, BaseActivityModel.ActivityType activityType, int index) {
        UserProgressModel userProgress = createUserProgressModelIfNecessary(userId);
        return userProgress.getExtendedActivityExerciseOutputId(activitySetId, activityType, index);
    }

    /**
     * Finds the newest attempt for the user by ordering on mDateCompleted descending with a limit
     * of one row. The loop returns its first element. The result is null when there are no
     * attempts or the query fails.
     */
    public ActivityAttemptModel getLastActivityAttempt(final String userId) {
        try {
            List<BaseModel> models = getModelDao(ActivityAttemptModel.class).queryBuilder().orderBy("mDateCompleted", false)
                    .limit(1L).where().eq("mUserId", userId).query();
            if (models != null) {
                for (BaseModel model : models) {
                    ActivityAttemptModel item = (ActivityAttemptModel) model;
                    item.onLoadFromDatabase(this);
                    return item;
                }
            }
        } catch (SQLException e) {
            RosettaLog.e("Could not fetch last activity attempt " +e);
        }
        return null;
    }

    /**
     * Tries mCachedAttempt first, then loads the attempt by primary key inside a transaction, with
     * onLoadFromDatabase running in that same transaction. The result is not cached. It is null on
     * a miss or a SQLException.
     */
    public ActivityAttemptModel getActivityAttempt(final String userId, final String activityAttemptId) {
        ActivityAttemptModel activityAttempt = null;
        try {
            // This check has its own try, so an exception here, such as one from a null unique
            // key, just falls through to the database read.
            if (mCachedAttempt != null && mCachedAttempt.getUserId()!= null && mCachedAttempt.getUserId().equalsIgnoreCase(userId) && mCachedAttempt.getUniqueKey().equalsIgnoreCase(activityAttemptId)) {
                return mCachedAttempt;
            }
        } catch (Exception ex) {

        }
        try {
            activityAttempt  = TransactionManager.callInTransaction(mConnectionSource, new Callable<ActivityAttemptModel>() {
                @Override
                public ActivityAttemptModel call() throws Exception {
                    ActivityAttemptModel attemptModel = (ActivityAttemptModel) getModelDao(ActivityAttemptModel.class).queryForId(activityAttemptId);
                    if (attemptModel != null) {
                        attemptModel.onLoadFromDatabase(UserDataSource.this);
                    }
                    return attemptModel;
                }
            });

        } catch (SQLException e) {
            RosettaLog.e("Could not fetch activity attempt "+activityAttemptId+" "+e);
            e.printStackTrace();
        }
        return activityAttempt;
    }

    /**
     * Serves the cached feedback on a case-insensitive id match. Otherwise it reads the feedback
     * by primary key in a transaction, refreshes it, runs onLoadFromDatabase and caches the
     * result.
     */
    public FeedbackModel getFeedback(final String feedbackId) {
        FeedbackModel feedback = null;
        if (mCachedFeedback != null && mCachedFeedback.getFeedbackId().equalsIgnoreCase(feedbackId)) {
            feedback =  mCachedFeedback;
        } else {
            try {

                final Dao<BaseModel, String> modelDao = getModelDao(FeedbackModel.class);
                feedback = TransactionManager.callInTransaction(mConnectionSource, new Callable<FeedbackModel>() {
                    @Override
                    public FeedbackModel call() throws Exception {
                        FeedbackModel feedback = (FeedbackModel) modelDao.queryForId(feedbackId);
                        if (feedback != null) {
                            modelDao.refresh(feedback);
                            feedback.onLoadFromDatabase(UserDataSource.this);
                        }
                        // Assigned even when no row was found, so a miss replaces any earlier
                        // cached feedback with null.
                        mCachedFeedback = feedback;
                        return feedback;
                    }
                });
            } catch (SQLException e) {
                RosettaLog.e("Could not fetch feedback "+feedbackId+" "+e);
                e.printStackTrace();
            }
        }
        return feedback;
    }

    public void updateFeedback(FeedbackModel feedback) {
        // Saved asynchronously. The cache is not touched here; cacheFeedback does that separately.
        saveToDatabase(feedback, true);
    }

    /**
     * Returns all feedback rows for the user, each passed through onLoadFromDatabase. The list is
     * empty on a SQLException.
     */
    public ArrayList<FeedbackModel> getFeedbackList(String userId) {

        ArrayList<FeedbackModel> feedbackList;

        try {
            List<BaseModel> models = getModelDao(FeedbackModel.class).queryBuilder().where().eq("mUserId", userId).query();
            feedbackList = new ArrayList<>();
            if (models != null) {
                for(BaseModel baseModel : models) {
                    FeedbackModel item = (FeedbackModel) baseModel;
                    feedbackList.add(item);
                    item.onLoadFromDatabase(this);
                }
            }
        } catch (SQLException e) {
            RosettaLog.e("Could not fetch feedback "+e);
            feedbackList = new ArrayList<>();
        }
        return feedbackList;
    }

    public void cacheFeedback(FeedbackModel feedback) {
        mCachedFeedback = feedback;
    }

    /**
     * Never returns null, because a missing progress row is created and saved first.
     */
    public UserProgressModel getUserProgress(String userId) {
        return createUserProgressModelIfNecessary(userId);
    }

    public void updateUserProgress(UserProgressModel userProgress) {
        try {
            // The cache is replaced before the save, so it holds the new object even if saving
            // throws.
            mCachedUserProgress = userProgress;
            saveToDatabase(userProgress);
        } catch (Exception ex) {
            RosettaLog.e("Could not save user progress " +ex);
            ex.printStackTrace();
        }
    }

    /**
     * Looks the progress up through getUserProgressModel. On a miss it builds a model with the
     * given user id and an empty attempts map and saves it. The new object is not put in
     * mCachedUserProgress, so the next lookup for that user reads the database again.
     */
    private UserProgressModel createUserProgressModelIfNecessary(String userId) {
        UserProgressModel userProgress = getUserProgressModel(userId);
        if (userProgress == null) {
            userProgress = new UserProgressModel();
            userProgress.setUserId(userId);
            userProgress.setActivityAttempts(new HashMap<>());
            saveToDatabase(userProgress);
        }
        return userProgress;
    }

    /**
     * Unlike the other progress readers, this one creates no row: it returns null when the user
     * has no progress.
     */
    public List<ActivityAttemptModel> getActivityAttempts(String userId, String activitySetId, BaseActivityModel.ActivityType activityType) {
        List<ActivityAttemptModel> activityAttempts = null;
        UserProgressModel userProgress = getUserProgressModel(userId);
        if (userProgress != null) {
            activityAttempts = userProgress.getActivityAttempts(activitySetId, activityType);
        }
        return activityAttempts;
    }

    /**
     * Checks mCachedCourseProgress, then reads, inside a transaction, the row whose primary key is
     * the same composite string; user "u1" and course "c9" both use "u1:c9". Only a found row is
     * cached, so a miss queries again on every call. A SQLException is printed and null is
     * returned.
     */
    public CourseProgressModel getCourseProgress(final String userId, final String courseId) {
        String key = userId+":"+courseId;
        CourseProgressModel courseProgress = null;
        if (mCachedCourseProgress.containsKey(key)) {
            courseProgress = mCachedCourseProgress.get(key);
        } else {
            try {
                courseProgress = TransactionManager.callInTransaction(mConnectionSource, new Callable<CourseProgressModel>() {
                        @Override
                        public CourseProgressModel call() throws Exception {
                            CourseProgressModel courseProgress = (CourseProgressModel) getModelDao(CourseProgressModel.class).queryForId(key);
                            if (courseProgress != null) {
                                courseProgress.onLoadFromDatabase(UserDataSource.this);
                                // Rebuilds the same string as key, so the entry lands under the
                                // key the cache check used.
                                mCachedCourseProgress.put(userId + ":" + courseId, courseProgress);
                            }

                            return courseProgress;
                        }
                    });

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return courseProgress;
    }

    /**
     * A cache hit needs a case-insensitive user id match. On a miss the row is read by primary key
     * userId and, when found, replaces mCachedUserProgress before onLoadFromDatabase runs. A
     * SQLException leaves the result null.
     */
    private UserProgressModel getUserProgressModel(String userId) {
        UserProgressModel userProgress = null;

        if (mCachedUserProgress != null && mCachedUserProgress.getUserId().equalsIgnoreCase(userId)) {
            userProgress = mCachedUserProgress;
        } else {
            try {
                userProgress = (UserProgressModel) getModelDao(UserProgressModel.class).queryForId(userId);
                if (userProgress != null) {
                    mCachedUserProgress = userProgress;
                    userProgress.onLoadFromDatabase(this);
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return userProgress;
    }

    /**
     * Stamps userId on the model, caches it under userId + ":" + courseId and saves it. For user
     * "u1" and course id "c9" the key is "u1:c9", the key getCourseProgress reads, so a later read
     * returns this object from memory.
     */
    public void updateCourseProgress(String userId, CourseProgressModel courseProgress, boolean async) {
        String key = userId+":"+courseProgress.getCourseId();
        courseProgress.setUserId(userId);
        mCachedCourseProgress.put(key, courseProgress);
        saveToDatabase(courseProgress, async);
    }

    /**
     * Gives the base class the seven model classes registered in the static block.
     */
    @Override
    protected List<Class<? extends BaseModel>> getAllClasses() {
        return sAllClasses;
    }

    /**
     * Applies migration steps guarded by oldVersion < N in ascending order, so one upgrade runs
     * every step above the stored version. From version 17, for example, only the < 18, < 19, < 20
     * and < 21 steps run. No guard uses 17, so versions 16 and 17 run the same steps. Each step
     * catches its own SQLException, and later steps still run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        RosettaLog.i("Upgrading database from version "+oldVersion+" to "+newVersion);

        if (oldVersion < 2) {
            try {
                RosettaLog.i("DatabaseOpenHelper Added voice type to User table");
                Dao<BaseModel, String> dao = getModelDao(UserModel.class);
                // executeRaw sends the statement to SQLite as written; the DAO only supplies the
                // connection.
                dao.executeRaw("ALTER TABLE `Users` ADD COLUMN mVoiceType TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Drops and recreates each prompt table, discarding its rows. dropTable with ignoreErrors
        // false throws when a table is absent; that is caught per table, so the others continue.
        // HashMap iteration leaves the order unspecified.
        if (oldVersion < 3) {

            HashMap<String, Class> classesToUpdate = new HashMap();
            classesToUpdate.put("ClozeTextPrompts", ClozeTextPromptModel.class);
            classesToUpdate.put("FindAnswerPrompts", FindErrorPromptModel.class);
            classesToUpdate.put("MatchingPrompts", MatchingPromptModel.class);
            classesToUpdate.put("MultipleChoicePrompts", MultipleChoicePromptModel.class);
            classesToUpdate.put("SequencePrompts", SequencePromptModel.class);

            for (Map.Entry<String, Class> pairs : classesToUpdate.entrySet()) {
                try {
                    RosettaLog.i("DatabaseOpenHelper Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        // Both columns share one try, so if the first ALTER fails the second is skipped.
        if (oldVersion < 4) {
            try {
                RosettaLog.i("Updating ActivityStepAttempts data for review");
                Dao<BaseModel, String> dao = getModelDao(ActivityStepAttemptModel.class);
                dao.executeRaw("ALTER TABLE `ActivityStepAttempts` ADD COLUMN mIndex INTEGER;");
                dao.executeRaw("ALTER TABLE `ActivityStepAttempts` ADD COLUMN mAnswers TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Same drop-and-recreate as the < 3 step, so a database below version 3 rebuilds these
        // tables twice.
        if (oldVersion < 5) {
            HashMap<String, Class> classForUpdate = new HashMap<>();
            classForUpdate.put("ClozeTextPrompts", ClozeTextPromptModel.class);
            classForUpdate.put("FindAnswerPrompts", FindErrorPromptModel.class);
            classForUpdate.put("MatchingPrompts", MatchingPromptModel.class);
            classForUpdate.put("MultipleChoicePrompts", MultipleChoicePromptModel.class);
            classForUpdate.put("SequencePrompts", SequencePromptModel.class);

            for (Map.Entry<String, Class> pairs : classForUpdate.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        // Rebuilds ActivitySets and Courses, then creates four tables only if they do not already
        // exist.
        if (oldVersion < 6) {
            HashMap<String, Class> oldClasses = new HashMap<>();
            oldClasses.put("ActivitySets", ActivitySetModel.class);
            oldClasses.put("Courses", CourseModel.class);

            for (Map.Entry<String, Class> pairs : oldClasses.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            try {
                TableUtils.createTableIfNotExists(connectionSource, ExtendedActivityModel.class);
                TableUtils.createTableIfNotExists(connectionSource, ExtendedActivityStepModel.class);
                TableUtils.createTableIfNotExists(connectionSource, AssetPromptModel.class);
                TableUtils.createTableIfNotExists(connectionSource, RubricCriteriaModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Rebuilds the same two tables as the < 6 step, then adds two ActivityStepAttempts columns
        // inside one try.
        if (oldVersion < 7) {
            HashMap<String, Class> oldClasses = new HashMap<>();
            oldClasses.put("ActivitySets", ActivitySetModel.class);
            oldClasses.put("Courses", CourseModel.class);
            for (Map.Entry<String, Class> pairs : oldClasses.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            try {
                RosettaLog.i("Updating ActivityStepAttempts data for review");
                Dao<BaseModel, String> dao = getModelDao(ActivityStepAttemptModel.class);
                dao.executeRaw("ALTER TABLE `ActivityStepAttempts` ADD COLUMN mResponseAudioPath TEXT;");
                dao.executeRaw("ALTER TABLE `ActivityStepAttempts` ADD COLUMN mResponseText TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Recreating Feedback deletes every stored feedback row.
        if (oldVersion < 8) {
            HashMap<String, Class> oldClasses = new HashMap<>();
            oldClasses.put("Feedback", FeedbackModel.class);
            for (Map.Entry<String, Class> pairs : oldClasses.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        if (oldVersion < 9) {
            try {
                RosettaLog.i("Updating UserProgress for extended activities");
                Dao<BaseModel, String> dao = getModelDao(UserProgressModel.class);
                dao.executeRaw("ALTER TABLE `UserProgress` ADD COLUMN mExtendedActivityStatusSerialized TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 10) {
            try {
                RosettaLog.i("Updating FeedbackModel for not rated reason");
                Dao<BaseModel, String> dao = getModelDao(FeedbackModel.class);
                dao.executeRaw("ALTER TABLE `Feedback` ADD COLUMN mNotRatedReason TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 11) {
            HashMap<String, Class> oldClasses = new HashMap<>();
            oldClasses.put("ActivitySets", ActivitySetModel.class);
            for (Map.Entry<String, Class> pairs : oldClasses.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        if (oldVersion < 12) {
            try {
                RosettaLog.i("Updating FeedbackModel for exerciseoutputId");
                Dao<BaseModel, String> dao = getModelDao(FeedbackModel.class);
                dao.executeRaw("ALTER TABLE `Feedback` ADD COLUMN mExerciseOutputId TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Each ALTER names its own table, and the DAO variable only changes which connection
        // handle runs it. One failed statement skips the rest of this block.
        if (oldVersion < 13) {
            HashMap<String, Class> oldClasses = new HashMap<>();
            oldClasses.put("ActivitySets", ActivitySetModel.class);

            for (Map.Entry<String, Class> pairs : oldClasses.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            try {
                RosettaLog.i("Updating models for htmlText");
                Dao<BaseModel, String> dao = getModelDao(UsageActivityStepModel.class);
                dao.executeRaw("ALTER TABLE `UsageActivitySteps` ADD COLUMN htmlText TEXT;");
                dao.executeRaw("ALTER TABLE `UsageActivitySteps` ADD COLUMN htmlGrammarRule TEXT;");

                dao = getModelDao(AssetPromptModel.class);
                dao.executeRaw("ALTER TABLE `AssetPrompts` ADD COLUMN htmlText TEXT;");

                dao = getModelDao(MultipleChoiceItemModel.class);
                dao.executeRaw("ALTER TABLE `MultipleChoiceItems` ADD COLUMN htmlText TEXT;");

                dao = getModelDao(ReadAloudActivityStepModel.class);
                dao.executeRaw("ALTER TABLE `ReadAloudActivitySteps` ADD COLUMN htmlTextPrompt TEXT;");

                dao = getModelDao(VocabActivityStepModel.class);
                dao.executeRaw("ALTER TABLE `VocabActivitySteps` ADD COLUMN htmlText TEXT;");

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 14) {
            try {
                RosettaLog.i("Adding usage times to User Progress Model");
                Dao<BaseModel, String> dao = getModelDao(UserProgressModel.class);

                dao.executeRaw("ALTER TABLE `UserProgress` ADD COLUMN mUsageByYearMonthSerialized TEXT;");
                dao.executeRaw("ALTER TABLE `UserProgress` ADD COLUMN mTotalTime DOUBLE;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        if (oldVersion < 15) {
            HashMap<String, Class> oldClasses = new HashMap<>();
            oldClasses.put("ActivitySets", ActivitySetModel.class);
            oldClasses.put("Courses", CourseModel.class);

            for (Map.Entry<String, Class> pairs : oldClasses.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            // The BaseActivityModel DAO is only a handle for executeRaw; the seven statements name
            // their activity tables explicitly.
            try {
                RosettaLog.i("Adding usage times to User Progress Model");
                Dao<BaseModel, String> dao = getModelDao(BaseActivityModel.class);

                dao.executeRaw("ALTER TABLE `ExtendedActivities` ADD COLUMN mRandomize INTEGER;");
                dao.executeRaw("ALTER TABLE `IntroActivities` ADD COLUMN mRandomize INTEGER;");
                dao.executeRaw("ALTER TABLE `ReadAloudActivities` ADD COLUMN mRandomize INTEGER;");
                dao.executeRaw("ALTER TABLE `UsageActivities` ADD COLUMN mRandomize INTEGER;");
                dao.executeRaw("ALTER TABLE `VariedActivities` ADD COLUMN mRandomize INTEGER;");
                dao.executeRaw("ALTER TABLE `VocabActivities` ADD COLUMN mRandomize INTEGER;");
                dao.executeRaw("ALTER TABLE `WritingPracticeActivities` ADD COLUMN mRandomize INTEGER;");

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Creates the usage-intro tables before rebuilding ActivitySets and Courses. A failure in
        // those creates does not stop the rebuild.
        if (oldVersion < 16) {
            try {
                TableUtils.createTableIfNotExists(connectionSource, UsageIntroActivityModel.class);
                TableUtils.createTableIfNotExists(connectionSource, UsageIntroActivityStepModel.class);
            } catch (SQLException e) {
                e.printStackTrace();
            }

            HashMap<String, Class> oldClasses = new HashMap<>();
            oldClasses.put("ActivitySets", ActivitySetModel.class);
            oldClasses.put("Courses", CourseModel.class);

            for (Map.Entry<String, Class> pairs : oldClasses.entrySet()) {
                try {
                    RosettaLog.i("Recreating table " + pairs.getKey());
                    TableUtils.dropTable(connectionSource, pairs.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, pairs.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        // Adds productVersionHash to Users, then drops, without recreating, every table in
        // oldModels, including tables created by the < 6 and < 16 steps.
        if (oldVersion < 18) {

            try {
                RosettaLog.i("Adding productVersionHash to User Model");
                Dao<BaseModel, String> dao = getModelDao(UserModel.class);

                dao.executeRaw("ALTER TABLE `Users` ADD COLUMN productVersionHash TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }

            // Being a HashSet, it holds SequencePromptModel once even though the class is added
            // twice, so that table is dropped once.
            HashSet<Class<? extends BaseModel>> oldModels = new HashSet<>();

            oldModels.add(ClozeTextPromptModel.class);
            oldModels.add(MultipleChoicePromptModel.class);
            oldModels.add(FindErrorPromptModel.class);
            oldModels.add(SequencePromptModel.class);
            oldModels.add(MatchingPromptModel.class);

            oldModels.add(IntroActivityStepModel.class);
            oldModels.add(UsageIntroActivityStepModel.class);
            oldModels.add(ReadAloudActivityStepModel.class);
            oldModels.add(UsageActivityStepModel.class);
            oldModels.add(VariedActivityStepModel.class);
            oldModels.add(VocabActivityStepModel.class);
            oldModels.add(WritingPracticeActivityStepModel.class);
            oldModels.add(ExtendedActivityStepModel.class);

            oldModels.add(IntroActivityModel.class);
            oldModels.add(UsageIntroActivityModel.class);
            oldModels.add(ReadAloudActivityModel.class);
            oldModels.add(UsageActivityModel.class);
            oldModels.add(VariedActivityModel.class);
            oldModels.add(VocabActivityModel.class);
            oldModels.add(WritingPracticeActivityModel.class);
            oldModels.add(ExtendedActivityModel.class);

            oldModels.add(CourseModel.class);
            oldModels.add(ActivitySetModel.class);

            oldModels.add(BaseActivityModel.class);
            oldModels.add(BaseActivityStepModel.class);

            oldModels.add(AssetPromptModel.class);
            oldModels.add(RubricCriteriaModel.class);

            oldModels.add(FindErrorAnswerModel.class);
            oldModels.add(TextPromptTokenModel.class);
            oldModels.add(ClozeTextChallengeModel.class);
            oldModels.add(ClozeTextAnswerModel.class);
            oldModels.add(MultipleChoiceItemModel.class);
            oldModels.add(MatchingPromptItem.class);
            oldModels.add(SequencePromptModel.class);
            oldModels.add(WritingPracticePromptModel.class);

            // A missing table makes dropTable throw. It is caught per class, so the loop goes on
            // to the remaining tables.
            for(Class<? extends BaseModel> classToDrop : oldModels) {
                try {
                    RosettaLog.i("Removing table " + classToDrop);
                    TableUtils.dropTable(connectionSource, classToDrop, false);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }

        if (oldVersion < 19) {
            try {
                RosettaLog.i("Adding product ID to command queue");
                Dao<BaseModel, String> dao = getModelDao(RemoteCommandModel.class);
                dao.executeRaw("ALTER TABLE `RemoteCommands` ADD COLUMN mProductId TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Overwrites productVersionHash for every existing user with the literal 'XXX'. Afterwards
        // getUsersUsingProductVersion finds these rows only by that value, until they are saved
        // with another hash.
        if (oldVersion < 20) {
            try {
                RosettaLog.i("Clearing product hash data");
                Dao<BaseModel, String> dao = getModelDao(UserModel.class);
                dao.executeRaw("UPDATE `Users` SET productVersionHash = 'XXX';");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        // Matches DATABASE_VERSION 21, so a new migration needs both a higher version constant and
        // a new guard after this one.
        if (oldVersion < 21) {
            try {
                RosettaLog.i("DatabaseOpenHelper Added userId column to RemoteCommandModel table");
                Dao<BaseModel, String> dao = getModelDao(RemoteCommandModel.class);
                dao.executeRaw("ALTER TABLE `RemoteCommands` ADD COLUMN userId TEXT;");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

}
