/*
 * Litho event carrying the login screen to redirect to, plus a username and password, after
 * registration.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

import app.config.LoginScreen;

@Event
public class RegisterSucceedEvent {

    public LoginScreen redirectPageType;
    public String username;
    public String password;

    public RegisterSucceedEvent(LoginScreen redirectPageType, String username, String password) {
        this.redirectPageType = redirectPageType;
        this.username = username;
        this.password = password;
    }

}
