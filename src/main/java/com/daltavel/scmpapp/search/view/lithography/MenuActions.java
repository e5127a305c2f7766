package com.daltavel.scmpapp.search.view.lithography;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.daltavel.scmpapp.search.view.lithography.event.MenuActionsDataChangeEvent;

import java.util.List;

import app.article.listener.MenuItemClickListener;
import app.home.model.MenuActionUIModel;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

@Generated
public final class MenuActions extends SpecGeneratedComponent {
    @Prop(resType = ResType.NONE, optional = true)
    @Comparable(type = 5)
    List<MenuActionUIModel> initMenuActions;

    @Prop(resType = ResType.NONE, optional = true)
    @Comparable(type = 13)
    Observable<List<MenuActionUIModel>> menuActionsUpdateEvent;

    @Prop(resType = ResType.NONE, optional = true)
    @Comparable(type = 13)
    MenuItemClickListener onMenuItemClickListener;

    private MenuActions() {
        super("MenuActions");
    }

    public static MenuActions.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static MenuActions.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        MenuActions instance = new MenuActions();
        return new MenuActions.Builder(context, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected MenuActionsStateContainer createStateContainer() {
        return new MenuActionsStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        MenuActionsStateContainer prevStateContainer = (MenuActionsStateContainer) _prevStateContainer;
        MenuActionsStateContainer nextStateContainer = (MenuActionsStateContainer) _nextStateContainer;
        nextStateContainer.menuActions = prevStateContainer.menuActions;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    }

    private MenuActionsStateContainer getStateContainerImpl(ComponentContext c) {
        return (MenuActionsStateContainer) Component.getStateContainer(c, this);
    }

    @Override
    protected void createInitialState(ComponentContext c) {
        MenuActionsStateContainer container = getStateContainerImpl(c);
        StateValue<List<MenuActionUIModel>> menuActions = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        MenuActionsSpec.onCreateInitialState(c, menuActions, disposeBag, initMenuActions);
        container.menuActions = menuActions.get();
        container.disposeBag = disposeBag.get();
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return MenuActionsSpec.onCreateLayout(c, getStateContainerImpl(c).menuActions);
    }

    // State update type 0: the menu actions shown
    protected static void updateMenuActionsAsync(ComponentContext c, List<MenuActionUIModel> newMenuActions) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{newMenuActions}),
                "updateState:MenuActions.updateMenuActions");
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
        return Component.newEventHandler(MenuActions.class, "MenuActions", c, 1803022739, new Object[] {c});
    }

    public static EventHandler<InvisibleEvent> onInvisible(ComponentContext c) {
        return Component.newEventHandler(MenuActions.class, "MenuActions", c, -1932591986, new Object[] {c});
    }

    public static EventHandler<MenuActionsDataChangeEvent> onMenuActionsDataChanged(ComponentContext c) {
        return Component.newEventHandler(MenuActions.class, "MenuActions", c, 1151413386, new Object[] {c});
    }

    public static EventHandler<ClickEvent> onActionClick(ComponentContext c) {
        return Component.newEventHandler(MenuActions.class, "MenuActions", c, -1351902487, new Object[] {c});
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext c) {
        MenuActions component = (MenuActions) dispatcher;
        MenuActionsSpec.onVisible(c, component.getStateContainerImpl(c).disposeBag, component.menuActionsUpdateEvent);
    }

    private void onInvisible(HasEventDispatcher dispatcher, ComponentContext c) {
        MenuActions component = (MenuActions) dispatcher;
        MenuActionsSpec.onInvisible(c, component.getStateContainerImpl(c).disposeBag);
    }

    private void onActionClick(HasEventDispatcher dispatcher, ComponentContext c, View view) {
        MenuActions component = (MenuActions) dispatcher;
        MenuActionsSpec.onActionClick(c, view, component.onMenuItemClickListener);
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        ComponentContext c = (ComponentContext) eventHandler.params[0];
        switch (eventHandler.id) {
            case 1803022739:
                onVisible(eventHandler.mHasEventDispatcher, c);
                return null;
            case -1932591986:
                onInvisible(eventHandler.mHasEventDispatcher, c);
                return null;
            case 1151413386:
                MenuActionsSpec.onMenuActionsDataChanged(c, ((MenuActionsDataChangeEvent) eventState).menuActionUIModels);
                return null;
            case -1351902487:
                onActionClick(eventHandler.mHasEventDispatcher, c, ((ClickEvent) eventState).view);
                return null;
            case -1048037474:
                Component.dispatchErrorEvent(c, (ErrorEvent) eventState);
                return null;
            default:
                return null;
        }
    }

    @Generated
    static class MenuActionsStateContainer extends StateContainer {
        @State
        @Comparable(type = 5)
        List<MenuActionUIModel> menuActions;

        @State
        @Comparable(type = 13)
        CompositeDisposable disposeBag;

        @Override
        @SuppressWarnings("unchecked")
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            if (stateUpdate.type == 0) {
                StateValue<List<MenuActionUIModel>> value = new StateValue<>();
                value.set(menuActions);
                MenuActionsSpec.updateMenuActions(value, (List<MenuActionUIModel>) stateUpdate.params[0]);
                menuActions = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<MenuActions.Builder> {
        MenuActions mMenuActions;

        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MenuActions component) {
            super(context, defStyleAttr, defStyleRes, component);
            mMenuActions = component;
            mContext = context;
        }

        @PropSetter(value = "initMenuActions", required = false)
        public MenuActions.Builder initMenuActions(List<MenuActionUIModel> initMenuActions) {
            this.mMenuActions.initMenuActions = initMenuActions;
            return this;
        }

        @PropSetter(value = "menuActionsUpdateEvent", required = false)
        public MenuActions.Builder menuActionsUpdateEvent(Observable<List<MenuActionUIModel>> menuActionsUpdateEvent) {
            this.mMenuActions.menuActionsUpdateEvent = menuActionsUpdateEvent;
            return this;
        }

        @PropSetter(value = "onMenuItemClickListener", required = false)
        public MenuActions.Builder onMenuItemClickListener(MenuItemClickListener onMenuItemClickListener) {
            this.mMenuActions.onMenuItemClickListener = onMenuItemClickListener;
            return this;
        }

        @Override
        public MenuActions.Builder getThis() {
            return this;
        }

        @Override
        public MenuActions build() {
            return mMenuActions;
        }

        @Override
        protected void setComponent(Component component) {
            this.mMenuActions = (MenuActions) component;
        }
    }
}
