/*
 * Stores the user's profile (names, email, placement test date, CEFR level, voice type and a
 * product version hash) as a row in Users keyed by the user id. Course selections have no column
 * of their own. The save hook copies the set into a list and encodes it into
 * mCourseSelectionsSerialized, and the load hook decodes that text back into a fresh set.
 * getDisplayCEFRLevel rewrites two stored level names into display labels.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;
import java.util.HashSet;

@DatabaseTable(tableName = "Users")
public class UserModel extends BaseModel {
    /**
     * This is an assigned primary key, so it must be set before the row is first saved.
     */
    @DatabaseField(id = true)
    private String mUserId;
    @DatabaseField
    private String mFirstName;
    @DatabaseField
    private String mLastName;
    @DatabaseField
    private String mEmail;
    @DatabaseField
    private long mPlacementTestDate;
    @DatabaseField
    private String mUserCEFRLevel;
    @DatabaseField
    private String mVoiceType;
    /**
     * Set semantics drop duplicates; the serialized column is refreshed only on save, so the two
     * can differ between a change and the next save.
     */
    private HashSet<String> mCourseSelections;
    @DatabaseField
    private String mCourseSelectionsSerialized;
    @DatabaseField
    private String productVersionHash;


    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getVoiceType() {
        return mVoiceType;
    }

    public void setVoiceType(String voiceType) {
        this.mVoiceType = voiceType;
    }

    public long getPlacementTestDate() {
        return mPlacementTestDate;
    }

    public void setPlacementTestDate(long placementTestDate) {
        this.mPlacementTestDate = placementTestDate;
    }

    public String getProductVersionHash() {
        return productVersionHash;
    }

    public void setProductVersionHash(String productVersionHash) {
        this.productVersionHash = productVersionHash;
    }

    public String getUserCEFRLevel() {
        return mUserCEFRLevel;
    }

    /**
     * The match ignores case: "below_b1" or "BELOW_B1" shows as "B1", "ABOVE_B2" shows as "C1",
     * and any other value, null included, is returned as stored.
     */
    public String getDisplayCEFRLevel() {
        if(mUserCEFRLevel != null) {
            if(mUserCEFRLevel.equalsIgnoreCase("BELOW_B1")) {
                return "B1";
            } else if(mUserCEFRLevel.equalsIgnoreCase("ABOVE_B2")) {
                return "C1";
            }
        }
        return mUserCEFRLevel;
    }

    public void setUserCEFRLevel(String userCEFRLevel) {
        this.mUserCEFRLevel = userCEFRLevel;
    }

    public HashSet<String> getCourseSelections() {
        return mCourseSelections;
    }

    public void setCourseSelections(HashSet<String> courseSelections) {
        this.mCourseSelections = courseSelections;
    }

    /**
     * Exposes the encoded text directly; a value set here is overwritten on the next save from
     * mCourseSelections.
     */
    public String getCourseSelectionsSerialized() {
        return mCourseSelectionsSerialized;
    }

    public void setCourseSelectionsSerialized(String courseSelectionsSerialized) {
        this.mCourseSelectionsSerialized = courseSelectionsSerialized;
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        ArrayList<String> courseSelectionsList = new ArrayList<>();
        // The set must be non-null here, since addAll on a null collection throws; list order
        // follows the set's iteration order, not insertion order.
        courseSelectionsList.addAll(mCourseSelections);

        this.mCourseSelectionsSerialized = getEncodedString(courseSelectionsList);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // A new set is built on each load, so duplicates in the decoded list collapse to one
        // entry.
        this.mCourseSelections = new HashSet<>();
        mCourseSelections.addAll(getDecodedList(mCourseSelectionsSerialized));
    }

    @Override
    public String toString() {
        return "UserModel{" +
                "mUserId='" + mUserId + '\'' +
                ", mFirstName='" + mFirstName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", productVersionHash='" + productVersionHash + '\'' +
                ", mPlacementTestDate=" + mPlacementTestDate +
                ", mUserCEFRLevel='" + mUserCEFRLevel + '\'' +
                ", mVoiceType='" + mVoiceType + '\'' +
                ", mCourseSelections=" + mCourseSelections +
                ", mCourseSelectionsSerialized='" + mCourseSelectionsSerialized + '\'' +
                '}';
    }
}
