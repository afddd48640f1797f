/*
 * Holds one asset's id, type, source URL, owning activity set, content type, status, error count
 * and target file in plain mutable fields. There is no logic, so each getter returns exactly what
 * its setter last stored.
 */
package com.galneno.nextgen.asset;

import java.io.File;

public class Asset {

    /**
     * Status values an asset can carry. Nothing in this class moves an asset between them, so
     * callers set each step through setAssetStatus.
     */
    public enum AssetStatus {
        ASSET_STATUS_NONE,
        ASSET_STATUS_FETCHING_INFO,
        ASSET_STATUS_READY_TO_DOWNLOAD,
        ASSET_STATUS_DOWNLOADING,
        ASSET_STATUS_DOWNLOADED,
        ASSET_STATUS_ERROR
    }

    public enum AssetType {
        ASSET_TYPE_ASSET,
        ASSET_TYPE_SPEECH_ALIGNMENT,
    }

    private String mAssetId;

    private AssetType mAssetType;

    private String mUrl;

    private String mActivitySetId;

    private String mContentType;

    /**
     * Starts as null, not ASSET_STATUS_NONE, until setAssetStatus is called, so readers must
     * handle a null status.
     */
    private AssetStatus mAssetStatus;

    /**
     * Starts at 0. The class never changes it on its own, so any counting is done by callers
     * through setErrorCount.
     */
    private int mErrorCount;

    /**
     * The file name and the File location are stored separately, and nothing here joins them into
     * one path.
     */
    private String mTargetFileName;

    private File mTargetFilePath;

    public String getAssetId() {
        return mAssetId;
    }

    public void setAssetId(String assetId) {
        this.mAssetId = assetId;
    }

    public AssetType getAssetType() {
        return mAssetType;
    }

    public void setAssetType(AssetType assetType) {
        this.mAssetType = assetType;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public String getActivitySetId() {
        return mActivitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.mActivitySetId = activitySetId;
    }

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(String contentType) {
        this.mContentType = contentType;
    }

    public AssetStatus getAssetStatus() {
        return mAssetStatus;
    }

    public void setAssetStatus(AssetStatus assetStatus) {
        this.mAssetStatus = assetStatus;
    }

    public int getErrorCount() {
        return mErrorCount;
    }

    public void setErrorCount(int errorCount) {
        this.mErrorCount = errorCount;
    }

    public String getTargetFileName() {
        return mTargetFileName;
    }

    public void setTargetFileName(String targetFileName) {
        this.mTargetFileName = targetFileName;
    }

    public File getTargetFilePath() {
        return mTargetFilePath;
    }

    public void setTargetFilePath(File targetFilePath) {
        this.mTargetFilePath = targetFilePath;
    }
}
