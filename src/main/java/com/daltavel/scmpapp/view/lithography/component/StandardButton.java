package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class StandardButton extends SpecGeneratedComponent {
  @Prop(resType = ResType.STRING, optional = true)
  @Comparable(type = 13)
  CharSequence text;

  @Prop(resType = ResType.COLOR, optional = true)
  @Comparable(type = 3)
  int textColor = StandardButtonSpec.textColor;

  @Prop(resType = ResType.DIMEN_TEXT, optional = true)
  @Comparable(type = 3)
  int textSize;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean showArrow;

  @Prop(resType = ResType.COLOR, optional = true)
  @Comparable(type = 3)
  int borderColor;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int borderMarginHorizontal = StandardButtonSpec.borderMarginHorizontal;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int borderMarginVertical = StandardButtonSpec.borderMarginVertical;

  private StandardButton() {
    super("StandardButton");
  }

  public static StandardButton.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static StandardButton.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    StandardButton instance = new StandardButton();
    return new StandardButton.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return StandardButtonSpec.onCreateLayout(c, text, textColor, textSize, showArrow, borderColor,
        borderMarginHorizontal, borderMarginVertical);
  }

  @Generated
  public static final class Builder extends Component.Builder<StandardButton.Builder> {
    StandardButton mStandardButton;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, StandardButton component) {
      super(context, defStyleAttr, defStyleRes, component);
      mStandardButton = component;
      mContext = context;
    }

    @PropSetter(value = "text", required = false)
    public StandardButton.Builder text(CharSequence text) {
      this.mStandardButton.text = text;
      return this;
    }

    @PropSetter(value = "text", required = false)
    public StandardButton.Builder textRes(int resId) {
      this.mStandardButton.text = mResourceResolver.resolveStringRes(resId);
      return this;
    }

    @PropSetter(value = "textColor", required = false)
    public StandardButton.Builder textColor(int textColor) {
      this.mStandardButton.textColor = textColor;
      return this;
    }

    @PropSetter(value = "textColor", required = false)
    public StandardButton.Builder textColorRes(int resId) {
      this.mStandardButton.textColor = mResourceResolver.resolveColorRes(resId);
      return this;
    }

    @PropSetter(value = "textSize", required = false)
    public StandardButton.Builder textSizePx(int textSize) {
      this.mStandardButton.textSize = textSize;
      return this;
    }

    @PropSetter(value = "textSize", required = false)
    public StandardButton.Builder textSizeRes(int resId) {
      this.mStandardButton.textSize = mResourceResolver.resolveDimenSizeRes(resId);
      return this;
    }

    @PropSetter(value = "showArrow", required = false)
    public StandardButton.Builder showArrow(boolean showArrow) {
      this.mStandardButton.showArrow = showArrow;
      return this;
    }

    @PropSetter(value = "borderColor", required = false)
    public StandardButton.Builder borderColor(int borderColor) {
      this.mStandardButton.borderColor = borderColor;
      return this;
    }

    @PropSetter(value = "borderColor", required = false)
    public StandardButton.Builder borderColorRes(int resId) {
      this.mStandardButton.borderColor = mResourceResolver.resolveColorRes(resId);
      return this;
    }

    @PropSetter(value = "borderMarginHorizontal", required = false)
    public StandardButton.Builder borderMarginHorizontal(int borderMarginHorizontal) {
      this.mStandardButton.borderMarginHorizontal = borderMarginHorizontal;
      return this;
    }

    @PropSetter(value = "borderMarginVertical", required = false)
    public StandardButton.Builder borderMarginVertical(int borderMarginVertical) {
      this.mStandardButton.borderMarginVertical = borderMarginVertical;
      return this;
    }

    @Override
    public StandardButton.Builder getThis() {
      return this;
    }

    @Override
    public StandardButton build() {
      return mStandardButton;
    }

    @Override
    protected void setComponent(Component component) {
      this.mStandardButton = (StandardButton) component;
    }
  }
}
