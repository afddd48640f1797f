/*
 * Mutable holder for network endpoints and client credentials: a base URL, an auth endpoint,
 * content, image-asset and media-asset URLs, and a client id and secret. Each field starts null
 * and changes only through its setter, so callers must fill it before reading. Nothing here checks
 * the values or their format.
 */
package com.galneno.nextgen.network;

public class RSNetworkConfig {

	private String mBaseUrl, mAuthEndpoint, mContentUrl, mImageAssetUrl, mMediaAssetUrl, mClientId, mClientSecret;

	public String getBaseUrl() {
		return mBaseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.mBaseUrl = baseUrl;
	}

	public String getAuthEndpoint() {
		return mAuthEndpoint;
	}

	public void setAuthEndpoint(String authEndpoint) {
		this.mAuthEndpoint = authEndpoint;
	}

	public String getContentUrl() {
		return mContentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.mContentUrl = contentUrl;
	}

	public String getImageAssetUrl() {
		return mImageAssetUrl;
	}

	public void setImageAssetUrl(String imageAssetUrl) {
		this.mImageAssetUrl = imageAssetUrl;
	}

	public String getMediaAssetUrl() {
		return mMediaAssetUrl;
	}

	public void setMediaAssetUrl(String mediaAssetUrl) {
		this.mMediaAssetUrl = mediaAssetUrl;
	}

	public String getClientId() {
		return mClientId;
	}

	public void setClientId(String clientId) {
		this.mClientId = clientId;
	}

	public String getClientSecret() {
		return mClientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.mClientSecret = clientSecret;
	}

	/**
	 * Prints all seven fields by name, each in quotes, with unset ones shown as the text null.
	 */
	@Override
	public String toString() {
		return "RSNetworkConfig{" +
				"mBaseUrl='" + mBaseUrl + '\'' +
				", mAuthEndpoint='" + mAuthEndpoint + '\'' +
				", mContentUrl='" + mContentUrl + '\'' +
				", mImageAssetUrl='" + mImageAssetUrl + '\'' +
				", mMediaAssetUrl='" + mMediaAssetUrl + '\'' +
				", mClientId='" + mClientId + '\'' +
				", mClientSecret='" + mClientSecret + '\'' +
				'}';
	}
}
