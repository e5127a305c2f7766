package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

import app.ui.model.ArticleUIModel2;

@Generated
public final class MultimediaTitleContainer extends SpecGeneratedComponent {
  @Comparable(
      type = 3
  )
  @Prop(resType=ResType.NONE, optional=false)
  boolean isOverlay;

  @Comparable(
      type = 13
  )
  @Prop(resType=ResType.NONE, optional=false)
  ArticleUIModel2 article;

  private MultimediaTitleContainer() {
    super("MultimediaTitleContainer");
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MultimediaTitleContainerSpec.onCreateLayout(c, article, isOverlay);
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyle, int resId) {
    MultimediaTitleContainer instance = new MultimediaTitleContainer();
    Builder builder = new Builder(context, defStyle, resId, instance);
    return builder;
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder>  {
    MultimediaTitleContainer mMultimediaTitleContainer;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "article",
      "isOverlay"
    };

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyle, int resId,
        MultimediaTitleContainer multimediaTitleContainer) {
      super(context, defStyle, resId, multimediaTitleContainer);
      mMultimediaTitleContainer = multimediaTitleContainer;
      mContext = context;
      mRequired.clear();
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public MultimediaTitleContainer build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMultimediaTitleContainer;
    }

    @RequiredProp("isOverlay")
    @PropSetter(value = "isOverlay", required = true)
    public Builder isOverlay(boolean isOverlay) {
      mMultimediaTitleContainer.isOverlay = isOverlay;
      mRequired.set(1);
      return this;
    }

    @RequiredProp("article")
    @PropSetter(value = "article", required = true)
    public Builder article(ArticleUIModel2 article) {
      mMultimediaTitleContainer.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mMultimediaTitleContainer =(MultimediaTitleContainer) component;
    }
  }
}
