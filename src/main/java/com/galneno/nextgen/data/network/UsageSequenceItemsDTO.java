/*
 * Wraps the list of usage quiz sequence items, each a UsageSequenceItemDTO whose positions read
 * back as ints. The list stays null until set.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class UsageSequenceItemsDTO extends BaseDTO {

    private List<UsageSequenceItemDTO> usageQuizSequenceItems;

    public List<UsageSequenceItemDTO> getUsageQuizSequenceItems() {
        return usageQuizSequenceItems;
    }

    public void setUsageQuizSequenceItems(List<UsageSequenceItemDTO> usageQuizSequenceItems) {
        this.usageQuizSequenceItems = usageQuizSequenceItems;
    }
}
