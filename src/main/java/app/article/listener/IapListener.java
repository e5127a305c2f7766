package app.article.listener;

import app.model2.InAppPurchase;
import app.navigation.SubscriptionPlan;

/**
 * Implementers must also handle onPurchaseStart, onPurchaseEnd and the terms callbacks inherited
 * from its parents.
 */
public interface IapListener extends PurchaseFlowListener, TncClickListener {
    void onBackPressed();
    void onCloseClick();
    void onRetryClick();
    void onLoginClick();
    void onTermsClick();
    void onPrivacyClick();
    void onRestoreClick();
    void onPlanSelected(InAppPurchase purchase);
    void onSubscribeClick(InAppPurchase purchase);
    void onUpgradeClick(InAppPurchase purchase);
    void onPurchaseClick(SubscriptionPlan plan, InAppPurchase purchase);

    /**
     * The product list came back empty, so the subscribe button asks for the web subscription
     * page instead. A listener without such a page leaves the tap unanswered.
     */
    default void onOpenSubscriptionWebLink() {}
}
