package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.IapListener;
import app.theme2.PaywallTheme;
import app.ui.model.InAppPurchaseUIModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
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
import com.facebook.litho.annotations.TreeProp;
import io.reactivex.disposables.CompositeDisposable;
import java.util.BitSet;

@Generated
public final class ThreeMonthsPaywall extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  IapListener listener;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  InAppPurchaseUIModel model;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  PaywallTheme theme;

  private ThreeMonthsPaywall() {
    super("ThreeMonthsPaywall");
  }

  public static ThreeMonthsPaywall.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ThreeMonthsPaywall.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ThreeMonthsPaywall instance = new ThreeMonthsPaywall();
    return new ThreeMonthsPaywall.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    ThreeMonthsPaywallStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isLoggedIn = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    ThreeMonthsPaywallSpec.onCreateInitialState(c, model, isLoggedIn, disposeBag);
    if (isLoggedIn.get() != null) {
      stateContainer.isLoggedIn = isLoggedIn.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    ThreeMonthsPaywallStateContainer stateContainer = getStateContainerImpl(c);
    return ThreeMonthsPaywallSpec.onCreateLayout(c, stateContainer.isLoggedIn, theme);
  }

  public static EventHandler<ClickEvent> onButtonClick(ComponentContext c) {
    return Component.newEventHandler(ThreeMonthsPaywall.class, "ThreeMonthsPaywall", c, -1736525046, new Object[] {c});
  }

  private Object onButtonClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ThreeMonthsPaywall _component = (ThreeMonthsPaywall) dispatcher;
    ThreeMonthsPaywallSpec.onButtonClick(c, _event.view, _component.listener, c.getParentTreeProp(IapListener.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(ThreeMonthsPaywall.class, "ThreeMonthsPaywall", c, 1989359622, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    ThreeMonthsPaywall _component = (ThreeMonthsPaywall) dispatcher;
    ThreeMonthsPaywallStateContainer stateContainer = (ThreeMonthsPaywallStateContainer) Component.getStateContainer(c, _component);
    ThreeMonthsPaywallSpec.onVisible(c, _component.model, stateContainer.disposeBag);
    return null;
  }

  public static EventHandler<InvisibleEvent> onInvisibleEvent(ComponentContext c) {
    return Component.newEventHandler(ThreeMonthsPaywall.class, "ThreeMonthsPaywall", c, -864857895, new Object[] {c});
  }

  private Object onInvisibleEvent(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, InvisibleEvent _event) {
    ThreeMonthsPaywall _component = (ThreeMonthsPaywall) dispatcher;
    ThreeMonthsPaywallStateContainer stateContainer = (ThreeMonthsPaywallStateContainer) Component.getStateContainer(c, _component);
    ThreeMonthsPaywallSpec.onInvisibleEvent(c, stateContainer.disposeBag);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1736525046:
        return onButtonClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1989359622:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -864857895:
        return onInvisibleEvent(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (InvisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateIsLoggedIn(ComponentContext c, Boolean loggedIn) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ThreeMonthsPaywallStateContainer.UPDATE_IS_LOGGED_IN, loggedIn);
    c.updateStateAsync(_stateUpdate, "updateState:ThreeMonthsPaywall.updateIsLoggedIn");
  }

  protected static void updateIsLoggedInAsync(ComponentContext c, Boolean loggedIn) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ThreeMonthsPaywallStateContainer.UPDATE_IS_LOGGED_IN, loggedIn);
    c.updateStateAsync(_stateUpdate, "updateState:ThreeMonthsPaywall.updateIsLoggedIn");
  }

  protected static void updateIsLoggedInSync(ComponentContext c, Boolean loggedIn) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(ThreeMonthsPaywallStateContainer.UPDATE_IS_LOGGED_IN, loggedIn);
    c.updateStateSync(_stateUpdate, "updateState:ThreeMonthsPaywall.updateIsLoggedIn");
  }

  private ThreeMonthsPaywallStateContainer getStateContainerImpl(ComponentContext c) {
    return (ThreeMonthsPaywallStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected ThreeMonthsPaywallStateContainer createStateContainer() {
    return new ThreeMonthsPaywallStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    ThreeMonthsPaywallStateContainer prevStateContainer = (ThreeMonthsPaywallStateContainer) _prevStateContainer;
    ThreeMonthsPaywallStateContainer nextStateContainer = (ThreeMonthsPaywallStateContainer) _nextStateContainer;
    nextStateContainer.isLoggedIn = prevStateContainer.isLoggedIn;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<ThreeMonthsPaywall.Builder> {
    ThreeMonthsPaywall mThreeMonthsPaywall;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ThreeMonthsPaywall component) {
      super(context, defStyleAttr, defStyleRes, component);
      mThreeMonthsPaywall = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "listener", required = false)
    public ThreeMonthsPaywall.Builder listener(IapListener listener) {
      this.mThreeMonthsPaywall.listener = listener;
      return this;
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public ThreeMonthsPaywall.Builder model(InAppPurchaseUIModel model) {
      this.mThreeMonthsPaywall.model = model;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "theme", required = false)
    public ThreeMonthsPaywall.Builder theme(PaywallTheme theme) {
      this.mThreeMonthsPaywall.theme = theme;
      return this;
    }

    @Override
    public ThreeMonthsPaywall.Builder getThis() {
      return this;
    }

    @Override
    public ThreeMonthsPaywall build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mThreeMonthsPaywall;
    }

    @Override
    protected void setComponent(Component component) {
      this.mThreeMonthsPaywall = (ThreeMonthsPaywall) component;
    }
  }

  @Generated
  static class ThreeMonthsPaywallStateContainer extends StateContainer {
    static final int UPDATE_IS_LOGGED_IN = 0;

    @State
    @Comparable(type = 3)
    Boolean isLoggedIn;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_IS_LOGGED_IN: {
          StateValue<Boolean> isLoggedIn = new StateValue<>();
          isLoggedIn.set(this.isLoggedIn);
          ThreeMonthsPaywallSpec.updateIsLoggedIn(isLoggedIn, (Boolean) params[0]);
          this.isLoggedIn = isLoggedIn.get();
          break;
        }
      }
    }
  }
}
