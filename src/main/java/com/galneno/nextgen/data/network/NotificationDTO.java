/*
 * Holds one notification: its id, the id of the feedback it refers to, its text and a read flag.
 * NotificationsResponseDTO collects these as its items.
 */
package com.galneno.nextgen.data.network;

public class NotificationDTO extends BaseDTO {
    private String notificationId;
    private String feedbackId;
    /**
     * A primitive boolean, so it is false when the input leaves it out.
     */
    private boolean notificationIsReadFlag;
    private String text;

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Named with get rather than is, although it returns a boolean.
     */
    public boolean getNotificationIsReadFlag() {
        return notificationIsReadFlag;
    }

    public void setNotificationIsReadFlag(boolean notificationIsReadFlag) {
        this.notificationIsReadFlag = notificationIsReadFlag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints feedbackId before notificationId, an order that differs from the field order.
        return "NotificationDTO{" +
                "feedbackId='" + feedbackId + '\'' +
                ", notificationId='" + notificationId + '\'' +
                ", notificationIsReadFlag=" + notificationIsReadFlag +
                ", text='" + text + '\'' +
                '}';
    }
}
