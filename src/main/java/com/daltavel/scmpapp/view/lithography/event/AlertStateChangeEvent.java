/*
 * Litho event that pairs an alert item with whether it was switched on.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

import app.ui.model.ItemUIModel;

@Event
public class AlertStateChangeEvent {
    public ItemUIModel eventAlertItem;
    public boolean isTurnedOn;

    public AlertStateChangeEvent(ItemUIModel eventAlertItem, boolean isTurnedOn) {
        this.eventAlertItem = eventAlertItem;
        this.isTurnedOn = isTurnedOn;
    }

    /**
     * Leaves eventAlertItem null and isTurnedOn false.
     */
    public AlertStateChangeEvent() {
    }
}
