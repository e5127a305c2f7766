// Stand-in for the in-app billing helper library (com.inapp.billing.iab.util), which no registry serves.
// Plain billing stand-in: it reaches no store, and answers that nothing was bought.
package com.inapp.billing.iab.util;

import android.content.Context;

/** Sets up billing for the app's public key, then answers inventory queries. */
public class IabHelper {
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(BillingResult result);
    }

    private final Context context;
    private final String base64PublicKey;

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context;
        this.base64PublicKey = base64PublicKey;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new BillingResult(BillingResult.RESPONSE_OK, "Setup successful"));
    }

    /** The user's purchases: none. */
    public void queryInventory(InventoryQueryListener listener) {
        listener.onQueryInventoryFinished(new BillingResult(BillingResult.RESPONSE_OK, "Inventory refresh successful"),
                new PurchaseInventory());
    }
}
