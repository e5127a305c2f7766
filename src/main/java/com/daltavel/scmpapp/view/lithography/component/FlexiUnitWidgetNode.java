package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.home.widget.FlexiUnitWidgetUIModel;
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
import java.util.BitSet;

@Generated
public final class FlexiUnitWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  FlexiUnitWidgetUIModel flexiUnitWidgetUIModel;

  private FlexiUnitWidgetNode() {
    super("FlexiUnitWidgetNode");
  }

  public static FlexiUnitWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static FlexiUnitWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    FlexiUnitWidgetNode instance = new FlexiUnitWidgetNode();
    return new FlexiUnitWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return FlexiUnitWidgetNodeSpec.INSTANCE.onCreateLayout(c, flexiUnitWidgetUIModel);
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(FlexiUnitWidgetNode.class, "FlexiUnitWidgetNode", c, 1729934354, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    FlexiUnitWidgetNode _component = (FlexiUnitWidgetNode) dispatcher;
    FlexiUnitWidgetNodeSpec.INSTANCE.onNodeClicked(c, _component.flexiUnitWidgetUIModel, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1729934354:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<FlexiUnitWidgetNode.Builder> {
    FlexiUnitWidgetNode mFlexiUnitWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"flexiUnitWidgetUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, FlexiUnitWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mFlexiUnitWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "flexiUnitWidgetUIModel", required = true)
    @RequiredProp("flexiUnitWidgetUIModel")
    public FlexiUnitWidgetNode.Builder flexiUnitWidgetUIModel(FlexiUnitWidgetUIModel flexiUnitWidgetUIModel) {
      this.mFlexiUnitWidgetNode.flexiUnitWidgetUIModel = flexiUnitWidgetUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public FlexiUnitWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public FlexiUnitWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mFlexiUnitWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mFlexiUnitWidgetNode = (FlexiUnitWidgetNode) component;
    }
  }
}
