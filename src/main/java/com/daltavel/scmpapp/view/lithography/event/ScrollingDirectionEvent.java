/*
 * Litho event telling whether scrolling is upward; the boxed Boolean is null when unset.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class ScrollingDirectionEvent {
    public Boolean isUpScrolling;

    public ScrollingDirectionEvent() {
    }

    public ScrollingDirectionEvent(Boolean isUpScrolling) {
        this.isUpScrolling = isUpScrolling;
    }
}
