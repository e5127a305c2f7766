/*
 * Told when a purchase flow starts and when it ends.
 */
package app.article.listener;

public interface PurchaseFlowListener {
    void onPurchaseStart();
    void onPurchaseEnd();
}
