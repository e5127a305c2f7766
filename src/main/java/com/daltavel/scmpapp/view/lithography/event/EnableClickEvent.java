/*
 * Litho event that enables or disables one kind of click, named by ClickEventType.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class EnableClickEvent {

    /**
     * LOGIN_BTN_CLICK is the enum's only constant.
     */
    public enum ClickEventType { LOGIN_BTN_CLICK }

    public ClickEventType clickEventType;
    public boolean isEnabled;

    public EnableClickEvent(ClickEventType clickEventType, boolean isEnabled) {
        this.clickEventType = clickEventType;
        this.isEnabled = isEnabled;
    }

    public EnableClickEvent() {
    }

}
