package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

import app.theme2.PaywallTheme;

@Generated
public final class InAppPurchaseBenefitNode extends SpecGeneratedComponent {
  @Comparable(
      type = 13
  )
  @Prop(
      optional = true,
      resType = ResType.NONE
  )
  PaywallTheme colorProp = InAppPurchaseBenefitNodeSpec.colorProp;

  private InAppPurchaseBenefitNode() {
    super("InAppPurchaseBenefitNode");
  }

  public static Builder create(ComponentContext context) {
    return create(context,0,0);
  }

  public static Builder create(ComponentContext context, int styleAttributesResId,
      int styleRes) {
    final InAppPurchaseBenefitNode instance = new InAppPurchaseBenefitNode();
    return new Builder(context, styleAttributesResId, styleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return InAppPurchaseBenefitNodeSpec.onCreateLayout(c, colorProp);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    InAppPurchaseBenefitNode mInAppPurchaseBenefitNode;

    ComponentContext mContext;

    @Override
    public Builder getThis() {
      return this;
    }

    private Builder(ComponentContext context, int styleAttributesResId, int styleRes,
        InAppPurchaseBenefitNode i) {
      super(context, styleAttributesResId, styleRes, i);
      mInAppPurchaseBenefitNode = i;
      mContext = context;
    }

    @Override
    protected void setComponent(Component component) {
      mInAppPurchaseBenefitNode = (InAppPurchaseBenefitNode) component;
    }

    @Override
    public InAppPurchaseBenefitNode build() {
      return mInAppPurchaseBenefitNode;
    }

    /**
     * @prop colorProp
     */
    @PropSetter(
        required = false,
        value = "colorProp"
    )
    public Builder colorProp(PaywallTheme colorProp) {
      mInAppPurchaseBenefitNode.colorProp = colorProp;
      return this;
    }
  }
}
