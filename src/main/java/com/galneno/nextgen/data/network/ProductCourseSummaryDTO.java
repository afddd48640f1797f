package com.galneno.nextgen.data.network;

import java.util.List;

/**
 * The courses of a product in one learning language. courses stays null when the server sends none.
 */
public class ProductCourseSummaryDTO extends BaseDTO {

    private String learningLang;
    private List<CourseDTO> courses;

    public String getLearningLang() {
        return learningLang;
    }

    public List<CourseDTO> getCourses() {
        return courses;
    }
}
