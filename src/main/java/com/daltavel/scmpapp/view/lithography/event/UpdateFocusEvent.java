/*
 * Litho event carrying a focus flag.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class UpdateFocusEvent {

    public boolean isFocus;

    /**
     * Unboxes the Boolean, so passing null throws NullPointerException.
     */
    public UpdateFocusEvent(Boolean isFocus) {
        this.isFocus = isFocus;
    }
}
