package com.daltavel.scmpapp.home.view.lithographic.component;

import app.home.model.FocusTopicUIModel;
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
import listener.FocusTopicClickListener;
import com.jakewharton.rxrelay2.BehaviorRelay;
import io.reactivex.disposables.CompositeDisposable;

@Generated
public final class FocusTopicsView extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isWelcome;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  BehaviorRelay<List<FocusTopicUIModel>> topics;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  FocusTopicClickListener listener;

  private FocusTopicsView() {
    super("FocusTopicsView");
  }

  public static FocusTopicsView.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static FocusTopicsView.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    FocusTopicsView instance = new FocusTopicsView();
    return new FocusTopicsView.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    FocusTopicsViewStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> triggerUpdate = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    FocusTopicsViewSpec.INSTANCE.onCreateInitialState(c, triggerUpdate, disposeBag);
    if (triggerUpdate.get() != null) {
      stateContainer.triggerUpdate = triggerUpdate.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return FocusTopicsViewSpec.INSTANCE.onCreateLayout(c, isWelcome, topics);
  }

  @Override
  protected void onAttached(ComponentContext c) {
    FocusTopicsViewStateContainer stateContainer = getStateContainerImpl(c);
    FocusTopicsViewSpec.INSTANCE.onAttached(c, stateContainer.disposeBag, stateContainer.triggerUpdate, topics);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    FocusTopicsViewStateContainer stateContainer = getStateContainerImpl(c);
    FocusTopicsViewSpec.INSTANCE.onDetached(c, stateContainer.disposeBag);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  public static EventHandler<ClickEvent> onItemClick(ComponentContext c, FocusTopicUIModel focusTopicUiModel) {
    return Component.newEventHandler(FocusTopicsView.class, "FocusTopicsView", c, 570308969, new Object[] {c, focusTopicUiModel});
  }

  private Object onItemClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    FocusTopicsView _component = (FocusTopicsView) dispatcher;
    FocusTopicsViewSpec.INSTANCE.onItemClick(c, (FocusTopicUIModel) handler.params[1], _component.listener);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 570308969:
        return onItemClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void triggerUpdate(ComponentContext c, boolean isWelcome) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(FocusTopicsViewStateContainer.TRIGGER_UPDATE, isWelcome);
    c.updateStateAsync(_stateUpdate, "updateState:FocusTopicsView.triggerUpdate");
  }

  protected static void triggerUpdateAsync(ComponentContext c, boolean isWelcome) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(FocusTopicsViewStateContainer.TRIGGER_UPDATE, isWelcome);
    c.updateStateAsync(_stateUpdate, "updateState:FocusTopicsView.triggerUpdate");
  }

  protected static void triggerUpdateSync(ComponentContext c, boolean isWelcome) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(FocusTopicsViewStateContainer.TRIGGER_UPDATE, isWelcome);
    c.updateStateSync(_stateUpdate, "updateState:FocusTopicsView.triggerUpdate");
  }

  private FocusTopicsViewStateContainer getStateContainerImpl(ComponentContext c) {
    return (FocusTopicsViewStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected FocusTopicsViewStateContainer createStateContainer() {
    return new FocusTopicsViewStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    FocusTopicsViewStateContainer prevStateContainer = (FocusTopicsViewStateContainer) _prevStateContainer;
    FocusTopicsViewStateContainer nextStateContainer = (FocusTopicsViewStateContainer) _nextStateContainer;
    nextStateContainer.triggerUpdate = prevStateContainer.triggerUpdate;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<FocusTopicsView.Builder> {
    FocusTopicsView mFocusTopicsView;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"listener"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, FocusTopicsView component) {
      super(context, defStyleAttr, defStyleRes, component);
      mFocusTopicsView = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "isWelcome", required = false)
    public FocusTopicsView.Builder isWelcome(boolean isWelcome) {
      this.mFocusTopicsView.isWelcome = isWelcome;
      return this;
    }

    @PropSetter(value = "listener", required = true)
    @RequiredProp("listener")
    public FocusTopicsView.Builder listener(FocusTopicClickListener listener) {
      this.mFocusTopicsView.listener = listener;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "topics", required = false)
    public FocusTopicsView.Builder topics(BehaviorRelay<List<FocusTopicUIModel>> topics) {
      this.mFocusTopicsView.topics = topics;
      return this;
    }

    @Override
    public FocusTopicsView.Builder getThis() {
      return this;
    }

    @Override
    public FocusTopicsView build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mFocusTopicsView;
    }

    @Override
    protected void setComponent(Component component) {
      this.mFocusTopicsView = (FocusTopicsView) component;
    }
  }

  @Generated
  static class FocusTopicsViewStateContainer extends StateContainer {
    static final int TRIGGER_UPDATE = 0;

    @State
    @Comparable(type = 3)
    Boolean triggerUpdate;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case TRIGGER_UPDATE: {
          StateValue<Boolean> triggerUpdate = new StateValue<>();
          triggerUpdate.set(this.triggerUpdate);
          FocusTopicsViewSpec.INSTANCE.triggerUpdate(triggerUpdate, (Boolean) params[0]);
          this.triggerUpdate = triggerUpdate.get();
          break;
        }
      }
    }
  }
}
