/*
 * Receives an action type code, either alone or with the paywall view or subscription alert action
 * it came from.
 */
package app.article.listener;

import app.composer.PaywallView;
import com.daltavel.scmpapp.datamodel.SubscriptionAlertAction;

public interface ActionListener {
    void onActionSelected(int type);
    void onPaywallAction(int type, PaywallView paywallUIModel);
    void onSubscriptionAlertAction(int type, SubscriptionAlertAction action);
}
