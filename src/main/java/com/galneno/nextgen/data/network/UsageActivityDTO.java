/*
 * A usage activity whose content is a list of GrammarCardDTO cards, added to the fields of
 * BaseActivityDTO.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class UsageActivityDTO extends BaseActivityDTO {

    private List<GrammarCardDTO> cards;

    public List<GrammarCardDTO> getCards() {
        return cards;
    }

    public void setCards(List<GrammarCardDTO> cards) {
        this.cards = cards;
    }

}
