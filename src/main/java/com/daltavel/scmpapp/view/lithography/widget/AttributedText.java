package com.daltavel.scmpapp.view.lithography.widget;

import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;

import app.ui.model.StyleAttribute;

@Generated
public final class AttributedText extends SpecGeneratedComponent {
  @Comparable(
      type = 5
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  ArrayList<StyleAttribute> styles;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int fontSize;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int fontStyleRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  boolean hasSelectableForeground;

  @Comparable(
      type = 0
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  float letterSpacing;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int lineHeightRes;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginBottom;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginLeft;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginRight;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int marginTop;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingBottom;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingLeft;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingRight;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int paddingTop;

  @Comparable(
      type = 13
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  String text;

  @Comparable(
      type = 13
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  Layout.Alignment textAlignment;

  @Comparable(
      type = 3
  )
  @Prop(
      resType = ResType.NONE,
      optional = true
  )
  int textColorRes;

  private AttributedText() {
    super("AttributedText");
    fontSize = AttributedTextSpec.fontSize;
    fontStyleRes = AttributedTextSpec.fontStyleRes;
    hasSelectableForeground = true;
    letterSpacing = 0.0f;
    lineHeightRes = 0;
    marginBottom = AttributedTextSpec.marginBottom;
    marginLeft = AttributedTextSpec.marginLeft;
    marginRight = AttributedTextSpec.marginRight;
    marginTop = AttributedTextSpec.marginTop;
    paddingBottom = AttributedTextSpec.paddingBottom;
    paddingLeft = AttributedTextSpec.paddingLeft;
    paddingRight = AttributedTextSpec.paddingRight;
    paddingTop = AttributedTextSpec.paddingTop;
    text = "";
    textAlignment = AttributedTextSpec.textAlignment;
    textColorRes = AttributedTextSpec.textColorRes;
  }

  public static AttributedText.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static AttributedText.Builder create(ComponentContext context, int defStyleAttr,
      int defStyleRes) {
    AttributedText component = new AttributedText();
    return new AttributedText.Builder(context, defStyleAttr, defStyleRes, component);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return AttributedTextSpec.onCreateLayout(c, this.text, this.fontSize, this.fontStyleRes, this.textColorRes, this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom, this.marginLeft, this.marginTop, this.marginRight, this.marginBottom, this.letterSpacing, this.lineHeightRes, this.textAlignment, this.hasSelectableForeground, this.styles);
  }

  @Generated
  public static final class Builder extends Component.Builder<AttributedText.Builder> {
    AttributedText mAttributedText;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        AttributedText attributedText) {
      super(context, defStyleAttr, defStyleRes, attributedText);
      mAttributedText = attributedText;
      mContext = context;
    }

    @Override
    public AttributedText.Builder getThis() {
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mAttributedText = (AttributedText) component;
    }

    @PropSetter(value = "styles",required = false)
    public AttributedText.Builder styles(ArrayList<StyleAttribute> styles) {
      mAttributedText.styles = styles;
      return this;
    }

    @PropSetter(value = "fontSize",required = false)
    public AttributedText.Builder fontSize(int fontSize) {
      mAttributedText.fontSize = fontSize;
      return this;
    }

    @PropSetter(value = "fontStyleRes",required = false)
    public AttributedText.Builder fontStyleRes(int fontStyleRes) {
      mAttributedText.fontStyleRes = fontStyleRes;
      return this;
    }

    @PropSetter(value = "hasSelectableForeground",required = false)
    public AttributedText.Builder hasSelectableForeground(boolean hasSelectableForeground) {
      mAttributedText.hasSelectableForeground = hasSelectableForeground;
      return this;
    }

    @PropSetter(value = "letterSpacing",required = false)
    public AttributedText.Builder letterSpacing(float letterSpacing) {
      mAttributedText.letterSpacing = letterSpacing;
      return this;
    }

    @PropSetter(value = "lineHeightRes",required = false)
    public AttributedText.Builder lineHeightRes(int lineHeightRes) {
      mAttributedText.lineHeightRes = lineHeightRes;
      return this;
    }

    @PropSetter(value = "marginBottom",required = false)
    public AttributedText.Builder marginBottom(int marginBottom) {
      mAttributedText.marginBottom = marginBottom;
      return this;
    }

    @PropSetter(value = "marginLeft",required = false)
    public AttributedText.Builder marginLeft(int marginLeft) {
      mAttributedText.marginLeft = marginLeft;
      return this;
    }

    @PropSetter(value = "marginRight",required = false)
    public AttributedText.Builder marginRight(int marginRight) {
      mAttributedText.marginRight = marginRight;
      return this;
    }

    @PropSetter(value = "marginTop",required = false)
    public AttributedText.Builder marginTop(int marginTop) {
      mAttributedText.marginTop = marginTop;
      return this;
    }

    @PropSetter(value = "paddingBottom",required = false)
    public AttributedText.Builder paddingBottom(int paddingBottom) {
      mAttributedText.paddingBottom = paddingBottom;
      return this;
    }

    @PropSetter(value = "paddingLeft",required = false)
    public AttributedText.Builder paddingLeft(int paddingLeft) {
      mAttributedText.paddingLeft = paddingLeft;
      return this;
    }

    @PropSetter(value = "paddingRight",required = false)
    public AttributedText.Builder paddingRight(int paddingRight) {
      mAttributedText.paddingRight = paddingRight;
      return this;
    }

    @PropSetter(value = "paddingTop",required = false)
    public AttributedText.Builder paddingTop(int paddingTop) {
      mAttributedText.paddingTop = paddingTop;
      return this;
    }

    @PropSetter(value = "text",required = false)
    public AttributedText.Builder text(String text) {
      mAttributedText.text = text;
      return this;
    }

    @PropSetter(value = "textAlignment",required = false)
    public AttributedText.Builder textAlignment(Layout.Alignment textAlignment) {
      mAttributedText.textAlignment = textAlignment;
      return this;
    }

    @PropSetter(value = "textColorRes",required = false)
    public AttributedText.Builder textColorRes(int textColorRes) {
      mAttributedText.textColorRes = textColorRes;
      return this;
    }

    @Override
    public AttributedText build() {
      return mAttributedText;
    }
  }
}
