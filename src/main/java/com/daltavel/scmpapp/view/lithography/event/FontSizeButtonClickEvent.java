/*
 * Litho event for a font-size button click, optionally asking that the panel be forced hidden.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class FontSizeButtonClickEvent {
    public boolean isForceHiddenPanel;

    /**
     * The explicit false equals the boolean default.
     */
    public FontSizeButtonClickEvent(){
        isForceHiddenPanel = false;
    }

    public FontSizeButtonClickEvent(boolean isForceHiddenPanel){
        this.isForceHiddenPanel = isForceHiddenPanel;
    }
}
