package com.daltavel.scmpapp.onboarding.view.lithography.component;

import app.article.listener.CreateLayoutCallback;
import app.ui.model.OnboardingPushChannelItemUIModel;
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
import listener.ChannelCheckedChangeEvent;

@Generated
public final class OnBoardingAlertCheckBox extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 3)
  boolean defaultSwitchState;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  OnboardingPushChannelItemUIModel pushItem;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ItemPosition itemType;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ChannelCheckedChangeEvent channelCheckedOnChangedEvent;

  private OnBoardingAlertCheckBox() {
    super("OnBoardingAlertCheckBox");
  }

  public static OnBoardingAlertCheckBox.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static OnBoardingAlertCheckBox.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    OnBoardingAlertCheckBox instance = new OnBoardingAlertCheckBox();
    return new OnBoardingAlertCheckBox.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    OnBoardingAlertCheckBoxStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isChecked = new StateValue<>();
    OnBoardingAlertCheckBoxSpec.INSTANCE.onCreateInitialState(c, isChecked, defaultSwitchState);
    if (isChecked.get() != null) {
      stateContainer.isChecked = isChecked.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    OnBoardingAlertCheckBoxStateContainer stateContainer = getStateContainerImpl(c);
    return OnBoardingAlertCheckBoxSpec.INSTANCE.onCreateLayout(c, pushItem, itemType, c.getParentTreeProp(CreateLayoutCallback.class), stateContainer.isChecked);
  }

  public static EventHandler<ClickEvent> onPersonalisedAlertChecked(ComponentContext c) {
    return Component.newEventHandler(OnBoardingAlertCheckBox.class, "OnBoardingAlertCheckBox", c, -1873746563, new Object[] {c});
  }

  private Object onPersonalisedAlertChecked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    OnBoardingAlertCheckBox _component = (OnBoardingAlertCheckBox) dispatcher;
    OnBoardingAlertCheckBoxStateContainer stateContainer = (OnBoardingAlertCheckBoxStateContainer) Component.getStateContainer(c, _component);
    OnBoardingAlertCheckBoxSpec.INSTANCE.onPersonalisedAlertChecked(c, stateContainer.isChecked, _component.channelCheckedOnChangedEvent, _component.pushItem);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1873746563:
        return onPersonalisedAlertChecked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateAlertState(ComponentContext c, boolean checked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(OnBoardingAlertCheckBoxStateContainer.UPDATE_ALERT_STATE, checked);
    c.updateStateAsync(_stateUpdate, "updateState:OnBoardingAlertCheckBox.updateAlertState");
  }

  protected static void updateAlertStateAsync(ComponentContext c, boolean checked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(OnBoardingAlertCheckBoxStateContainer.UPDATE_ALERT_STATE, checked);
    c.updateStateAsync(_stateUpdate, "updateState:OnBoardingAlertCheckBox.updateAlertState");
  }

  protected static void updateAlertStateSync(ComponentContext c, boolean checked) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(OnBoardingAlertCheckBoxStateContainer.UPDATE_ALERT_STATE, checked);
    c.updateStateSync(_stateUpdate, "updateState:OnBoardingAlertCheckBox.updateAlertState");
  }

  private OnBoardingAlertCheckBoxStateContainer getStateContainerImpl(ComponentContext c) {
    return (OnBoardingAlertCheckBoxStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected OnBoardingAlertCheckBoxStateContainer createStateContainer() {
    return new OnBoardingAlertCheckBoxStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    OnBoardingAlertCheckBoxStateContainer prevStateContainer = (OnBoardingAlertCheckBoxStateContainer) _prevStateContainer;
    OnBoardingAlertCheckBoxStateContainer nextStateContainer = (OnBoardingAlertCheckBoxStateContainer) _nextStateContainer;
    nextStateContainer.isChecked = prevStateContainer.isChecked;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<OnBoardingAlertCheckBox.Builder> {
    OnBoardingAlertCheckBox mOnBoardingAlertCheckBox;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"defaultSwitchState", "pushItem", "itemType", "channelCheckedOnChangedEvent"};

    private final int REQUIRED_PROPS_COUNT = 4;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, OnBoardingAlertCheckBox component) {
      super(context, defStyleAttr, defStyleRes, component);
      mOnBoardingAlertCheckBox = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "channelCheckedOnChangedEvent", required = true)
    @RequiredProp("channelCheckedOnChangedEvent")
    public OnBoardingAlertCheckBox.Builder channelCheckedOnChangedEvent(ChannelCheckedChangeEvent channelCheckedOnChangedEvent) {
      this.mOnBoardingAlertCheckBox.channelCheckedOnChangedEvent = channelCheckedOnChangedEvent;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "defaultSwitchState", required = true)
    @RequiredProp("defaultSwitchState")
    public OnBoardingAlertCheckBox.Builder defaultSwitchState(boolean defaultSwitchState) {
      this.mOnBoardingAlertCheckBox.defaultSwitchState = defaultSwitchState;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "itemType", required = true)
    @RequiredProp("itemType")
    public OnBoardingAlertCheckBox.Builder itemType(ItemPosition itemType) {
      this.mOnBoardingAlertCheckBox.itemType = itemType;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "pushItem", required = true)
    @RequiredProp("pushItem")
    public OnBoardingAlertCheckBox.Builder pushItem(OnboardingPushChannelItemUIModel pushItem) {
      this.mOnBoardingAlertCheckBox.pushItem = pushItem;
      mRequired.set(1);
      return this;
    }

    @Override
    public OnBoardingAlertCheckBox.Builder getThis() {
      return this;
    }

    @Override
    public OnBoardingAlertCheckBox build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mOnBoardingAlertCheckBox;
    }

    @Override
    protected void setComponent(Component component) {
      this.mOnBoardingAlertCheckBox = (OnBoardingAlertCheckBox) component;
    }
  }

  @Generated
  static class OnBoardingAlertCheckBoxStateContainer extends StateContainer {
    static final int UPDATE_ALERT_STATE = 0;

    @State
    @Comparable(type = 3)
    Boolean isChecked;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_ALERT_STATE: {
          StateValue<Boolean> isChecked = new StateValue<>();
          isChecked.set(this.isChecked);
          OnBoardingAlertCheckBoxSpec.INSTANCE.updateAlertState(isChecked, (Boolean) params[0]);
          this.isChecked = isChecked.get();
          break;
        }
      }
    }
  }
}
