/*
 * Litho event carrying the new text string to its handler.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class TextChangeEvent {
    public String text;

    public TextChangeEvent(String text) {
        this.text = text;
    }
}
