/*
 * Holds the text fields that ExtendedActivityDTO and IntroActivityDTO share: instructions, a hint,
 * and a prompt in plain and HTML form. It also holds an enabled flag and a randomize setting kept
 * as a string.
 */
package com.galneno.nextgen.data.network;

public class BaseActivityDTO extends BaseDTO {

    private String instructionText;
    private String hintText;
    private String textPrompt;
    private String htmlTextPrompt;
    /**
     * Starts true, so an activity counts as enabled unless the input or setEnabledActivity(false)
     * turns it off.
     */
    private boolean isEnabledActivity = true;
    /**
     * Kept as raw text; nothing here reads or interprets it.
     */
    private String randomize;

    public String getInstructionText() {
        return instructionText;
    }

    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getTextPrompt() {
        return textPrompt;
    }

    public void setTextPrompt(String textPrompt) {
        this.textPrompt = textPrompt;
    }

    public String getHtmlTextPrompt() {
        return htmlTextPrompt;
    }

    public void setHtmlTextPrompt(String htmlTextPrompt) {
        this.htmlTextPrompt = htmlTextPrompt;
    }

    public boolean isEnabledActivity() {
        return isEnabledActivity;
    }

    public void setEnabledActivity(boolean isEnabledActivity) {
        this.isEnabledActivity = isEnabledActivity;
    }

    public String getRandomize() {
        return randomize;
    }

    public void setRandomize(String randomize) {
        this.randomize = randomize;
    }
}
