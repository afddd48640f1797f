/*
 * Groups per-mode activity usage, a list of ActivityUsageDTO, under one activity set id;
 * ProductUsageByLessonDTO holds a list of these as its breakdown.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class ProductUsageDTO extends BaseDTO {

    private String activitySetId;

    private List<ActivityUsageDTO> activitiesByMode;

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public List<ActivityUsageDTO> getActivitiesByMode() {
        return activitiesByMode;
    }

    public void setActivitiesByMode(List<ActivityUsageDTO> activitiesByMode) {
        this.activitiesByMode = activitiesByMode;
    }

    @Override
    public String toString() {
        // Runs when the parent's toString prints its list, so this output appears nested inside
        // the parent's string.
        return "ProductUsageDTO{" +
                "activitySetId='" + activitySetId + '\'' +
                ", activitiesByMode=" + activitiesByMode +
                '}';
    }
}
