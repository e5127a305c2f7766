/*
 * Litho event that hands a changed author model to its handler.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

import app.ui.model.AuthorUIModel;

@Event
public class AuthorDetailChangeEvent {
    public AuthorUIModel author;

    public AuthorDetailChangeEvent(AuthorUIModel author) {
        this.author = author;
    }

    /**
     * Leaves author null for handlers to check.
     */
    public AuthorDetailChangeEvent() {
    }
}
