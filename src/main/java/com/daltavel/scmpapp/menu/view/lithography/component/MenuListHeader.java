package com.daltavel.scmpapp.menu.view.lithography.component;

import app.article.listener.CreateLayoutCallback;
import app.article.listener.MenuItemClickListener;
import app.listener.IndexChangedCallback;
import com.daltavel.scmpapp.view.lithography.event.ScrollingPositionEvent;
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
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import java.util.BitSet;
import java.util.List;

@Generated
public final class MenuListHeader extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  MenuItemClickListener actionBarClickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  CreateLayoutCallback createLayoutCallback;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  IndexChangedCallback indexChangedCallback;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int initCurrentIndex;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 5)
  List<String> titles;

  private MenuListHeader() {
    super("MenuListHeader");
  }

  public static MenuListHeader.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static MenuListHeader.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MenuListHeader instance = new MenuListHeader();
    return new MenuListHeader.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    MenuListHeaderStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Integer> currentIndex = new StateValue<>();
    MenuListHeaderSpec.INSTANCE.onCreateInitialState(c, currentIndex, initCurrentIndex);
    if (currentIndex.get() != null) {
      stateContainer.currentIndex = currentIndex.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    MenuListHeaderStateContainer stateContainer = getStateContainerImpl(c);
    return MenuListHeaderSpec.INSTANCE.onCreateLayout(c, titles, createLayoutCallback, stateContainer.currentIndex);
  }

  public static EventHandler<ClickEvent> onTitleClick(ComponentContext c, int index) {
    return Component.newEventHandler(MenuListHeader.class, "MenuListHeader", c, -1408265384, new Object[] {c, index});
  }

  private Object onTitleClick(HasEventDispatcher dispatcher, ComponentContext c, int index) {
    MenuListHeader _component = (MenuListHeader) dispatcher;
    MenuListHeaderSpec.INSTANCE.onTitleClick(c, index, _component.indexChangedCallback);
    return null;
  }

  public static EventHandler<ClickEvent> onActionBarClick(ComponentContext c) {
    return Component.newEventHandler(MenuListHeader.class, "MenuListHeader", c, 1260718457, new Object[] {c});
  }

  private Object onActionBarClick(HasEventDispatcher dispatcher, ComponentContext c, ClickEvent _event) {
    MenuListHeader _component = (MenuListHeader) dispatcher;
    MenuListHeaderSpec.INSTANCE.onActionBarClick(c, _event.view, _component.actionBarClickListener);
    return null;
  }

  public static EventHandler<ScrollingPositionEvent> onIndexChanged(ComponentContext c) {
    return Component.newEventHandler(MenuListHeader.class, "MenuListHeader", c, -1523066154, new Object[] {c});
  }

  private Object onIndexChanged(HasEventDispatcher dispatcher, ComponentContext c, ScrollingPositionEvent _event) {
    MenuListHeaderSpec.INSTANCE.onIndexChanged(c, _event.position);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1408265384:
        return onTitleClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], (Integer) eventHandler.params[1]);
      case 1260718457:
        return onActionBarClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], (ClickEvent) eventState);
      case -1523066154:
        return onIndexChanged(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], (ScrollingPositionEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateCurrentIndexAsync(ComponentContext c, int index) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(MenuListHeaderStateContainer.UPDATE_CURRENT_INDEX, index);
    c.updateStateAsync(_stateUpdate, "updateState:MenuListHeader.updateCurrentIndex");
  }

  private MenuListHeaderStateContainer getStateContainerImpl(ComponentContext c) {
    return (MenuListHeaderStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected MenuListHeaderStateContainer createStateContainer() {
    return new MenuListHeaderStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    MenuListHeaderStateContainer prevStateContainer = (MenuListHeaderStateContainer) _prevStateContainer;
    MenuListHeaderStateContainer nextStateContainer = (MenuListHeaderStateContainer) _nextStateContainer;
    nextStateContainer.currentIndex = prevStateContainer.currentIndex;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<MenuListHeader.Builder> {
    MenuListHeader mMenuListHeader;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"titles"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MenuListHeader component) {
      super(context, defStyleAttr, defStyleRes, component);
      mMenuListHeader = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "actionBarClickListener", required = false)
    public MenuListHeader.Builder actionBarClickListener(MenuItemClickListener actionBarClickListener) {
      this.mMenuListHeader.actionBarClickListener = actionBarClickListener;
      return this;
    }

    @PropSetter(value = "createLayoutCallback", required = false)
    public MenuListHeader.Builder createLayoutCallback(CreateLayoutCallback createLayoutCallback) {
      this.mMenuListHeader.createLayoutCallback = createLayoutCallback;
      return this;
    }

    @PropSetter(value = "indexChangedCallback", required = false)
    public MenuListHeader.Builder indexChangedCallback(IndexChangedCallback indexChangedCallback) {
      this.mMenuListHeader.indexChangedCallback = indexChangedCallback;
      return this;
    }

    @PropSetter(value = "initCurrentIndex", required = false)
    public MenuListHeader.Builder initCurrentIndex(int initCurrentIndex) {
      this.mMenuListHeader.initCurrentIndex = initCurrentIndex;
      return this;
    }

    @PropSetter(value = "titles", required = true)
    @RequiredProp("titles")
    public MenuListHeader.Builder titles(List<String> titles) {
      this.mMenuListHeader.titles = titles;
      mRequired.set(0);
      return this;
    }

    @Override
    public MenuListHeader.Builder getThis() {
      return this;
    }

    @Override
    public MenuListHeader build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMenuListHeader;
    }

    @Override
    protected void setComponent(Component component) {
      this.mMenuListHeader = (MenuListHeader) component;
    }
  }

  @Generated
  static class MenuListHeaderStateContainer extends StateContainer {
    static final int UPDATE_CURRENT_INDEX = 0;

    @State
    @Comparable(type = 3)
    int currentIndex;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_CURRENT_INDEX: {
          StateValue<Integer> currentIndex = new StateValue<>();
          currentIndex.set(this.currentIndex);
          MenuListHeaderSpec.INSTANCE.updateCurrentIndex(currentIndex, (Integer) params[0]);
          this.currentIndex = currentIndex.get();
          break;
        }
      }
    }
  }
}
