// Stand-in for Facebook's Graph request, answered later from SERVER: path to JSON text.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class GraphRequest implements Runnable {
    public static final HashMap<String, String> SERVER = new HashMap<>();
    private final String graphPath;
    private final Callback callback;

    public interface Callback { void onCompleted(GraphResponse response); }

    /**
     * Token, parameters and method are ignored here; Facebook's request sends them to the Graph
     * API.
     */
    public GraphRequest(final AccessToken token, final String path, final Bundle parameters, final HttpMethod method, final Callback cb) {
        graphPath = path;
        callback = cb;
    }

    public void executeAsync() { new Handler(Looper.getMainLooper()).post(this); }

    @Override
    public void run() { callback.onCompleted(new GraphResponse(SERVER.get(graphPath))); }
}
