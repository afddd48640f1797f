/*
 * Converts a course DTO into a CourseModel. It repairs known mis-encoded fragments in the
 * description and turns each listed activity set into a basic ActivitySetModel, keeping the DTO's
 * order. The language is supplied by the caller, not read from the DTO.
 */
package com.galneno.nextgen.data.factory;

import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.network.ActivitySetBasicDTO;
import com.galneno.nextgen.data.network.CourseDTO;

import java.util.ArrayList;

public class CourseFactory {
    public static CourseModel getCourseModel(CourseDTO pCourse, String language) {
        CourseModel courseModel = new CourseModel();

        String courseDescription = pCourse.getDescription();

        // Repair mis-encoded characters in the description
        if (courseDescription.contains("RÃ©sumÃ©s")) {
            courseDescription = courseDescription.replaceAll("RÃ©sumÃ©s", "Résumés");
        }
        if (courseDescription.contains("rÃ©sumÃ©")) {
            courseDescription = courseDescription.replaceAll("rÃ©sumÃ©", "résumé");
        }
        if (courseDescription.contains("you\u00e2")) {
            int insertAt = courseDescription.indexOf("you\u00e2");
            String beginning = courseDescription.substring(0, insertAt + 3) + "'";
            String end = courseDescription.substring(insertAt + 6, courseDescription.length());
            courseDescription = beginning + end;
        }
        if (courseDescription.contains("situations\u00e2")) {
            courseDescription = courseDescription.replaceAll("situations\u00e2", "situations -");
        }

        courseModel.setCourseDescription(courseDescription);
        courseModel.setCourseId(pCourse.get_id());
        courseModel.setLevel(pCourse.getLevel());
        courseModel.setRevisionId(pCourse.get_rev());
        courseModel.setTitle(pCourse.getTitle());
        courseModel.setLanguage(language);

        ArrayList<ActivitySetModel> activitySets = new ArrayList<>();
        for (ActivitySetBasicDTO activitySetBasic : pCourse.getActivitySets()) {
            activitySets.add(ActivitySetFactory.getActivitySetBasic(activitySetBasic));
        }

        courseModel.setActivitySetBasics(activitySets);

        return courseModel;
    }

}
