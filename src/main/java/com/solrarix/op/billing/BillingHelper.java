/*
 * Binds to the Play Store's billing service and wraps its in-app calls, each answering through a
 * listener with a BillingResult. startSetup starts the bind, and onServiceConnected stores the
 * service and then reports billing support; the query and consume methods can reach the service
 * only after that. They run on the caller's thread and call their listener before returning. While
 * the service is null, before connecting or after a disconnect, their call fails inside the try.
 */
package com.solrarix.op.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import java.util.List;

/** Google Play in-app billing; a call that throws answers 6 (error). */
public final class BillingHelper implements ServiceConnection {
    public interface OnSetupFinishedListener { void onSetupFinished(BillingResult result); }
    public interface OnQueryInventoryFinishedListener { void onQueryInventoryFinished(BillingResult result, Inventory inv); }
    public interface OnConsumeFinishedListener { void onConsumeFinished(Purchase purchase, BillingResult result); }

    private final Context context;
    private OnSetupFinishedListener setupListener;
    private IInAppBillingService service;

    public BillingHelper(final Context ctx) { context = ctx; }

    public void startSetup(OnSetupFinishedListener listener) {
        setupListener = listener;
        // The Play Store package is named because newer Android versions reject implicit service
        // intents in bindService.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        // The setup listener is called only from onServiceConnected, so it never fires if the
        // service never connects.
        context.bindService(bind, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = IInAppBillingService.Stub.asInterface(binder);
        int response;
        try {
            response = service.isBillingSupported(3, context.getPackageName(), "inapp");
        } catch (Exception e) { response = 6; }
        setupListener.onSetupFinished(new BillingResult(response, "Billing setup"));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) { service = null; }

    public void queryInventoryAsync(OnQueryInventoryFinishedListener listener) {
        Inventory inv = new Inventory();
        int response;
        try {
            Bundle owned = service.getPurchases(3, context.getPackageName(), "inapp", null);
            response = owned.getInt("RESPONSE_CODE");
            List<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            List<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            // Parsing runs only for response 0. A missing list, a shorter signature list or bad
            // JSON throws and gives 6, and any purchases already added stay in the inventory.
            for (int i = 0; response == 0 && i < data.size(); i++) {
                Purchase purchase = new Purchase(data.get(i), signatures.get(i));
                // A repeated SKU replaces the earlier purchase.
                inv.purchases.put(purchase.getSku(), purchase);
            }
        } catch (Exception e) { response = 6; }
        listener.onQueryInventoryFinished(new BillingResult(response, "Inventory query"), inv);
    }

    public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener) {
        int response;
        try {
            response = service.consumePurchase(3, context.getPackageName(), purchase.getToken());
        } catch (Exception e) { response = 6; }
        listener.onConsumeFinished(purchase, new BillingResult(response, "Consume"));
    }
}
