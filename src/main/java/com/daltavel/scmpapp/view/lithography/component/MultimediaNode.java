package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

import app.ui.model.ArticleUIModel2;

@Generated
public final class MultimediaNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  ArticleUIModel2 article;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  boolean addTitlePadding = true;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  boolean isTitleOverlay = true;

  private MultimediaNode() {
    super("MultimediaNode");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    Builder builder = new Builder(context, defStyleAttr, defStyleRes, new MultimediaNode());
    return builder;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MultimediaNodeSpec.onCreateLayout(c, article, isTitleOverlay, addTitlePadding);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {
        "article"
    };

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    MultimediaNode mMultimediaNode;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MultimediaNode multimediaNode) {
      super(context, defStyleAttr, defStyleRes, multimediaNode);
      mMultimediaNode = multimediaNode;
      mContext = context;
      mRequired.clear();
    }

    @RequiredProp("article")
    @PropSetter(required = true, value = "article")
    public Builder article(ArticleUIModel2 article) {
      mMultimediaNode.article = article;
      mRequired.set(0);
      return this;
    }

    @PropSetter(required = false, value = "addTitlePadding")
    public Builder addTitlePadding(boolean addTitlePadding) {
      mMultimediaNode.addTitlePadding = addTitlePadding;
      return this;
    }

    @PropSetter(required = false, value = "isTitleOverlay")
    public Builder isTitleOverlay(boolean isTitleOverlay) {
      mMultimediaNode.isTitleOverlay = isTitleOverlay;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mMultimediaNode = (MultimediaNode)component;
    }

    @Override
    public MultimediaNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMultimediaNode;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
