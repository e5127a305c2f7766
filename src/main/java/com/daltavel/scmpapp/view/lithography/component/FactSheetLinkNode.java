package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.metrics.ColorStateProvider;
import app.ui.model.ArticleUIModel;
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
public final class FactSheetLinkNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel nodeUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorStateProvider colorTheme;

  private FactSheetLinkNode() {
    super("FactSheetLinkNode");
  }

  public static FactSheetLinkNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static FactSheetLinkNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    FactSheetLinkNode instance = new FactSheetLinkNode();
    return new FactSheetLinkNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return FactSheetLinkNodeSpec.INSTANCE.onCreateLayout(c, nodeUIModel, colorTheme, c.getParentTreeProp(ArticleClickListener2.class));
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
  public static final class Builder extends Component.Builder<FactSheetLinkNode.Builder> {
    FactSheetLinkNode mFactSheetLinkNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"nodeUIModel", "colorTheme"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, FactSheetLinkNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mFactSheetLinkNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public FactSheetLinkNode.Builder colorTheme(ColorStateProvider colorTheme) {
      this.mFactSheetLinkNode.colorTheme = colorTheme;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "nodeUIModel", required = true)
    @RequiredProp("nodeUIModel")
    public FactSheetLinkNode.Builder nodeUIModel(ArticleUIModel nodeUIModel) {
      this.mFactSheetLinkNode.nodeUIModel = nodeUIModel;
      mRequired.set(0);
      return this;
    }

    @Override
    public FactSheetLinkNode.Builder getThis() {
      return this;
    }

    @Override
    public FactSheetLinkNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mFactSheetLinkNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mFactSheetLinkNode = (FactSheetLinkNode) component;
    }
  }
}
