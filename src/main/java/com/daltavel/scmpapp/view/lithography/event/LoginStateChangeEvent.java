/*
 * Litho event passing the current user profile to a handler when login state changes.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

import app.api.model.SCMPProfile;

@Event
public class LoginStateChangeEvent {
    public SCMPProfile userProfile;

    public LoginStateChangeEvent(SCMPProfile userProfile) {
        this.userProfile = userProfile;
    }
}
