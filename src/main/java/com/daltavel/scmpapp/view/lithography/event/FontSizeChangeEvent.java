/*
 * Litho event carrying the selected font size level as an int.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class FontSizeChangeEvent {
    public int fontSizeLevel;

    public FontSizeChangeEvent(int fontSizeLevel) {
        this.fontSizeLevel = fontSizeLevel;
    }

    /**
     * The level stays 0 here.
     */
    public FontSizeChangeEvent() {
    }
}
