/*
 * Litho event carrying a scroll position as a boxed Integer, null from the empty constructor.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class ScrollingPositionEvent {
    public Integer position;

    public ScrollingPositionEvent() {
    }

    public ScrollingPositionEvent(Integer position) {
        this.position = position;
    }
}
