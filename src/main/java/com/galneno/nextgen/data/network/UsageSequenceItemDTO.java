/*
 * One usage quiz sequence item with a prompt and two positions. The positions are stored as
 * strings but read back as ints.
 */
package com.galneno.nextgen.data.network;

public class UsageSequenceItemDTO extends BaseDTO {

    private String correctPosition;
    private String displayPosition;

    private PromptDTO prompt;

    /**
     * Parses the stored string and falls back to 0 on any exception. For example, "3" gives 3,
     * while null, "3a", " 3" or a value too large for an int all give 0, so a 0 result cannot be
     * told apart from a bad value.
     */
    public int getCorrectPosition() {
        int pos = 0;
        try {
            pos = Integer.parseInt(correctPosition);
        } catch (Exception e) {
            // keep it 0
        }
        return pos;
    }

    public PromptDTO getPrompt() {
        return prompt;
    }

    public void setPrompt(PromptDTO prompt) {
        this.prompt = prompt;
    }

    /**
     * Uses the same parsing and the same fallback to 0 as getCorrectPosition.
     */
    public int getDisplayPosition() {
        int pos = 0;
        try {
            pos = Integer.parseInt(displayPosition);
        } catch (Exception e) {
            // keep it 0
        }
        return pos;
    }

    public void setCorrectPosition(String correctPosition) {
        this.correctPosition = correctPosition;
    }

    public void setDisplayPosition(String displayPosition) {
        this.displayPosition = displayPosition;
    }

}
