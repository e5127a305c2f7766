package com.daltavel.scmpapp.view.lithography.component;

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

import app.model2.CovidCoffeeConfig;
import app.model2.CovidPanelConfig;
import app.model2.CovidPeopleConfig;
import app.model2.CovidPlaneConfig;
import app.article.listener.LinkClickListener;
import app.article.listener.PanelTabListener;
import app.enums.InfoTab;
import app.enums.IconType;

@Generated
public final class CovidPanel extends SpecGeneratedComponent {
  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  CovidPanelConfig panelConfig;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 5
  )
  List<CovidPlaneConfig> planeConfigs;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 5
  )
  List<CovidCoffeeConfig> coffeeConfigs;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 5
  )
  List<CovidPeopleConfig> peopleConfigs;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  LinkClickListener linkClickListener;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  Integer widgetTopSeparator;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  Integer widgetBottomSeparator;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  PanelTabListener tabClickListener;

  private CovidPanel() {
    super("CovidPanel");
  }

  public static CovidPanel.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onLinkClick(HasEventDispatcher _hasEventDispatcher, ComponentContext c,
      InfoTab infoTab) {
    CovidPanel _component = (CovidPanel) _hasEventDispatcher;
    CovidPanelSpec.onLinkClick(c, infoTab, _component.linkClickListener);
  }

  private void onPanelTabClick(HasEventDispatcher _hasEventDispatcher, ComponentContext c,
      IconType tabType) {
    CovidPanel _component = (CovidPanel) _hasEventDispatcher;
    CovidPanelStateContainer _stateContainer = getStateContainerImpl(c);
    CovidPanelSpec.onPanelTabClick(c, tabType, _stateContainer.covidPanelState, _component.tabClickListener);
  }

  protected static void updateCovidPanelState(ComponentContext c, IconType tabType) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0,tabType), "updateState:CovidPanel.updateCovidPanelState");
  }

  protected static void updateCovidPanelStateAsync(ComponentContext c, IconType tabType) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0,tabType), "updateState:CovidPanel.updateCovidPanelState");
  }

  protected static void updateCovidPanelStateSync(ComponentContext c, IconType tabType) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(new StateContainer.StateUpdate(0,tabType), "updateState:CovidPanel.updateCovidPanelState");
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    StateContainer _stateContainer = Component.getStateContainer(c, this);
    CovidPanelStateContainer _container = (CovidPanelStateContainer) _stateContainer;
    StateValue<IconType> covidPanelState = new StateValue<IconType>();
    CovidPanelSpec.onCreateInitialState(c, covidPanelState);
    _container.covidPanelState = covidPanelState.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1681174897:{
        ClickEvent _eventState = (ClickEvent) eventState;
        onLinkClick(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]),
            (InfoTab) eventHandler.params[1]);
        return null;
      }
      case 722180472:{
        ClickEvent _eventState = (ClickEvent) eventState;
        onPanelTabClick(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]),
            (IconType) eventHandler.params[1]);
        return null;
      }
      case -1048037474:{
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    CovidPanelStateContainer _stateContainer = getStateContainerImpl(c);
    return CovidPanelSpec.onCreateLayout(c, panelConfig, planeConfigs, coffeeConfigs, peopleConfigs, widgetTopSeparator, widgetBottomSeparator, _stateContainer.covidPanelState);
  }

  public static CovidPanel.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CovidPanel component = new CovidPanel();
    CovidPanel.Builder builder = new CovidPanel.Builder(context, defStyleAttr, defStyleRes, component);
    return builder;
  }

  @Override
  protected CovidPanelStateContainer createStateContainer() {
    return new CovidPanelStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    CovidPanelStateContainer prevStateContainer = (CovidPanelStateContainer) _prevStateContainer;
    CovidPanelStateContainer nextStateContainer = (CovidPanelStateContainer) _nextStateContainer;
    nextStateContainer.covidPanelState = prevStateContainer.covidPanelState;
  }

  @Override
  public CovidPanel makeShallowCopy() {
    CovidPanel result = (CovidPanel) super.makeShallowCopy();
    return result;
  }

  public static EventHandler<ClickEvent> onLinkClick(ComponentContext c, InfoTab infoTab) {
    return Component.newEventHandler(CovidPanel.class, "CovidPanel", c, -1681174897, new Object[] {c, infoTab});
  }

  public static EventHandler<ClickEvent> onPanelTabClick(ComponentContext c, IconType tabType) {
    return Component.newEventHandler(CovidPanel.class, "CovidPanel", c, 722180472, new Object[] {c, tabType});
  }

  private CovidPanelStateContainer getStateContainerImpl(ComponentContext c) {
    return (CovidPanelStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  static class CovidPanelStateContainer extends StateContainer {
    @State
    @Comparable(
        type = 13
    )
    IconType covidPanelState;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case 0: {
          StateValue<IconType> covidPanelState = new StateValue<IconType>();
          covidPanelState.set(this.covidPanelState);
          CovidPanelSpec.updateCovidPanelState(covidPanelState, (IconType) params[0]);
          this.covidPanelState = covidPanelState.get();
          break;
        }
        default:
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<CovidPanel.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {"coffeeConfigs","linkClickListener","panelConfig","peopleConfigs","planeConfigs","tabClickListener","widgetBottomSeparator","widgetTopSeparator"};

    private final int REQUIRED_PROPS_COUNT = 8;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    CovidPanel mCovidPanel;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CovidPanel component) {
      super(context, defStyleAttr, defStyleRes, component);
      mCovidPanel = component;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public CovidPanel.Builder getThis() {
      return this;
    }

    @PropSetter(
        value = "coffeeConfigs",
        required = true
    )
    @RequiredProp("coffeeConfigs")
    public CovidPanel.Builder coffeeConfigs(List<CovidCoffeeConfig> coffeeConfigs) {
      this.mCovidPanel.coffeeConfigs = coffeeConfigs;
      mRequired.set(0);
      return this;
    }

    @PropSetter(
        value = "linkClickListener",
        required = true
    )
    @RequiredProp("linkClickListener")
    public CovidPanel.Builder linkClickListener(LinkClickListener linkClickListener) {
      this.mCovidPanel.linkClickListener = linkClickListener;
      mRequired.set(1);
      return this;
    }

    @PropSetter(
        value = "panelConfig",
        required = true
    )
    @RequiredProp("panelConfig")
    public CovidPanel.Builder panelConfig(CovidPanelConfig panelConfig) {
      this.mCovidPanel.panelConfig = panelConfig;
      mRequired.set(2);
      return this;
    }

    @PropSetter(
        value = "peopleConfigs",
        required = true
    )
    @RequiredProp("peopleConfigs")
    public CovidPanel.Builder peopleConfigs(List<CovidPeopleConfig> peopleConfigs) {
      this.mCovidPanel.peopleConfigs = peopleConfigs;
      mRequired.set(3);
      return this;
    }

    @PropSetter(
        value = "planeConfigs",
        required = true
    )
    @RequiredProp("planeConfigs")
    public CovidPanel.Builder planeConfigs(List<CovidPlaneConfig> planeConfigs) {
      this.mCovidPanel.planeConfigs = planeConfigs;
      mRequired.set(4);
      return this;
    }

    @PropSetter(
        value = "tabClickListener",
        required = true
    )
    @RequiredProp("tabClickListener")
    public CovidPanel.Builder tabClickListener(PanelTabListener tabClickListener) {
      this.mCovidPanel.tabClickListener = tabClickListener;
      mRequired.set(5);
      return this;
    }

    @PropSetter(
        value = "widgetBottomSeparator",
        required = true
    )
    @RequiredProp("widgetBottomSeparator")
    public CovidPanel.Builder widgetBottomSeparator(Integer widgetBottomSeparator) {
      this.mCovidPanel.widgetBottomSeparator = widgetBottomSeparator;
      mRequired.set(6);
      return this;
    }

    @PropSetter(
        value = "widgetTopSeparator",
        required = true
    )
    @RequiredProp("widgetTopSeparator")
    public CovidPanel.Builder widgetTopSeparator(Integer widgetTopSeparator) {
      this.mCovidPanel.widgetTopSeparator = widgetTopSeparator;
      mRequired.set(7);
      return this;
    }

    @Override
    public CovidPanel build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCovidPanel;
    }

    @Override
    protected void setComponent(Component component) {
      mCovidPanel = (CovidPanel) component;
    }
  }
}
