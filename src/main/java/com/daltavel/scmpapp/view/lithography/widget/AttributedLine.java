package com.daltavel.scmpapp.view.lithography.widget;

import android.text.Layout;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class AttributedLine extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String label = AttributedLineSpec.label;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int labelSize = AttributedLineSpec.labelSize;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int textColorRes = AttributedLineSpec.textColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Layout.Alignment labelAlignment = AttributedLineSpec.labelAlignment;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int labelSpacingLeft = AttributedLineSpec.labelSpacingLeft;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int labelSpacingRight = AttributedLineSpec.labelSpacingRight;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int lineSize = AttributedLineSpec.lineSize;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int lineColorRes = AttributedLineSpec.lineColorRes;

  private AttributedLine() {
    super("AttributedLine");
  }

  public static AttributedLine.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static AttributedLine.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    AttributedLine instance = new AttributedLine();
    return new AttributedLine.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return AttributedLineSpec.onCreateLayout(c, label, labelSize, textColorRes, labelAlignment, labelSpacingLeft, labelSpacingRight, lineSize, lineColorRes);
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
  public static final class Builder extends Component.Builder<AttributedLine.Builder> {
    AttributedLine mAttributedLine;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, AttributedLine component) {
      super(context, defStyleAttr, defStyleRes, component);
      mAttributedLine = component;
      mContext = context;
    }

    @PropSetter(value = "label", required = false)
    public AttributedLine.Builder label(String label) {
      this.mAttributedLine.label = label;
      return this;
    }

    @PropSetter(value = "labelAlignment", required = false)
    public AttributedLine.Builder labelAlignment(Layout.Alignment labelAlignment) {
      this.mAttributedLine.labelAlignment = labelAlignment;
      return this;
    }

    @PropSetter(value = "labelSize", required = false)
    public AttributedLine.Builder labelSize(int labelSize) {
      this.mAttributedLine.labelSize = labelSize;
      return this;
    }

    @PropSetter(value = "labelSpacingLeft", required = false)
    public AttributedLine.Builder labelSpacingLeft(int labelSpacingLeft) {
      this.mAttributedLine.labelSpacingLeft = labelSpacingLeft;
      return this;
    }

    @PropSetter(value = "labelSpacingRight", required = false)
    public AttributedLine.Builder labelSpacingRight(int labelSpacingRight) {
      this.mAttributedLine.labelSpacingRight = labelSpacingRight;
      return this;
    }

    @PropSetter(value = "lineColorRes", required = false)
    public AttributedLine.Builder lineColorRes(int lineColorRes) {
      this.mAttributedLine.lineColorRes = lineColorRes;
      return this;
    }

    @PropSetter(value = "lineSize", required = false)
    public AttributedLine.Builder lineSize(int lineSize) {
      this.mAttributedLine.lineSize = lineSize;
      return this;
    }

    @PropSetter(value = "textColorRes", required = false)
    public AttributedLine.Builder textColorRes(int textColorRes) {
      this.mAttributedLine.textColorRes = textColorRes;
      return this;
    }

    @Override
    public AttributedLine.Builder getThis() {
      return this;
    }

    @Override
    public AttributedLine build() {
      return mAttributedLine;
    }

    @Override
    protected void setComponent(Component component) {
      this.mAttributedLine = (AttributedLine) component;
    }
  }
}
