// Stand-in for Facebook's token; the current one is the device's account.
package com.facebook;

public final class AccessToken {
    private static AccessToken current;
    private final String token;
    private final String userId;

    /**
     * Facebook's own constructor also takes an application id, permissions and expiry.
     */
    public AccessToken(final String accessToken, final String user) {
        token = accessToken;
        userId = user;
    }

    public static AccessToken getCurrentAccessToken() { return current; }
    public static void setCurrentAccessToken(AccessToken accessToken) { current = accessToken; }
    public String getUserId() { return userId; }
    public String getToken() { return token; }
}
