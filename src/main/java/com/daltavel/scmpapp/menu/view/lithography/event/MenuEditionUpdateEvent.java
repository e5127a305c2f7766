package com.daltavel.scmpapp.menu.view.lithography.event;

import com.facebook.litho.annotations.Event;

import app.model2.Edition;

/**
 * Tells the menu footer which edition is now current; handlers read it through their edition
 * parameter.
 */
@Event
public class MenuEditionUpdateEvent {
    public Edition edition;

    public MenuEditionUpdateEvent(Edition edition) {
        this.edition = edition;
    }

    public MenuEditionUpdateEvent() {
    }
}
