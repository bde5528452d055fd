// Stand-in for Facebook's game request dialog; keeps the messages.
package com.facebook.share.widget;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;

public final class GameRequestDialog {
    public static final ArrayList<String> SENT = new ArrayList<>();
    private FacebookCallback<Result> callback;

    public GameRequestDialog(final Activity activity) { }

    public void registerCallback(CallbackManager manager, FacebookCallback<Result> cb) { callback = cb; }

    /**
     * Succeeds at once with no dialog, while Facebook's waits for the user's choice.
     */
    public void show(GameRequestContent content) {
        SENT.add(content.message);
        callback.onSuccess(new Result());
    }

    public static final class Result {
        public String getRequestId() { return String.valueOf(SENT.size()); }
    }
}
