// Stand-in for the in-app billing helper library (com.inapp.billing.iab.util), which no registry serves.
// Plain billing stand-in: it reaches no store, and answers that nothing was bought.
package com.inapp.billing.iab.util;

import java.util.HashSet;
import java.util.Set;

/** The products the user owns; always empty here. */
public class PurchaseInventory {
    private final Set<String> purchasedSkus = new HashSet<>();

    public boolean hasPurchase(String sku) {
        return purchasedSkus.contains(sku);
    }
}
