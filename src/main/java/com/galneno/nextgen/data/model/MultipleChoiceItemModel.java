/*
 * Represents one element of a multiple-choice prompt, either a prompt piece or an answer
 * alternative, stored as a row in MultipleChoiceItems with a database-generated key and a foreign
 * link to its MultipleChoicePromptModel. mItemType lets the owner sort loaded rows back into its
 * prompt list or answer list. The owner fills only the content fields that match the source media,
 * audio id, image id or text and HTML, and leaves the others null. mDisplayOrder is set by the
 * owner for prompt items only, so answer items keep 0.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "MultipleChoiceItems")
public class MultipleChoiceItemModel extends BaseModel implements BaseModel.GeneratedIdModel {

    public enum ItemType {
        ITEM_TYPE_PROMPT,
        ITEM_TYPE_ANSWER
    }

    /**
     * Assigned by the database on insert; it stays 0 on an item that has never been saved.
     */
    @DatabaseField (generatedId = true)
    private int generatedId;

    /**
     * ENUM_INTEGER stores the constant's ordinal, so reordering or inserting ItemType constants
     * changes how existing rows are read back.
     */
    @DatabaseField (dataType = DataType.ENUM_INTEGER)
    private ItemType mItemType;

    @DatabaseField
    private String mAudioId;

    @DatabaseField
    private String mAudioUrl;

    @DatabaseField
    private int mDisplayOrder;

    @DatabaseField
    private String mImageId;

    @DatabaseField
    private String mImageUrl;

    @DatabaseField
    private String mText;

    @DatabaseField
    private String htmlText;

    /**
     * Only the parent's id is stored in this row's foreign-key column, and the owning prompt
     * clears rows by that column before saving.
     */
    @DatabaseField(foreign = true)
    private MultipleChoicePromptModel mParent;

    public MultipleChoicePromptModel getParent() {
        return mParent;
    }

    public void setParent(MultipleChoicePromptModel parent) {
        mParent = parent;
    }


    /**
     * @return audio asset ID
     */
    public String getAudioId() {
        return mAudioId;
    }

    public void setAudioId(String audioId) {
        mAudioId = audioId;
    }

    /**
     * @return URL of the audio data
     */
    public String getAudioUrl() {
        return mAudioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        mAudioUrl = audioUrl;
    }

    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        mDisplayOrder = displayOrder;
    }

    /**
     * @return image asset ID
     */
    public String getImageId() {
        return mImageId;
    }

    public void setImageId(String imageId) {
        mImageId = imageId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    public ItemType getItemType() {
        return mItemType;
    }

    public void setItemType(ItemType itemType) {
        mItemType = itemType;
    }

    @Override
    public String toString() {
        // mParent is left out, which keeps this from recursing back through the parent's toString,
        // since that one prints its items.
        return "MultipleChoiceItemModel{" +
                "generatedId=" + generatedId +
                ", mItemType=" + mItemType +
                ", mAudioId='" + mAudioId + '\'' +
                ", mAudioUrl='" + mAudioUrl + '\'' +
                ", mDisplayOrder=" + mDisplayOrder +
                ", mImageId='" + mImageId + '\'' +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mText='" + mText + '\'' +
                ", htmlText='" + htmlText + '\'' +
                '}';
    }
}
