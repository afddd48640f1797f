package com.galneno.nextgen.user;

import android.content.Context;

import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.analytics.AnalyticsManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.preferences.PreferencesManager;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Manages the logic for determining the current state of the home page.
 */
public class HomePageStateManager {
    @Inject
    protected DataManager dataManager;

    @Inject
    protected SessionStatus sessionStatus;

    @Inject
    protected AnalyticsManager analyticsManager;

    @Inject
    protected PreferencesManager preferencesManager;

    // Below variables are set up by calculateState
    private HomePageState mState;
    private UserModel mUser;
    private ArrayList<CourseModel> mCoursesAtUserLevel;
    private ActivitySetModel mNextActivitySet;
    private CourseModel mCourseForNextActivitySet;
    private CourseModel mNextUnstartedCourse;
    private ActivityAttemptModel mMostRecentAttempt;

    public HomePageStateManager(Context context) {
        // Fields are injected here, so every @Inject member is set before any method below can
        // run.
        RootObjectGraph.inject(context, this);
    }

    /**
     * Only the user is cleared. The next determineState then yields ADD_FIRST_GOAL, while the
     * getters keep the values from the last calculation.
     */
    public void reset() {
        mUser = null;
    }

    /**
     * Steps to the next constant in declaration order and wraps from CONGRATS back to
     * ADD_FIRST_GOAL. mState must already be set by determineState.
     */
    public void debugIncrementState() {
        // This method simply updates the state returned from getState to be
        // the next state in the list. Do not use unless you know what you're doing.
        mState = mState.values()[(mState.ordinal() + 1) % mState.values().length];
    }

    /**
     * Recomputes the state at once, so getState reflects the new user right after this call.
     */
    public void setUser(UserModel user) {
        mUser = user;
        determineState();
    }

    public CourseModel getNextUnstartedCourse() {
        return mNextUnstartedCourse;
    }

    public CourseModel getCourseForNextActivitySet() {
        return mCourseForNextActivitySet;
    }

    public ActivitySetModel getNextActivitySet() {
        return mNextActivitySet;
    }

    public HomePageState getState() {
        return mState;
    }

    public enum HomePageState {
        // no user set, or no courses available at the user's level
        HOME_PAGE_STATE_ADD_FIRST_GOAL,

        // user has no activity attempts yet
        HOME_PAGE_STATE_START_FIRST_GOAL,

        // most recent course is completed and there is an unstarted course at the user's level
        HOME_PAGE_STATE_START_NEXT_GOAL,

        // there is a next activity set without any progress on it
        HOME_PAGE_STATE_START_NEXT_LESSON,

        // the next activity set already has some progress, so the user resumes it
        HOME_PAGE_STATE_RESUME_LESSON,

        // advanced English product only: courses at the current level are not all completed
        HOME_PAGE_STATE_ADD_NEW_GOAL,

        // there are uncompleted courses at a level above the current one
        HOME_PAGE_STATE_CHOOSE_NEW_LEVEL,

        // nothing left to do
        HOME_PAGE_STATE_CONGRATS,

    }

    /**
     * Rereads users, courses and progress from DataManager on every call, so call it again after
     * progress changes.
     */
    public void determineState() {
        mState = calculateState();
    }

