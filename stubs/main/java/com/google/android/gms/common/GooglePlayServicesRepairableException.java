// Stand-in for Google Play services' error.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception { }
