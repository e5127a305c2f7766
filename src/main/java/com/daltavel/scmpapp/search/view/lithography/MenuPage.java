package com.daltavel.scmpapp.search.view.lithography;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

import java.util.List;

import app.model2.MenuItem2;
import app.ui.model.MenuContentNode;
import app.ui.model.WidgetType2;
import node.WidgetHeaderNode;

@Generated
public final class MenuPage extends SpecGeneratedComponent {
    private static final int ON_TAG_CLICK = 1268937215;
    private static final int ON_TOPIC_CLICK = -1580126853;
    private static final int ON_MENU_ITEM_CLICK = 894521370;
    private static final int ON_LOGIN_CLICK = -206753044;
    private static final int ON_EDITION_CLICK = 1717342918;
    private static final int ON_HEADER_ACTION_CLICK = 1461409434;

    @Prop(resType = ResType.NONE, optional = true)
    @Comparable(type = 5)
    List<MenuContentNode> nodes;

    private MenuPage() {
        super("MenuPage");
    }

    public static MenuPage.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static MenuPage.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        MenuPage instance = new MenuPage();
        return new MenuPage.Builder(context, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return MenuPageSpec.onCreateLayout(c, nodes);
    }

    public static EventHandler<ClickEvent> onTagClick(ComponentContext c, MenuItem2 tag, WidgetType2 type) {
        return Component.newEventHandler(MenuPage.class, "MenuPage", c, ON_TAG_CLICK, new Object[] {c, tag, type});
    }

    public static EventHandler<ClickEvent> onTopicClick(ComponentContext c, MenuItem2 item) {
        return Component.newEventHandler(MenuPage.class, "MenuPage", c, ON_TOPIC_CLICK, new Object[] {c, item});
    }

    public static EventHandler<ClickEvent> onMenuItemClick(ComponentContext c, MenuItem2 item) {
        return Component.newEventHandler(MenuPage.class, "MenuPage", c, ON_MENU_ITEM_CLICK, new Object[] {c, item});
    }

    public static EventHandler<ClickEvent> onLoginClick(ComponentContext c) {
        return Component.newEventHandler(MenuPage.class, "MenuPage", c, ON_LOGIN_CLICK, new Object[] {c});
    }

    public static EventHandler<ClickEvent> onEditionClick(ComponentContext c) {
        return Component.newEventHandler(MenuPage.class, "MenuPage", c, ON_EDITION_CLICK, new Object[] {c});
    }

    public static EventHandler<ClickEvent> onHeaderActionClick(ComponentContext c, WidgetHeaderNode node) {
        return Component.newEventHandler(MenuPage.class, "MenuPage", c, ON_HEADER_ACTION_CLICK, new Object[] {c, node});
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        Object[] params = eventHandler.params;
        ComponentContext c = (ComponentContext) params[0];
        switch (eventHandler.id) {
            case ON_TAG_CLICK:
                MenuPageSpec.onTagClick(c, (MenuItem2) params[1], (WidgetType2) params[2]);
                return null;
            case ON_TOPIC_CLICK:
                MenuPageSpec.onTopicClick(c, (MenuItem2) params[1]);
                return null;
            case ON_MENU_ITEM_CLICK:
                MenuPageSpec.onMenuItemClick(c, (MenuItem2) params[1]);
                return null;
            case ON_LOGIN_CLICK:
                MenuPageSpec.onLoginClick(c, ((ClickEvent) eventState).view);
                return null;
            case ON_EDITION_CLICK:
                MenuPageSpec.onEditionClick(c, ((ClickEvent) eventState).view);
                return null;
            case ON_HEADER_ACTION_CLICK:
                MenuPageSpec.onHeaderActionClick(c, (WidgetHeaderNode) params[1]);
                return null;
            case -1048037474:
                Component.dispatchErrorEvent(c, (ErrorEvent) eventState);
                return null;
            default:
                return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<MenuPage.Builder> {
        MenuPage mMenuPage;

        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MenuPage component) {
            super(context, defStyleAttr, defStyleRes, component);
            mMenuPage = component;
            mContext = context;
        }

        @PropSetter(value = "nodes", required = false)
        public MenuPage.Builder nodes(List<MenuContentNode> nodes) {
            this.mMenuPage.nodes = nodes;
            return this;
        }

        @Override
        public MenuPage.Builder getThis() {
            return this;
        }

        @Override
        public MenuPage build() {
            return mMenuPage;
        }

        @Override
        protected void setComponent(Component component) {
            this.mMenuPage = (MenuPage) component;
        }
    }
}
