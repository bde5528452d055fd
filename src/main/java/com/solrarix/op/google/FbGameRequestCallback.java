/*
 * Receives the outcome of a Facebook game request dialog. Success only reads the request id, and
 * cancel and error do nothing, so no outcome reaches the game.
 */
package com.solrarix.op.google;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;

final class FbGameRequestCallback implements FacebookCallback<GameRequestDialog.Result> {
    private final opclient4android owner;

    FbGameRequestCallback(final opclient4android host) {
        owner = host;
    }

    @Override
    public void onSuccess(GameRequestDialog.Result result) {
        result.getRequestId();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
    }
}
