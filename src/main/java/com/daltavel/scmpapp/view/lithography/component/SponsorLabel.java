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

@Generated
public final class SponsorLabel extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String sponsorName;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String sponsorType;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int sponsorTypeColorRes = SponsorLabelSpec.sponsorTypeColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int sponsorColorRes = SponsorLabelSpec.sponsorColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean applyBorder = SponsorLabelSpec.applyBorder;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int paddingHorizontalRes = SponsorLabelSpec.paddingHorizontalRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean forStyle;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isFullWidth;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean displayAsSingleLine;

  private SponsorLabel() {
    super("SponsorLabel");
  }

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    SponsorLabel component = new SponsorLabel();
    return new SponsorLabel.Builder(c, defStyleAttr, defStyleRes, component);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return SponsorLabelSpec.onCreateLayout(
        c,
        sponsorName,
        sponsorType,
        sponsorTypeColorRes,
        sponsorColorRes,
        applyBorder,
        paddingHorizontalRes,
        forStyle,
        isFullWidth,
        displayAsSingleLine);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    SponsorLabel mSponsorLabel;

    ComponentContext mContext;

    private static final int REQUIRED_PROPS_COUNT = 1;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"sponsorName"};

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        SponsorLabel sponsorLabel) {
      super(context, defStyleAttr, defStyleRes, sponsorLabel);
      mSponsorLabel = sponsorLabel;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mSponsorLabel = (SponsorLabel) component;
    }

    @PropSetter(value = "sponsorName", required = true)
    @RequiredProp("sponsorName")
    public Builder sponsorName(String sponsorName) {
      this.mSponsorLabel.sponsorName = sponsorName;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "sponsorType", required = false)
    public Builder sponsorType(String sponsorType) {
      this.mSponsorLabel.sponsorType = sponsorType;
      return this;
    }

    @PropSetter(value = "sponsorTypeColorRes", required = false)
    public Builder sponsorTypeColorRes(int sponsorTypeColorRes) {
      this.mSponsorLabel.sponsorTypeColorRes = sponsorTypeColorRes;
      return this;
    }

    @PropSetter(value = "sponsorColorRes", required = false)
    public Builder sponsorColorRes(int sponsorColorRes) {
      this.mSponsorLabel.sponsorColorRes = sponsorColorRes;
      return this;
    }

    @PropSetter(value = "applyBorder", required = false)
    public Builder applyBorder(boolean applyBorder) {
      this.mSponsorLabel.applyBorder = applyBorder;
      return this;
    }

    @PropSetter(value = "paddingHorizontalRes", required = false)
    public Builder paddingHorizontalRes(int paddingHorizontalRes) {
      this.mSponsorLabel.paddingHorizontalRes = paddingHorizontalRes;
      return this;
    }

    @PropSetter(value = "forStyle", required = false)
    public Builder forStyle(boolean forStyle) {
      this.mSponsorLabel.forStyle = forStyle;
      return this;
    }

    @PropSetter(value = "isFullWidth", required = false)
    public Builder isFullWidth(boolean isFullWidth) {
      this.mSponsorLabel.isFullWidth = isFullWidth;
      return this;
    }

    @PropSetter(value = "displayAsSingleLine", required = false)
    public Builder displayAsSingleLine(boolean displayAsSingleLine) {
      this.mSponsorLabel.displayAsSingleLine = displayAsSingleLine;
      return this;
    }

    @Override
    public SponsorLabel build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mSponsorLabel;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
