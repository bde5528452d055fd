/*
 * Holds a purchase id and data so that the shared instance's sendPurchaseEvent can run later, on
 * whatever thread executes this Runnable.
 */
package com.solrarix.op.google;

final class PurchaseEventTask implements Runnable {
    private final String purchaseId;
    private final String purchaseData;

    PurchaseEventTask(final String id, final String data) {
        purchaseId = id;
        purchaseData = data;
    }

    @Override
    public void run() {
        opclient4android.getInstance().sendPurchaseEvent(purchaseId, purchaseData);
    }
}
