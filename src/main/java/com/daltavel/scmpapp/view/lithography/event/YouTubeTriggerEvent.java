/*
 * Litho event for YouTube playback, set through its public fields.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class YouTubeTriggerEvent {
    /**
     * Starts false; the other fields start null.
     */
    public Boolean playYouTube = false;
    public Boolean nodeVisible;
    public Boolean needFloating;
    public String youTubeID;
}
