/*
 * Litho event carrying a toggle's new boolean state.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class OnToggleChangedEvent {
    public boolean toggle;

    public OnToggleChangedEvent(boolean toggle) {
        this.toggle = toggle;
    }

    /**
     * The toggle stays false here.
     */
    public OnToggleChangedEvent() {
    }
}
