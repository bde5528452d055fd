/*
 * Wraps one purchase record: the raw JSON text, which toString returns, its signature, and the
 * object parsed from the text in the constructor.
 */
package com.solrarix.op.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    private final String purchaseData;
    private final String signature;
    private final JSONObject json;

    public Purchase(final String data, final String sig) throws JSONException {
        purchaseData = data;
        signature = sig;
        json = new JSONObject(data);
    }

    public String getSignature() { return signature; }
    /**
     * optString gives an empty string for a missing key.
     */
    public String getSku() { return json.optString("productId"); }
    public String getToken() { return json.optString("purchaseToken"); }

    @Override
    public String toString() { return purchaseData; }
}
