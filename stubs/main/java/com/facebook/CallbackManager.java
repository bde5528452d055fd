// Stand-in for Facebook's callback manager; no round trip is modelled.
package com.facebook;

import android.content.Intent;

public class CallbackManager {
    public static final class Factory {
        public static CallbackManager create() { return new CallbackManager(); }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
