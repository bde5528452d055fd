// Stand-in for Chartboost's SDK; keeps the interstitials' locations.
package com.chartboost.sdk;

import java.util.ArrayList;

public final class Chartboost {
    public static final ArrayList<String> SHOWN = new ArrayList<>();

    public static void showInterstitial(String location) { SHOWN.add(location); }
}
