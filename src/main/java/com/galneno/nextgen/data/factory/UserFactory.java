/*
 * Maps network user-summary and feedback DTOs onto UserModel and FeedbackModel. Both methods copy
 * fields one by one. The user id, the report and notification keys, and the read flag come from
 * the caller, not from the DTOs.
 */
package com.galneno.nextgen.data.factory;

import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.data.network.CategoryRatingDTO;
import com.galneno.nextgen.data.network.FeedbackDTO;
import com.galneno.nextgen.data.network.UserSummaryDTO;

import java.util.ArrayList;
import java.util.HashSet;

public class UserFactory {
    public static UserModel getUserModel(String pUserId, UserSummaryDTO pUser) {
        UserModel userModel = new UserModel();
        userModel.setUserId(pUserId);
        userModel.setFirstName(pUser.getFirstName());
        userModel.setLastName(pUser.getLastName());
        userModel.setEmail(pUser.getEmail());
        userModel.setPlacementTestDate(pUser.getPlacementTestDateAsLong());
        String userCEFRLevelKey = pUser.getUserCEFRLevel();
        userModel.setUserCEFRLevel(userCEFRLevelKey);

        // Copying into a fresh HashSet removes duplicate course selections, and a null list from
        // the DTO becomes an empty set, so the model never receives null here.
        HashSet<String> courseSelections = new HashSet<>();
        if (null != pUser.getCourseSelections()) {
            courseSelections.addAll(pUser.getCourseSelections());
        }
        userModel.setCourseSelections(courseSelections);

        return userModel;
    }

    public static FeedbackModel getFeedbackModel(String pReportKey, String pNotificationKey, FeedbackDTO pFeedback,
                                                 boolean pIsRead) {
        FeedbackModel feedbackModel = new FeedbackModel();
        feedbackModel.setFeedbackId(pReportKey);
        feedbackModel.setNotificationId(pNotificationKey);
        // getExtendedActivityKeyDto must return non-null; it is read four times, for the user,
        // activity set, question index and activity mode.
        feedbackModel.setUserId(pFeedback.getExtendedActivityKeyDto().getUserId());
        feedbackModel.setActivitySetId(pFeedback.getExtendedActivityKeyDto().getActivitySetId());
        feedbackModel.setQuestionIndex(pFeedback.getExtendedActivityKeyDto().getQuestionIndex());
        feedbackModel
                .setActivityType(BaseActivityModel.getActivityType(
                        pFeedback.getExtendedActivityKeyDto().getActivityModeType()));
        feedbackModel.setNotRatedReason(pFeedback.getNotRatedReason());
        feedbackModel.setRead(pIsRead);
        // Categories and ratings are parallel lists filled from the same DTO entry, so index i of
        // each belongs together. When the DTO has no ratings, neither list is set on the model.
        if (null != pFeedback.getCategoryRatingDtos()) {
            feedbackModel.setCategories(new ArrayList<>());
            feedbackModel.setCategoryRatings(new ArrayList<>());
            for (CategoryRatingDTO categoryRating : pFeedback.getCategoryRatingDtos()) {
                feedbackModel.getCategories().add(categoryRating.getCategory());
                feedbackModel.getCategoryRatings().add(Integer.valueOf(categoryRating.getRating()));
            }
        }
        feedbackModel.setActivityStatus(pFeedback.getExtendedActivityStatus());
        feedbackModel.setFirstName(pFeedback.getFirstName());
        feedbackModel.setLastInitial(pFeedback.getLastInitial());
        feedbackModel.setText(pFeedback.getText());
        feedbackModel.setAudioAssetId(pFeedback.getAssetId());
        feedbackModel.setExerciseOutputId(pFeedback.getExerciseOutputId());
        feedbackModel.setModificationDate(pFeedback.getModificationDate());
        feedbackModel.setCreationDate(pFeedback.getCreationDate());
        return feedbackModel;
    }
}
