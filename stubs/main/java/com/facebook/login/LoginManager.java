// Stand-in for Facebook's login; logs in the device's account, if any.
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }
    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> cb) { callback = cb; }

    /**
     * Answers at once, while Facebook's login opens a login screen and answers later via
     * onActivityResult.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (AccessToken.getCurrentAccessToken() == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult());
        }
    }
}
