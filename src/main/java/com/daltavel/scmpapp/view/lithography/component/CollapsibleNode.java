package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.EventTrigger;
import com.facebook.litho.EventTriggersContainer;
import com.facebook.litho.Handle;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.daltavel.scmpapp.view.lithography.event.OnToggleChangedEvent;

import java.util.BitSet;

/**
 * Component class of CollapsibleNodeSpec, in the annotation processor's form.
 */
@Generated
public final class CollapsibleNode extends SpecGeneratedComponent {
  private static final int TOGGLE_ANIMATION_TRIGGER_ID = -1417386612;

  private static final int TOGGLE_ANIMATION_WITH_VALUE_TRIGGER_ID = 1190633785;

  @Prop(optional = false, resType = ResType.NONE)
  @Comparable(type = 10)
  Component collapsibleComponent;

  @Prop(optional = true, resType = ResType.NONE)
  @Comparable(type = 3)
  boolean initIsCollapsed;

  private CollapsibleNode() {
    super("CollapsibleNode");
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    CollapsibleNodeStateContainer _stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isCollapsed = new StateValue<Boolean>();
    CollapsibleNodeSpec.onCreateInitialState(c, initIsCollapsed, isCollapsed);
    _stateContainer.isCollapsed = isCollapsed.get();
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    CollapsibleNodeStateContainer _stateContainer = getStateContainerImpl(c);
    return CollapsibleNodeSpec.onCreateLayout(c, collapsibleComponent, _stateContainer.isCollapsed);
  }

  @Override
  protected CollapsibleNodeStateContainer createStateContainer() {
    return new CollapsibleNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    CollapsibleNodeStateContainer prevStateContainer = (CollapsibleNodeStateContainer) _prevStateContainer;
    CollapsibleNodeStateContainer nextStateContainer = (CollapsibleNodeStateContainer) _nextStateContainer;
    nextStateContainer.isCollapsed = prevStateContainer.isCollapsed;
  }

  private CollapsibleNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (CollapsibleNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  public CollapsibleNode makeShallowCopy() {
    return (CollapsibleNode) super.makeShallowCopy();
  }

  public static void toggleAnimation(ComponentContext c, Handle handle) {
    EventTrigger trigger = getEventTrigger(c, TOGGLE_ANIMATION_TRIGGER_ID, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new OnToggleChangedEvent(), new Object[] {});
  }

  public static void toggleAnimationWithValue(ComponentContext c, Handle handle, boolean collapse) {
    EventTrigger trigger = getEventTrigger(c, TOGGLE_ANIMATION_WITH_VALUE_TRIGGER_ID, handle);
    if (trigger == null) {
      return;
    }
    trigger.dispatchOnTrigger(new OnToggleChangedEvent(collapse), new Object[] {collapse});
  }

  @Override
  protected Object acceptTriggerEventImpl(EventTrigger eventTrigger, Object eventState, Object[] params) {
    ComponentContext c = eventTrigger.mComponentContext;
    switch (eventTrigger.mId) {
      case TOGGLE_ANIMATION_TRIGGER_ID: {
        CollapsibleNodeSpec.toggleAnimation(c);
        return null;
      }
      case TOGGLE_ANIMATION_WITH_VALUE_TRIGGER_ID: {
        CollapsibleNodeSpec.toggleAnimationWithValue(c, (Boolean) params[0]);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public void recordEventTrigger(ComponentContext c, EventTriggersContainer container) {
    EventTrigger toggleAnimationTrigger = newEventTrigger(c, this, TOGGLE_ANIMATION_TRIGGER_ID);
    toggleAnimationTrigger.mComponentContext = c;
    toggleAnimationTrigger.mTriggerTarget = this;
    container.recordEventTrigger(toggleAnimationTrigger);
    EventTrigger toggleAnimationWithValueTrigger = newEventTrigger(c, this, TOGGLE_ANIMATION_WITH_VALUE_TRIGGER_ID);
    toggleAnimationWithValueTrigger.mComponentContext = c;
    toggleAnimationWithValueTrigger.mTriggerTarget = this;
    container.recordEventTrigger(toggleAnimationWithValueTrigger);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    if (eventHandler.id == -1048037474) {
      Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
    }
    return null;
  }

  protected static void updateIsCollapsedWithTransition(ComponentContext c, Boolean value) {
    if (c.getComponentScope() == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new CollapsibleNodeStateContainer.StateUpdate(CollapsibleNodeStateContainer.UPDATE_IS_COLLAPSED, value);
    c.updateStateWithTransition(_stateUpdate, "updateState:CollapsibleNode.updateIsCollapsed");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CollapsibleNode instance = new CollapsibleNode();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Generated
  static class CollapsibleNodeStateContainer extends StateContainer implements TransitionContainer {
    static final int UPDATE_IS_COLLAPSED = 0;

    Transition mTransition;

    @State
    @Comparable(type = 13)
    Boolean isCollapsed;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_IS_COLLAPSED: {
          StateValue<Boolean> isCollapsedState = new StateValue<Boolean>();
          isCollapsedState.set(this.isCollapsed);
          mTransition = CollapsibleNodeSpec.updateIsCollapsed(isCollapsedState, (Boolean) params[0]);
          this.isCollapsed = isCollapsedState.get();
          break;
        }
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    CollapsibleNode mCollapsibleNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"collapsibleComponent"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CollapsibleNode instance) {
      super(context, defStyleAttr, defStyleRes, instance);
      mCollapsibleNode = instance;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mCollapsibleNode = (CollapsibleNode) component;
    }

    @PropSetter(value = "collapsibleComponent", required = true)
    @RequiredProp("collapsibleComponent")
    public Builder collapsibleComponent(Component collapsibleComponent) {
      this.mCollapsibleNode.collapsibleComponent = collapsibleComponent == null ? null : collapsibleComponent.makeShallowCopy();
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "collapsibleComponent", required = true)
    @RequiredProp("collapsibleComponent")
    public Builder collapsibleComponent(Component.Builder<?> collapsibleComponentBuilder) {
      this.mCollapsibleNode.collapsibleComponent = collapsibleComponentBuilder == null ? null : collapsibleComponentBuilder.build();
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "initIsCollapsed", required = false)
    public Builder initIsCollapsed(boolean initIsCollapsed) {
      this.mCollapsibleNode.initIsCollapsed = initIsCollapsed;
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public CollapsibleNode build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCollapsibleNode;
    }
  }
}
