package com.daltavel.scmpapp.view.lithography.component;

import alert.AlertSwitchChangedListener;
import app.ui.model.ItemUIModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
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

@Generated
public final class AlertSwitcherCell extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ItemUIModel alertItem;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  AlertSwitchChangedListener alertSwitchOnChangedEvent;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int bgColorRes = AlertSwitcherCellSpec.INSTANCE.getBgColorRes();

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int decoratorColorRes = AlertSwitcherCellSpec.INSTANCE.getDecoratorColorRes();

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean defaultSwitchState;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean haveCellHorizontalPadding = AlertSwitcherCellSpec.INSTANCE.getHaveCellHorizontalPadding();

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean showIcon = AlertSwitcherCellSpec.INSTANCE.getShowIcon();

  private AlertSwitcherCell() {
    super("AlertSwitcherCell");
  }

  public static AlertSwitcherCell.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static AlertSwitcherCell.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    AlertSwitcherCell instance = new AlertSwitcherCell();
    return new AlertSwitcherCell.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    AlertSwitcherCellStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isSwitchOn = new StateValue<>();
    AlertSwitcherCellSpec.INSTANCE.onCreateInitialState(c, isSwitchOn, defaultSwitchState);
    if (isSwitchOn.get() != null) {
      stateContainer.isSwitchOn = isSwitchOn.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    AlertSwitcherCellStateContainer stateContainer = getStateContainerImpl(c);
    return AlertSwitcherCellSpec.INSTANCE.onCreateLayout(c, alertItem, showIcon,
        haveCellHorizontalPadding, bgColorRes, decoratorColorRes, alertSwitchOnChangedEvent,
        stateContainer.isSwitchOn);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateSwitchState(ComponentContext c, boolean checked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(AlertSwitcherCellStateContainer.UPDATE_SWITCH_STATE, checked);
    c.updateStateAsync(_stateUpdate, "updateState:AlertSwitcherCell.updateSwitchState");
  }

  protected static void updateSwitchStateAsync(ComponentContext c, boolean checked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(AlertSwitcherCellStateContainer.UPDATE_SWITCH_STATE, checked);
    c.updateStateAsync(_stateUpdate, "updateState:AlertSwitcherCell.updateSwitchState");
  }

  protected static void updateSwitchStateSync(ComponentContext c, boolean checked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(AlertSwitcherCellStateContainer.UPDATE_SWITCH_STATE, checked);
    c.updateStateSync(_stateUpdate, "updateState:AlertSwitcherCell.updateSwitchState");
  }

  private AlertSwitcherCellStateContainer getStateContainerImpl(ComponentContext c) {
    return (AlertSwitcherCellStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected AlertSwitcherCellStateContainer createStateContainer() {
    return new AlertSwitcherCellStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    AlertSwitcherCellStateContainer prevStateContainer = (AlertSwitcherCellStateContainer) _prevStateContainer;
    AlertSwitcherCellStateContainer nextStateContainer = (AlertSwitcherCellStateContainer) _nextStateContainer;
    nextStateContainer.isSwitchOn = prevStateContainer.isSwitchOn;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<AlertSwitcherCell.Builder> {
    AlertSwitcherCell mAlertSwitcherCell;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"alertItem"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, AlertSwitcherCell component) {
      super(context, defStyleAttr, defStyleRes, component);
      mAlertSwitcherCell = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "alertItem", required = true)
    @RequiredProp("alertItem")
    public AlertSwitcherCell.Builder alertItem(ItemUIModel alertItem) {
      this.mAlertSwitcherCell.alertItem = alertItem;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "alertSwitchOnChangedEvent", required = false)
    public AlertSwitcherCell.Builder alertSwitchOnChangedEvent(AlertSwitchChangedListener alertSwitchOnChangedEvent) {
      this.mAlertSwitcherCell.alertSwitchOnChangedEvent = alertSwitchOnChangedEvent;
      return this;
    }

    @PropSetter(value = "bgColorRes", required = false)
    public AlertSwitcherCell.Builder bgColorRes(int bgColorRes) {
      this.mAlertSwitcherCell.bgColorRes = bgColorRes;
      return this;
    }

    @PropSetter(value = "decoratorColorRes", required = false)
    public AlertSwitcherCell.Builder decoratorColorRes(int decoratorColorRes) {
      this.mAlertSwitcherCell.decoratorColorRes = decoratorColorRes;
      return this;
    }

    @PropSetter(value = "defaultSwitchState", required = false)
    public AlertSwitcherCell.Builder defaultSwitchState(boolean defaultSwitchState) {
      this.mAlertSwitcherCell.defaultSwitchState = defaultSwitchState;
      return this;
    }

    @PropSetter(value = "haveCellHorizontalPadding", required = false)
    public AlertSwitcherCell.Builder haveCellHorizontalPadding(boolean haveCellHorizontalPadding) {
      this.mAlertSwitcherCell.haveCellHorizontalPadding = haveCellHorizontalPadding;
      return this;
    }

    @PropSetter(value = "showIcon", required = false)
    public AlertSwitcherCell.Builder showIcon(boolean showIcon) {
      this.mAlertSwitcherCell.showIcon = showIcon;
      return this;
    }

    @Override
    public AlertSwitcherCell.Builder getThis() {
      return this;
    }

    @Override
    public AlertSwitcherCell build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mAlertSwitcherCell;
    }

    @Override
    protected void setComponent(Component component) {
      this.mAlertSwitcherCell = (AlertSwitcherCell) component;
    }
  }

  @Generated
  static class AlertSwitcherCellStateContainer extends StateContainer {
    static final int UPDATE_SWITCH_STATE = 0;

    @State
    @Comparable(type = 3)
    boolean isSwitchOn;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_SWITCH_STATE: {
          StateValue<Boolean> isSwitchOn = new StateValue<>();
          isSwitchOn.set(this.isSwitchOn);
          AlertSwitcherCellSpec.INSTANCE.updateSwitchState(isSwitchOn, (Boolean) params[0]);
          this.isSwitchOn = isSwitchOn.get();
          break;
        }
      }
    }
  }
}
