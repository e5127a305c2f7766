package com.daltavel.scmpapp.view.lithography.component;

import app.home.widget.WidgetImageHeaderUIModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import java.util.BitSet;

@Generated
public final class WidgetImageHeaderNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  WidgetImageHeaderUIModel model;

  private WidgetImageHeaderNode() {
    super("WidgetImageHeaderNode");
  }

  public static WidgetImageHeaderNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static WidgetImageHeaderNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    WidgetImageHeaderNode instance = new WidgetImageHeaderNode();
    return new WidgetImageHeaderNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return WidgetImageHeaderNodeSpec.INSTANCE.onCreateLayout(c, model);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<WidgetImageHeaderNode.Builder> {
    WidgetImageHeaderNode mWidgetImageHeaderNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"model"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, WidgetImageHeaderNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mWidgetImageHeaderNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "model", required = true)
    @RequiredProp("model")
    public WidgetImageHeaderNode.Builder model(WidgetImageHeaderUIModel model) {
      this.mWidgetImageHeaderNode.model = model;
      mRequired.set(0);
      return this;
    }

    @Override
    public WidgetImageHeaderNode.Builder getThis() {
      return this;
    }

    @Override
    public WidgetImageHeaderNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mWidgetImageHeaderNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mWidgetImageHeaderNode = (WidgetImageHeaderNode) component;
    }
  }
}
