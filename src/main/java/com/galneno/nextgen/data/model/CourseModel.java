/*
 * Stores a course as one ORMLite row, together with the ordered ids of its activity sets and
 * in-memory summaries of those sets. The ids live in a list in memory but reach the table only as
 * one encoded string column. onSaveToDatabase fills that column and writes any activity set that
 * the data source lacks in full at its revision. onLoadFromDatabase decodes the column and
 * resolves each id to a summary through the data source. Both hooks cast their DataSource to
 * CourseDataSource. setActivitySetBasics and sortActivitySetsInCourse rebuild the id list from the
 * summaries, so the saved order follows the summaries.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.CourseDataSource;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A course and the activity sets it contains.
 */
@DatabaseTable(tableName = "Courses")
public class CourseModel extends BaseModel {

    // The unique ID for this course.
    @DatabaseField(id = true)
    private String mCourseId;

    // Level of this course.
    @DatabaseField
    private String mLevel;

    @DatabaseField
    private String mRevisionId;

    // Language that this course is in
    @DatabaseField
    private String mLanguage;

    // UI displayable title of this course.
    @DatabaseField
    private String mTitle;

    // UI displayable description of this course.
    @DatabaseField
    private String mCourseDescription;
    /**
     * Ids of this course's activity sets, in course order; not a column itself. It starts empty
     * rather than null, so a new course still has a list to encode on save.
     */
    private ArrayList<String> mActivitySetIds = new ArrayList<>();
    // Serialized list of activity set ids stored in database
    @DatabaseField
    private String mActivitySetSerialized;
    /**
     * Summaries of the activity sets, not stored as a column. This is null until it is set or
     * loaded. After a load it holds only the ids the data source could resolve, so it can be
     * shorter than mActivitySetIds.
     */
    private ArrayList<ActivitySetModel> mActivitySetBasics;

    public String getCourseDescription() {
        return mCourseDescription;
    }

    public void setCourseDescription(String courseDesc) {
        mCourseDescription = courseDesc;
    }


    public String getCourseId() {
        return mCourseId;
    }

    public void setCourseId(String courseId) {
        mCourseId = courseId;
    }

    public String getLevel() {
        return mLevel;
    }

    public void setLevel(String level) {
        mLevel = level;
    }

    public String getRevisionId() {
        return mRevisionId;
    }

    public void setRevisionId(String revisionId) {
        mRevisionId = revisionId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public ArrayList<ActivitySetModel> getActivitySetBasics() {
        return mActivitySetBasics;
    }

    public ArrayList<String> getActivitySetIds() {
        return mActivitySetIds;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    /**
     * Keeps the id list in step with the summaries, in the same order: sets with ids "a" and "b"
     * give ["a", "b"]. Passing null clears the summaries but leaves the previous ids as they were.
     */
    public void setActivitySetBasics(ArrayList<ActivitySetModel> activitySets) {
        mActivitySetBasics = activitySets;
        if (mActivitySetBasics == null) {
            return;
        }
        mActivitySetIds = new ArrayList<>();
        for (ActivitySetModel activitySet : mActivitySetBasics) {
            mActivitySetIds.add(activitySet.getActivitySetId());
        }
    }

    /**
     * Only the ids change here; the summaries stay as they were, so the two lists can disagree
     * until the next load or setActivitySetBasics.
     */
    public void setActivitySetIds(ArrayList<String> activitySetIds) {
        mActivitySetIds = activitySetIds;
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // Throws ClassCastException if the save is driven by any other DataSource.
        CourseDataSource courseDataSource = (CourseDataSource) dataSource;
        // Encoded on every save, so the column always matches the current id list, including after
        // a sort.
        mActivitySetSerialized = getEncodedString(mActivitySetIds);

        if (mActivitySetBasics != null) {
            for (ActivitySetModel activitySet : mActivitySetBasics) {
                // A set is written only when the data source reports no full copy of that id at
                // that revision, so sets already stored are not rewritten.
                if (!courseDataSource.hasFullActivitySet(activitySet.getActivitySetId(), activitySet.getRevisionId())) {
                    courseDataSource.updateActivitySet(activitySet, false);
                }
            }
        }

    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        CourseDataSource courseDataSource = (CourseDataSource) dataSource;

        // With a null column nothing is decoded, and the ids and summaries keep their in-memory
        // values.
        if (mActivitySetSerialized != null) {
            mActivitySetIds = getDecodedList(mActivitySetSerialized);
            // Clearing the column copy means a second load on the same object skips decoding
            // unless the column has been filled again.
            mActivitySetSerialized = null;

            ArrayList<ActivitySetModel> activitySets = new ArrayList<>();
            ActivitySetModel activitySet;
            for (String activitySetId : mActivitySetIds) {
                activitySet = courseDataSource.getActivitySetBasic(activitySetId);
                // Ids with no stored summary are left out of the summaries but stay in
                // mActivitySetIds.
                if (activitySet != null) {
                    activitySets.add(activitySet);
                }
            }
            mActivitySetBasics = activitySets;
        }
    }

    /**
     * Sorts the activity sets of this course and rebuilds the list of activity set ids in
     * that order.
     */
    public void sortActivitySetsInCourse() {
        // Without summaries there is nothing to sort, and the id list is left as it is.
        if (mActivitySetBasics == null) {
            return;
        }
        Collections.sort(
                mActivitySetBasics, new Comparator<ActivitySetModel>() {
                    @Override
                    public int compare(ActivitySetModel lhs, ActivitySetModel rhs) {

                        /**
                         * Titles of the form "Lesson nn" are ordered by their lesson number.
                         * If the number can't be parsed, or either title isn't a lesson,
                         * the titles are compared trimmed and case-insensitively.
                         */
                        if (lhs.getTitle().startsWith("Lesson ")
                                && rhs.getTitle().startsWith("Lesson ")) {
                            // "Lesson 12: Food" splits to "12:", which loses its colon and parses
                            // as 12, so "Lesson 3" sorts before "Lesson 12" even though the text
                            // order is reversed. "Lesson Two" throws NumberFormatException, and
                            // the pair falls through to the text comparison below.
                            try {
                                int lhi = Integer.parseInt(lhs.getTitle().split(" ")[1].
                                        replaceAll(":", ""));
                                int rhi = Integer.parseInt(rhs.getTitle().split(" ")[1].
                                        replaceAll(":", ""));

                                return lhi - rhi;

                            } catch (Exception ignored) {}
                        }
                        return (lhs.getTitle().trim().toLowerCase()).compareTo(
                                rhs.getTitle().trim().toLowerCase());
                    }
                });

        // The ids are rebuilt from the sorted summaries, so the next save stores the new order.
        ArrayList<String> activitySetIds = new ArrayList<>();
        for (ActivitySetModel activitySetModel : mActivitySetBasics) {
            activitySetIds.add(activitySetModel.getActivitySetId());
        }
        mActivitySetIds = activitySetIds;
    }

    @Override
    public String toString() {
        return "CourseModel{" +
                "mCourseId='" + mCourseId + '\'' +
                ", mCourseDescription='" + mCourseDescription + '\'' +
                ", mLevel='" + mLevel + '\'' +
                ", mRevisionId='" + mRevisionId + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mLanguage='" + mLanguage + '\'' +
                ", mActivitySetIds=" + mActivitySetIds +
                '}';
    }

}
