/*
 * Handles the result of an inventory query. On success it checks the product SKUs in array order
 * and reports the first owned purchase as "PurchaseFinished". If no SKU is owned, it calls
 * setWaitScreen(false). A failed query does nothing.
 */
package com.solrarix.op.google;

import com.solrarix.op.billing.BillingHelper;
import com.solrarix.op.billing.BillingResult;
import com.solrarix.op.billing.Inventory;
import com.solrarix.op.billing.Purchase;

final class InventoryListener implements BillingHelper.OnQueryInventoryFinishedListener {
    private final opclient4android owner;

    InventoryListener(final opclient4android host) {
        owner = host;
    }

    @Override
    public void onQueryInventoryFinished(BillingResult result, Inventory inv) {
        if (!result.isFailure()) {
            for (int idx = 0; idx < opclient4android.SKU_PRODUCTIDS.length; idx ++) {
                String sku = opclient4android.SKU_PRODUCTIDS[idx];
                if (inv.hasPurchase(sku)) {
                    Purchase purchase = inv.getPurchase(sku);
                    // The purchase is stored here so that a later message 101 can consume it.
                    owner.curr_purchase = purchase;

                    // Plus signs in the signature become underscores before it is joined by bars
                    // with the purchase text, SKU and token.
                    String signature = purchase.getSignature().replace('+', '_');
                    opclient4android.EGPSDKCallBack("PurchaseFinished", purchase.toString() + "|" + signature + "|" + purchase.getSku() + "|" + purchase.getToken(), result.toString());
                    return;
                }
            }

            owner.setWaitScreen(false);
        }
    }
}
