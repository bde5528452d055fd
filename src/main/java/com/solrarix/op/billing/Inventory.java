/*
 * Maps owned SKUs to purchases and is filled by BillingHelper; an SKU not owned gives null.
 */
package com.solrarix.op.billing;

import java.util.HashMap;

public final class Inventory {
    final HashMap<String, Purchase> purchases = new HashMap<>();

    public boolean hasPurchase(String sku) { return purchases.containsKey(sku); }
    public Purchase getPurchase(String sku) { return purchases.get(sku); }
}
