package com.daltavel.scmpapp.home.view.lithographic.widget;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;

import menu.MenuFabType;

import com.jakewharton.rxrelay2.PublishRelay;

@Generated
public final class MenuFloatingButton extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    PublishRelay fabClickEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    MenuFabType menuFABType;

    private MenuFloatingButton() {
        super("MenuFloatingButton");
    }

    public static MenuFloatingButton.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onFABClick(HasEventDispatcher dispatcher, ComponentContext context) {
        MenuFloatingButton button = (MenuFloatingButton) (Object) dispatcher;
        MenuFloatingButtonSpec.onFABClick(context, button.menuFABType, button.fabClickEvent);
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        MenuFloatingButtonStateContainer stateContainer = (MenuFloatingButtonStateContainer) container;
        StateValue<Boolean> isHide = new StateValue<>();
        MenuFloatingButtonSpec.onCreateInitialState(context, isHide);
        stateContainer.isHide = isHide.get();
    }

    // Error events go to the error handler, click events to onFABClick.
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != -339100224) {
                return null;
            }
            ClickEvent clickEvent = (ClickEvent) eventState;
            onFABClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    protected Component onCreateLayout(ComponentContext context) {
        return MenuFloatingButtonSpec.onCreateLayout(context, getStateContainerImpl(context).isHide, menuFABType);
    }

    public static MenuFloatingButton.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        MenuFloatingButton button = new MenuFloatingButton();
        return new MenuFloatingButton.Builder(context, defStyleAttr, defStyleRes, button);
    }

    @Override
    protected MenuFloatingButtonStateContainer createStateContainer() {
        return new MenuFloatingButtonStateContainer();
    }

    public static EventHandler<ClickEvent> onFABClick(ComponentContext context) {
        return Component.newEventHandler(MenuFloatingButton.class, "MenuFloatingButton", context, -339100224, new Object[] {context});
    }

    private MenuFloatingButtonStateContainer getStateContainerImpl(ComponentContext context) {
        return (MenuFloatingButtonStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class MenuFloatingButtonStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isHide;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<MenuFloatingButton.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"fabClickEvent", "menuFABType"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        MenuFloatingButton mMenuFloatingButton;
        ComponentContext mContext;

        @PropSetter(required = true, value = "fabClickEvent")
        @RequiredProp("fabClickEvent")
        public MenuFloatingButton.Builder fabClickEvent(PublishRelay fabClickEvent) {
            mMenuFloatingButton.fabClickEvent = fabClickEvent;
            mRequired.set(0);
            return this;
        }

        @Override
        public MenuFloatingButton.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "menuFABType")
        @RequiredProp("menuFABType")
        public MenuFloatingButton.Builder menuFABType(MenuFabType menuFABType) {
            mMenuFloatingButton.menuFABType = menuFABType;
            mRequired.set(1);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                        MenuFloatingButton mMenuFloatingButton) {
            super(mContext, defStyleAttr, defStyleRes, mMenuFloatingButton);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mMenuFloatingButton = mMenuFloatingButton;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public MenuFloatingButton build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mMenuFloatingButton;
        }

        protected void setComponent(Component component) {
            mMenuFloatingButton = (MenuFloatingButton) component;
        }
    }
}
