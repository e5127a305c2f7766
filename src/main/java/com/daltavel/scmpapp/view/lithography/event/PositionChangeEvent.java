/*
 * Litho event carrying a position as a boxed Integer, which the empty constructor leaves null.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class PositionChangeEvent {
    public Integer position;

    public PositionChangeEvent() {
    }

    public PositionChangeEvent(Integer position){
        this.position = position;
    }
}
