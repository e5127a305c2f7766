package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.metrics.ColorStateProvider;
import app.ui.model.ArticleUIModel2;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;
import app.article.listener.ItemVisibleListener;
import ui.theme.ColorTheme;

@Generated
public final class OpinionNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 model;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ColorTheme colorTheme = OpinionNodeSpec.colorTheme;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ColorStateProvider contentColorTheme = OpinionNodeSpec.contentColorTheme;

  private OpinionNode() {
    super("OpinionNode");
  }

  public static OpinionNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static OpinionNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    OpinionNode instance = new OpinionNode();
    return new OpinionNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    OpinionNodeStateContainer stateContainer = getStateContainerImpl(c);
    return OpinionNodeSpec.onCreateLayout(c, model, colorTheme, contentColorTheme, stateContainer.timestamp);
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(OpinionNode.class, "OpinionNode", c, -663593815, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    OpinionNode _component = (OpinionNode) dispatcher;
    OpinionNodeSpec.onVisible(c, _component.model, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(OpinionNode.class, "OpinionNode", c, -993817476, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    OpinionNode _component = (OpinionNode) dispatcher;
    OpinionNodeSpec.onNodeClicked(c, _component.model, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -663593815:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -993817476:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  protected static void updateTimestamp(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(OpinionNodeStateContainer.UPDATE_TIMESTAMP);
    c.updateStateAsync(_stateUpdate, "updateState:OpinionNode.updateTimestamp");
  }

  protected static void updateTimestampAsync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(OpinionNodeStateContainer.UPDATE_TIMESTAMP);
    c.updateStateAsync(_stateUpdate, "updateState:OpinionNode.updateTimestamp");
  }

  protected static void updateTimestampSync(ComponentContext c) {
    Component _component = c.getComponentScope();
    if (_component == null) {
      return;
    }
    StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(OpinionNodeStateContainer.UPDATE_TIMESTAMP);
    c.updateStateSync(_stateUpdate, "updateState:OpinionNode.updateTimestamp");
  }

  private OpinionNodeStateContainer getStateContainerImpl(ComponentContext c) {
    return (OpinionNodeStateContainer) Component.getStateContainer(c, this);
  }

  @Override
  protected OpinionNodeStateContainer createStateContainer() {
    return new OpinionNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    OpinionNodeStateContainer prevStateContainer = (OpinionNodeStateContainer) _prevStateContainer;
    OpinionNodeStateContainer nextStateContainer = (OpinionNodeStateContainer) _nextStateContainer;
    nextStateContainer.timestamp = prevStateContainer.timestamp;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  public static final class Builder extends Component.Builder<OpinionNode.Builder> {
    OpinionNode mOpinionNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, OpinionNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mOpinionNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorTheme", required = false)
    public OpinionNode.Builder colorTheme(ColorTheme colorTheme) {
      this.mOpinionNode.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(value = "contentColorTheme", required = false)
    public OpinionNode.Builder contentColorTheme(ColorStateProvider contentColorTheme) {
      this.mOpinionNode.contentColorTheme = contentColorTheme;
      return this;
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public OpinionNode.Builder model(ArticleUIModel2 model) {
      this.mOpinionNode.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public OpinionNode.Builder getThis() {
      return this;
    }

    @Override
    public OpinionNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mOpinionNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mOpinionNode = (OpinionNode) component;
    }
  }

  @Generated
  static class OpinionNodeStateContainer extends StateContainer {
    static final int UPDATE_TIMESTAMP = 0;

    @State
    @Comparable(type = 13)
    String timestamp;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
      Object[] params = stateUpdate.params;
      switch (stateUpdate.type) {
        case UPDATE_TIMESTAMP: {
          StateValue<String> timestamp = new StateValue<>();
          timestamp.set(this.timestamp);
          OpinionNodeSpec.updateTimestamp(timestamp);
          this.timestamp = timestamp.get();
          break;
        }
      }
    }
  }
}
