/*
 * Stores one rubric criterion, a name, a description and up to three standard texts, as a row in
 * RubricCriteria linked to the ExtendedActivityStepModel it belongs to. Its key is an integer the
 * database generates on insert, exposed through the GeneratedIdModel interface.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "RubricCriteria")
public class RubricCriteriaModel extends BaseModel implements BaseModel.GeneratedIdModel {

    @DatabaseField
    private String mDescription;
    @DatabaseField
    private String mName;
    @DatabaseField
    private String mStandard1;
    @DatabaseField
    private String mStandard2;
    @DatabaseField
    private String mStandard3;
    /**
     * Only the parent's id is written to this row's column, and on read ORMLite fills in a parent
     * object carrying just that id unless the parent is refreshed.
     */
    @DatabaseField(foreign = true)
    ExtendedActivityStepModel mParent;

    /**
     * ORMLite fills this when the row is created, so it stays 0 on a new object until it is
     * inserted.
     */
    @DatabaseField(generatedId = true)
    private int generatedId;

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getStandard1() {
        return mStandard1;
    }

    public void setStandard1(String standard1) {
        this.mStandard1 = standard1;
    }

    public String getStandard2() {
        return mStandard2;
    }

    public void setStandard2(String standard2) {
        this.mStandard2 = standard2;
    }

    public String getStandard3() {
        return mStandard3;
    }

    public void setStandard3(String standard3) {
        this.mStandard3 = standard3;
    }

    public ExtendedActivityStepModel getParent() {
        return mParent;
    }

    public void setParent(ExtendedActivityStepModel parent) {
        this.mParent = parent;
    }

    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    @Override
    public String toString() {
        // Leaves out mParent, so printing a criterion never walks into its parent step.
        return "RubricCriteriaModel{" +
                "generatedId=" + generatedId +
                ", mDescription='" + mDescription + '\'' +
                ", mName='" + mName + '\'' +
                ", mStandard1='" + mStandard1 + '\'' +
                ", mStandard2='" + mStandard2 + '\'' +
                ", mStandard3='" + mStandard3 + '\'' +
                '}';
    }
}
