package com.daltavel.scmpapp.view.lithography.widget;

import app.article.listener.AlsoReadClickListener;
import app.ui.model.AlsoReadUIModel;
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
public final class StyleAlsoReadNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String title;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String url;

  @Prop(resType = ResType.COLOR, optional = false)
  @Comparable(type = 3)
  int backgroundColor;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String path;

  private StyleAlsoReadNode() {
    super("StyleAlsoReadNode");
  }

  public static StyleAlsoReadNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static StyleAlsoReadNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    StyleAlsoReadNode instance = new StyleAlsoReadNode();
    return new StyleAlsoReadNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected void createInitialState(ComponentContext c) {
    StyleAlsoReadNodeStateContainer stateContainer = getStateContainerImpl(c);
    StateValue<AlsoReadUIModel> alsoReadUIModel = new StateValue<>();
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    StyleAlsoReadNodeSpec.INSTANCE.onCreateInitialState(c, alsoReadUIModel, disposeBag, title, url);
    if (alsoReadUIModel.get() != null) {
      stateContainer.alsoReadUIModel = alsoReadUIModel.get();
    }
    if (disposeBag.get() != null) {
      stateContainer.disposeBag = disposeBag.get();
    }
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    StyleAlsoReadNodeStateContainer stateContainer = getStateContainerImpl(c);
    return StyleAlsoReadNodeSpec.INSTANCE.onCreateLayout(c, stateContainer.alsoReadUIModel, backgroundColor);
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(StyleAlsoReadNode.class, "StyleAlsoReadNode", c, -666494219, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    StyleAlsoReadNode _component = (StyleAlsoReadNode) dispatcher;
    StyleAlsoReadNodeStateContainer stateContainer = (StyleAlsoReadNodeStateContainer) Component.getStateContainer(c, _component);
    StyleAlsoReadNodeSpec.INSTANCE.onVisible(c, _component.title, _component.url, stateContainer.alsoReadUIModel, stateContainer.disposeBag);
    return null;
  }

  public static EventHandler<InvisibleEvent> onInVisible(ComponentContext c) {
    return Component.newEventHandler(StyleAlsoReadNode.class, "StyleAlsoReadNode", c, 1643179344, new Object[] {c});
  }

  private Object onInVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, InvisibleEvent _event) {
    StyleAlsoReadNode _component = (StyleAlsoReadNode) dispatcher;
    StyleAlsoReadNodeStateContainer stateContainer = (StyleAlsoReadNodeStateContainer) Component.getStateContainer(c, _component);
    StyleAlsoReadNodeSpec.INSTANCE.onInVisible(c, stateContainer.disposeBag);
    return null;
  }

  public static EventHandler<ClickEvent> onClick(ComponentContext c) {
    return Component.newEventHandler(StyleAlsoReadNode.class, "StyleAlsoReadNode", c, 1394128075, new Object[] {c});
  }

  private Object onClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    StyleAlsoReadNode _component = (StyleAlsoReadNode) dispatcher;
    StyleAlsoReadNodeStateContainer stateContainer = (StyleAlsoReadNodeStateContainer) Component.getStateContainer(c, _component);
    StyleAlsoReadNodeSpec.INSTANCE.onClick(c, _component.path, c.getParentTreeProp(AlsoReadClickListener.class), stateContainer.alsoReadUIModel);
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -666494219:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case 1643179344:
        return onInVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (InvisibleEvent) eventState);
      case 1394128075:
        return onClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateAlsoReadState(ComponentContext c, AlsoReadUIModel model) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(StyleAlsoReadNodeStateContainer.UPDATE_ALSO_READ_STATE, model);
    c.updateStateAsync(_stateUpdate, "updateState:StyleAlsoReadNode.updateAlsoReadState");
  }

  protected static void updateAlsoReadStateAsync(ComponentContext c, AlsoReadUIModel model) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(StyleAlsoReadNodeStateContainer.UPDATE_ALSO_READ_STATE, model);
    c.updateStateAsync(_stateUpdate, "updateState:StyleAlsoReadNode.updateAlsoReadState");
  }

  protected static void updateAlsoReadStateSync(ComponentContext c, AlsoReadUIModel model) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(StyleAlsoReadNodeStateContainer.UPDATE_ALSO_READ_STATE, model);
    c.updateStateSync(_stateUpdate, "updateState:StyleAlsoReadNode.updateAlsoReadState");
  }

  private StyleAlsoReadNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (StyleAlsoReadNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected StyleAlsoReadNodeStateContainer createStateContainer() {
    return new StyleAlsoReadNodeStateContainer();
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<StyleAlsoReadNode.Builder> {
    StyleAlsoReadNode mStyleAlsoReadNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"title", "url", "backgroundColor", "path"};

    private final int REQUIRED_PROPS_COUNT = 4;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, StyleAlsoReadNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mStyleAlsoReadNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "backgroundColor", required = true)
    @RequiredProp("backgroundColor")
    public StyleAlsoReadNode.Builder backgroundColor(int backgroundColor) {
      this.mStyleAlsoReadNode.backgroundColor = backgroundColor;
      mRequired.set(2);
      return this;
    }

    public StyleAlsoReadNode.Builder backgroundColorRes(int resId) {
      this.mStyleAlsoReadNode.backgroundColor = mResourceResolver.resolveColorRes(resId);
      mRequired.set(2);
      return this;
    }

    @PropSetter(value = "path", required = true)
    @RequiredProp("path")
    public StyleAlsoReadNode.Builder path(String path) {
      this.mStyleAlsoReadNode.path = path;
      mRequired.set(3);
      return this;
    }

    @PropSetter(value = "title", required = true)
    @RequiredProp("title")
    public StyleAlsoReadNode.Builder title(String title) {
      this.mStyleAlsoReadNode.title = title;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "url", required = true)
    @RequiredProp("url")
    public StyleAlsoReadNode.Builder url(String url) {
      this.mStyleAlsoReadNode.url = url;
      mRequired.set(1);
      return this;
    }

    @Override
    public StyleAlsoReadNode.Builder getThis() {
      return this;
    }

    @Override
    public StyleAlsoReadNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mStyleAlsoReadNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mStyleAlsoReadNode = (StyleAlsoReadNode) component;
    }
  }

  @Generated
  static class StyleAlsoReadNodeStateContainer extends StateContainer {
    static final int UPDATE_ALSO_READ_STATE = 0;

    @State
    @Comparable(type = 13)
    AlsoReadUIModel alsoReadUIModel;

    @State
    @Comparable(type = 13)
    CompositeDisposable disposeBag;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_ALSO_READ_STATE: {
          StateValue<AlsoReadUIModel> alsoReadUIModel = new StateValue<>();
          alsoReadUIModel.set(this.alsoReadUIModel);
          StyleAlsoReadNodeSpec.INSTANCE.updateAlsoReadState(alsoReadUIModel, (AlsoReadUIModel) params[0]);
          this.alsoReadUIModel = alsoReadUIModel.get();
          break;
        }
      }
    }
  }
}
