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

import org.jetbrains.annotations.NotNull;

import app.navigation.InAppPurchaseFeatures;

@Generated
public final class InAppPurchaseFeature extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int tableBottomMarginRes;

  @Prop(resType = ResType.NONE, optional = false)
  @com.facebook.litho.annotations.Comparable(type = 13)
  @NotNull
  InAppPurchaseFeatures inAppPurchaseFeatures;

  private InAppPurchaseFeature() {
    super("InAppPurchaseFeature");
  }

  public static InAppPurchaseFeature.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static InAppPurchaseFeature.Builder create(ComponentContext context, int defStyleAttr,
      int defStyleRes) {
    final InAppPurchaseFeature instance = new InAppPurchaseFeature();
    return new InAppPurchaseFeature.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return InAppPurchaseFeatureSpec.INSTANCE.onCreateLayout(c,tableBottomMarginRes,inAppPurchaseFeatures);
  }

  @Generated
  public static final class Builder extends Component.Builder<InAppPurchaseFeature.Builder> {
    InAppPurchaseFeature mInAppPurchaseFeature;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {
      "inAppPurchaseFeatures"
    };

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        InAppPurchaseFeature instance) {
      super(context, defStyleAttr, defStyleRes, instance);
      mInAppPurchaseFeature = instance;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mInAppPurchaseFeature =(InAppPurchaseFeature) component;
    }

    @Override
    public InAppPurchaseFeature.Builder getThis() {
      return this;
    }

    @PropSetter(value = "tableBottomMarginRes", required = false)
    public InAppPurchaseFeature.Builder tableBottomMarginRes(int tableBottomMarginRes) {
      this.mInAppPurchaseFeature.tableBottomMarginRes = tableBottomMarginRes;
      return this;
    }

    @RequiredProp("inAppPurchaseFeatures")
    @PropSetter(value = "inAppPurchaseFeatures", required = true)
    public InAppPurchaseFeature.Builder inAppPurchaseFeatures(
        @NotNull InAppPurchaseFeatures inAppPurchaseFeatures) {
      this.mInAppPurchaseFeature.inAppPurchaseFeatures = inAppPurchaseFeatures;
      mRequired.set(0);
      return this;
    }

    @Override
    public InAppPurchaseFeature build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mInAppPurchaseFeature;
    }
  }
}
