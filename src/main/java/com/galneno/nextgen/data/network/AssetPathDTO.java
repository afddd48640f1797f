package com.galneno.nextgen.data.network;

/**
 * One stored rendition of an asset: its content type and its path on the media server.
 */
public class AssetPathDTO extends BaseDTO {

    private String contentType;
    private String awsPath;

    public String getContentType() {
        return contentType;
    }

    public String getAwsPath() {
        return awsPath;
    }
}
