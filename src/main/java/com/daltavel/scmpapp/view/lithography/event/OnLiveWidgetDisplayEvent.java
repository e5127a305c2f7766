/*
 * Litho event reporting whether the live widget is displayed; its only constructor requires that
 * flag.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class OnLiveWidgetDisplayEvent {
    public boolean isLiveWidgetDisplayed;

    public OnLiveWidgetDisplayEvent(boolean isLiveWidgetDisplayed) {
        this.isLiveWidgetDisplayed = isLiveWidgetDisplayed;
    }
}
