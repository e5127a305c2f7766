package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.drawee.drawable.ScalingUtils;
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

import com.facebook.drawee.generic.RoundingParams;

@Generated
public final class Img extends SpecGeneratedComponent {
  @Comparable(
      type = 13
  )
  @Prop(
      optional = false,
      resType = ResType.NONE
  )
  String url;

  @Comparable(
      type = 13
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  String urlLq;

  @Comparable(
      type = 3
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  boolean blurStyle = ImgSpec.blurStyle;

  @Comparable(
      type = 3
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  boolean grayStyle = ImgSpec.grayStyle;

  @Comparable(
      type = 0
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  float imageRatio = ImgSpec.imageRatio;

  @Comparable(
      type = 3
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  int placeholderColorRes = ImgSpec.placeholderColorRes;

  @Comparable(
      type = 3
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  boolean retainImageOnFailure = ImgSpec.retainImageOnFailure;

  @Comparable(
      type = 13
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  RoundingParams roundingParams = ImgSpec.roundingParams;

  @Comparable(
      type = 13
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  ScalingUtils.ScaleType scaleType = ImgSpec.scaleType;

  private Img() {
    super("Img");
  }

  public static Builder create(ComponentContext context) {
    return create(context,0,0);
  }

  public static Builder create(ComponentContext context, int styleAttributesResId,
      int styleRes) {
    final Img instance = new Img();
    return new Builder(context, styleAttributesResId, styleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ImgSpec.onCreateLayout(c, url, imageRatio, urlLq, scaleType, placeholderColorRes, retainImageOnFailure, grayStyle, blurStyle, roundingParams);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "url",
    };

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    Img mImg;

    ComponentContext mContext;

    @Override
    public Builder getThis() {
      return this;
    }

    private Builder(ComponentContext context, int styleAttributesResId, int styleRes,
        Img i) {
      super(context, styleAttributesResId, styleRes, i);
      mImg = i;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mImg = (Img) component;
    }

    @Override
    public Img build() {
      Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mImg;
    }

    /**
     * @prop url
     */
    @PropSetter(
        required = true,
        value = "url"
    )
    @RequiredProp("url")
    public Builder url(String url) {
      mImg.url = url;
      mRequired.set(0);
      return this;
    }

    /**
     * @prop urlLq
     */
    @PropSetter(
        required = false,
        value = "urlLq"
    )
    public Builder urlLq(String urlLq) {
      mImg.urlLq = urlLq;
      return this;
    }

    /**
     * @prop blurStyle
     */
    @PropSetter(
        required = false,
        value = "blurStyle"
    )
    public Builder blurStyle(boolean blurStyle) {
      mImg.blurStyle = blurStyle;
      return this;
    }

    /**
     * @prop grayStyle
     */
    @PropSetter(
        required = false,
        value = "grayStyle"
    )
    public Builder grayStyle(boolean grayStyle) {
      mImg.grayStyle = grayStyle;
      return this;
    }

    /**
     * @prop imageRatio
     */
    @PropSetter(
        required = false,
        value = "imageRatio"
    )
    public Builder imageRatio(float imageRatio) {
      mImg.imageRatio = imageRatio;
      return this;
    }

    /**
     * @prop placeholderColorRes
     */
    @PropSetter(
        required = false,
        value = "placeholderColorRes"
    )
    public Builder placeholderColorRes(int placeholderColorRes) {
      mImg.placeholderColorRes = placeholderColorRes;
      return this;
    }

    /**
     * @prop retainImageOnFailure
     */
    @PropSetter(
        required = false,
        value = "retainImageOnFailure"
    )
    public Builder retainImageOnFailure(boolean retainImageOnFailure) {
      mImg.retainImageOnFailure = retainImageOnFailure;
      return this;
    }

    /**
     * @prop roundingParams
     */
    @PropSetter(
        required = false,
        value = "roundingParams"
    )
    public Builder roundingParams(RoundingParams roundingParams) {
      mImg.roundingParams = roundingParams;
      return this;
    }

    /**
     * @prop scaleType
     */
    @PropSetter(
        required = false,
        value = "scaleType"
    )
    public Builder scaleType(ScalingUtils.ScaleType scaleType) {
      mImg.scaleType = scaleType;
      return this;
    }
  }
}
