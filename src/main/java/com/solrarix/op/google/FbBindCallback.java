/*
 * Finishes a Facebook bind. When the Graph "me" request returns, it reads the user's name, pairs
 * it with the current access token, and reports "bindsuccess" to the game through the owner's
 * shared result fields and message 103.
 */
package com.solrarix.op.google;

import android.os.Message;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONException;
import org.json.JSONObject;

final class FbBindCallback implements GraphRequest.Callback {
    private final FbLoginCallback loginCallback;

    FbBindCallback(final FbLoginCallback cb) {
        loginCallback = cb;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        JSONObject object = response.getJSONObject();
        // A response with no JSON body ends the callback silently, and no failure is reported.
        if (object == null) { return; }
        try {
            // If "name" is missing, a JSONException is thrown and caught below, so no bind result
            // is sent.
            String userName = object.getString("name");
            AccessToken accToken = AccessToken.getCurrentAccessToken();
            if (accToken == null) {
                loginCallback.owner.complain("facebook login error. please try again!");
            } else {
                String userId = accToken.getUserId();
                String accessToken = accToken.getToken();

                if (!userId.isEmpty() && !accessToken.isEmpty()) {
                    // Id, token and name are joined by bars, for example "42|abc|Ann". The fields
                    // are set before posting because message 103 reads them when it is handled.
                    loginCallback.owner.Message = userId + "|" + accessToken + "|" + userName;
                    loginCallback.owner.APIType = "bindsuccess";
                    loginCallback.owner.StatusMessage = "bind";

                    Message msg = new Message();
                    msg.what = 103;
                    opclient4android.getInstance().doPayHandler.sendMessage(msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
