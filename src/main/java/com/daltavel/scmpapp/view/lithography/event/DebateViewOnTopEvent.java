/*
 * Litho event reporting, as two independent flags, whether the left and right child views are
 * visible.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class DebateViewOnTopEvent {
    public boolean isLeftChildVisible;
    public boolean isRightChildVisible;

    public DebateViewOnTopEvent(boolean isLeftChildVisible,boolean isRightChildVisible) {
        this.isLeftChildVisible = isLeftChildVisible;
        this.isRightChildVisible = isRightChildVisible;
    }

    /**
     * Both flags stay false here.
     */
    public DebateViewOnTopEvent() {
    }
}
