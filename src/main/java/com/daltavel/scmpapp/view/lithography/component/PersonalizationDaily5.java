package com.daltavel.scmpapp.view.lithography.component;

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
import com.facebook.litho.Transition;
import com.facebook.litho.TreeProps;
import com.facebook.litho.VisibilityChangedEvent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import io.reactivex.disposables.CompositeDisposable;
import app.article.listener.Daily5EventListener;
import app.ui.model.PersonalizationDaily5UIModel;

@Generated
public final class PersonalizationDaily5 extends SpecGeneratedComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  Daily5EventListener listener;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  PersonalizationDaily5UIModel model;

  private PersonalizationDaily5() {
    super("PersonalizationDaily5");
  }

  public static PersonalizationDaily5.Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  private void onCollapseClicked(HasEventDispatcher dispatcher, ComponentContext c) {
    PersonalizationDaily5 daily = (PersonalizationDaily5) dispatcher;
    PersonalizationDaily5Spec.onCollapseClicked(c, c.getParentTreeProp(Daily5EventListener.class));
  }

  private void onCollapsedButtonVisible(HasEventDispatcher dispatcher, ComponentContext c) {
    PersonalizationDaily5 daily = (PersonalizationDaily5) dispatcher;
    PersonalizationDaily5Spec.onCollapsedButtonVisible(c, c.getParentTreeProp(Daily5EventListener.class));
  }

  private void onComponentVisibilityChanged(
      HasEventDispatcher dispatcher,
      ComponentContext c,
      int visibleHeight,
      int visibleWidth
  ) {
    PersonalizationDaily5 daily = (PersonalizationDaily5) dispatcher;
    PersonalizationDaily5Spec.onComponentVisibilityChanged(
        c,
        visibleHeight,
        visibleWidth,
        c.getParentTreeProp(Daily5EventListener.class)
    );
  }

  private void onInVisible(HasEventDispatcher dispatcher, ComponentContext c) {
    PersonalizationDaily5 daily = (PersonalizationDaily5) dispatcher;
    PersonalizationDaily5Spec.onInVisible(c, getStateContainerImpl(c).disposeBag);
  }

  private void onVisible(HasEventDispatcher dispatcher, ComponentContext c) {
    PersonalizationDaily5 daily = (PersonalizationDaily5) dispatcher;
    PersonalizationDaily5Spec.onVisible(c, getStateContainerImpl(c).disposeBag, daily.model);
  }

  private void onWidgetClicked(HasEventDispatcher dispatcher, ComponentContext c) {
    PersonalizationDaily5 daily = (PersonalizationDaily5) dispatcher;
    PersonalizationDaily5Spec.onWidgetClicked(c, c.getParentTreeProp(Daily5EventListener.class));
  }

  protected static void updateCollapse(ComponentContext c, Boolean collapsed) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(
        new StateContainer.StateUpdate(0, collapsed),
        "updateState:PersonalizationDaily5.updateCollapse"
    );
  }

  protected static void updateCollapseAnimatedWithTransition(ComponentContext c, Boolean collapsed) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateWithTransition(
        new StateContainer.StateUpdate(1, collapsed),
        "updateState:PersonalizationDaily5.updateCollapseAnimated"
    );
  }

  protected static void updateCollapseAsync(ComponentContext c, Boolean collapsed) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateAsync(
        new StateContainer.StateUpdate(0, collapsed),
        "updateState:PersonalizationDaily5.updateCollapse"
    );
  }

  protected static void updateCollapseSync(ComponentContext c, Boolean collapsed) {
    if (c.getComponentScope() == null) {
      return;
    }
    c.updateStateSync(
        new StateContainer.StateUpdate(0, collapsed),
        "updateState:PersonalizationDaily5.updateCollapse"
    );
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    StateContainer container = Component.getStateContainer(c, this);
    PersonalizationDaily5StateContainer stateContainer = (PersonalizationDaily5StateContainer) container;
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    StateValue<Boolean> isCollapsed = new StateValue<>();
    PersonalizationDaily5Spec.onCreateInitialState(
        c,
        model,
        disposeBag,
        isCollapsed
    );
    stateContainer.disposeBag = disposeBag.get();
    stateContainer.isCollapsed = isCollapsed.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
    switch (handler.id) {
      case -1407098744: {
        VisibleEvent event = (VisibleEvent) eventState;
        onCollapsedButtonVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      case -1341831205: {
        ClickEvent event = (ClickEvent) eventState;
        onCollapseClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      case -1048037474:
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
      case -733913692: {
        ClickEvent event = (ClickEvent) eventState;
        onWidgetClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      case -267938706: {
        InvisibleEvent event = (InvisibleEvent) eventState;
        onInVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      case 474447108: {
        VisibilityChangedEvent event = (VisibilityChangedEvent) eventState;
        onComponentVisibilityChanged(
            handler.mHasEventDispatcher,
            ((ComponentContext) handler.params[0]),
            event.visibleHeight,
            event.visibleWidth
        );
        return null;
      }
      case 1803022739: {
        VisibleEvent event = (VisibleEvent) eventState;
        onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    PersonalizationDaily5StateContainer stateContainerImpl = getStateContainerImpl(c);
    return PersonalizationDaily5Spec.onCreateLayout(c, model, stateContainerImpl.isCollapsed);
  }

  public static PersonalizationDaily5.Builder create(
      ComponentContext c,
      int defStyleAttr,
      int defStyleRes
  ) {
    PersonalizationDaily5 daily = new PersonalizationDaily5();
    return new PersonalizationDaily5.Builder(c, defStyleAttr, defStyleRes, daily);
  }

  @Override
  protected PersonalizationDaily5StateContainer createStateContainer() {
    return new PersonalizationDaily5StateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    PersonalizationDaily5StateContainer prevStateContainer = (PersonalizationDaily5StateContainer) _prevStateContainer;
    PersonalizationDaily5StateContainer nextStateContainer = (PersonalizationDaily5StateContainer) _nextStateContainer;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    nextStateContainer.isCollapsed = prevStateContainer.isCollapsed;
  }

  @Override
  public PersonalizationDaily5 makeShallowCopy() {
    return (PersonalizationDaily5) super.makeShallowCopy();
  }

  public static EventHandler<InvisibleEvent> onInVisible(ComponentContext c) {
    return Component.newEventHandler(PersonalizationDaily5.class, "PersonalizationDaily5", c, -267938706, new Object[] {c});
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(PersonalizationDaily5.class, "PersonalizationDaily5", c, 1803022739, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onCollapseClicked(ComponentContext c) {
    return Component.newEventHandler(PersonalizationDaily5.class, "PersonalizationDaily5", c, -1341831205, new Object[] {c});
  }

  public static EventHandler<VisibleEvent> onCollapsedButtonVisible(ComponentContext c) {
    return Component.newEventHandler(PersonalizationDaily5.class, "PersonalizationDaily5", c, -1407098744, new Object[] {c});
  }

  public static EventHandler<VisibilityChangedEvent> onComponentVisibilityChanged(ComponentContext c) {
    return Component.newEventHandler(PersonalizationDaily5.class, "PersonalizationDaily5", c, 474447108, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onWidgetClicked(ComponentContext c) {
    return Component.newEventHandler(PersonalizationDaily5.class, "PersonalizationDaily5", c, -733913692, new Object[] {c});
  }

  private PersonalizationDaily5StateContainer getStateContainerImpl(ComponentContext c) {
    return (PersonalizationDaily5StateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Override
  protected void populateTreeProps(TreeProps treeProps) {
    if (treeProps == null) {
      return;
    }
    listener = treeProps.get(Daily5EventListener.class);
  }

  @Generated
  static class PersonalizationDaily5StateContainer extends StateContainer
      implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    CompositeDisposable disposeBag;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    Boolean isCollapsed;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
      mTransition = applyStateUpdateWithTransition(stateUpdate);
    }

        public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      int type = stateUpdate.type;
      if (type != 0) {
        if (type == 1) {
          StateValue<Boolean> isCollapsedValue = new StateValue<>();
          isCollapsedValue.set(isCollapsed);
          Transition transition = PersonalizationDaily5Spec.updateCollapseAnimated(isCollapsedValue, (Boolean) params[0]);
          isCollapsed = isCollapsedValue.get();
          return transition;
        }
      } else {
        StateValue<Boolean> isCollapsedValue = new StateValue<>();
        isCollapsedValue.set(isCollapsed);
        PersonalizationDaily5Spec.updateCollapse(isCollapsedValue, (Boolean) params[0]);
        isCollapsed = isCollapsedValue.get();
      }
      return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<PersonalizationDaily5.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = {"model"};
    private final int REQUIRED_PROPS_COUNT;
    private final BitSet mRequired;
    PersonalizationDaily5 mPersonalizationDaily5;
    ComponentContext mContext;

    @Override
    public PersonalizationDaily5.Builder getThis() {
      return this;
    }

    @PropSetter(required = true, value = "model")
    @RequiredProp("model")
    public PersonalizationDaily5.Builder model(PersonalizationDaily5UIModel model) {
      mPersonalizationDaily5.model = model;
      mRequired.set(0);
      return this;
    }

    private Builder(
        ComponentContext mContext,
        int defStyleAttr,
        int defStyleRes,
        PersonalizationDaily5 mPersonalizationDaily5
    ) {
      super(mContext, defStyleAttr, defStyleRes, mPersonalizationDaily5);
      REQUIRED_PROPS_COUNT = 1;
      mRequired = new BitSet(1);
      this.mPersonalizationDaily5 = mPersonalizationDaily5;
      this.mContext = mContext;
      mRequired.clear();
    }

    @Override
    public PersonalizationDaily5 build() {
      Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
      return mPersonalizationDaily5;
    }

    @Override
    protected void setComponent(Component component) {
      mPersonalizationDaily5 = (PersonalizationDaily5) component;
    }
  }
}
