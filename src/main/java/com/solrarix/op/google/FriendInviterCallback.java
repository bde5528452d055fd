/*
 * Finds who invited the player from a Facebook Graph list of app requests. The sender of the
 * earliest-created request that has an application id becomes the inviter, and is reported as
 * "getfacebookinviter" through the owner's result fields and message 103. Nothing is reported if
 * the list is null or empty, or if no entry qualifies.
 */
package com.solrarix.op.google;

import android.os.Message;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FriendInviterCallback implements GraphRequest.Callback {
    private final opclient4android owner;

    FriendInviterCallback(final opclient4android host) {
        owner = host;
    }

    @Override
    public void onCompleted(GraphResponse response) {
        JSONArray list = response.getJSONArray();
        String inviterId = "";
        // Because this starts at the current time, only requests created before now can be chosen.
        Date oldestDate = new Date();
        if (list != null && list.length() > 0) {
            for (int i = 0; i < list.length(); i++) {
                try {
                    JSONObject request = list.getJSONObject(i);

                    JSONObject app = request.getJSONObject("application");
                    if (app == null) {
                        continue;
                    }
                    String appId = app.getString("id");
                    if (appId.isEmpty()) {
                        continue;
                    }

                    // A date that fails to parse throws ParseException, and the catch below skips
                    // that entry, as it does for entries with missing JSON keys.
                    String createdAtString = request.getString("created_time");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz", Locale.CHINA);
                    Date createdDate = format.parse(createdAtString);
                    // The strict "before" test keeps the first of equally old requests. For
                    // example, with a request from B at 10:00 followed by one from A at 09:00, B
                    // is taken first and then replaced by A.
                    if (createdDate.before(oldestDate)) {
                        oldestDate = createdDate;
                        inviterId = request.getJSONObject("from").getString("id");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (ParseException p) {
                    p.printStackTrace();
                }
            }

            if (!inviterId.isEmpty()) {
                owner.Message = inviterId;
                owner.APIType = "getfacebookinviter";
                owner.StatusMessage = "getinviter";

                Message msg = new Message();
                msg.what = 103;
                opclient4android.getInstance().doPayHandler.sendMessage(msg);
            }
        }
    }
}
