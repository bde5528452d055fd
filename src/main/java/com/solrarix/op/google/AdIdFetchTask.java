/*
 * Looks up the device's advertising ID through Google Play services and passes it to the Cocos2d-x
 * layer with Cocos2dxHelper.setAdId. It is a Runnable so it can run off the main thread, because
 * the lookup blocks.
 */
package com.solrarix.op.google;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxHelper;

final class AdIdFetchTask implements Runnable {
    private final opclient4android owner;
    private final Context context;

    AdIdFetchTask(final opclient4android host, final Context ctx) {
        owner = host;
        context = ctx;
    }

    @Override
    public void run() {
        try {
            // If any of the caught failures occurs, setAdId is skipped and the game gets no ID;
            // nothing is retried.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Cocos2dxHelper.setAdId(adInfo.getId());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        }
    }
}
