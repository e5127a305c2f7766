/*
 * Litho event that carries pre-search nodes. SearchViewSpec.onPreSearchDataLoaded reads nodes and
 * stores them as suggestion state.
 */
package com.daltavel.scmpapp.search.view.lithography.event;

import com.facebook.litho.annotations.Event;

import java.util.List;

import app.ui.model.MenuContentNode;

@Event
public class PreSearchDataChangeEvent {
    public List<MenuContentNode> nodes;

    public PreSearchDataChangeEvent(List<MenuContentNode> nodes) {
        this.nodes = nodes;
    }

    public PreSearchDataChangeEvent() {

    }
}
