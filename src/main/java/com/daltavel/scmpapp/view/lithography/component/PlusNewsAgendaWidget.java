package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.NewsAgendaEventListener;
import app.home.widget.NewsAgendaWidgetUIModel;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class PlusNewsAgendaWidget extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  NewsAgendaWidgetUIModel newsAgendaWidgetUIModel;

  private PlusNewsAgendaWidget() {
    super("PlusNewsAgendaWidget");
  }

  public static PlusNewsAgendaWidget.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusNewsAgendaWidget.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusNewsAgendaWidget instance = new PlusNewsAgendaWidget();
    return new PlusNewsAgendaWidget.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    PlusNewsAgendaWidgetStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isFilterUpdated = new StateValue<>();
    PlusNewsAgendaWidgetSpec.INSTANCE.onCreateInitialState(c, newsAgendaWidgetUIModel, isFilterUpdated);
    if (isFilterUpdated.get() != null) {
      stateContainer.isFilterUpdated = isFilterUpdated.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    PlusNewsAgendaWidgetStateContainer stateContainer = getStateContainerImpl(c);
    return PlusNewsAgendaWidgetSpec.INSTANCE.onCreateLayout(c, newsAgendaWidgetUIModel, stateContainer.isFilterUpdated, c.getParentTreeProp(NewsAgendaEventListener.class));
  }

  public static EventHandler<ClickEvent> onApplyClick(ComponentContext c) {
    return Component.newEventHandler(PlusNewsAgendaWidget.class, "PlusNewsAgendaWidget", c, -1457662326, new Object[] {c});
  }

  private Object onApplyClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusNewsAgendaWidget _component = (PlusNewsAgendaWidget) dispatcher;
    PlusNewsAgendaWidgetSpec.INSTANCE.onApplyClick(c, _event.view, _component.newsAgendaWidgetUIModel, c.getParentTreeProp(NewsAgendaEventListener.class));
    return null;
  }

  public static EventHandler<ClickEvent> onDateClick(ComponentContext c, boolean isStartDate) {
    return Component.newEventHandler(PlusNewsAgendaWidget.class, "PlusNewsAgendaWidget", c, -601114454, new Object[] {c, isStartDate});
  }

  private Object onDateClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusNewsAgendaWidget _component = (PlusNewsAgendaWidget) dispatcher;
    PlusNewsAgendaWidgetSpec.INSTANCE.onDateClick(c, _event.view, (Boolean) handler.params[1], _component.newsAgendaWidgetUIModel, c.getParentTreeProp(NewsAgendaEventListener.class));
    return null;
  }

  public static EventHandler<ClickEvent> onPlusFilterCheck(ComponentContext c) {
    return Component.newEventHandler(PlusNewsAgendaWidget.class, "PlusNewsAgendaWidget", c, -1106846554, new Object[] {c});
  }

  private Object onPlusFilterCheck(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusNewsAgendaWidget _component = (PlusNewsAgendaWidget) dispatcher;
    PlusNewsAgendaWidgetSpec.INSTANCE.onPlusFilterCheck(c, _event.view, _component.newsAgendaWidgetUIModel, c.getParentTreeProp(NewsAgendaEventListener.class));
    return null;
  }

  public static EventHandler<ClickEvent> onShowMoreClick(ComponentContext c) {
    return Component.newEventHandler(PlusNewsAgendaWidget.class, "PlusNewsAgendaWidget", c, 1291278054, new Object[] {c});
  }

  private Object onShowMoreClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusNewsAgendaWidget _component = (PlusNewsAgendaWidget) dispatcher;
    PlusNewsAgendaWidgetSpec.INSTANCE.onShowMoreClick(c, c.getParentTreeProp(NewsAgendaEventListener.class), _component.newsAgendaWidgetUIModel);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1457662326:
        return onApplyClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -601114454:
        return onDateClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1106846554:
        return onPlusFilterCheck(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1291278054:
        return onShowMoreClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateIsFilterUpdated(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusNewsAgendaWidgetStateContainer.UPDATE_IS_FILTER_UPDATED);
    c.updateStateAsync(_stateUpdate, "updateState:PlusNewsAgendaWidget.updateIsFilterUpdated");
  }

  protected static void updateIsFilterUpdatedAsync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusNewsAgendaWidgetStateContainer.UPDATE_IS_FILTER_UPDATED);
    c.updateStateAsync(_stateUpdate, "updateState:PlusNewsAgendaWidget.updateIsFilterUpdated");
  }

  protected static void updateIsFilterUpdatedSync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusNewsAgendaWidgetStateContainer.UPDATE_IS_FILTER_UPDATED);
    c.updateStateSync(_stateUpdate, "updateState:PlusNewsAgendaWidget.updateIsFilterUpdated");
  }

  private PlusNewsAgendaWidgetStateContainer getStateContainerImpl(ComponentContext c) {
    return (PlusNewsAgendaWidgetStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected PlusNewsAgendaWidgetStateContainer createStateContainer() {
    return new PlusNewsAgendaWidgetStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    PlusNewsAgendaWidgetStateContainer prevStateContainer = (PlusNewsAgendaWidgetStateContainer) _prevStateContainer;
    PlusNewsAgendaWidgetStateContainer nextStateContainer = (PlusNewsAgendaWidgetStateContainer) _nextStateContainer;
    nextStateContainer.isFilterUpdated = prevStateContainer.isFilterUpdated;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusNewsAgendaWidget.Builder> {
    PlusNewsAgendaWidget mPlusNewsAgendaWidget;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"newsAgendaWidgetUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusNewsAgendaWidget component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusNewsAgendaWidget = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "newsAgendaWidgetUIModel", required = true)
    @RequiredProp("newsAgendaWidgetUIModel")
    public PlusNewsAgendaWidget.Builder newsAgendaWidgetUIModel(NewsAgendaWidgetUIModel newsAgendaWidgetUIModel) {
      this.mPlusNewsAgendaWidget.newsAgendaWidgetUIModel = newsAgendaWidgetUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public PlusNewsAgendaWidget.Builder getThis() {
      return this;
    }

    @Override
    public PlusNewsAgendaWidget build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusNewsAgendaWidget;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusNewsAgendaWidget = (PlusNewsAgendaWidget) component;
    }
  }

  @Generated
  static class PlusNewsAgendaWidgetStateContainer extends StateContainer {
    static final int UPDATE_IS_FILTER_UPDATED = 0;

    @State
    @Comparable(type = 3)
    Boolean isFilterUpdated;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_IS_FILTER_UPDATED: {
          StateValue<Boolean> isFilterUpdated = new StateValue<>();
          isFilterUpdated.set(this.isFilterUpdated);
          PlusNewsAgendaWidgetSpec.INSTANCE.updateIsFilterUpdated(isFilterUpdated);
          this.isFilterUpdated = isFilterUpdated.get();
          break;
        }
      }
    }
  }
}
