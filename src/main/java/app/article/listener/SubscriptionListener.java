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
}
