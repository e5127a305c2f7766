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

import app.article.listener.ButtonClickListener;
import app.article.listener.LayoutCallback;

@Generated
public final class LiveContentUpdateButton extends SpecGeneratedComponent {
  private LiveContentUpdateButton() {
    super("LiveContentUpdateButton");
  }

  @Generated
  static class LiveContentUpdateButtonStateContainer extends StateContainer implements TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

    @State
    @Comparable(type = 3)
    boolean isShow;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      mTransition = applyStateUpdateWithTransition(stateUpdate);
    }

        public Transition applyStateUpdateWithTransition(StateUpdate stateUpdate) {
      final Transition transition;
      Object[] params = stateUpdate.params;
      switch(stateUpdate.type) {
        case 0: {
          StateValue<Boolean> _stateValue = new StateValue<Boolean>();
          _stateValue.set(isShow);
          transition = LiveContentUpdateButtonSpec.updateIsShow(_stateValue,(boolean) params[0]);
          isShow = _stateValue.get();
          break;
        }
        default: transition = null;
      }
      return transition;
    }
  }

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  LayoutCallback createLayoutCallBack;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ButtonClickListener onButtonClickListener;

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    LiveContentUpdateButton component = new LiveContentUpdateButton();
    Builder builder = new LiveContentUpdateButton.Builder(c, defStyleAttr, defStyleRes, component);
    return builder;
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    StateContainer _stateContainer = Component.getStateContainer(c, this);
    LiveContentUpdateButtonStateContainer stateContainer = (LiveContentUpdateButtonStateContainer) _stateContainer;
    StateValue<Boolean> isShow = new StateValue<Boolean>();
    LiveContentUpdateButtonSpec.onCreateInitialState(c,isShow);
    stateContainer.isShow = isShow.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch(eventHandler.id) {
      case -1351902487:  {
        ClickEvent _event = (ClickEvent) eventState;
        LiveContentUpdateButton _component = (LiveContentUpdateButton) eventHandler.mHasEventDispatcher;
        ComponentContext _context = ((ComponentContext) eventHandler.params[0]);
        onClick(_component,_context);
        break;
      }
      case -436306655:  {
        OnToggleChangedEvent _event = (OnToggleChangedEvent) eventState;
        LiveContentUpdateButton _component = (LiveContentUpdateButton) eventHandler.mHasEventDispatcher;
        ComponentContext _context = ((ComponentContext) eventHandler.params[0]);
        onToggleChanged(_component,_context,_event.toggle);
        break;
      }
      case -1048037474:  {
        ErrorEvent _event = (ErrorEvent) eventState;
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]),_event);
        break;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    LiveContentUpdateButtonStateContainer stateContainer = getStateContainerImpl(c);
    return LiveContentUpdateButtonSpec.onCreateLayout(c,createLayoutCallBack,stateContainer.isShow);
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Override
  protected LiveContentUpdateButtonStateContainer createStateContainer() {
    return new LiveContentUpdateButtonStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    LiveContentUpdateButtonStateContainer prevStateContainer = (LiveContentUpdateButtonStateContainer) _prevStateContainer;
    LiveContentUpdateButtonStateContainer nextStateContainer = (LiveContentUpdateButtonStateContainer) _nextStateContainer;
    nextStateContainer.isShow = prevStateContainer.isShow;
  }

  @Override
  public LiveContentUpdateButton makeShallowCopy() {
    return (LiveContentUpdateButton) super.makeShallowCopy();
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c) {
    return Component.newEventHandler(LiveContentUpdateButton.class, "LiveContentUpdateButton", c, -1351902487, new Object[] {c});
  }

  public static EventHandler<OnToggleChangedEvent> onToggleChanged(ComponentContext c) {
    return Component.newEventHandler(LiveContentUpdateButton.class, "LiveContentUpdateButton", c, -436306655, new Object[] {c});
  }

  protected static void updateIsShowWithTransition(ComponentContext context, boolean isShow) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateWithTransition(new StateContainer.StateUpdate(0,isShow), "updateState:LiveContentUpdateButton.updateIsShow");
  }

  private LiveContentUpdateButtonStateContainer getStateContainerImpl(ComponentContext c) {
    return (LiveContentUpdateButtonStateContainer)Component.getStateContainer(c, this);
  }

  private void onClick(HasEventDispatcher component, ComponentContext c) {
    final LiveContentUpdateButton _component = (LiveContentUpdateButton) component;
    LiveContentUpdateButtonSpec.onClick(c,_component.onButtonClickListener);
  }

  private void onToggleChanged(HasEventDispatcher component, ComponentContext c, Boolean toggle) {
    final LiveContentUpdateButton _component = (LiveContentUpdateButton) component;
    LiveContentUpdateButtonStateContainer stateContainer = getStateContainerImpl(c);
    LiveContentUpdateButtonSpec.onToggleChanged(c,toggle,stateContainer.isShow);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    LiveContentUpdateButton mLiveContentUpdateButton;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "createLayoutCallBack",
      "onButtonClickListener"
    };

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        LiveContentUpdateButton liveContentUpdateButton) {
      super(context, defStyleAttr, defStyleRes, liveContentUpdateButton);
      mLiveContentUpdateButton = liveContentUpdateButton;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mLiveContentUpdateButton =(LiveContentUpdateButton) component;
    }

    @PropSetter(value = "createLayoutCallBack", required = true)
    @RequiredProp("createLayoutCallBack")
    public Builder createLayoutCallBack(LayoutCallback createLayoutCallBack) {
      this.mLiveContentUpdateButton.createLayoutCallBack = createLayoutCallBack;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "onButtonClickListener", required = true)
    @RequiredProp("onButtonClickListener")
    public Builder onButtonClickListener(ButtonClickListener onButtonClickListener) {
      this.mLiveContentUpdateButton.onButtonClickListener = onButtonClickListener;
      mRequired.set(1);
      return this;
    }

    @Override
    public LiveContentUpdateButton build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLiveContentUpdateButton;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
