/*
 * Builds activity set models from network DTOs at two depths. The full form copies metadata and
 * converts each activity through ActivityFactory, keeping only the activities that convert. The
 * basic form, used for course listings, copies only the title, id, objectives, level and revision,
 * and repairs known mis-encoded title text.
 */
package com.galneno.nextgen.data.factory;

import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.network.ActivitySetBasicDTO;
import com.galneno.nextgen.data.network.ActivitySetDTO;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.util.HashMap;

public class ActivitySetFactory {
    public static ActivitySetModel getActivitySetModel(ActivitySetDTO pActivitySet) {
        ActivitySetModel activitySetModel = new ActivitySetModel();

        activitySetModel.setTitle(pActivitySet.getTitle());
        activitySetModel.setActivitySetId(pActivitySet.get_id());
        activitySetModel.getAssetIds().addAll(pActivitySet.getAssetIds());
        activitySetModel.getLearningObjectives().addAll(pActivitySet.getLearningObjectives());
        activitySetModel.setLevel(pActivitySet.getLevel());
        activitySetModel.setRevisionId(pActivitySet.get_rev());
        activitySetModel.getSpeechAlignmentAssetIds().addAll(pActivitySet.getSpeechAlignmentAssetIds());
        // Id and version must be set before the loop, because the loop reads them back from the
        // model to pass to ActivityFactory.
        activitySetModel.setVersion(pActivitySet.getVersion());

        HashMap<BaseActivityModel.ActivityType, BaseActivityModel> activities = new HashMap<>();

        HashMap<BaseActivityModel.ActivityType, BaseActivityDTO> nextGenActivities = pActivitySet.getActivities();

        // HashMap iteration order is unspecified, so activities are converted in no fixed order;
        // the result is keyed by type, so the order does not change the outcome.
        for (BaseActivityModel.ActivityType type : nextGenActivities.keySet()) {
            BaseActivityDTO nextGenActivity = nextGenActivities.get(type);
            BaseActivityModel activity =
                    ActivityFactory.getActivityModel(activitySetModel.getActivitySetId(), activitySetModel.getVersion(),
                                                     type, nextGenActivity);
            if (activity != null) {
                activities.put(type, activity);
            }
            else {
                // A failed conversion drops only that activity; the set is still returned.
                RosettaLog.w("ActivitySetFactory Activity not added " + pActivitySet.get_id() + ":" + type);
            }
        }

        activitySetModel.setActivities(activities);
        // The count covers only converted activities: a DTO with four activities where one fails
        // conversion gives a count of three.
        activitySetModel.setActivityCount(activities.size());

        return activitySetModel;
    }

    public static ActivitySetModel getActivitySetBasic(ActivitySetBasicDTO pActivitySet) {
        ActivitySetModel activitySetModel = new ActivitySetModel();

        // The title must be non-null, since contains is called on it directly.
        String title = pActivitySet.getTitle();

        // Repair mis-encoded characters in titles
        if (title.contains("RÃ©sumÃ©s")) {
            // Each check targets one known mis-encoded fragment. replaceAll treats its first
            // argument as a regex, but these fragments hold no regex metacharacters, so they match
            // literally.
            title = title.replaceAll("RÃ©sumÃ©s", "Résumés");
        }
        if (title.contains("You\u00e0  ll")) {
            title = title.replaceAll("You\u00e0  ll", "You'll");
        }
        if (title.contains("Situations\u00e0")) {
            title = title.replaceAll("Situations\u00e0", "Situations--");
        }

        activitySetModel.setTitle(title);
        // No activities, asset ids or version are copied, so a basic model's activity map and
        // count stay at the model's defaults.
        activitySetModel.setActivitySetId(pActivitySet.get_id());
        activitySetModel.getLearningObjectives().addAll(pActivitySet.getLearningObjectives());
        activitySetModel.setLevel(pActivitySet.getLevel());
        activitySetModel.setRevisionId(pActivitySet.get_rev());

        return activitySetModel;
    }
}
