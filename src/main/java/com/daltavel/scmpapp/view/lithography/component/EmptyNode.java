package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.HistoryMode;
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
public final class EmptyNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  HistoryMode emptyNodeType;

  private EmptyNode() {
    super("EmptyNode");
  }

  public static EmptyNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static EmptyNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    EmptyNode instance = new EmptyNode();
    return new EmptyNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return EmptyNodeSpec.INSTANCE.onCreateLayout(c, emptyNodeType);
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
  public static final class Builder extends Component.Builder<EmptyNode.Builder> {
    EmptyNode mEmptyNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"emptyNodeType"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, EmptyNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mEmptyNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "emptyNodeType", required = true)
    @RequiredProp("emptyNodeType")
    public EmptyNode.Builder emptyNodeType(HistoryMode emptyNodeType) {
      this.mEmptyNode.emptyNodeType = emptyNodeType;
      mRequired.set(0);
      return this;
    }

    @Override
    public EmptyNode.Builder getThis() {
      return this;
    }

    @Override
    public EmptyNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mEmptyNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mEmptyNode = (EmptyNode) component;
    }
  }
}
