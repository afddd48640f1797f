/*
 * A vocabulary activity whose content is a list of VocabCardDTO cards, added to the fields of
 * BaseActivityDTO.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class VocabActivityDTO extends BaseActivityDTO {

    private List<VocabCardDTO> cards;

    public List<VocabCardDTO> getCards() {
        return cards;
    }

    public void setCards(List<VocabCardDTO> cards) {
        this.cards = cards;
    }

}
