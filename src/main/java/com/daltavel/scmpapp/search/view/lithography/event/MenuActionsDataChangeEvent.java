/*
 * Litho event that carries a list of menu action UI models. The no-arg constructor leaves the list
 * null.
 */
package com.daltavel.scmpapp.search.view.lithography.event;

import com.facebook.litho.annotations.Event;

import java.util.List;

import app.home.model.MenuActionUIModel;

@Event
public class MenuActionsDataChangeEvent {
    public List<MenuActionUIModel> menuActionUIModels;

    public MenuActionsDataChangeEvent(List<MenuActionUIModel> menuActionUIModels) {
        this.menuActionUIModels = menuActionUIModels;
    }

    public MenuActionsDataChangeEvent() {

    }
}
