package com.galneno.nextgen.user;

import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.network.RSApiClient;

/**
 * Container for information pertaining to the current user and user authentication status
 */
public class SessionStatus {

    private String mUserId;
    private String mProductId;
    private String mAccessToken;
    private UserModel mUser;
    private long mAccessTokenExpires;
    private String mOrganizationId;
    private String mUserName;
    private int mUserUnreadCount;

    public String getUserId() {
        return mUserId;
    }

    /**
     * A stored access token alone does not count, so onLogin with a null user leaves this false.
     */
    public boolean isUserAuthenticated() {
        // We're only considering a user authenticated if their user model object
        // has been retrieved.
        return mUser != null;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public int getUserUnreadCount() {
        return mUserUnreadCount;
    }

    /**
     * Null before login and after logout.
     */
    public String getUserLevel() {
        return mUser == null ? null : mUser.getUserCEFRLevel();
    }

    public String getUserDisplayLevel() {
        return mUser == null ? null : mUser.getDisplayCEFRLevel();
    }

    public String getOrganizationId() {
        return mOrganizationId;
    }

    public String getUserName() {
        return mUserName;
    }

    public UserModel getUser() {
        return mUser;
    }

    /**
     * Only presence is checked; mAccessTokenExpires is never compared here.
     */
    public boolean hasValidToken() {
        // Perhaps add more logic here some day to determine if the token is valid or not?
        return mAccessToken != null;
    }

    public String getProductId() {
        return mProductId;
    }

    /**
     * Zero before login and after logout.
     */
    public long getAccessTokenExpires() {
        return mAccessTokenExpires;
    }

    /*******************************************************************************************
     * The following are convenience methods for determining special attributes of the product.
     ******************************************************************************************/

    public boolean isAdvancedEnglishProduct() {
        // A null product ID yields false. HomePageStateManager uses this check to allow the
        // ADD_NEW_GOAL state.
        return mProductId != null && mProductId.equals(RSApiClient.PRODUCT_ID_ENGLISH_BUSINESS);
    }

    public boolean isChickasawProduct() {
        return mProductId != null && mProductId.equals(RSApiClient.PRODUCT_ID_CHICKASAW);
    }

    /**
     * Store important information upon user authentication
     *
     * @param user           the user
     * @param userId         the user ID
     * @param accessToken    the access token
     * @param organizationId the organization id
     */
    public void onLogin(UserModel user, String userId, String userName, String accessToken, long accessTokenExpires, String organizationId, String productId) {
        // Replaces every field except the unread count, which keeps its previous value until it is
        // set or cleared on logout.
        mUser = user;
        mUserId = userId;
        mUserName = userName;
        mAccessToken = accessToken;
        mAccessTokenExpires = accessTokenExpires;
        mOrganizationId = organizationId;
        mProductId = productId;
    }

    public void setUserUnreadCount(int userUnreadCount) {
        mUserUnreadCount = userUnreadCount;
    }

    /**
     * On logout, reset user authentication fields
     */
    public void onLogout() {
        // Returns every field to its initial value, so the getters behave as they did before the
        // first login.
        mUser = null;
        mUserId = null;
        mUserName = null;
        mAccessToken = null;
        mAccessTokenExpires = 0;
        mOrganizationId = null;
        mProductId = null;
        mUserUnreadCount = 0;
    }

}
