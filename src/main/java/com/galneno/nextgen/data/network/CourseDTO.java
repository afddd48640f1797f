package com.galneno.nextgen.data.network;

import java.util.List;

/**
 * A course and the basic description of each of its lessons.
 */
public class CourseDTO extends IdentifiableDTO {

    private String title;
    private String level;
    private String description;
    private List<ActivitySetBasicDTO> activitySets;

    public String getTitle() {
        return title;
    }

    public String getLevel() {
        return level;
    }

    public String getDescription() {
        return description;
    }

    public List<ActivitySetBasicDTO> getActivitySets() {
        return activitySets;
    }
}
