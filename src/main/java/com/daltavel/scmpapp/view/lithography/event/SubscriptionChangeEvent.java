/*
 * Litho event carrying whether a paywall is available after a subscription change.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class SubscriptionChangeEvent {
    public boolean isPaywallAvailable;

    public SubscriptionChangeEvent(boolean isPaywallAvailable) {
        this.isPaywallAvailable = isPaywallAvailable;
    }
}
