package com.daltavel.scmpapp.view.lithography.component;

import app.ui.model.ArticleUIModel2;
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
public final class HomeSponsorArticleCarouselNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 article;

  private HomeSponsorArticleCarouselNode() {
    super("HomeSponsorArticleCarouselNode");
  }

  public static HomeSponsorArticleCarouselNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static HomeSponsorArticleCarouselNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HomeSponsorArticleCarouselNode instance = new HomeSponsorArticleCarouselNode();
    return new HomeSponsorArticleCarouselNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return HomeSponsorArticleCarouselNodeSpec.INSTANCE.onCreateLayout(c, article);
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
  public static final class Builder extends Component.Builder<HomeSponsorArticleCarouselNode.Builder> {
    HomeSponsorArticleCarouselNode mHomeSponsorArticleCarouselNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HomeSponsorArticleCarouselNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mHomeSponsorArticleCarouselNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public HomeSponsorArticleCarouselNode.Builder article(ArticleUIModel2 article) {
      this.mHomeSponsorArticleCarouselNode.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    public HomeSponsorArticleCarouselNode.Builder getThis() {
      return this;
    }

    @Override
    public HomeSponsorArticleCarouselNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mHomeSponsorArticleCarouselNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mHomeSponsorArticleCarouselNode = (HomeSponsorArticleCarouselNode) component;
    }
  }
}
