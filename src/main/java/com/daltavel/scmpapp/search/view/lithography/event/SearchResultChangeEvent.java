/*
 * Litho event that carries a list of menu content nodes. The no-arg constructor leaves nodes null.
 */
package com.daltavel.scmpapp.search.view.lithography.event;

import com.facebook.litho.annotations.Event;

import java.util.List;

import app.ui.model.MenuContentNode;

@Event
public class SearchResultChangeEvent {

    public List<MenuContentNode> nodes;

    public SearchResultChangeEvent(List<MenuContentNode> nodes) {
        this.nodes = nodes;
    }

    public SearchResultChangeEvent() {
    }
}
