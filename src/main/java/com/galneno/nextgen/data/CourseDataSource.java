/*
 * Stores course and activity set models in a per-product SQLite database through ORMLite DAOs
 * taken from the DataSource base class. It keeps an in-memory map of courses by id and a single
 * cached full activity set in front of the database. Models read back are handed this source
 * through onLoadFromDatabase (or onLoadFromDatabaseBasic). When the injected SessionStatus reports
 * a Chickasaw product, their activity sets are sorted. getAllClasses supplies the model tables to
 * the base class, and onUpgrade rebuilds several tables when an older schema is opened.
 */
package com.galneno.nextgen.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.AssetPromptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityPromptModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.BaseModel;
import com.galneno.nextgen.data.model.ClozeTextAnswerModel;
import com.galneno.nextgen.data.model.ClozeTextChallengeModel;
import com.galneno.nextgen.data.model.ClozeTextPromptModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.ExtendedActivityModel;
import com.galneno.nextgen.data.model.ExtendedActivityStepModel;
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
import com.galneno.nextgen.data.model.RubricCriteriaModel;
import com.galneno.nextgen.data.model.SequencePromptModel;
import com.galneno.nextgen.data.model.TextPromptTokenModel;
import com.galneno.nextgen.data.model.UsageActivityModel;
import com.galneno.nextgen.data.model.UsageActivityStepModel;
import com.galneno.nextgen.data.model.UsageIntroActivityModel;
import com.galneno.nextgen.data.model.UsageIntroActivityStepModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.data.model.VariedActivityStepModel;
import com.galneno.nextgen.data.model.VocabActivityModel;
import com.galneno.nextgen.data.model.VocabActivityStepModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityStepModel;
import com.galneno.nextgen.data.model.WritingPracticePromptModel;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.util.RosettaLog;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class CourseDataSource extends DataSource {

    /**
     * Passed to initialize. onUpgrade only has a branch for oldVersion < 2, so raising this number
     * needs a matching new branch there.
     */
    private final int DATABASE_VERSION = 2;

    /**
     * Null until RootObjectGraph.inject runs at the end of the constructor. Its isChickasawProduct
     * flag decides whether every read and update below sorts activity sets.
     */
    @Inject
    SessionStatus sessionStatus;

    /**
     * The database name is derived from the product version hash; for example, hash "abc" gives
     * "courses_abc", the same name removeCourseDatabaseWithProductVersion deletes. Injection
     * happens only after initialize returns, so nothing reached from initialize can rely on
     * sessionStatus.
     */
    public CourseDataSource(Context context, String productVersionHash) {
        initialize(context, "courses_" + productVersionHash, DATABASE_VERSION);
        RootObjectGraph.inject(context.getApplicationContext(), this);
    }

    public void updateCourse(final CourseModel model, boolean immediate) {
        // The model goes into the cache before sorting and saving. A later getCourse for this id
        // therefore returns this same sorted instance without touching the database. A second
        // model with the same id replaces the first.
        mCachedCoursesById.put(model.getCourseId(), model);
        // Chickasaw products keep the activity sets of a course sorted
        if (sessionStatus.isChickasawProduct()) {
            model.sortActivitySetsInCourse();
        }
        saveToDatabase(model, immediate);
    }

    /**
     * Returns the cached instance when the id was stored by updateCourse. Otherwise it loads the
     * row inside a transaction but does not add it to the cache, so repeated misses query each
     * time. Returns null when no row matches or the query throws.
     */
    public CourseModel getCourse(final String courseId) {

        CourseModel dbCourse = null;
        if (mCachedCoursesById != null && mCachedCoursesById.containsKey(courseId)) {
            dbCourse = mCachedCoursesById.get(courseId);
        } else {
            try {

                dbCourse = TransactionManager.callInTransaction(mConnectionSource,
                        new Callable<CourseModel>() {
                            public CourseModel call() throws Exception {

                                CourseModel course = (CourseModel) getModelDao(CourseModel.class)
                                        .queryForId(courseId);
                                if (course != null) {
                                    course.onLoadFromDatabase(CourseDataSource.this);

                                    // Sorting runs after onLoadFromDatabase, the same order every
                                    // read method in this class uses.
                                    if (sessionStatus.isChickasawProduct()) {
                                        course.sortActivitySetsInCourse();
                                    }
                                }
                                return course;
                            }
                        });
            } catch (SQLException e) {
                RosettaLog.e("Could not fetch course " + courseId + " " + e);
                e.printStackTrace();
            }
        }
        return dbCourse;
    }

    /**
     * Always reads from the database and neither uses nor fills the course cache. Returns an empty
     * list when the table is empty and null only when the transaction throws an SQLException.
     */
    public List<CourseModel> getAllCourses() {
        List<CourseModel> dbCourses = null;
        try {
            dbCourses = TransactionManager.callInTransaction(mConnectionSource,
                    new Callable<ArrayList<CourseModel>>() {
                        public ArrayList<CourseModel> call() throws Exception {

                            List<BaseModel> rawCourseList = getModelDao(CourseModel.class)
                                    .queryForAll();

                            ArrayList<CourseModel> courses = new ArrayList<CourseModel>();
                            for (BaseModel model : rawCourseList) {
                                model.onLoadFromDatabase(CourseDataSource.this);
                                if (sessionStatus.isChickasawProduct()) {
                                    ((CourseModel) model).sortActivitySetsInCourse();
                                }
                                courses.add((CourseModel) model);
                            }

                            return courses;
                        }
                    });
        } catch (SQLException e) {
            RosettaLog.e("Could not load courses " + e);
            e.printStackTrace();
        }
        return dbCourses;
    }

    public List<CourseModel> getCoursesByLevelAndLanguage(String level, String language) {

        List<CourseModel> courses = null;
        try {

            // The column names are the model's field names, mLevel and mLanguage. This query runs
            // outside a transaction, unlike getCourse and getAllCourses.
            List<BaseModel> rawCourseList = getModelDao(CourseModel.class).queryBuilder().where().
                    eq("mLevel", level).and().eq("mLanguage", language).query();

            // The list is created only after the query succeeds. Callers get an empty list for no
            // matches and null only on an SQLException, which is logged without a stack trace.
            courses = new ArrayList<>();

            if (rawCourseList != null) {

                for (BaseModel model : rawCourseList) {
                    CourseModel courseModel = (CourseModel) model;
                    // The list holds references, so loading and sorting after the add still
                    // affects the element returned.
                    courses.add(courseModel);
                    courseModel.onLoadFromDatabase(this);

                    if (sessionStatus.isChickasawProduct()) {
                        courseModel.sortActivitySetsInCourse();
                    }
                }
            }

        } catch (SQLException e) {
            RosettaLog.e("Could not fetch courses " + e);
        }

        return courses;
    }

    /**
     * Same flow and return rules as getCoursesByLevelAndLanguage, but it filters on mLanguage
     * alone.
     */
    public List<CourseModel> getCoursesByLanguage(String language) {

        List<CourseModel> courses = null;

        try {

            List<BaseModel> rawCourseList = getModelDao(CourseModel.class).queryBuilder().where().
                    eq("mLanguage", language).query();

            courses = new ArrayList<>();

            if (rawCourseList != null) {

                for (BaseModel model : rawCourseList) {
                    CourseModel courseModel = (CourseModel) model;
                    courses.add(courseModel);
                    courseModel.onLoadFromDatabase(this);
                    if (sessionStatus.isChickasawProduct()) {
                        ((CourseModel) model).sortActivitySetsInCourse();
                    }
                }
            }

        } catch (SQLException e) {
            RosettaLog.e("Could not fetch courses " + e);
        }

        return courses;
    }

    /**
     * Used to save an activity set to the db and cache it if it is not basic
     *
     * @param activitySet The activitySet to update or cache
     * @param immediate Whether to save the activity set to the db immediately
     */
    public void updateActivitySet(ActivitySetModel activitySet, boolean immediate) {

        // A basic activity set is still saved but leaves any previously cached full set in place,
        // so getActivitySet keeps serving that older object for its id.
        if (!activitySet.isBasic()) {
            mCachedActivitySet = activitySet;
        }

        saveToDatabase(activitySet, immediate);
    }

    /**
     * Sets the passed in activity set as the cached activity set overwriting any previously cached
     * activity set
     *
     * @param activitySet The activity set to cache
     */
    public void cacheActivitySet(ActivitySetModel activitySet) {
        // Unlike updateActivitySet, this does not check isBasic, so a basic set can become the
        // cached one here.
        mCachedActivitySet = activitySet;
    }

    /**
     * Nothing in this class removes entries, so the map holds every course passed to updateCourse
     * for the life of this instance.
     */
    private HashMap<String, CourseModel> mCachedCoursesById = new HashMap<String, CourseModel>();

    /**
     * A single slot: caching a set with a different id replaces the previous one, so only the most
     * recent set skips the database.
     */
    private ActivitySetModel mCachedActivitySet = null;

    /**
     * Always queries the database through getActivitySetBasic and ignores the cached set. The
     * result is false when the row is missing, reports isBasic(), or the query fails.
     */
    public boolean hasFullActivitySet(String activitySetId, String revisionId) {
        ActivitySetModel activitySet = getActivitySetBasic(activitySetId);
        if (activitySet != null && !activitySet.isBasic()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A cache hit needs an exact id match with the one cached set. On a miss the set is queried,
     * refreshed and fully loaded in one transaction, then returned without being cached. Returns
     * null when no row matches or an SQLException occurs.
     */
    public ActivitySetModel getActivitySet(final String activitySetId) {
        // if activityset is cached and matches we return the cache
        if (mCachedActivitySet != null && mCachedActivitySet.getActivitySetId()
                .equals(activitySetId)) {
            return mCachedActivitySet;

            // otherwise we fetch the activity set from the db and return it
        } else {
            ActivitySetModel dbActivitySet = null;
            try {
                final Dao<BaseModel, String> modelDao =
                        getModelDao(ActivitySetModel.class);

                dbActivitySet = TransactionManager.callInTransaction(mConnectionSource,
                        new Callable<ActivitySetModel>() {
                            public ActivitySetModel call()
                                    throws Exception {
                                ActivitySetModel activitySet
                                        = (ActivitySetModel) modelDao.queryForId(activitySetId);
                                if (activitySet != null) {

                                    // ORMLite's refresh re-reads the object's fields from the
                                    // database within the same transaction as the query.
                                    modelDao.refresh(activitySet);
                                    activitySet.onLoadFromDatabase(CourseDataSource.this);
                                }
                                return activitySet;
                            }
                        });

            } catch (SQLException e) {
                RosettaLog.e("Could not fetch activity set " + activitySetId + " " + e);
                e.printStackTrace();
            }
            return dbActivitySet;
        }
    }

    /**
     * Skips both caches and the transaction, and calls onLoadFromDatabaseBasic rather than the
     * full onLoadFromDatabase.
     */
    public ActivitySetModel getActivitySetBasic(String activitySetId) {
        ActivitySetModel dbActivitySet = null;
        try {

            dbActivitySet = (ActivitySetModel) getModelDao(ActivitySetModel.class).queryForId(activitySetId);
            if (dbActivitySet != null) {
                dbActivitySet.onLoadFromDatabaseBasic(this);
            }


        } catch (SQLException e) {
            RosettaLog.e("Could not fetch activity set " + activitySetId + " " + e);
            e.printStackTrace();
        }
        return dbActivitySet;
    }

    private static List<Class<? extends BaseActivityPromptModel>> sAllActivityPromptClasses
            = new ArrayList<>();

    static {
        // Prompt model classes; they reach the table list only through the addAll into sAllClasses
        // below.
        sAllActivityPromptClasses.add(ClozeTextPromptModel.class);
        sAllActivityPromptClasses.add(MultipleChoicePromptModel.class);
        sAllActivityPromptClasses.add(FindErrorPromptModel.class);
        sAllActivityPromptClasses.add(SequencePromptModel.class);
        sAllActivityPromptClasses.add(MatchingPromptModel.class);
    }

    private static List<Class<? extends BaseActivityStepModel>> sAllActivityStepClasses
            = new ArrayList<>();

    static {
        sAllActivityStepClasses.add(IntroActivityStepModel.class);
        sAllActivityStepClasses.add(UsageIntroActivityStepModel.class);
        sAllActivityStepClasses.add(ReadAloudActivityStepModel.class);
        sAllActivityStepClasses.add(UsageActivityStepModel.class);
        sAllActivityStepClasses.add(VariedActivityStepModel.class);
        sAllActivityStepClasses.add(VocabActivityStepModel.class);
        sAllActivityStepClasses.add(WritingPracticeActivityStepModel.class);
        sAllActivityStepClasses.add(ExtendedActivityStepModel.class);
    }

    private static List<Class<? extends BaseActivityModel>> sAllActivityClasses
            = new ArrayList<>();

    static {
        sAllActivityClasses.add(IntroActivityModel.class);
        sAllActivityClasses.add(UsageIntroActivityModel.class);
        sAllActivityClasses.add(ReadAloudActivityModel.class);
        sAllActivityClasses.add(UsageActivityModel.class);
        sAllActivityClasses.add(VariedActivityModel.class);
        sAllActivityClasses.add(VocabActivityModel.class);
        sAllActivityClasses.add(WritingPracticeActivityModel.class);
        sAllActivityClasses.add(ExtendedActivityModel.class);
    }

    /**
     * Static blocks run in source order, so the three class lists above are already filled when
     * this block copies them with addAll. Moving this block above them would copy empty lists.
     */
    private static List<Class<? extends BaseModel>> sAllClasses = new ArrayList<>();

    static {
        sAllClasses.add(CourseModel.class);
        sAllClasses.add(ActivitySetModel.class);

        sAllClasses.add(BaseActivityModel.class);
        sAllClasses.add(BaseActivityStepModel.class);

        sAllClasses.add(AssetPromptModel.class);
        sAllClasses.add(RubricCriteriaModel.class);
        sAllClasses.add(FindErrorAnswerModel.class);
        sAllClasses.add(TextPromptTokenModel.class);
        sAllClasses.add(ClozeTextChallengeModel.class);
        sAllClasses.add(ClozeTextAnswerModel.class);
        sAllClasses.add(MultipleChoiceItemModel.class);
        sAllClasses.add(MatchingPromptItem.class);
        sAllClasses.add(SequencePromptModel.class);


        sAllClasses.add(WritingPracticePromptModel.class);

        sAllClasses.addAll(sAllActivityClasses);
        sAllClasses.addAll(sAllActivityStepClasses);
        sAllClasses.addAll(sAllActivityPromptClasses);
    }

    @Override
    protected List<Class<? extends BaseModel>> getAllClasses() {
        // Returns the shared static list itself, so any change a caller makes to it affects every
        // instance.
        return sAllClasses;
    }

    @Override
    protected void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
                             int oldVersion, int newVersion) {

        // Upgrading from any version below 2 adds imageId to UsageActivitySteps and then drops and
        // recreates that table. It does the same drop and recreate for ActivitySets and Courses,
        // so rows in those three tables are not kept.
        if (oldVersion < 2) {
            try {
                RosettaLog.i("DatabaseOpenHelper Added voice type to User table");
                Dao imagedao = getModelDao(UsageActivityStepModel.class);
                imagedao.executeRaw("ALTER TABLE `UsageActivitySteps` ADD COLUMN imageId TEXT;");

                TableUtils.dropTable(connectionSource, UsageActivityStepModel.class, false);
                TableUtils.createTableIfNotExists(connectionSource, UsageActivityStepModel.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }

            // Drop and re-create these tables instead of migrating them
            HashMap<String, Class> recreateTables = new HashMap<>();
            recreateTables.put("ActivitySets", ActivitySetModel.class);
            recreateTables.put("Courses", CourseModel.class);

            for (Map.Entry<String, Class> entry : recreateTables.entrySet()) {
                // Each table has its own try, so a failure rebuilding one table does not stop the
                // other.
                try {
                    RosettaLog.i("Recreating table " + entry.getKey());
                    TableUtils.dropTable(connectionSource, entry.getValue(), false);
                    TableUtils.createTableIfNotExists(connectionSource, entry.getValue());

                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Static, so it can remove a product version's database without constructing a data source. It
     * builds the same "courses_" + hash name as the constructor and returns
     * Context.deleteDatabase's result, which is false when nothing was deleted.
     */
    public static boolean removeCourseDatabaseWithProductVersion(
            Context context, String productVersionHash) {
        String dbName = "courses_" + productVersionHash;
        boolean result = context.deleteDatabase(dbName);
        return result;
    }
}
