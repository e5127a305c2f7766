/*
 * Litho event carrying a visibility value and whether the resulting layout change should animate.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class ComponentVisibilityChangeEvent {
    public int visibility;
    public boolean animateLayout;

    public ComponentVisibilityChangeEvent(int visibility, boolean animateLayout) {
        this.visibility = visibility;
        this.animateLayout = animateLayout;
    }

    /**
     * Leaves visibility at 0 and animateLayout false.
     */
    public ComponentVisibilityChangeEvent() {
    }
}
