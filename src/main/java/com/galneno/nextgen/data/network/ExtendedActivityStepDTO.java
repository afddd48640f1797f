/*
 * One question step of an extended activity, holding its list of prompts and its list of rubric
 * criteria.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class ExtendedActivityStepDTO extends BaseDTO {
    /**
     * Null when the input gives no list.
     */
    private List<PromptDTO> promptList;
    private List<RubricCriteriaDTO> rubricCriteriaList;

    public List<PromptDTO> getPromptList() {
        return promptList;
    }

    public void setPromptList(List<PromptDTO> promptList) {
        this.promptList = promptList;
    }

    public List<RubricCriteriaDTO> getRubricCriteriaList() {
        return rubricCriteriaList;
    }

    public void setRubricCriteriaList(List<RubricCriteriaDTO> rubricCriteriaList) {
        this.rubricCriteriaList = rubricCriteriaList;
    }

    @Override
    public String toString() {
        // Each list prints as its elements' toString values in brackets, or as null when unset.
        return "ExtendedActivityStepDTO{" +
                "promptList=" + promptList +
                ", rubricCriteriaList=" + rubricCriteriaList +
                '}';
    }
}
