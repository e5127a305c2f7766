package app.article.listener;

import app.home.widget.PlusSubscriptionUIModel;

/**
 * Click, cancel and select each receive the plan model; only onSubscriptionClosed takes no
 * argument.
 */
public interface SubscriptionListener {
    void onSubscriptionClick(PlusSubscriptionUIModel plusSubscriptionWidgetUI);
    void onSubscriptionCancel(PlusSubscriptionUIModel plusSubscriptionWidgetUI);
    void onSubscriptionClosed();
    void onSubscriptionSelected(PlusSubscriptionUIModel plusSubscriptionWidgetUI);
    // What the Plus intro card reports: sign in, its action button, close, and being shown.
    void onLoginClick();
    void onUpgradeClick(PlusSubscriptionUIModel plusSubscriptionWidgetUI);
    void onCloseClick(PlusSubscriptionUIModel plusSubscriptionWidgetUI);
    void onVisible(PlusSubscriptionUIModel plusSubscriptionWidgetUI);
}
