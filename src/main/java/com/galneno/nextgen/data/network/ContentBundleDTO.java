/*
 * Holds a content bundle's version string, creation date and storage path.
 */
package com.galneno.nextgen.data.network;

import java.util.Date;

public class ContentBundleDTO extends BaseDTO {
    private String strVersion;
    private Date creationDate;
    private String awsPath;
}
