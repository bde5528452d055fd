// Stand-in for the cocos2d-x engine's helper; keeps the advertising id.
package org.cocos2dx.lib;

public final class Cocos2dxHelper {
    private static volatile String adId;

    public static void setAdId(String id) { adId = id; }
    public static String getAdId() { return adId; }
}
