/*
 * Litho event carrying changed content, either as a list of nodes, optionally with a page layout
 * type, or as a single node.
 */
package com.daltavel.scmpapp.view.lithography.event;

import com.facebook.litho.annotations.Event;

import java.util.List;

import app.ui.model.BaseContentUIModel;

//Litho Event should be public fields and has a default constructor.
@Event
public class NodesDataChangeEvent {
    public List<BaseContentUIModel> nodes;
    public BaseContentUIModel node;
    public String pageLayoutType;

    public NodesDataChangeEvent() {
    }

    public NodesDataChangeEvent(List<BaseContentUIModel> nodes) {
        this.nodes = nodes;
    }

    public NodesDataChangeEvent(List<BaseContentUIModel> nodes,String pageLayoutType) {
        this.nodes = nodes;
        this.pageLayoutType = pageLayoutType;
    }

    /**
     * Sets only node, so nodes stays null; handlers tell the cases apart by which field is set.
     */
    public NodesDataChangeEvent(BaseContentUIModel node){
        this.node = node;
    }
}
