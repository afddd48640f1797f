/*
 * Stores one text token with a visibility flag as a row in TextPromptTokens, keyed by a
 * database-generated integer. A token can point at a FindErrorPromptModel parent, a
 * ClozeTextPromptModel parent or both, each through its own foreign column.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "TextPromptTokens")
public class TextPromptTokenModel extends BaseModel implements BaseModel.GeneratedIdModel {

    @DatabaseField
    private String mToken;
    @DatabaseField
    private boolean mVisible;
    /**
     * Setting one parent leaves the other column untouched, and each getter returns only its own
     * reference.
     */
    @DatabaseField(foreign = true)
    private FindErrorPromptModel mParent;
    @DatabaseField(foreign = true)
    private ClozeTextPromptModel mClozeParent;

    /**
     * ORMLite assigns this on insert, so it is 0 until then.
     */
    @DatabaseField(generatedId = true)
    private int generatedId;

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
    }

    public FindErrorPromptModel getParent() {
        return mParent;
    }

    public void setParent(FindErrorPromptModel parent) {
        this.mParent = parent;
    }

    public ClozeTextPromptModel getClozeParent() {
        return mClozeParent;
    }

    public void setClozeParent(ClozeTextPromptModel parent) {
        this.mClozeParent = parent;
    }

    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

}
