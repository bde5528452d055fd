// Stand-in for the game's native side, which EGPSDKCallBack calls.
package com.solrarix.op.google;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(opclient4android.class)
public class ShadowGameNative extends ShadowActivity {
    public static final ArrayList<String> CALLS = new ArrayList<>();

    /**
     * Records and prints each call instead of passing it to the game's native side.
     */
    @Implementation
    protected static void EGPSDKCallBack(String apiType, String message, String status) {
        String call = apiType + " " + message + " " + status;
        System.out.println("EGPSDKCallBack " + call);
        CALLS.add(call);
    }
}
