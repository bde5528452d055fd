// Stand-in for Facebook's app event logger; keeps each event as text.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class AppEventsLogger {
    public static final ArrayList<String> LOGGED = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) { return new AppEventsLogger(); }
    public void logEvent(String eventName, Bundle parameters) { LOGGED.add(eventName + " " + parameters); }
}
