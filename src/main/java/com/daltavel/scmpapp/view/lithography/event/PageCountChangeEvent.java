/*
 * Litho event carrying a new page count; the constructor requires the count.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class PageCountChangeEvent {
    public int pageCount;

    public PageCountChangeEvent(int pageCount) {
        this.pageCount = pageCount;
    }
}
