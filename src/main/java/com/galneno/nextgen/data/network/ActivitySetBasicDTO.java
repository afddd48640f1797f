package com.galneno.nextgen.data.network;

import java.util.List;

/**
 * The summary of a lesson that a course lists, without its activities.
 */
public class ActivitySetBasicDTO extends IdentifiableDTO {

    private String title;
    private String level;
    private List<String> learningObjectives;

    public String getTitle() {
        return title;
    }

    public String getLevel() {
        return level;
    }

    public List<String> getLearningObjectives() {
        return learningObjectives;
    }
}
