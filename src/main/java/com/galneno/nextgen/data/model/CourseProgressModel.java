/*
 * Tracks one user's progress in one course: an overall fraction, a fraction for each activity set,
 * and the activity types completed in each set. The row key is "userId:courseId". The user and
 * course ids are not columns and are recovered by splitting the key on load. Both per-set records
 * are flattened into encoded string lists on save: progress as "fraction times 10000:setId",
 * completed types as "setId:TYPE". onLoadFromDatabase rebuilds the lookup maps from those lists,
 * and addCompletedActivities keeps the flat list and its map in step between saves.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Tracks a users progress in a particular course
 */
@DatabaseTable(tableName = "CourseProgress")
public class CourseProgressModel extends BaseModel {

	/**
	 * The user and course ids are held only in memory; they come from mId through setId.
	 */
	private String mUserId;
	private String mCourseId;
	/**
	 * Primary key, assigned from getId on each save.
	 */
	@DatabaseField(id = true)
	private String mId;
	@DatabaseField
	private float mCurrentProgress;
	@DatabaseField
	private String mActivitySetProgressByIdSerialized;
	@DatabaseField
	private String mCompletedActivityTypesSerialized;
	@DatabaseField(foreign = true)
	UserProgressModel mParent;
	/**
	 * Flat "activitySetId:TYPE" entries that get persisted; null until the first add or load.
	 */
	private ArrayList<String> mCompletedActivityTypes;
	private HashMap<String, Float> mActivitySetProgressById = new HashMap<>();
	/**
	 * Lookup by set id, derived from mCompletedActivityTypes on load and updated by
	 * addCompletedActivities.
	 */
	private HashMap<String, HashSet<BaseActivityModel.ActivityType>> mCompletedActivityTypesByActivitySetId = new HashMap<>();


	public String getId() {
		// Built from the current user and course ids rather than from mId, so it can differ from
		// mId until the next save copies it across.
		return mUserId + ":" + mCourseId;
	}

	public void setId(String id) {
		mId = id;
		// "u1:c9" gives user "u1" and course "c9". An id without a colon sets the user to the
		// whole id, then fails on the course and is only logged; a null id is logged the same way.
		try {
			String[] tuple = mId.split(":");
			mUserId = tuple[0];
			mCourseId = tuple[1];
		} catch (Exception ex) {
			RosettaLog.w("CourseProgressModel Could not parse ID " + id + " " + ex);
		}
	}

	public String getUserId() {
		return mUserId;
	}

	public void setUserId(String userId) {
		mUserId = userId;
	}

	public String getCourseId() {
		return mCourseId;
	}

	public void setCourseId(String courseId) {
		mCourseId = courseId;
	}

	public float getCurrentProgress() {
		return mCurrentProgress;
	}

	public void setCurrentProgress(float currentProgress) {
		mCurrentProgress = currentProgress;
	}

	public boolean isCompleted() {
		return mCurrentProgress == 1.0f;
	}

	public boolean isStarted() {
		return mCurrentProgress > 0.0f;
	}

	public UserProgressModel getParent() {
		return mParent;
	}

	public void setParent(UserProgressModel parent) {
		mParent = parent;
	}

	@Override
	public void onSaveToDatabase(DataSource dataSource) {
		super.onSaveToDatabase(dataSource);
		// Set the id to our combination
		mId = getId();

		mCompletedActivityTypesSerialized = getEncodedString(mCompletedActivityTypes);

		if (mActivitySetProgressById != null) {
			ArrayList<String> activityProgress = new ArrayList<>();
			for (String activitySetId : mActivitySetProgressById.keySet()) {
				float progress = mActivitySetProgressById.get(activitySetId);
				// Fixed-point with four decimals: 0.75 is stored as "7500:set1". The cast
				// truncates, so 0.33337 becomes 3333.
				int progressInt = (int) (progress * 10000);
				activityProgress.add(progressInt + ":" + activitySetId);
			}

			mActivitySetProgressByIdSerialized = getEncodedString(activityProgress);
		}
	}

	@Override
	public void onLoadFromDatabase(DataSource dataSource) {
		super.onLoadFromDatabase(dataSource);
		// Given the ID, set the user and course ID
		setId(mId);
		mCompletedActivityTypes = getDecodedList(mCompletedActivityTypesSerialized);

		ArrayList<String> activityProgress = getDecodedList(mActivitySetProgressByIdSerialized);

		// Get our progress by activity set id
		mActivitySetProgressById = new HashMap<>();

		if (activityProgress != null) {
			for (String s : activityProgress) {
				// The limit of 2 keeps any colons after the first inside the set id, so "7500:a:b"
				// maps set "a:b" to 0.75.
				String[] tokens = s.split(":", 2);
				int progressInt = Integer.parseInt(tokens[0]);
				float progress = (float) progressInt / 10000.0f;
				String activitySetId = tokens[1];
				mActivitySetProgressById.put(activitySetId, progress);
			}
		}

		// Load our mapping for completed activities
		mCompletedActivityTypesByActivitySetId = new HashMap<>();
		if (mCompletedActivityTypes != null) {
			for (String s : mCompletedActivityTypes) {
				// Here the first colon ends the set id, so a set id that contains ':' would split
				// at the wrong place.
				String[] tokens = s.split(":", 2);
				String activitySetId = tokens[0];
				String type = tokens[1];
				HashSet<BaseActivityModel.ActivityType> cachedCompletedTypes = mCompletedActivityTypesByActivitySetId.get(activitySetId);
				if (cachedCompletedTypes == null) {
					cachedCompletedTypes = new HashSet<>();
					mCompletedActivityTypesByActivitySetId.put(activitySetId, cachedCompletedTypes);
				}
				// The stored type name is turned back into an enum value by
				// BaseActivityModel.getActivityType.
				cachedCompletedTypes.add(BaseActivityModel.getActivityType(type));
			}
		}
	}

	public HashSet<BaseActivityModel.ActivityType> getCompletedActivityTypes(String activitySetId) {
		return mCompletedActivityTypesByActivitySetId.get(activitySetId);
	}

	/**
	 * For a set with no entry yet, the caller's set itself becomes the cached entry, so later
	 * additions for that set also change the caller's object. The flat list gains one entry for
	 * every type on every call, even if that type is already recorded.
	 */
	public void addCompletedActivities(String activitySetId, HashSet<BaseActivityModel.ActivityType> completedTypes) {
		if (mCompletedActivityTypes == null) {
			mCompletedActivityTypes = new ArrayList<>();
		}
		HashSet<BaseActivityModel.ActivityType> cachedCompletedTypes = mCompletedActivityTypesByActivitySetId.get(activitySetId);
		if (cachedCompletedTypes == null) {
			mCompletedActivityTypesByActivitySetId.put(activitySetId, completedTypes);
		} else {
			cachedCompletedTypes.addAll(completedTypes);

		}

		for (BaseActivityModel.ActivityType type : completedTypes) {
			mCompletedActivityTypes.add(activitySetId + ":" + type.toString());
		}
	}

	public void addActivitySetProgress(String activitySetId, float progress) {
		if (mActivitySetProgressById == null) {
			mActivitySetProgressById = new HashMap<>();
		}
		mActivitySetProgressById.put(activitySetId, progress);
	}

	/**
	 * Sets with no recorded progress read as 0.
	 */
	public float getActivitySetProgress(String activitySetId) {
		Float value = mActivitySetProgressById.get(activitySetId);
		return (value != null) ? value : 0.0f;
	}
}
