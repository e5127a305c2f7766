package com.daltavel.scmpapp.view.lithography.component;

import com.daltavel.scmpapp.view.lithography.event.SeriesTabSelectedIndexChangeEvent;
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
import com.facebook.litho.sections.widget.RecyclerCollectionEventsController;
import java.util.BitSet;
import listener.HomeSeriesListener;
import uimodel.HomeSeriesUiModel;

@Generated
public final class HomeSeries extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  HomeSeriesUiModel uiModel;

  private HomeSeries() {
    super("HomeSeries");
  }

  public static HomeSeries.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HomeSeries.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HomeSeries instance = new HomeSeries();
    return new HomeSeries.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    HomeSeriesStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Integer> selectedIndex = new StateValue<>();
    HomeSeriesSpec.INSTANCE.onCreateInitialState(c, uiModel, selectedIndex);
    if (selectedIndex.get() != null) {
      stateContainer.selectedIndex = selectedIndex.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    HomeSeriesStateContainer stateContainer = getStateContainerImpl(c);
    return HomeSeriesSpec.INSTANCE.onCreateLayout(c, uiModel, stateContainer.selectedIndex, c.getParentTreeProp(RecyclerCollectionEventsController.class));
  }

  public static EventHandler<SeriesTabSelectedIndexChangeEvent> onTabSelected(ComponentContext c) {
    return Component.newEventHandler(HomeSeries.class, "HomeSeries", c, 1251769945, new Object[] {c});
  }

  private Object onTabSelected(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, SeriesTabSelectedIndexChangeEvent _event) {
    HomeSeries _component = (HomeSeries) dispatcher;
    HomeSeriesStateContainer stateContainer = (HomeSeriesStateContainer) Component.getStateContainer(c, _component);
    HomeSeriesSpec.INSTANCE.onTabSelected(c, _event.index, stateContainer.selectedIndex, c.getParentTreeProp(HomeSeriesListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1251769945:
        return onTabSelected(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (SeriesTabSelectedIndexChangeEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateSelectedIndex(ComponentContext c, int index) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(HomeSeriesStateContainer.UPDATE_SELECTED_INDEX, index);
    c.updateStateAsync(_stateUpdate, "updateState:HomeSeries.updateSelectedIndex");
  }

  protected static void updateSelectedIndexAsync(ComponentContext c, int index) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(HomeSeriesStateContainer.UPDATE_SELECTED_INDEX, index);
    c.updateStateAsync(_stateUpdate, "updateState:HomeSeries.updateSelectedIndex");
  }

  protected static void updateSelectedIndexSync(ComponentContext c, int index) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(HomeSeriesStateContainer.UPDATE_SELECTED_INDEX, index);
    c.updateStateSync(_stateUpdate, "updateState:HomeSeries.updateSelectedIndex");
  }

  private HomeSeriesStateContainer getStateContainerImpl(ComponentContext c) {
    return (HomeSeriesStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected HomeSeriesStateContainer createStateContainer() {
    return new HomeSeriesStateContainer();
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<HomeSeries.Builder> {
    HomeSeries mHomeSeries;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"uiModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HomeSeries component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHomeSeries = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public HomeSeries.Builder uiModel(HomeSeriesUiModel uiModel) {
      this.mHomeSeries.uiModel = uiModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public HomeSeries.Builder getThis() {
      return this;
    }

    @Override
    public HomeSeries build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHomeSeries;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHomeSeries = (HomeSeries) component;
    }
  }

  @Generated
  static class HomeSeriesStateContainer extends StateContainer {
    static final int UPDATE_SELECTED_INDEX = 0;

    @State
    @Comparable(type = 3)
    Integer selectedIndex;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_SELECTED_INDEX: {
          StateValue<Integer> selectedIndex = new StateValue<>();
          selectedIndex.set(this.selectedIndex);
          HomeSeriesSpec.INSTANCE.updateSelectedIndex(selectedIndex, (Integer) params[0]);
          this.selectedIndex = selectedIndex.get();
          break;
        }
      }
    }
  }
}
