package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.article.lithography.ComponentFactory;
import app.factory.ColorThemeMode;
import app.ui.model.BaseContentUIModel;

/**
 * Builds the nodes of menu-mode lists (SearchMode.MENU) for the list sections, through INSTANCE.
 */
public abstract class MenuNodeFactory {
    /** The shared instance through which list sections build the nodes of a menu-mode list. */
    public static final MenuNodeFactory INSTANCE = new MenuNodeFactory() { };

    /** A node of a menu-mode list: the node ComponentFactory builds for the model, in the given colour mode. */
    public Component.Builder<?> createMenuNode(ComponentContext c, BaseContentUIModel uiModel, ColorThemeMode mode) {
        return ComponentFactory.INSTANCE.createNode(c, uiModel, mode, null, null);
    }
}
