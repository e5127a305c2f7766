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
public final class VideoOverlay extends SpecGeneratedComponent {
  @Comparable(
      type = 13
  )
  @Prop(resType = ResType.NONE, optional = false)
  ArticleUIModel2 article;

  @Comparable(
      type = 3
  )
  @Prop(resType = ResType.DIMEN_SIZE, optional = true)
  int playIconSizeRes = VideoOverlaySpec.playIconSizeRes;

  private VideoOverlay() {
    super("VideoOverlay");
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return VideoOverlaySpec.onCreateLayout(c, article, playIconSizeRes);
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    VideoOverlay instance = new VideoOverlay();
    return new Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    VideoOverlay mVideoOverlay;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        VideoOverlay videoOverlay) {
      super(context, defStyleAttr, defStyleRes, videoOverlay);
      mVideoOverlay = videoOverlay;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public Builder article(ArticleUIModel2 article) {
      this.mVideoOverlay.article = article;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "playIconSizeRes", required = false)
    public Builder playIconSizeRes(int playIconSizeRes) {
      this.mVideoOverlay.playIconSizeRes = playIconSizeRes;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      this.mVideoOverlay = (VideoOverlay) component;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public VideoOverlay build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mVideoOverlay;
    }
  }
}
