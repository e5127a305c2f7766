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

import listener.AppToolBarListener;
import app.home.widget.CustomAppToolBarUIModel;
import app.home.widget.RightNavIconUIModel;
import com.jakewharton.rxrelay2.PublishRelay;
import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

@Generated
public final class CustomAppToolBar extends SpecGeneratedComponent {
  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  @NotNull
  CustomAppToolBarUIModel initialModel;

  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  @Comparable(
      type = 13
  )
  AppToolBarListener listener;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 13
  )
  @NotNull
  PublishRelay modelObservable;

  @Prop(
      resType = ResType.NONE,
      optional = false
  )
  @Comparable(
      type = 3
  )
  int statusBarHeight;

  private CustomAppToolBar() {
    super("CustomAppToolBar");
  }

  public static CustomAppToolBar.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  @SuppressWarnings("unused")
  private void onRightNavClick(HasEventDispatcher _hasEventDispatcher, ComponentContext c,
      RightNavIconUIModel data) {
    CustomAppToolBar _component = (CustomAppToolBar) _hasEventDispatcher;
    CustomAppToolBarSpec.INSTANCE.onRightNavClick(c, data, _component.listener);
  }

  protected static void updateModel(ComponentContext c, CustomAppToolBarUIModel uiModel) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0,uiModel), "updateState:CustomAppToolBar.updateModel");
  }

  protected static void updateModelAsync(ComponentContext c, CustomAppToolBarUIModel uiModel) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0,uiModel), "updateState:CustomAppToolBar.updateModel");
  }

  protected static void updateModelSync(ComponentContext c, CustomAppToolBarUIModel uiModel) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(new StateContainer.StateUpdate(0,uiModel), "updateState:CustomAppToolBar.updateModel");
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    StateContainer _stateContainer = Component.getStateContainer(c, this);
    CustomAppToolBarStateContainer _container = (CustomAppToolBarStateContainer) _stateContainer;
    StateValue<CustomAppToolBarUIModel> uiModel = new StateValue<CustomAppToolBarUIModel>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<CompositeDisposable>();
    CustomAppToolBarSpec.INSTANCE.onCreateInitialState(c, initialModel, uiModel, disposeBag);
    _container.uiModel = uiModel.get();
    _container.disposeBag = disposeBag.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1698142402:{
        ClickEvent _eventState = (ClickEvent) eventState;
        onRightNavClick(
            eventHandler.mHasEventDispatcher,
            ((ComponentContext) eventHandler.params[0]),
            (RightNavIconUIModel) eventHandler.params[1]);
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
  protected void onAttached(ComponentContext c) {
    CustomAppToolBarStateContainer _stateContainer = getStateContainerImpl(c);
    CustomAppToolBarSpec.INSTANCE.onAttached(c, _stateContainer.disposeBag, modelObservable);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    CustomAppToolBarStateContainer _stateContainer = getStateContainerImpl(c);
    return CustomAppToolBarSpec.INSTANCE.onCreateLayout(c, _stateContainer.uiModel, statusBarHeight);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    CustomAppToolBarStateContainer _stateContainer = getStateContainerImpl(c);
    CustomAppToolBarSpec.INSTANCE.onDetached(c, _stateContainer.disposeBag);
  }

  public static CustomAppToolBar.Builder create(ComponentContext context, int defStyleAttr,
      int defStyleRes) {
    CustomAppToolBar component = new CustomAppToolBar();
    CustomAppToolBar.Builder builder = new CustomAppToolBar.Builder(context, defStyleAttr, defStyleRes, component);
    return builder;
  }

  @Override
  protected CustomAppToolBarStateContainer createStateContainer() {
    return new CustomAppToolBarStateContainer();
  }

  @Override
  public CustomAppToolBar makeShallowCopy() {
    CustomAppToolBar result = (CustomAppToolBar) super.makeShallowCopy();
    return result;
  }

  public static EventHandler<ClickEvent> onRightNavClick(ComponentContext c,
      RightNavIconUIModel data) {
    return Component.newEventHandler(CustomAppToolBar.class, "CustomAppToolBar", c, 1698142402, new Object[] {c, data});
  }

  private CustomAppToolBarStateContainer getStateContainerImpl(ComponentContext c) {
    return (CustomAppToolBarStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  static class CustomAppToolBarStateContainer extends StateContainer {
    @State
    @Comparable(
        type = 13
    )
    CustomAppToolBarUIModel uiModel;

    @State
    @Comparable(
        type = 13
    )
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case 0: {
          StateValue<CustomAppToolBarUIModel> uiModel = new StateValue<CustomAppToolBarUIModel>();
          uiModel.set(this.uiModel);
          CustomAppToolBarSpec.INSTANCE.updateModel(uiModel, (CustomAppToolBarUIModel) params[0]);
          this.uiModel = uiModel.get();
          break;
        }
        default:
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<CustomAppToolBar.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {"initialModel","modelObservable","statusBarHeight"};

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    CustomAppToolBar mCustomAppToolBar;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        CustomAppToolBar component) {
      super(context, defStyleAttr, defStyleRes, component);
      mCustomAppToolBar = component;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public CustomAppToolBar.Builder getThis() {
      return this;
    }

    @PropSetter(
        value = "initialModel",
        required = true
    )
    @RequiredProp("initialModel")
    public CustomAppToolBar.Builder initialModel(@NotNull CustomAppToolBarUIModel initialModel) {
      this.mCustomAppToolBar.initialModel = initialModel;
      mRequired.set(0);
      return this;
    }

    @PropSetter(
        value = "modelObservable",
        required = true
    )
    @RequiredProp("modelObservable")
    public CustomAppToolBar.Builder modelObservable(@NotNull PublishRelay modelObservable) {
      this.mCustomAppToolBar.modelObservable = modelObservable;
      mRequired.set(1);
      return this;
    }

    @PropSetter(
        value = "statusBarHeight",
        required = true
    )
    @RequiredProp("statusBarHeight")
    public CustomAppToolBar.Builder statusBarHeight(int statusBarHeight) {
      this.mCustomAppToolBar.statusBarHeight = statusBarHeight;
      mRequired.set(2);
      return this;
    }

    @Override
    public CustomAppToolBar build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mCustomAppToolBar;
    }

    @PropSetter(
        value = "listener",
        required = false
    )
    public CustomAppToolBar.Builder listener(AppToolBarListener listener) {
      this.mCustomAppToolBar.listener = listener;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mCustomAppToolBar = (CustomAppToolBar) component;
    }
  }
}
