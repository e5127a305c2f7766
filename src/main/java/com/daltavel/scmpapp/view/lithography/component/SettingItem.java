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

@Generated
public final class SettingItem extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String label;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Integer rightIconTextRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isGroupSection = false;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean showSeparator = false;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean showTopLine = false;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int textColorRes = SettingItemSpec.textColorRes;

    private SettingItem() {
        super("SettingItem");
    }

    public static SettingItem.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static SettingItem.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        SettingItem item = new SettingItem();
        return new SettingItem.Builder(context, defStyleAttr, defStyleRes, item);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return SettingItemSpec.onCreateLayout(context, label, isGroupSection, showSeparator, showTopLine, textColorRes,
                rightIconTextRes);
    }

    @Generated
    public static final class Builder extends Component.Builder<SettingItem.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"label"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SettingItem mSettingItem;
        ComponentContext mContext;

        @Override
        public SettingItem.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "label")
        @RequiredProp("label")
        public SettingItem.Builder label(String label) {
            mSettingItem.label = label;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, SettingItem mSettingItem) {
            super(mContext, defStyleAttr, defStyleRes, mSettingItem);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mSettingItem = mSettingItem;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public SettingItem build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mSettingItem;
        }

        @PropSetter(required = false, value = "isGroupSection")
        public SettingItem.Builder isGroupSection(boolean isGroupSection) {
            mSettingItem.isGroupSection = isGroupSection;
            return this;
        }

        @PropSetter(required = false, value = "rightIconTextRes")
        public SettingItem.Builder rightIconTextRes(Integer rightIconTextRes) {
            mSettingItem.rightIconTextRes = rightIconTextRes;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mSettingItem = (SettingItem) component;
        }

        @PropSetter(required = false, value = "showSeparator")
        public SettingItem.Builder showSeparator(boolean showSeparator) {
            mSettingItem.showSeparator = showSeparator;
            return this;
        }

        @PropSetter(required = false, value = "showTopLine")
        public SettingItem.Builder showTopLine(boolean showTopLine) {
            mSettingItem.showTopLine = showTopLine;
            return this;
        }

        @PropSetter(required = false, value = "textColorRes")
        public SettingItem.Builder textColorRes(int textColorRes) {
            mSettingItem.textColorRes = textColorRes;
            return this;
        }
    }
}
