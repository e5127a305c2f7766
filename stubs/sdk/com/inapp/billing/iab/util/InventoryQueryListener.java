// Stand-in for the in-app billing helper library (com.inapp.billing.iab.util), which no registry serves.
// Plain billing stand-in: it reaches no store, and answers that nothing was bought.
package com.inapp.billing.iab.util;

public interface InventoryQueryListener {
    void onQueryInventoryFinished(BillingResult result, PurchaseInventory inventory);
}
