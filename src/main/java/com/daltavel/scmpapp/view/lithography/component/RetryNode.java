package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.OnRefreshListener;
import app.ui.model.RetryUIModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import geometry.TextColors;
import java.util.BitSet;

@Generated
public final class RetryNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  RetryUIModel nodeUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TextColors colorTheme;

  private RetryNode() {
    super("RetryNode");
  }

  public static RetryNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static RetryNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    RetryNode instance = new RetryNode();
    return new RetryNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return RetryNodeSpec.INSTANCE.onCreateLayout(c, nodeUIModel, colorTheme);
  }

  public static EventHandler<ClickEvent> onRetryClick(ComponentContext c) {
    return Component.newEventHandler(RetryNode.class, "RetryNode", c, 2027338179, new Object[] {c});
  }

  private Object onRetryClick(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    RetryNode _component = (RetryNode) dispatcher;
    RetryNodeSpec.INSTANCE.onRetryClick(c, c.getParentTreeProp(OnRefreshListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 2027338179:
        return onRetryClick(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<RetryNode.Builder> {
    RetryNode mRetryNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"nodeUIModel", "colorTheme"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, RetryNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mRetryNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public RetryNode.Builder colorTheme(TextColors colorTheme) {
      this.mRetryNode.colorTheme = colorTheme;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "nodeUIModel", required = true)
    @RequiredProp("nodeUIModel")
    public RetryNode.Builder nodeUIModel(RetryUIModel nodeUIModel) {
      this.mRetryNode.nodeUIModel = nodeUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public RetryNode.Builder getThis() {
      return this;
    }

    @Override
    public RetryNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mRetryNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mRetryNode = (RetryNode) component;
    }
  }
}
