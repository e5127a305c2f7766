/*
 * Litho event asking a handler to expand, collapse or keep its layout, optionally animated.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class LayoutScaleChangeEvent {
    public LayoutScaleType layoutScaleType;
    public boolean animateLayout;

    public enum LayoutScaleType {
        EXPAND,
        COLLAPSE,
        UNCHANGED,
    }

    public LayoutScaleChangeEvent(LayoutScaleType scaleType, boolean animate) {
        this.layoutScaleType = scaleType;
        this.animateLayout = animate;
    }

    /**
     * Leaves layoutScaleType null rather than UNCHANGED.
     */
    public LayoutScaleChangeEvent() {
    }
}
