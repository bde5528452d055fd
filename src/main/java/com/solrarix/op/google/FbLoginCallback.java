/*
 * Handles a Facebook login result. Success reports "signinsuccess" with the user id and token,
 * while cancel and error both report "fbloginfailed". Each case writes the owner's Message,
 * APIType and StatusMessage and then posts message 103 on doPayHandler. When the pending action is
 * "bind", a successful login also starts the Graph request that FbBindCallback completes.
 */
package com.solrarix.op.google;

import android.os.Message;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginResult;

final class FbLoginCallback implements FacebookCallback<LoginResult> {
    final opclient4android owner;

    FbLoginCallback(final opclient4android host) {
        owner = host;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // The LoginResult itself is not read; the id and token come from the SDK's current access
        // token.
        AccessToken accToken = AccessToken.getCurrentAccessToken();
        if (accToken == null) {
            owner.complain("facebook login error. please try again!");
        } else {
            String userId = accToken.getUserId();
            String accessToken = accToken.getToken();

            // If either value is empty, nothing is reported, neither success nor failure.
            if (!userId.isEmpty() && !accessToken.isEmpty()) {
                owner.Message = userId + "|" + accessToken;
                owner.APIType = "signinsuccess";
                owner.StatusMessage = "login";

                Message msg = new Message();
                msg.what = 103;
                opclient4android.getInstance().doPayHandler.sendMessage(msg);

                // This runs after the sign-in message is posted, so the game sees signinsuccess
                // first and bindsuccess later, once the request returns.
                if ("bind".equals(owner.fbActionString)) {
                    GraphRequest request = new GraphRequest(accToken, "me", null, HttpMethod.GET, new FbBindCallback(this));
                    request.executeAsync();
                }
            }
        }
    }

    @Override
    public void onCancel() {
        owner.Message = "";
        owner.APIType = "fbloginfailed";
        owner.StatusMessage = "cancel";

        Message msg = new Message();
        msg.what = 103;
        opclient4android.getInstance().doPayHandler.sendMessage(msg);
    }

    @Override
    public void onError(FacebookException error) {
        owner.Message = "";
        owner.APIType = "fbloginfailed";
        owner.StatusMessage = "cancel";

        Message msg = new Message();
        msg.what = 103;
        opclient4android.getInstance().doPayHandler.sendMessage(msg);
    }
}
