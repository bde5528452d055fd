// Stand-in for the Play Store's billing service; the plain Stub owns nothing.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public interface IInAppBillingService {
    default int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException { return 0; }

    default Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException {
        Bundle owned = new Bundle();
        owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return owned;
    }

    default int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException { return 8; } // not owned

    class Stub extends Binder implements IInAppBillingService {
        /**
         * A null or other binder yields a new empty Stub here, while AIDL's asInterface gives null
         * or a proxy.
         */
        public static IInAppBillingService asInterface(IBinder binder) { return binder instanceof IInAppBillingService service ? service : new Stub(); }
    }
}
