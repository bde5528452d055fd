// Stand-in for Chartboost's ad locations.
package com.chartboost.sdk;

public final class CBLocation {
    public static final String LOCATION_DEFAULT = "Default";
}
