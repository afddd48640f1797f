/*
 * Holds a map from string keys to lists of integer second counts (secondsSpentPerYearMonth) and an
 * activityMode string, with getters, setters and a toString that prints both.
 */
package com.galneno.nextgen.data.network;

import java.util.List;
import java.util.Map;

public class ActivityUsageDTO extends BaseDTO {
    private Map<String, List<Integer>> secondsSpentPerYearMonth;
    private String activityMode;

    public Map<String, List<Integer>> getSecondsSpentPerYearMonth() {
        return secondsSpentPerYearMonth;
    }

    /**
     * Stored by reference; neither the map nor its lists are copied.
     */
    public void setSecondsSpentPerYearMonth(Map<String, List<Integer>> secondsSpentPerYearMonth) {
        this.secondsSpentPerYearMonth = secondsSpentPerYearMonth;
    }

    public String getActivityMode() {
        return activityMode;
    }

    public void setActivityMode(String activityMode) {
        this.activityMode = activityMode;
    }

    @Override
    public String toString() {
        return "ActivityUsageDTO{" +
                "secondsSpentPerYearMonth=" + secondsSpentPerYearMonth +
                ", activityMode='" + activityMode + '\'' +
                '}';
    }
}
