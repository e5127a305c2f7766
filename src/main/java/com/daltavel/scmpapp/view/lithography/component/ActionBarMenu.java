package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ActionBarCallbacks;
import app.article.listener.ActionBarClickListener;
import app.article.listener.TextChangedListener;
import app.article.listener.ToolbarAction;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.LongClickEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.TextChangedEvent;
import app.ui.model.MyNewsAddButtonUIModel;

@Generated
public final class ActionBarMenu extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ActionBarCallbacks actionBarCallbacks;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String title = ActionBarMenuSpec.title;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String pageType = ActionBarMenuSpec.pageType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String videoSectionTitle = ActionBarMenuSpec.videoSectionTitle;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int logoDrawableRes = ActionBarMenuSpec.logoDrawableRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int barButtonIconRes = ActionBarMenuSpec.barButtonIconRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int barButtonColorRes = ActionBarMenuSpec.barButtonColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isSearchEnabled = ActionBarMenuSpec.isSearchEnabled;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean hasPersonalization = ActionBarMenuSpec.hasPersonalization;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean showAlertButton = ActionBarMenuSpec.showAlertButton;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean showVideoSectionButton = ActionBarMenuSpec.showVideoSectionButton;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean showSubscriptionButton = ActionBarMenuSpec.showSubscriptionButton;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean showBurgerMenu = ActionBarMenuSpec.showBurgerMenu;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  MyNewsAddButtonUIModel followModel;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  TextChangedListener textChangedListener;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ActionBarClickListener actionBarClickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String searchKeyword;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int actionIconRes;

  private ActionBarMenu() {
    super("ActionBarMenu");
  }

  public static ActionBarMenu.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ActionBarMenu.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ActionBarMenu instance = new ActionBarMenu();
    return new ActionBarMenu.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    ActionBarMenuStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Integer> clearBtnVisibility = new StateValue<>();
    ActionBarMenuSpec.onCreateInitialState(c, clearBtnVisibility);
    if (clearBtnVisibility.get() != null) {
      stateContainer.clearBtnVisibility = clearBtnVisibility.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    ActionBarMenuStateContainer stateContainer = getStateContainerImpl(c);
    return ActionBarMenuSpec.onCreateLayout(c, title, pageType, videoSectionTitle, logoDrawableRes, barButtonIconRes, barButtonColorRes, isSearchEnabled, hasPersonalization, showAlertButton, showVideoSectionButton, showSubscriptionButton, showBurgerMenu, followModel, stateContainer.clearBtnVisibility);
  }

  @Override
  protected Transition onCreateTransition(ComponentContext c) {
    return ActionBarMenuSpec.onCreateTransition(c, pageType);
  }

  @Override
  protected TreeProps getTreePropsForChildren(ComponentContext c, TreeProps parentTreeProps) {
    final TreeProps childTreeProps = TreeProps.acquire(parentTreeProps);
    childTreeProps.put(ActionBarCallbacks.class, ActionBarMenuSpec.onAddMyNewsClickListener(c, actionBarCallbacks));
    return childTreeProps;
  }

  public static EventHandler<TextChangedEvent> onTextChanged(ComponentContext c) {
    return Component.newEventHandler(ActionBarMenu.class, "ActionBarMenu", c, -1224880170, new Object[] {c});
  }

  private Object onTextChanged(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, TextChangedEvent _event) {
    ActionBarMenu _component = (ActionBarMenu) dispatcher;
    ActionBarMenuSpec.onTextChanged(c, _event.view, _event.text, _component.textChangedListener);
    return null;
  }

  public static EventHandler<ClickEvent> onActionItemClick(ComponentContext c, ToolbarAction action) {
    return Component.newEventHandler(ActionBarMenu.class, "ActionBarMenu", c, 1605583918, new Object[] {c, action});
  }

  private Object onActionItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ActionBarMenu _component = (ActionBarMenu) dispatcher;
    ActionBarMenuSpec.onActionItemClick(c, _component.actionBarClickListener, _component.searchKeyword, (ToolbarAction) handler.params[1]);
    return null;
  }

  public static EventHandler<LongClickEvent> onSCMPLogoLongClick(ComponentContext c) {
    return Component.newEventHandler(ActionBarMenu.class, "ActionBarMenu", c, 1088178621, new Object[] {c});
  }

  private Object onSCMPLogoLongClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, LongClickEvent _event) {
    ActionBarMenu _component = (ActionBarMenu) dispatcher;
    return ActionBarMenuSpec.onSCMPLogoLongClick(c, _component.actionBarClickListener);
  }

  public static EventHandler<ClickEvent> onMenuClick(ComponentContext c) {
    return Component.newEventHandler(ActionBarMenu.class, "ActionBarMenu", c, -1710452168, new Object[] {c});
  }

  private Object onMenuClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ActionBarMenu _component = (ActionBarMenu) dispatcher;
    ActionBarMenuSpec.onMenuClick(c, _event.view, _component.actionBarClickListener, _component.actionIconRes, _component.searchKeyword);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1224880170:
        return onTextChanged(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (TextChangedEvent) eventState);
      case 1605583918:
        return onActionItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1088178621:
        return onSCMPLogoLongClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (LongClickEvent) eventState);
      case -1710452168:
        return onMenuClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateClearBtnVisibilityState(ComponentContext c, int visibility) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ActionBarMenuStateContainer.UPDATE_CLEAR_BTN_VISIBILITY_STATE, visibility);
    c.updateStateAsync(_stateUpdate, "updateState:ActionBarMenu.updateClearBtnVisibilityState");
  }

  protected static void updateClearBtnVisibilityStateAsync(ComponentContext c, int visibility) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ActionBarMenuStateContainer.UPDATE_CLEAR_BTN_VISIBILITY_STATE, visibility);
    c.updateStateAsync(_stateUpdate, "updateState:ActionBarMenu.updateClearBtnVisibilityState");
  }

  protected static void updateClearBtnVisibilityStateSync(ComponentContext c, int visibility) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ActionBarMenuStateContainer.UPDATE_CLEAR_BTN_VISIBILITY_STATE, visibility);
    c.updateStateSync(_stateUpdate, "updateState:ActionBarMenu.updateClearBtnVisibilityState");
  }

  private ActionBarMenuStateContainer getStateContainerImpl(ComponentContext c) {
    return (ActionBarMenuStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected ActionBarMenuStateContainer createStateContainer() {
    return new ActionBarMenuStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    ActionBarMenuStateContainer prevStateContainer = (ActionBarMenuStateContainer) _prevStateContainer;
    ActionBarMenuStateContainer nextStateContainer = (ActionBarMenuStateContainer) _nextStateContainer;
    nextStateContainer.clearBtnVisibility = prevStateContainer.clearBtnVisibility;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<ActionBarMenu.Builder> {
    ActionBarMenu mActionBarMenu;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ActionBarMenu component) {
      super(context, defStyleAttr, defStyleRes, component);
      mActionBarMenu = component;
      mContext = context;
    }

    @PropSetter(value = "actionBarCallbacks", required = false)
    public ActionBarMenu.Builder actionBarCallbacks(ActionBarCallbacks actionBarCallbacks) {
      this.mActionBarMenu.actionBarCallbacks = actionBarCallbacks;
      return this;
    }

    @PropSetter(value = "actionBarClickListener", required = false)
    public ActionBarMenu.Builder actionBarClickListener(ActionBarClickListener actionBarClickListener) {
      this.mActionBarMenu.actionBarClickListener = actionBarClickListener;
      return this;
    }

    @PropSetter(value = "actionIconRes", required = false)
    public ActionBarMenu.Builder actionIconRes(int actionIconRes) {
      this.mActionBarMenu.actionIconRes = actionIconRes;
      return this;
    }

    @PropSetter(value = "barButtonColorRes", required = false)
    public ActionBarMenu.Builder barButtonColorRes(int barButtonColorRes) {
      this.mActionBarMenu.barButtonColorRes = barButtonColorRes;
      return this;
    }

    @PropSetter(value = "barButtonIconRes", required = false)
    public ActionBarMenu.Builder barButtonIconRes(int barButtonIconRes) {
      this.mActionBarMenu.barButtonIconRes = barButtonIconRes;
      return this;
    }

    @PropSetter(value = "followModel", required = false)
    public ActionBarMenu.Builder followModel(MyNewsAddButtonUIModel followModel) {
      this.mActionBarMenu.followModel = followModel;
      return this;
    }

    @PropSetter(value = "hasPersonalization", required = false)
    public ActionBarMenu.Builder hasPersonalization(boolean hasPersonalization) {
      this.mActionBarMenu.hasPersonalization = hasPersonalization;
      return this;
    }

    @PropSetter(value = "isSearchEnabled", required = false)
    public ActionBarMenu.Builder isSearchEnabled(boolean isSearchEnabled) {
      this.mActionBarMenu.isSearchEnabled = isSearchEnabled;
      return this;
    }

    @PropSetter(value = "logoDrawableRes", required = false)
    public ActionBarMenu.Builder logoDrawableRes(int logoDrawableRes) {
      this.mActionBarMenu.logoDrawableRes = logoDrawableRes;
      return this;
    }

    @PropSetter(value = "pageType", required = false)
    public ActionBarMenu.Builder pageType(String pageType) {
      this.mActionBarMenu.pageType = pageType;
      return this;
    }

    @PropSetter(value = "searchKeyword", required = false)
    public ActionBarMenu.Builder searchKeyword(String searchKeyword) {
      this.mActionBarMenu.searchKeyword = searchKeyword;
      return this;
    }

    @PropSetter(value = "showAlertButton", required = false)
    public ActionBarMenu.Builder showAlertButton(boolean showAlertButton) {
      this.mActionBarMenu.showAlertButton = showAlertButton;
      return this;
    }

    @PropSetter(value = "showBurgerMenu", required = false)
    public ActionBarMenu.Builder showBurgerMenu(boolean showBurgerMenu) {
      this.mActionBarMenu.showBurgerMenu = showBurgerMenu;
      return this;
    }

    @PropSetter(value = "showSubscriptionButton", required = false)
    public ActionBarMenu.Builder showSubscriptionButton(boolean showSubscriptionButton) {
      this.mActionBarMenu.showSubscriptionButton = showSubscriptionButton;
      return this;
    }

    @PropSetter(value = "showVideoSectionButton", required = false)
    public ActionBarMenu.Builder showVideoSectionButton(boolean showVideoSectionButton) {
      this.mActionBarMenu.showVideoSectionButton = showVideoSectionButton;
      return this;
    }

    @PropSetter(value = "textChangedListener", required = false)
    public ActionBarMenu.Builder textChangedListener(TextChangedListener textChangedListener) {
      this.mActionBarMenu.textChangedListener = textChangedListener;
      return this;
    }

    @PropSetter(value = "title", required = false)
    public ActionBarMenu.Builder title(String title) {
      this.mActionBarMenu.title = title;
      return this;
    }

    @PropSetter(value = "videoSectionTitle", required = false)
    public ActionBarMenu.Builder videoSectionTitle(String videoSectionTitle) {
      this.mActionBarMenu.videoSectionTitle = videoSectionTitle;
      return this;
    }

    @Override
    public ActionBarMenu.Builder getThis() {
      return this;
    }

    @Override
    public ActionBarMenu build() {
      return mActionBarMenu;
    }

    @Override
    protected void setComponent(Component component) {
      this.mActionBarMenu = (ActionBarMenu) component;
    }
  }

  @Generated
  static class ActionBarMenuStateContainer extends StateContainer {
    static final int UPDATE_CLEAR_BTN_VISIBILITY_STATE = 0;

    @State
    @Comparable(type = 3)
    Integer clearBtnVisibility;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_CLEAR_BTN_VISIBILITY_STATE: {
          StateValue<Integer> clearBtnVisibility = new StateValue<>();
          clearBtnVisibility.set(this.clearBtnVisibility);
          ActionBarMenuSpec.updateClearBtnVisibilityState(clearBtnVisibility, (Integer) params[0]);
          this.clearBtnVisibility = clearBtnVisibility.get();
          break;
        }
      }
    }
  }
}
