package com.galneno.nextgen.data.network;

/**
 * A criterion an expert rates an extended response by, with its three standards.
 */
public class RubricCriteriaDTO extends BaseDTO {

    private String name;
    private String description;
    private String standard1;
    private String standard2;
    private String standard3;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getStandard1() {
        return standard1;
    }

    public String getStandard2() {
        return standard2;
    }

    public String getStandard3() {
        return standard3;
    }
}
