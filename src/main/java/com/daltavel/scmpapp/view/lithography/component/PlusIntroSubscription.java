package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.IapListener;
import app.article.listener.SubscriptionListener;
import app.home.widget.PlusSubscriptionUIModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.disposables.CompositeDisposable;
import java.util.BitSet;

@Generated
public final class PlusIntroSubscription extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PlusSubscriptionUIModel initialModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  IapListener iapListener;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  PublishRelay<PlusSubscriptionUIModel> modelObservable;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  SubscriptionListener clickListener;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  SubscriptionListener listener;

  private PlusIntroSubscription() {
    super("PlusIntroSubscription");
  }

  public static PlusIntroSubscription.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static PlusIntroSubscription.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    PlusIntroSubscription instance = new PlusIntroSubscription();
    return new PlusIntroSubscription.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    PlusIntroSubscriptionStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<PlusSubscriptionUIModel> model = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    PlusIntroSubscriptionSpec.INSTANCE.onCreateInitialState(c, initialModel, model, disposeBag);
    if (model.get() != null) {
      stateContainer.model = model.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    PlusIntroSubscriptionStateContainer stateContainer = getStateContainerImpl(c);
    return PlusIntroSubscriptionSpec.INSTANCE.onCreateLayout(c, stateContainer.model, iapListener);
  }

  @Override
  protected void onAttached(ComponentContext c) {
    PlusIntroSubscriptionStateContainer stateContainer = getStateContainerImpl(c);
    PlusIntroSubscriptionSpec.INSTANCE.onAttached(c, stateContainer.disposeBag, modelObservable);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    PlusIntroSubscriptionStateContainer stateContainer = getStateContainerImpl(c);
    PlusIntroSubscriptionSpec.INSTANCE.onDetached(c, stateContainer.disposeBag);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  public static EventHandler<ClickEvent> onLoginClick(ComponentContext c) {
    return Component.newEventHandler(PlusIntroSubscription.class, "PlusIntroSubscription", c, -1028333731, new Object[] {c});
  }

  private Object onLoginClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusIntroSubscription _component = (PlusIntroSubscription) dispatcher;
    PlusIntroSubscriptionSpec.INSTANCE.onLoginClick(c, _component.clickListener);
    return null;
  }

  public static EventHandler<ClickEvent> onButtonClick(ComponentContext c) {
    return Component.newEventHandler(PlusIntroSubscription.class, "PlusIntroSubscription", c, -153250440, new Object[] {c});
  }

  private Object onButtonClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusIntroSubscription _component = (PlusIntroSubscription) dispatcher;
    PlusIntroSubscriptionStateContainer stateContainer = (PlusIntroSubscriptionStateContainer) Component.getStateContainer(c, _component);
    PlusIntroSubscriptionSpec.INSTANCE.onButtonClick(c, _component.clickListener, stateContainer.model);
    return null;
  }

  public static EventHandler<ClickEvent> onCloseClick(ComponentContext c) {
    return Component.newEventHandler(PlusIntroSubscription.class, "PlusIntroSubscription", c, -1342262738, new Object[] {c});
  }

  private Object onCloseClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    PlusIntroSubscription _component = (PlusIntroSubscription) dispatcher;
    PlusIntroSubscriptionStateContainer stateContainer = (PlusIntroSubscriptionStateContainer) Component.getStateContainer(c, _component);
    PlusIntroSubscriptionSpec.INSTANCE.onCloseClick(c, stateContainer.model, _component.listener);
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(PlusIntroSubscription.class, "PlusIntroSubscription", c, 1332509044, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    PlusIntroSubscription _component = (PlusIntroSubscription) dispatcher;
    PlusIntroSubscriptionStateContainer stateContainer = (PlusIntroSubscriptionStateContainer) Component.getStateContainer(c, _component);
    PlusIntroSubscriptionSpec.INSTANCE.onVisible(c, _component.listener, stateContainer.model);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1028333731:
        return onLoginClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -153250440:
        return onButtonClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1342262738:
        return onCloseClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1332509044:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateModel(ComponentContext c, PlusSubscriptionUIModel updatedModel) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusIntroSubscriptionStateContainer.UPDATE_MODEL, updatedModel);
    c.updateStateAsync(_stateUpdate, "updateState:PlusIntroSubscription.updateModel");
  }

  protected static void updateModelAsync(ComponentContext c, PlusSubscriptionUIModel updatedModel) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusIntroSubscriptionStateContainer.UPDATE_MODEL, updatedModel);
    c.updateStateAsync(_stateUpdate, "updateState:PlusIntroSubscription.updateModel");
  }

  protected static void updateModelSync(ComponentContext c, PlusSubscriptionUIModel updatedModel) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(PlusIntroSubscriptionStateContainer.UPDATE_MODEL, updatedModel);
    c.updateStateSync(_stateUpdate, "updateState:PlusIntroSubscription.updateModel");
  }

  private PlusIntroSubscriptionStateContainer getStateContainerImpl(ComponentContext c) {
    return (PlusIntroSubscriptionStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected PlusIntroSubscriptionStateContainer createStateContainer() {
    return new PlusIntroSubscriptionStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    PlusIntroSubscriptionStateContainer prevStateContainer = (PlusIntroSubscriptionStateContainer) _prevStateContainer;
    PlusIntroSubscriptionStateContainer nextStateContainer = (PlusIntroSubscriptionStateContainer) _nextStateContainer;
    nextStateContainer.model = prevStateContainer.model;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<PlusIntroSubscription.Builder> {
    PlusIntroSubscription mPlusIntroSubscription;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"initialModel", "iapListener", "modelObservable", "clickListener", "listener"};

    private final int REQUIRED_PROPS_COUNT = 5;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PlusIntroSubscription component) {
      super(context, defStyleAttr, defStyleRes, component);
      mPlusIntroSubscription = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "clickListener", required = true)
    @RequiredProp("clickListener")
    public PlusIntroSubscription.Builder clickListener(SubscriptionListener clickListener) {
      this.mPlusIntroSubscription.clickListener = clickListener;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "iapListener", required = true)
    @RequiredProp("iapListener")
    public PlusIntroSubscription.Builder iapListener(IapListener iapListener) {
      this.mPlusIntroSubscription.iapListener = iapListener;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "initialModel", required = true)
    @RequiredProp("initialModel")
    public PlusIntroSubscription.Builder initialModel(PlusSubscriptionUIModel initialModel) {
      this.mPlusIntroSubscription.initialModel = initialModel;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "listener", required = true)
    @RequiredProp("listener")
    public PlusIntroSubscription.Builder listener(SubscriptionListener listener) {
      this.mPlusIntroSubscription.listener = listener;
      mRequired.set(4);
      return this;
    }

    @PropSetter(value = "modelObservable", required = true)
    @RequiredProp("modelObservable")
    public PlusIntroSubscription.Builder modelObservable(PublishRelay<PlusSubscriptionUIModel> modelObservable) {
      this.mPlusIntroSubscription.modelObservable = modelObservable;
      mRequired.set(2);
      return this;
    }

    @Override
    public PlusIntroSubscription.Builder getThis() {
      return this;
    }

    @Override
    public PlusIntroSubscription build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mPlusIntroSubscription;
    }

    @Override
    protected void setComponent(Component component) {
      this.mPlusIntroSubscription = (PlusIntroSubscription) component;
    }
  }

  @Generated
  static class PlusIntroSubscriptionStateContainer extends StateContainer {
    static final int UPDATE_MODEL = 0;

    @State
    @Comparable(type = 13)
    PlusSubscriptionUIModel model;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_MODEL: {
          StateValue<PlusSubscriptionUIModel> model = new StateValue<>();
          model.set(this.model);
          PlusIntroSubscriptionSpec.INSTANCE.updateModel(model, (PlusSubscriptionUIModel) params[0]);
          this.model = model.get();
          break;
        }
      }
    }
  }
}
