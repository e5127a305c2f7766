package com.daltavel.scmpapp.onboarding.view.lithography.component;

import app.article.listener.CreateLayoutCallback;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;
import listener.AlertItemListener;

@Generated
public final class PlusAlertsChooseCell extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  boolean defaultSwitchState;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ItemUIModel alertItem;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  AlertItemListener listener;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ItemPosition itemType;

  private PlusAlertsChooseCell() {
    super("PlusAlertsChooseCell");
  }

  public static PlusAlertsChooseCell.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusAlertsChooseCell.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusAlertsChooseCell instance = new PlusAlertsChooseCell();
    return new PlusAlertsChooseCell.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    PlusAlertsChooseCellStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isSwitchOn = new StateValue<>();
    PlusAlertsChooseCellSpec.INSTANCE.onCreateInitialState(c, isSwitchOn, defaultSwitchState);
    if (isSwitchOn.get() != null) {
      stateContainer.isSwitchOn = isSwitchOn.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    PlusAlertsChooseCellStateContainer stateContainer = getStateContainerImpl(c);
    return PlusAlertsChooseCellSpec.INSTANCE.onCreateLayout(c, alertItem, listener, c.getParentTreeProp(CreateLayoutCallback.class), itemType, stateContainer.isSwitchOn);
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

  protected static void updateAlertState(ComponentContext c, boolean isChecked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusAlertsChooseCellStateContainer.UPDATE_ALERT_STATE, isChecked);
    c.updateStateAsync(_stateUpdate, "updateState:PlusAlertsChooseCell.updateAlertState");
  }

  protected static void updateAlertStateAsync(ComponentContext c, boolean isChecked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusAlertsChooseCellStateContainer.UPDATE_ALERT_STATE, isChecked);
    c.updateStateAsync(_stateUpdate, "updateState:PlusAlertsChooseCell.updateAlertState");
  }

  protected static void updateAlertStateSync(ComponentContext c, boolean isChecked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusAlertsChooseCellStateContainer.UPDATE_ALERT_STATE, isChecked);
    c.updateStateSync(_stateUpdate, "updateState:PlusAlertsChooseCell.updateAlertState");
  }

  private PlusAlertsChooseCellStateContainer getStateContainerImpl(ComponentContext c) {
    return (PlusAlertsChooseCellStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected PlusAlertsChooseCellStateContainer createStateContainer() {
    return new PlusAlertsChooseCellStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    PlusAlertsChooseCellStateContainer prevStateContainer = (PlusAlertsChooseCellStateContainer) _prevStateContainer;
    PlusAlertsChooseCellStateContainer nextStateContainer = (PlusAlertsChooseCellStateContainer) _nextStateContainer;
    nextStateContainer.isSwitchOn = prevStateContainer.isSwitchOn;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusAlertsChooseCell.Builder> {
    PlusAlertsChooseCell mPlusAlertsChooseCell;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"defaultSwitchState", "alertItem", "listener", "itemType"};

    private final int REQUIRED_PROPS_COUNT = 4;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusAlertsChooseCell component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusAlertsChooseCell = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "alertItem", required = true)
    @RequiredProp("alertItem")
    public PlusAlertsChooseCell.Builder alertItem(ItemUIModel alertItem) {
      this.mPlusAlertsChooseCell.alertItem = alertItem;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "defaultSwitchState", required = true)
    @RequiredProp("defaultSwitchState")
    public PlusAlertsChooseCell.Builder defaultSwitchState(boolean defaultSwitchState) {
      this.mPlusAlertsChooseCell.defaultSwitchState = defaultSwitchState;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "itemType", required = true)
    @RequiredProp("itemType")
    public PlusAlertsChooseCell.Builder itemType(ItemPosition itemType) {
      this.mPlusAlertsChooseCell.itemType = itemType;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "listener", required = true)
    @RequiredProp("listener")
    public PlusAlertsChooseCell.Builder listener(AlertItemListener listener) {
      this.mPlusAlertsChooseCell.listener = listener;
      mRequired.set(2);
      return this;
    }

    @Override
    public PlusAlertsChooseCell.Builder getThis() {
      return this;
    }

    @Override
    public PlusAlertsChooseCell build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusAlertsChooseCell;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusAlertsChooseCell = (PlusAlertsChooseCell) component;
    }
  }

  @Generated
  static class PlusAlertsChooseCellStateContainer extends StateContainer {
    static final int UPDATE_ALERT_STATE = 0;

    @State
    @Comparable(type = 3)
    Boolean isSwitchOn;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_ALERT_STATE: {
          StateValue<Boolean> isSwitchOn = new StateValue<>();
          isSwitchOn.set(this.isSwitchOn);
          PlusAlertsChooseCellSpec.INSTANCE.updateAlertState(isSwitchOn, (Boolean) params[0]);
          this.isSwitchOn = isSwitchOn.get();
          break;
        }
      }
    }
  }
}
