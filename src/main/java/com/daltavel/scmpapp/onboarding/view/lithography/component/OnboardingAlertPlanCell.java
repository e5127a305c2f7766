package com.daltavel.scmpapp.onboarding.view.lithography.component;

import app.article.listener.CreateLayoutCallback;
import app.ui.model.OnboardingAlertPlanUIModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;
import listener.AlertPlanChangeEvent;
import listener.ChannelCheckedChangeEvent;

@Generated
public final class OnboardingAlertPlanCell extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  OnboardingAlertPlanUIModel alertPlanItem;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ChannelCheckedChangeEvent onPersonalisedAlertChecked;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  AlertPlanChangeEvent listener;

  private OnboardingAlertPlanCell() {
    super("OnboardingAlertPlanCell");
  }

  public static OnboardingAlertPlanCell.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static OnboardingAlertPlanCell.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    OnboardingAlertPlanCell instance = new OnboardingAlertPlanCell();
    return new OnboardingAlertPlanCell.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return OnboardingAlertPlanCellSpec.INSTANCE.onCreateLayout(c, alertPlanItem, c.getParentTreeProp(CreateLayoutCallback.class), onPersonalisedAlertChecked);
  }

  public static EventHandler<ClickEvent> onAlertSelected(ComponentContext c) {
    return Component.newEventHandler(OnboardingAlertPlanCell.class, "OnboardingAlertPlanCell", c, 715858358, new Object[] {c});
  }

  private Object onAlertSelected(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    OnboardingAlertPlanCell _component = (OnboardingAlertPlanCell) dispatcher;
    OnboardingAlertPlanCellSpec.INSTANCE.onAlertSelected(c, _component.alertPlanItem, _component.listener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 715858358:
        return onAlertSelected(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<OnboardingAlertPlanCell.Builder> {
    OnboardingAlertPlanCell mOnboardingAlertPlanCell;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"alertPlanItem", "onPersonalisedAlertChecked", "listener"};

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, OnboardingAlertPlanCell component) {
      super(context, defStyleAttr, defStyleRes, component);
      mOnboardingAlertPlanCell = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "alertPlanItem", required = true)
    @RequiredProp("alertPlanItem")
    public OnboardingAlertPlanCell.Builder alertPlanItem(OnboardingAlertPlanUIModel alertPlanItem) {
      this.mOnboardingAlertPlanCell.alertPlanItem = alertPlanItem;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "listener", required = true)
    @RequiredProp("listener")
    public OnboardingAlertPlanCell.Builder listener(AlertPlanChangeEvent listener) {
      this.mOnboardingAlertPlanCell.listener = listener;
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "onPersonalisedAlertChecked", required = true)
    @RequiredProp("onPersonalisedAlertChecked")
    public OnboardingAlertPlanCell.Builder onPersonalisedAlertChecked(ChannelCheckedChangeEvent onPersonalisedAlertChecked) {
      this.mOnboardingAlertPlanCell.onPersonalisedAlertChecked = onPersonalisedAlertChecked;
      mRequired.set(1);
      return this;
    }

    @Override
    public OnboardingAlertPlanCell.Builder getThis() {
      return this;
    }

    @Override
    public OnboardingAlertPlanCell build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mOnboardingAlertPlanCell;
    }

    @Override
    protected void setComponent(Component component) {
      this.mOnboardingAlertPlanCell = (OnboardingAlertPlanCell) component;
    }
  }
}
