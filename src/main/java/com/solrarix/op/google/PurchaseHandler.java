/*
 * Dispatches numbered messages. 101 consumes the stored purchase, 102 starts an inventory query,
 * and 103 forwards the owner's APIType, Message and StatusMessage to EGPSDKCallBack. Any other
 * code is ignored.
 */
package com.solrarix.op.google;

import android.os.Handler;
import android.os.Message;

final class PurchaseHandler extends Handler {
    private final opclient4android owner;

    PurchaseHandler(final opclient4android host) {
        owner = host;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101: {
                if (owner.curr_purchase != null && owner.mHelper != null) {
                    owner.mHelper.consumeAsync(owner.curr_purchase, owner.mConsumeFinishedListener);
                }
                break;
            }
            case 102: {
                // The query waits until billing setup has succeeded, which is when
                // SetupFinishedListener sets iap_is_ok.
                if (owner.mHelper != null && owner.iap_is_ok) {
                    owner.mHelper.queryInventoryAsync(owner.mGotInventoryListener);
                }
                break;
            }
            case 103: {
                opclient4android.EGPSDKCallBack(owner.APIType, owner.Message, owner.StatusMessage);
                break;
            }
        }

        super.handleMessage(msg);
    }
}
