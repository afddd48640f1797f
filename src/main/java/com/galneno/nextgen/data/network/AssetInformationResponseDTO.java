/*
 * Describes one stored asset as an IdentifiableDTO: author and application, state, content and
 * resource type, language, creation and modification dates, a single storage path string and a
 * list of AssetPathDTO entries. Each field has a plain getter and setter. toString prints them
 * all, with string fields quoted.
 */
package com.galneno.nextgen.data.network;

import java.util.Date;
import java.util.List;

public class AssetInformationResponseDTO extends IdentifiableDTO {

    private String application;
    private String assetState;
    private String author;
    /**
     * A single string kept alongside the paths list; nothing in this class keeps the two in step.
     */
    private String awsPath;
    private String contentType;
    /**
     * Unlike ActivitySetDTO, only Date setters exist here, with no long overloads.
     */
    private Date creationDate;
    private Date modificationDate;
    private String learningLang;
    /**
     * Stored and returned by reference, so changes a caller makes to the list show up here.
     */
    private List<AssetPathDTO> paths;
    private String resourceType;

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getAssetState() {
        return assetState;
    }

    public void setAssetState(String assetState) {
        this.assetState = assetState;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAwsPath() {
        return awsPath;
    }

    public void setAwsPath(String awsPath) {
        this.awsPath = awsPath;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getLearningLang() {
        return learningLang;
    }

    public void setLearningLang(String learningLang) {
        this.learningLang = learningLang;
    }

    public List<AssetPathDTO> getPaths() {
        return paths;
    }

    public void setPaths(List<AssetPathDTO> paths) {
        this.paths = paths;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' in quotes and a null list as paths=null;
        // AssetPathDTO entries print through their own toString.
        return "AssetInformationResponseDTO{" +
                "application='" + application + '\'' +
                ", assetState='" + assetState + '\'' +
                ", author='" + author + '\'' +
                ", awsPath='" + awsPath + '\'' +
                ", contentType='" + contentType + '\'' +
                ", creationDate=" + creationDate +
                ", modificationDate=" + modificationDate +
                ", learningLang='" + learningLang + '\'' +
                ", paths=" + paths +
                ", resourceType='" + resourceType + '\'' +
                '}';
    }
}
