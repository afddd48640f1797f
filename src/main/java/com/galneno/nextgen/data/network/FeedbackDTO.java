/*
 * Holds feedback on one extended activity: category ratings, a text or a not-rated reason, a first
 * name and last initial, asset and exercise output ids, and creation and modification times. Its
 * extendedActivityKeyDto and extendedActivityStatus have the same types and names as fields in
 * ExtendedActivityKeyDTO, and exerciseOutputId matches there too. Feedback and keys can therefore
 * be compared by those values. When read through BaseDTO.getParser(), the two Date fields are
 * parsed from ISO-style strings, with or without a zone offset.
 */
package com.galneno.nextgen.data.network;

import java.util.Date;
import java.util.List;

public class FeedbackDTO extends BaseDTO {
    private List<CategoryRatingDTO> categoryRatingDtos;
    private String assetId;
    /**
     * A value that ends in an offset such as +0000 matches the first format in BaseDTO. A value
     * with only a date and time matches the second and is read in the JVM's default zone. Any
     * other shape makes that parser throw JsonParseException.
     */
    private Date creationDate;
    private ExtendedActivityKeyDataDTO extendedActivityKeyDto;
    private String extendedActivityStatus;
    private String firstName;
    /**
     * Only an initial is held for the last name.
     */
    private String lastInitial;
    private Date modificationDate;
    private String text;

    private String notRatedReason;
    private String exerciseOutputId;

    public List<CategoryRatingDTO> getCategoryRatingDtos() {
        return categoryRatingDtos;
    }

    public void setCategoryRatingDtos(List<CategoryRatingDTO> categoryRatingDtos) {
        this.categoryRatingDtos = categoryRatingDtos;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public ExtendedActivityKeyDataDTO getExtendedActivityKeyDto() {
        return extendedActivityKeyDto;
    }

    public void setExtendedActivityKeyDto(ExtendedActivityKeyDataDTO extendedActivityKeyDto) {
        this.extendedActivityKeyDto = extendedActivityKeyDto;
    }

    public String getExtendedActivityStatus() {
        return extendedActivityStatus;
    }

    public void setExtendedActivityStatus(String extendedActivityStatus) {
        this.extendedActivityStatus = extendedActivityStatus;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastInitial() {
        return lastInitial;
    }

    public void setLastInitial(String lastInitial) {
        this.lastInitial = lastInitial;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getNotRatedReason() {
        return notRatedReason;
    }

    public void setNotRatedReason(String notRatedReason) {
        this.notRatedReason = notRatedReason;
    }

    public String getExerciseOutputId() {
        return exerciseOutputId;
    }

    public void setExerciseOutputId(String exerciseOutputId) {
        this.exerciseOutputId = exerciseOutputId;
    }

    @Override
    public String toString() {
        // Prints the Date fields through Date.toString, so they show in the JVM's default zone,
        // not in the input's format.
        return "FeedbackDTO{" +
                "categoryRatingDtos=" + categoryRatingDtos +
                ", assetId='" + assetId + '\'' +
                ", creationDate=" + creationDate +
                ", extendedActivityKeyDto=" + extendedActivityKeyDto +
                ", extendedActivityStatus='" + extendedActivityStatus + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastInitial='" + lastInitial + '\'' +
                ", modificationDate=" + modificationDate +
                ", text='" + text + '\'' +
                ", notRatedReason='" + notRatedReason + '\'' +
                ", exerciseOutputId='" + exerciseOutputId + '\'' +
                '}';
    }
}
