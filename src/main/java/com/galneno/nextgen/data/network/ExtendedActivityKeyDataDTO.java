/*
 * Identifies one question of an activity set for one user and mode. It does not extend BaseDTO, so
 * it carries no request id. It is embedded in ExtendedActivityKeyDTO and FeedbackDTO.
 */
package com.galneno.nextgen.data.network;

public class ExtendedActivityKeyDataDTO {

    private String activityModeType;
    private String activitySetId;
    /**
     * A primitive int, so it is 0 when never set and has no null state.
     */
    private int questionIndex;
    private String userId;

    public String getActivityModeType() {
        return activityModeType;
    }

    public void setActivityModeType(String activityModeType) {
        this.activityModeType = activityModeType;
    }

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Quotes the string fields; the index prints as a bare number.
        return "ExtendedActivityKeyDataDTO{" +
                "activityModeType='" + activityModeType + '\'' +
                ", activitySetId='" + activitySetId + '\'' +
                ", questionIndex=" + questionIndex +
                ", userId='" + userId + '\'' +
                '}';
    }
}
