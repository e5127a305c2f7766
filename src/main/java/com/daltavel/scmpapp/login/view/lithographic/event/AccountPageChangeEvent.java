package com.daltavel.scmpapp.login.view.lithographic.event;

import com.facebook.litho.annotations.Event;

import app.config.LoginScreen;

/**
 * Asks the account page to show another page, prefilled with the given username.
 */
@Event
public class AccountPageChangeEvent {

    public LoginScreen pageType;
    public String savedUsername;

    public AccountPageChangeEvent(LoginScreen pageType, String savedUsername) {
        this.pageType = pageType;
        this.savedUsername = savedUsername;
    }
}
