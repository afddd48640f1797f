/*
 * Summarises progress on one activity set: a list of attempts, nested attempt counts, and revision
 * and id strings. The set id may arrive in either of two fields, and getActivitySetId returns
 * whichever one is filled.
 */
package com.galneno.nextgen.data.network;

import java.util.List;
import java.util.Map;

public class LearningProgressSummaryDTO extends BaseDTO {
    private List<ActivityAttemptDTO> attempts;
    /**
     * Two levels of String keys lead to an Integer count. A lookup for a missing key returns null,
     * and unboxing that null to an int throws NullPointerException.
     */
    private Map<String, Map<String, Integer>> attemptCounts;
    private String activitySetId;
    private String activitySet;
    private String rev;
    private String id;

    public List<ActivityAttemptDTO> getAttempts() {
        return attempts;
    }

    public void setAttempts(List<ActivityAttemptDTO> attempts) {
        this.attempts = attempts;
    }

    public Map<String, Map<String, Integer>> getAttemptCounts() {
        return attemptCounts;
    }

    public void setAttemptCounts(Map<String, Map<String, Integer>> attemptCounts) {
        this.attemptCounts = attemptCounts;
    }

    public String getActivitySetId() {
        // Falls back to activitySet when activitySetId is null. For example, if activitySetId is
        // null and activitySet is "A", it returns "A". If both are set, activitySetId wins.
        return activitySetId == null ? activitySet : activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public String getActivitySet() {
        return activitySet;
    }

    public void setActivitySet(String activitySet) {
        this.activitySet = activitySet;
    }

    public String getRev() {
        return rev;
    }

    public void setRev(String rev) {
        this.rev = rev;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints the raw activitySetId field, so it can show null while getActivitySetId returns
        // activitySet.
        return "LearningProgressSummaryDTO{" +
                "attempts=" + attempts +
                ", attemptCounts=" + attemptCounts +
                ", activitySetId='" + activitySetId + '\'' +
                ", activitySet='" + activitySet + '\'' +
                ", rev='" + rev + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
