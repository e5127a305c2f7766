package com.daltavel.scmpapp.view.lithography.component;

import app.factory.ColorThemeMode;
import app.metrics.BorderTheme;
import app.ui.model.ArticleCarouselUIModel;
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
public final class StyledArticleWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  BorderTheme colorProp;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleCarouselUIModel uiModel;

  private StyledArticleWidgetNode() {
    super("StyledArticleWidgetNode");
  }

  public static StyledArticleWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static StyledArticleWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    StyledArticleWidgetNode instance = new StyledArticleWidgetNode();
    return new StyledArticleWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return StyledArticleWidgetNodeSpec.INSTANCE.onCreateLayout(c, colorThemeMode, colorProp, uiModel);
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
  public static final class Builder extends Component.Builder<StyledArticleWidgetNode.Builder> {
    StyledArticleWidgetNode mStyledArticleWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"colorThemeMode", "colorProp", "uiModel"};

    private final int REQUIRED_PROPS_COUNT = 3;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, StyledArticleWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mStyledArticleWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "colorProp", required = true)
    @RequiredProp("colorProp")
    public StyledArticleWidgetNode.Builder colorProp(BorderTheme colorProp) {
      this.mStyledArticleWidgetNode.colorProp = colorProp;
      mRequired.set(1);
      return this;
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public StyledArticleWidgetNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mStyledArticleWidgetNode.colorThemeMode = colorThemeMode;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "uiModel", required = true)
    @RequiredProp("uiModel")
    public StyledArticleWidgetNode.Builder uiModel(ArticleCarouselUIModel uiModel) {
      this.mStyledArticleWidgetNode.uiModel = uiModel;
      mRequired.set(2);
      return this;
    }

    @Override
    public StyledArticleWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public StyledArticleWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mStyledArticleWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mStyledArticleWidgetNode = (StyledArticleWidgetNode) component;
    }
  }
}
