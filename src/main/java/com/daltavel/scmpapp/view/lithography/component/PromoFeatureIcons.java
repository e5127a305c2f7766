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
import com.daltavel.scmpapp.datamodel.PromoItem;

import java.util.BitSet;
import java.util.List;

@Generated
public final class PromoFeatureIcons extends SpecGeneratedComponent {

    @Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int delayInMilli = 0 ;

    @Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isAutoPlay = true;

    @Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean isGroupItems;

    @Comparable(type = 5)
    @Prop(optional = false, resType = ResType.NONE)
    List<PromoItem> promoItems;

    private PromoFeatureIcons() {
        super("PromoFeatureIcons");
    }

    public static Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        PromoFeatureIcons instance = new PromoFeatureIcons();
        return new Builder(c, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return PromoFeatureIconsSpec.onCreateLayout(c,isGroupItems,delayInMilli,isAutoPlay,promoItems);
    }

    @Generated
    public static final class Builder extends Component.Builder<Builder> {

        private final String[] REQUIRED_PROPS_NAMES = {"isGroupItems", "promoItems"};

        private final int REQUIRED_PROPS_COUNT;

        private final BitSet mRequired;

        PromoFeatureIcons mPromoFeatureIcons;

        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PromoFeatureIcons promoFeatureIcons) {
            super(context, defStyleAttr, defStyleRes, promoFeatureIcons);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(REQUIRED_PROPS_COUNT);
            mPromoFeatureIcons = promoFeatureIcons;
            mContext = context;
            mRequired.clear();
        }

        @Override
        public Builder getThis() {
            return this;
        }

        @PropSetter(value = "isGroupItems", required = true)
        @RequiredProp("isGroupItems")
        public Builder isGroupItems(boolean isGroupItems) {
            mPromoFeatureIcons.isGroupItems = isGroupItems;
            mRequired.set(0);
            return this;
        }

        @PropSetter(value = "promoItems", required = true)
        @RequiredProp("promoItems")
        public Builder promoItems(List<PromoItem> promoItems) {
            mPromoFeatureIcons.promoItems = promoItems;
            mRequired.set(1);
            return this;
        }

        @PropSetter(value = "delayInMilli", required = false)
        public Builder delayInMilli(int delayInMilli) {
            mPromoFeatureIcons.delayInMilli = delayInMilli;
            return this;
        }

        @PropSetter(value = "isAutoPlay", required = false)
        public Builder isAutoPlay(boolean isAutoPlay) {
            mPromoFeatureIcons.isAutoPlay = isAutoPlay;
            return this;
        }

        @Override
        public PromoFeatureIcons build() {
            Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            return mPromoFeatureIcons;
        }

        @Override
        protected void setComponent(Component component) {
            mPromoFeatureIcons = (PromoFeatureIcons) component;
        }
    }
}
