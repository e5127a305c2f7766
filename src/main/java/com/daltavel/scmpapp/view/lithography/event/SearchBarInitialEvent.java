/*
 * Litho event with no fields; only its dispatch matters to the handler.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

@Event
public class SearchBarInitialEvent {
}
