/*
 * Pairs two PromptDTO items, A and B, as one matching set; either one is null if the input leaves
 * it out.
 */
package com.galneno.nextgen.data.network;

public class MatchingSetDTO extends BaseDTO {
    private PromptDTO itemA;
    private PromptDTO itemB;

    public PromptDTO getItemA() {
        return itemA;
    }

    public void setItemA(PromptDTO itemA) {
        this.itemA = itemA;
    }

    public PromptDTO getItemB() {
        return itemB;
    }

    public void setItemB(PromptDTO itemB) {
        this.itemB = itemB;
    }

    @Override
    public String toString() {
        // Nests each item through its own toString.
        return "MatchingSetDTO{" +
                "itemA=" + itemA +
                ", itemB=" + itemB +
                '}';
    }
}
