/*
 * Ends a consume by clearing the activity's current purchase only when the store answers 0, so it
 * stays set after a failure, and by hiding the wait screen either way.
 */
package com.solrarix.op.google;

import com.solrarix.op.billing.BillingHelper;
import com.solrarix.op.billing.BillingResult;
import com.solrarix.op.billing.Purchase;

final class ConsumeFinishedListener implements BillingHelper.OnConsumeFinishedListener {
    private final opclient4android owner;

    ConsumeFinishedListener(final opclient4android host) { owner = host; }

    @Override
    public void onConsumeFinished(Purchase purchase, BillingResult result) {
        if (result.isSuccess()) { owner.curr_purchase = null; }
        owner.setWaitScreen(false);
    }
}
