/*
 * Maps each activity set id to its ExtendedActivityStatusDTO; AuthenticationResponseDTO carries it
 * as the extended activity status.
 */
package com.galneno.nextgen.data.network;

import java.util.HashMap;

public class ExtendedActivityStatusMapDTO extends BaseDTO {

    /**
     * Declared as a HashMap rather than a Map, so the setter needs a HashMap, and looking up an
     * unknown id returns null.
     */
    private HashMap<String, ExtendedActivityStatusDTO> activitySetIdToExtendedActivityStatusDtoMap;

    public HashMap<String, ExtendedActivityStatusDTO> getActivitySetIdToExtendedActivityStatusDtoMap() {
        return activitySetIdToExtendedActivityStatusDtoMap;
    }

    public void setActivitySetIdToExtendedActivityStatusDtoMap(HashMap<String, ExtendedActivityStatusDTO> activitySetIdToExtendedActivityStatusDtoMap) {
        this.activitySetIdToExtendedActivityStatusDtoMap = activitySetIdToExtendedActivityStatusDtoMap;
    }

    @Override
    public String toString() {
        return "ExtendedActivityStatusMapDTO{" +
                "activitySetIdToExtendedActivityStatusDtoMap=" + activitySetIdToExtendedActivityStatusDtoMap +
                '}';
    }
}
