package com.daltavel.scmpapp.menu.view.lithography.component;

import app.api.model.SCMPProfile;
import app.article.listener.CreateLayoutCallback;
import app.article.listener.MenuItemClickListener;
import app.model2.Edition;
import com.daltavel.scmpapp.menu.view.lithography.event.MenuEditionUpdateEvent;
import com.daltavel.scmpapp.view.lithography.event.LoginStateChangeEvent;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

@Generated
public final class MenuFooter extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Edition edition;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  SCMPProfile profile;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  MenuItemClickListener onMenuItemClickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  CreateLayoutCallback createLayoutCallback;

  private MenuFooter() {
    super("MenuFooter");
  }

  public static MenuFooter.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static MenuFooter.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MenuFooter instance = new MenuFooter();
    return new MenuFooter.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    MenuFooterStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Edition> currentEdition = new StateValue<>();
    StateValue<SCMPProfile> userProfile = new StateValue<>();
    MenuFooterSpec.INSTANCE.onCreateInitialState(c, currentEdition, userProfile, edition, profile);
    if (currentEdition.get() != null) {
      stateContainer.currentEdition = currentEdition.get();
    }
    if (userProfile.get() != null) {
      stateContainer.userProfile = userProfile.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    MenuFooterStateContainer stateContainer = getStateContainerImpl(c);
    return MenuFooterSpec.INSTANCE.onCreateLayout(c, createLayoutCallback, onMenuItemClickListener, stateContainer.userProfile, stateContainer.currentEdition);
  }

  public static EventHandler<ClickEvent> onFooterToolsClick(ComponentContext c) {
    return Component.newEventHandler(MenuFooter.class, "MenuFooter", c, -49285413, new Object[] {c});
  }

  private Object onFooterToolsClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    MenuFooter _component = (MenuFooter) dispatcher;
    MenuFooterSpec.INSTANCE.onFooterToolsClick(c, _event.view, _component.onMenuItemClickListener);
    return null;
  }

  public static EventHandler<LoginStateChangeEvent> onLoginStateChanged(ComponentContext c) {
    return Component.newEventHandler(MenuFooter.class, "MenuFooter", c, 465497817, new Object[] {c});
  }

  private Object onLoginStateChanged(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, LoginStateChangeEvent _event) {
    MenuFooter _component = (MenuFooter) dispatcher;
    MenuFooterSpec.INSTANCE.onLoginStateChanged(c, _event.userProfile);
    return null;
  }

  public static EventHandler<MenuEditionUpdateEvent> onUpdateEdition(ComponentContext c) {
    return Component.newEventHandler(MenuFooter.class, "MenuFooter", c, 818671394, new Object[] {c});
  }

  private Object onUpdateEdition(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, MenuEditionUpdateEvent _event) {
    MenuFooter _component = (MenuFooter) dispatcher;
    MenuFooterSpec.INSTANCE.onUpdateEdition(c, _event.edition);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -49285413:
        return onFooterToolsClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 465497817:
        return onLoginStateChanged(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (LoginStateChangeEvent) eventState);
      case 818671394:
        return onUpdateEdition(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (MenuEditionUpdateEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateEdition(ComponentContext c, Edition edition) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(MenuFooterStateContainer.UPDATE_EDITION, edition);
    c.updateStateAsync(_stateUpdate, "updateState:MenuFooter.updateEdition");
  }

  protected static void updateEditionAsync(ComponentContext c, Edition edition) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(MenuFooterStateContainer.UPDATE_EDITION, edition);
    c.updateStateAsync(_stateUpdate, "updateState:MenuFooter.updateEdition");
  }

  protected static void updateEditionSync(ComponentContext c, Edition edition) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(MenuFooterStateContainer.UPDATE_EDITION, edition);
    c.updateStateSync(_stateUpdate, "updateState:MenuFooter.updateEdition");
  }

  protected static void updateLoginState(ComponentContext c, SCMPProfile profile) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(MenuFooterStateContainer.UPDATE_LOGIN_STATE, profile);
    c.updateStateAsync(_stateUpdate, "updateState:MenuFooter.updateLoginState");
  }

  protected static void updateLoginStateAsync(ComponentContext c, SCMPProfile profile) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(MenuFooterStateContainer.UPDATE_LOGIN_STATE, profile);
    c.updateStateAsync(_stateUpdate, "updateState:MenuFooter.updateLoginState");
  }

  protected static void updateLoginStateSync(ComponentContext c, SCMPProfile profile) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(MenuFooterStateContainer.UPDATE_LOGIN_STATE, profile);
    c.updateStateSync(_stateUpdate, "updateState:MenuFooter.updateLoginState");
  }

  private MenuFooterStateContainer getStateContainerImpl(ComponentContext c) {
    return (MenuFooterStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected MenuFooterStateContainer createStateContainer() {
    return new MenuFooterStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    MenuFooterStateContainer prevStateContainer = (MenuFooterStateContainer) _prevStateContainer;
    MenuFooterStateContainer nextStateContainer = (MenuFooterStateContainer) _nextStateContainer;
    nextStateContainer.currentEdition = prevStateContainer.currentEdition;
    nextStateContainer.userProfile = prevStateContainer.userProfile;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<MenuFooter.Builder> {
    MenuFooter mMenuFooter;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MenuFooter component) {
      super(context, defStyleAttr, defStyleRes, component);
      mMenuFooter = component;
      mContext = context;
    }

    @PropSetter(value = "createLayoutCallback", required = false)
    public MenuFooter.Builder createLayoutCallback(CreateLayoutCallback createLayoutCallback) {
      this.mMenuFooter.createLayoutCallback = createLayoutCallback;
      return this;
    }

    @PropSetter(value = "edition", required = false)
    public MenuFooter.Builder edition(Edition edition) {
      this.mMenuFooter.edition = edition;
      return this;
    }

    @PropSetter(value = "onMenuItemClickListener", required = false)
    public MenuFooter.Builder onMenuItemClickListener(MenuItemClickListener onMenuItemClickListener) {
      this.mMenuFooter.onMenuItemClickListener = onMenuItemClickListener;
      return this;
    }

    @PropSetter(value = "profile", required = false)
    public MenuFooter.Builder profile(SCMPProfile profile) {
      this.mMenuFooter.profile = profile;
      return this;
    }

    @Override
    public MenuFooter.Builder getThis() {
      return this;
    }

    @Override
    public MenuFooter build() {
      return mMenuFooter;
    }

    @Override
    protected void setComponent(Component component) {
      this.mMenuFooter = (MenuFooter) component;
    }
  }

  @Generated
  static class MenuFooterStateContainer extends StateContainer {
    static final int UPDATE_EDITION = 0;

    static final int UPDATE_LOGIN_STATE = 1;

    @State
    @Comparable(type = 13)
    Edition currentEdition;

    @State
    @Comparable(type = 13)
    SCMPProfile userProfile;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_EDITION: {
          StateValue<Edition> currentEdition = new StateValue<>();
          currentEdition.set(this.currentEdition);
          MenuFooterSpec.INSTANCE.updateEdition(currentEdition, (Edition) params[0]);
          this.currentEdition = currentEdition.get();
          break;
        }
        case UPDATE_LOGIN_STATE: {
          StateValue<SCMPProfile> userProfile = new StateValue<>();
          userProfile.set(this.userProfile);
          MenuFooterSpec.INSTANCE.updateLoginState(userProfile, (SCMPProfile) params[0]);
          this.userProfile = userProfile.get();
          break;
        }
      }
    }
  }
}
