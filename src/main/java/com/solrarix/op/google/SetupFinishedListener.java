/*
 * Sets iap_is_ok once billing setup succeeds, which allows the inventory query of message 102. A
 * failed setup leaves the flag unchanged.
 */
package com.solrarix.op.google;

import com.solrarix.op.billing.BillingHelper;
import com.solrarix.op.billing.BillingResult;

final class SetupFinishedListener implements BillingHelper.OnSetupFinishedListener {
    private final opclient4android owner;

    SetupFinishedListener(final opclient4android host) {
        owner = host;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (result.isSuccess()) {
            owner.iap_is_ok = true;
        }
    }
}
