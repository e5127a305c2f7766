/*
 * Litho event carrying a new width and height and whether the resize should animate.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class LayoutSizeChangeEvent {
    public int width;
    public int height;
    public boolean animateLayout;

    public LayoutSizeChangeEvent(int width, int height, boolean animate) {
        this.width = width;
        this.height = height;
        this.animateLayout = animate;
    }

    /**
     * Leaves both dimensions at 0.
     */
    public LayoutSizeChangeEvent() {
    }
}
