package com.galneno.nextgen.data.network;

/**
 * The bearer token of a signed-in learner. expiresIn is in seconds from the time of issue.
 */
public class AccessDTO extends BaseDTO {

    private String accessToken;
    private long expiresIn;
    private String tokenType;
    private String refreshToken;
    private String userId;
    private String organizationId;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrganizationId() {
        return organizationId;
    }
}