    private HomePageState calculateState() {

        // Returns before any field is cleared, so the getters keep whatever the previous
        // calculation stored.
        if (mUser == null) {
            return HomePageState.HOME_PAGE_STATE_ADD_FIRST_GOAL;
        }

        // Reset all fields
        mNextActivitySet = null;
        mMostRecentAttempt = null;

        // Set up courses at the user's level
        fetchCourses();

        // Empty when no course matches the user's display level, including when that level is
        // null. On this path mCourseForNextActivitySet and mNextUnstartedCourse keep their old
        // values.
        if (mCoursesAtUserLevel == null || mCoursesAtUserLevel.size() == 0) {
            return HomePageState.HOME_PAGE_STATE_ADD_FIRST_GOAL;
        }

        // Note: This method sets the mMostRecentAttempt. Don't change this without changing code that depends on it. :)
        NextActionWrapper wrapper = determineNextActivitySetOrCourse();

        // determineNextActivitySetOrCourse has just assigned mMostRecentAttempt, so the null
        // checks below must stay after that call.
        mNextActivitySet = wrapper.nextActivitySet;
        mCourseForNextActivitySet = wrapper.courseForNextActivitySet;
        mNextUnstartedCourse = wrapper.nextCourse;

        if (mNextActivitySet != null) {
            if (mMostRecentAttempt == null) {
                return HomePageState.HOME_PAGE_STATE_START_FIRST_GOAL;
            }

            // If attempted, resume lesson, else start next lesson
            if (nextActivitySetHasProgress(mNextActivitySet)) {
                return HomePageState.HOME_PAGE_STATE_RESUME_LESSON;
            } else {
                return HomePageState.HOME_PAGE_STATE_START_NEXT_LESSON;
            }
        } else {
            // No next activity set

            // Did the user have an activity attempt?
            if (mMostRecentAttempt == null) {
                // Without any attempt the user starts with the first course at their level.
                // mNextUnstartedCourse holds it, or null if all are completed.
                return HomePageState.HOME_PAGE_STATE_START_FIRST_GOAL;
            }

            // Did last activity attempt course have a next course?
            if (mNextUnstartedCourse != null) {
                // Reached only after the most recently attempted course was completed and another
                // course at this level still lacks completed progress.
                return HomePageState.HOME_PAGE_STATE_START_NEXT_GOAL;
            }

            // no more lessons in activity course, are there more uncompleted courses available at this level?
            if (sessionStatus.isAdvancedEnglishProduct()) {
                // Checks every course of the display level in the learning language from
                // DataManager, not just mCoursesAtUserLevel. It can therefore be true even when
                // that list is all completed.
                if (moreCoursesAvailableForCurrentLevel()) {
                    return HomePageState.HOME_PAGE_STATE_ADD_NEW_GOAL;
                }
            }

            // no more lessons at current level... are there courses at a higher level?
            if (moreCoursesAvailableForHigherLevel()) {
                // Reached for non-advanced products, or when nothing remains at the current level.
                return HomePageState.HOME_PAGE_STATE_CHOOSE_NEW_LEVEL;
            }

            // Default to... everything finished!
            return HomePageState.HOME_PAGE_STATE_CONGRATS;
        }
    }

    /**
     * @return Whether there are courses at a higher level that the user has not completed yet
     */
    private boolean moreCoursesAvailableForHigherLevel() {
        // An unset learning_language setting is passed on as null. An empty result yields false,
        // and a higher course without any progress record counts as available.
        boolean moreCoursesAvailableForHigherLevel = false;
        String learningLanguage = preferencesManager.getSettingValueForKey("learning_language", null);
        ArrayList<CourseModel> courss = dataManager.getCoursesHigherThanLevelAndLanguage(mUser.getDisplayCEFRLevel(), learningLanguage);

        for (CourseModel course : courss) {
            CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), course.getCourseId());

