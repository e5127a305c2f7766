/*
 * Litho event pairing a web loading state with a URL.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class WebEvent {

    /**
     * The five states a sender can report.
     */
    public enum WebState { INIT, RELOAD, LOADED, ERROR, CLOSED }
    public WebState state;

    public String url;

    public WebEvent(WebState state, String url) {
        this.state = state;
        this.url = url;
    }

}
