/*
 * Litho event carrying a selected tab index; the no-argument constructor leaves index null.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class SeriesTabSelectedIndexChangeEvent {

    public Integer index;

    public SeriesTabSelectedIndexChangeEvent() {

    }

    public SeriesTabSelectedIndexChangeEvent(Integer index) {
        this.index = index;
    }

}
