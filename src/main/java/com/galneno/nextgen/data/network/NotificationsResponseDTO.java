/*
 * A ListDTO that collects NotificationDTO items one at a time through addItem and gives
 * NotificationDTO as its item class.
 */
package com.galneno.nextgen.data.network;

import java.util.ArrayList;
import java.util.List;

public class NotificationsResponseDTO extends ListDTO {

    /**
     * Starts empty, so a response with no items gives an empty list.
     */
    private ArrayList<NotificationDTO> mNotifications = new ArrayList<>();

    public List<NotificationDTO> getNotifications() {
        return mNotifications;
    }

    @Override
    public void addItem(final BaseDTO item) {
        // Casts without a check, so any item that is not a NotificationDTO throws
        // ClassCastException.
        mNotifications.add((NotificationDTO) item);
    }

    @Override
    public Class<? extends BaseDTO> getItemClass() {
        return NotificationDTO.class;
    }

    @Override
    public String toString() {
        return "NotificationsResponseDTO{" +
                "mNotifications=" + mNotifications +
                '}';
    }
}
