package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.TextHeaderUIModel;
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
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class TextHeaderNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  TextHeaderUIModel textHeaderUIModel;

  private TextHeaderNode() {
    super("TextHeaderNode");
  }

  public static TextHeaderNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static TextHeaderNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    TextHeaderNode instance = new TextHeaderNode();
    return new TextHeaderNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TextHeaderNodeSpec.INSTANCE.onCreateLayout(c, textHeaderUIModel);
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
  public static final class Builder extends Component.Builder<TextHeaderNode.Builder> {
    TextHeaderNode mTextHeaderNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"textHeaderUIModel"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, TextHeaderNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mTextHeaderNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "textHeaderUIModel", required = true)
    @RequiredProp("textHeaderUIModel")
    public TextHeaderNode.Builder textHeaderUIModel(TextHeaderUIModel textHeaderUIModel) {
      this.mTextHeaderNode.textHeaderUIModel = textHeaderUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public TextHeaderNode.Builder getThis() {
      return this;
    }

    @Override
    public TextHeaderNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTextHeaderNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTextHeaderNode = (TextHeaderNode) component;
    }
  }
}
