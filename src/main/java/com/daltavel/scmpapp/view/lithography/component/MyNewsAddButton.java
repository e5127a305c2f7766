package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ActionBarCallbacks;
import app.ui.model.MyNewsAddButtonUIModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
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
public final class MyNewsAddButton extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  MyNewsAddButtonUIModel model;

  @TreeProp
  @Comparable(type = 13)
  ActionBarCallbacks actionBarCallbacks;

  private MyNewsAddButton() {
    super("MyNewsAddButton");
  }

  public static MyNewsAddButton.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static MyNewsAddButton.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    MyNewsAddButton instance = new MyNewsAddButton();
    return new MyNewsAddButton.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Override
  protected MyNewsAddButtonStateContainer createStateContainer() {
    return new MyNewsAddButtonStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    MyNewsAddButtonStateContainer prevStateContainer = (MyNewsAddButtonStateContainer) _prevStateContainer;
    MyNewsAddButtonStateContainer nextStateContainer = (MyNewsAddButtonStateContainer) _nextStateContainer;
    nextStateContainer.isAdded = prevStateContainer.isAdded;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
  }

  private MyNewsAddButtonStateContainer getStateContainerImpl(ComponentContext c) {
    return (MyNewsAddButtonStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    MyNewsAddButtonStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<Boolean> isAdded = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    MyNewsAddButtonSpec.onCreateInitialState(c, model, isAdded, disposeBag);
    stateContainer.isAdded = isAdded.get();
    stateContainer.disposeBag = disposeBag.get();
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MyNewsAddButtonSpec.onCreateLayout(c, getStateContainerImpl(c).isAdded);
  }

  @Override
  protected boolean hasAttachDetachCallback() {
    return true;
  }

  @Override
  protected void onAttached(ComponentContext c) {
    MyNewsAddButtonSpec.onAttached(c, model, getStateContainerImpl(c).disposeBag);
  }

  @Override
  protected void onDetached(ComponentContext c) {
    MyNewsAddButtonSpec.onDetached(c, getStateContainerImpl(c).disposeBag);
  }

  protected static void updateIsAdded(ComponentContext c, Boolean added) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0, added), "updateState:MyNewsAddButton.updateIsAdded");
  }

  protected static void updateIsAddedAsync(ComponentContext c, Boolean added) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(new StateContainer.StateUpdate(0, added), "updateState:MyNewsAddButton.updateIsAdded");
  }

  protected static void updateIsAddedSync(ComponentContext c, Boolean added) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(new StateContainer.StateUpdate(0, added), "updateState:MyNewsAddButton.updateIsAdded");
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c) {
    return Component.newEventHandler(MyNewsAddButton.class, "MyNewsAddButton", c, -1351902487, new Object[] {c});
  }

  private Object onClick(HasEventDispatcher dispatcher, ComponentContext c) {
    MyNewsAddButton _component = (MyNewsAddButton) dispatcher;
    MyNewsAddButtonSpec.onClick(c, _component.model, c.getParentTreeProp(ActionBarCallbacks.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1351902487:
        return onClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0]);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Override
  protected void populateTreeProps(TreeProps treeProps) {
    if (treeProps == null) {
      return;
    }
    actionBarCallbacks = treeProps.get(ActionBarCallbacks.class);
  }

  @Generated
  static class MyNewsAddButtonStateContainer extends StateContainer {
    @State
    @Comparable(type = 13)
    Boolean isAdded;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      if (stateUpdate.type == 0) {
        StateValue<Boolean> isAddedValue = new StateValue<>();
        isAddedValue.set(isAdded);
        MyNewsAddButtonSpec.updateIsAdded(isAddedValue, (Boolean) params[0]);
        isAdded = isAddedValue.get();
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<MyNewsAddButton.Builder> {
    MyNewsAddButton mMyNewsAddButton;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MyNewsAddButton component) {
      super(context, defStyleAttr, defStyleRes, component);
      mMyNewsAddButton = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public MyNewsAddButton.Builder model(MyNewsAddButtonUIModel model) {
      this.mMyNewsAddButton.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public MyNewsAddButton.Builder getThis() {
      return this;
    }

    @Override
    public MyNewsAddButton build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMyNewsAddButton;
    }

    @Override
    protected void setComponent(Component component) {
      this.mMyNewsAddButton = (MyNewsAddButton) component;
    }
  }
}
