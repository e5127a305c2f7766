package com.daltavel.scmpapp.view.lithography.component;

import app.factory.ColorThemeMode;
import app.ui.model.ArticleType;
import app.ui.model.RecommendWidgetUIModel;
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
public final class RecommendWidgetNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorThemeMode colorThemeMode;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ArticleType articleContentType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String pageLayoutType;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  RecommendWidgetUIModel recommendWidgetUIModel;

  private RecommendWidgetNode() {
    super("RecommendWidgetNode");
  }

  public static RecommendWidgetNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static RecommendWidgetNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    RecommendWidgetNode instance = new RecommendWidgetNode();
    return new RecommendWidgetNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return RecommendWidgetNodeSpec.INSTANCE.onCreateLayout(c, colorThemeMode, articleContentType, pageLayoutType, recommendWidgetUIModel);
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
  public static final class Builder extends Component.Builder<RecommendWidgetNode.Builder> {
    RecommendWidgetNode mRecommendWidgetNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"colorThemeMode", "recommendWidgetUIModel"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, RecommendWidgetNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mRecommendWidgetNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "articleContentType", required = false)
    public RecommendWidgetNode.Builder articleContentType(ArticleType articleContentType) {
      this.mRecommendWidgetNode.articleContentType = articleContentType;
      return this;
    }

    @PropSetter(value = "colorThemeMode", required = true)
    @RequiredProp("colorThemeMode")
    public RecommendWidgetNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      this.mRecommendWidgetNode.colorThemeMode = colorThemeMode;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "pageLayoutType", required = false)
    public RecommendWidgetNode.Builder pageLayoutType(String pageLayoutType) {
      this.mRecommendWidgetNode.pageLayoutType = pageLayoutType;
      return this;
    }

    @PropSetter(value = "recommendWidgetUIModel", required = true)
    @RequiredProp("recommendWidgetUIModel")
    public RecommendWidgetNode.Builder recommendWidgetUIModel(RecommendWidgetUIModel recommendWidgetUIModel) {
      this.mRecommendWidgetNode.recommendWidgetUIModel = recommendWidgetUIModel;
      mRequired.set(1);
      return this;
    }

    @Override
    public RecommendWidgetNode.Builder getThis() {
      return this;
    }

    @Override
    public RecommendWidgetNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mRecommendWidgetNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mRecommendWidgetNode = (RecommendWidgetNode) component;
    }
  }
}
