package com.daltavel.scmpapp.menu.view.lithography.event;

import com.facebook.litho.annotations.Event;

import java.util.List;

/**
 * Carries the rebuilt flat list of menu entries to the menu section, which shows it in place of
 * the old one.
 */
@Event
public class MenuDataUpdateEvent {
    public List<?> menuItems;

    public MenuDataUpdateEvent(List<?> menuItems) {
        this.menuItems = menuItems;
    }

    public MenuDataUpdateEvent() {
    }
}