            // A course without course progress, or with uncompleted progress, is still available.
            if (courseProgress == null || !courseProgress.isCompleted()) {
                moreCoursesAvailableForHigherLevel = true;
                break;
            }
        }

        return moreCoursesAvailableForHigherLevel;
    }

    /**
     * @return Whether there are courses remaining at the current level that the user has not yet
     * completed.
     */
    private boolean moreCoursesAvailableForCurrentLevel() {
        // Same rules as the higher-level check, limited to the user's display level.
        boolean moreCoursesAvailableForCurrentLevel = false;
        String learningLanguage = preferencesManager.getSettingValueForKey("learning_language", null);
        ArrayList<CourseModel> courss = dataManager.getCoursesByLevelAndLanguage(mUser.getDisplayCEFRLevel(), learningLanguage);

        for (CourseModel course : courss) {
            CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), course.getCourseId());

            if (courseProgress == null || !courseProgress.isCompleted()) {
                moreCoursesAvailableForCurrentLevel = true;
                break;
            }
        }

        return moreCoursesAvailableForCurrentLevel;
    }

    /**
     * @param activitySet The next activity set we'll be playing
     * @return true if there's non-zero progress on the activity set
     */
    private boolean nextActivitySetHasProgress(ActivitySetModel activitySet) {
        // Progress is read from the course that owns the set. Any value above zero counts, so 0.25
        // resumes the lesson while 0 starts it.
        String courseId = dataManager.getCourseIdForActivitySet(activitySet.getActivitySetId());
        CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), courseId);
        return courseProgress != null && courseProgress.getActivitySetProgress(activitySet.getActivitySetId()) > 0;
    }

    /**
     * Fields default to null. Each path fills either nextActivitySet with its course, or
     * nextCourse alone, or leaves all three null.
     */
    private class NextActionWrapper {
        private ActivitySetModel nextActivitySet;
        private CourseModel courseForNextActivitySet;
        private CourseModel nextCourse;
    }

    /**
     * This method depends on recency of user attempts. Distinguish the different expectations.
     *
     * @return A wrapper that includes information regarding what action we can take with the most recent information available. This action could be resuming a lesson, or starting a new one or a new course.
     */
    private NextActionWrapper determineNextActivitySetOrCourse() {

        // Do they have any recent activity attempts?
        mMostRecentAttempt = dataManager.getLastActivityAttempt(mUser.getUserId());

        // Order of precedence is: no attempt, then completed recent course, then maxed recent set,
        // then the recent set itself.
        NextActionWrapper wrapper = new NextActionWrapper();

        // If the user hasn't completed any activity attempts
        if (mMostRecentAttempt == null) {
            // Only the next uncompleted course is known
            wrapper.nextActivitySet = null;
            wrapper.courseForNextActivitySet = null;
            // This is the first course at the user's level without completed progress, or null
            // when all are completed.
            wrapper.nextCourse = findNextUncompletedCourse();

            return wrapper;
        } else { // user has completed any activity attempts
            // Check if here are any remaining activity sets in the course containing the most
            // recent activity attempt

            // Find course for most recent attempt
            String courseId = dataManager.getCourseIdForActivitySet(mMostRecentAttempt.getActivitySetId());
            CourseModel mostRecentCourse = dataManager.getCourse(courseId);

            // A missing course is only reported. Execution goes on, and courseForNextActivitySet
            // can end up null.
            if (mostRecentCourse == null) {
                HashMap<String, String> values = new HashMap<>();
                values.put("MESSAGE", "Course not found for most recent attempt in HomePageStateManager.java 195");
                analyticsManager.onDevError("AMA-1599", values);
            }

            CourseProgressModel mostRecentAttemptedCourseProgress = dataManager.getCourseProgress(mUser.getUserId(), courseId);

            // If the most recently attempted course is completed, move on to the next uncompleted course
            if (mostRecentAttemptedCourseProgress != null && mostRecentAttemptedCourseProgress.isCompleted()) {
                // Both helpers scan mCoursesAtUserLevel with the same test, so a set picked below
                // belongs to nextUncompletedCourse.
                CourseModel nextUncompletedCourse = findNextUncompletedCourse();
                if (nextUncompletedCourse == null) {
                    // Set it to null, and return
                    wrapper.nextActivitySet = null;
                    wrapper.courseForNextActivitySet = null;
                    wrapper.nextCourse = null;
                    return wrapper;
                } else {
                    // If next uncompleted course has course progress
                    if (hasCourseProgress(nextUncompletedCourse)) {
                        // find first uncompleted lesson
                        wrapper = getFirstUncompletedActivitySetInFirstUncompletedCourse();
                    } else {
                        // set next course as next course.
                        wrapper.nextActivitySet = null;
                        wrapper.courseForNextActivitySet = null;
                        wrapper.nextCourse = nextUncompletedCourse;
                    }
                    return wrapper;
                }
            }

            CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), courseId);

            // If there's a course progress for the course, and this course progress is maxed out
            // for the activity set, then we'll want to find the next uncompleted activity set
            if (courseProgress != null && courseProgress.getActivitySetProgress(mMostRecentAttempt.getActivitySetId()) >= 1) {
                // Scans the course from its first set, so this can return a set before the one
                // just attempted. It is null if every set is at 1 or more while the course is not
                // marked completed, which leads to the no-next-set states.
                wrapper.nextActivitySet = getNextUncompletedActivitySetInCourse(courseId);
                wrapper.courseForNextActivitySet = mostRecentCourse;
                wrapper.nextCourse = null;

                return wrapper;
            } else {
                // Otherwise, we'll just want to do a next activity set on the most recent activity attempt
                wrapper.nextActivitySet = dataManager.getActivitySet(mMostRecentAttempt.getActivitySetId());
                wrapper.courseForNextActivitySet = mostRecentCourse;
                wrapper.nextCourse = null;

                return wrapper;
            }
        }
    }

    /**
     * @param course the course to check
     * @return whether the course has any progress or not
     */
    private boolean hasCourseProgress(CourseModel course) {
        // A missing progress record, or current progress of exactly 0, counts as not started.
        boolean hasProgress = false;
        // Note: Quick and dirty way to figure out if we've started a course....
        CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), course.getCourseId());
        if (courseProgress != null && courseProgress.getCurrentProgress() != 0) {
            hasProgress = true;
        }
        return hasProgress;
    }

    /**
     * @param courseId the courseId to find next activity set in
     * @return The next uncompleted activity set in the given course
     */
    private ActivitySetModel getNextUncompletedActivitySetInCourse(String courseId) {


        CourseModel course  = dataManager.getCourse(courseId);
        ActivitySetModel activitySet = null;

        if (course == null) {
            return activitySet;
        }

        // Returns the first set in the course's order whose progress is below 1. A set without a
        // progress record counts as 0 and is returned. The result is null if the course has no
        // sets or all are at 1 or more.
        for (String activitySetId : course.getActivitySetIds()) {
            CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), course.getCourseId());
            float progress = 0f;

            if (courseProgress != null) {
                progress = courseProgress.getActivitySetProgress(activitySetId);
            }

            // If activity set is not maxed out
            if (progress < 1) {
                activitySet = dataManager.getActivitySet(activitySetId);
                break;
            }
        }

        return activitySet;
    }

    /**
     * We'll just look for any course without completed course progress.
     *
     * @return The next uncompleted course
     */
    private CourseModel findNextUncompletedCourse() {
        // Scans in the order DataManager returned the courses; the first course that is not
        // completed wins.
        for (CourseModel course : mCoursesAtUserLevel) {
            // A course without course progress, or with uncompleted progress, still needs to be completed.
            CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), course.getCourseId());
            if (courseProgress == null || !courseProgress.isCompleted()) {
                return course;
            }
        }

        // If no courses at user's level need to be completed, return null.
        return null;
    }

    /**
     * Finds the first uncompleted activity set in the first uncompleted course.
     *
     * @return The first uncompleted activity set in the first uncompleted course.
     */
    private NextActionWrapper getFirstUncompletedActivitySetInFirstUncompletedCourse() {
        ActivitySetModel activitySet;

        NextActionWrapper wrapper = new NextActionWrapper();

        // If the first uncompleted course has every set at 1 or more, the wrapper carries that
        // course with a null activity set.
        for (CourseModel course : mCoursesAtUserLevel) {

            CourseProgressModel courseProgress = dataManager.getCourseProgress(mUser.getUserId(), course.getCourseId());

            // If first uncompleted course,
            if (courseProgress == null || !courseProgress.isCompleted()) {
                // Find first uncompleted activity set
                activitySet = getNextUncompletedActivitySetInCourse(course.getCourseId());
                wrapper.nextActivitySet = activitySet;
                wrapper.courseForNextActivitySet = course;
                wrapper.nextCourse = null;

                return wrapper;
            }
        }

        wrapper.nextActivitySet = null;
        wrapper.courseForNextActivitySet = null;
        wrapper.nextCourse = null;

        // If all courses are completed
        return wrapper;
    }

    /**
     * Fetch courses available for this user
     * Store courses that user is able to take in mCoursesAtUserLevel
     */
    private void fetchCourses() {
        // The level match is case-insensitive, so "b1" matches "B1". A null display level matches
        // nothing, since equalsIgnoreCase(null) returns false.
        ArrayList<CourseModel> courses = dataManager.getCourses(mUser.getUserId());

        mCoursesAtUserLevel = new ArrayList<>();

        for (CourseModel course : courses) {
            if (course.getLevel().equalsIgnoreCase(mUser.getDisplayCEFRLevel())) {
                mCoursesAtUserLevel.add(course);
            }
        }
    }
}
