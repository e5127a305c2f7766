/*
 * Litho event with a validity flag and message, set through its public fields.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class SCMPErrorEvent {
    public boolean isValid;
    public String errorMessage;
}
