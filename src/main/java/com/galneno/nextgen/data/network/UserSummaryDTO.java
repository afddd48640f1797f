package com.galneno.nextgen.data.network;

import java.util.Date;
import java.util.List;

/**
 * The learner's profile as the sign-in response gives it.
 */
public class UserSummaryDTO extends BaseDTO {

    private String firstName;
    private String lastName;
    private String email;
    private Date placementTestDate;
    private String userCEFRLevel;
    private List<String> courseSelections;

    /**
     * The placement test date in milliseconds, or 0 when the learner has not taken it.
     */
    public long getPlacementTestDateAsLong() {
        return placementTestDate == null ? 0 : placementTestDate.getTime();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getUserCEFRLevel() {
        return userCEFRLevel;
    }

    public List<String> getCourseSelections() {
        return courseSelections;
    }
}
