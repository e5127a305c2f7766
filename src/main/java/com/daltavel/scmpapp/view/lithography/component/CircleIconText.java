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
public final class CircleIconText extends SpecGeneratedComponent {
    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int bgRes = CircleIconTextSpec.bgRes;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int circle_height = CircleIconTextSpec.circle_height;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int circle_width = CircleIconTextSpec.circle_width;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int iconColor = CircleIconTextSpec.iconColor;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int iconFont = CircleIconTextSpec.iconFont;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int iconFontSize = CircleIconTextSpec.iconFontSize;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int textColor = CircleIconTextSpec.textColor;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int textFont = CircleIconTextSpec.textFont;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    int textFontSize = CircleIconTextSpec.textFontSize;

    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    String iconText;

    @Prop(resType = ResType.NONE)
    @com.facebook.litho.annotations.Comparable(type = 13)
    String text;

    private CircleIconText() {
        super("CircleIconText");
    }

    public static CircleIconText.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static CircleIconText.Builder create(ComponentContext context,
            int defStyleAttr,
            int defStyleRes) {
        CircleIconText component = new CircleIconText();
        CircleIconText.Builder builder = new CircleIconText.Builder(context, defStyleAttr, defStyleRes, component);
        return builder;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return CircleIconTextSpec.onCreateLayout(context, circle_width, circle_height, bgRes, iconFontSize, textFontSize, iconFont, textFont, iconColor, textColor, iconText, text);
    }

    @Generated
    public static final class Builder extends Component.Builder<CircleIconText.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = new String[]{"iconText", "text"};

        private final int REQUIRED_PROPS_COUNT = 2;

        private final BitSet mRequired;

        CircleIconText mCircleIconText;

        ComponentContext mContext;

        @Override
        public CircleIconText.Builder getThis() {
            return this;
        }

        @RequiredProp("iconText")
        @PropSetter(value = "iconText", required = true)
        public CircleIconText.Builder iconText(String prop) {
            mCircleIconText.iconText = prop;
            mRequired.set(0);
            return this;
        }

        @RequiredProp("text")
        @PropSetter(value = "text", required = true)
        public CircleIconText.Builder text(String prop) {
            mCircleIconText.text = prop;
            mRequired.set(1);
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
                CircleIconText component) {
            super(context, defStyleAttr, defStyleRes, component);
            mRequired = new BitSet(REQUIRED_PROPS_COUNT);
            mCircleIconText = component;
            mContext = context;
            mRequired.clear();
        }

        @Override
        public CircleIconText build() {
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            return mCircleIconText;
        }

        @PropSetter(value = "bgRes", required = false)
        public CircleIconText.Builder bgRes(int prop) {
            mCircleIconText.bgRes = prop;
            return this;
        }

        @PropSetter(value = "circle_height", required = false)
        public CircleIconText.Builder circle_height(int prop) {
            mCircleIconText.circle_height = prop;
            return this;
        }

        @PropSetter(value = "circle_width", required = false)
        public CircleIconText.Builder circle_width(int prop) {
            mCircleIconText.circle_width = prop;
            return this;
        }

        @PropSetter(value = "iconColor", required = false)
        public CircleIconText.Builder iconColor(int prop) {
            mCircleIconText.iconColor = prop;
            return this;
        }

        @PropSetter(value = "iconFont", required = false)
        public CircleIconText.Builder iconFont(int prop) {
            mCircleIconText.iconFont = prop;
            return this;
        }

        @PropSetter(value = "iconFontSize", required = false)
        public CircleIconText.Builder iconFontSize(int prop) {
            mCircleIconText.iconFontSize = prop;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mCircleIconText = (CircleIconText) component;
        }

        @PropSetter(value = "textColor", required = false)
        public CircleIconText.Builder textColor(int prop) {
            mCircleIconText.textColor = prop;
            return this;
        }

        @PropSetter(value = "textFont", required = false)
        public CircleIconText.Builder textFont(int prop) {
            mCircleIconText.textFont = prop;
            return this;
        }

        @PropSetter(value = "textFontSize", required = false)
        public CircleIconText.Builder textFontSize(int prop) {
            mCircleIconText.textFontSize = prop;
            return this;
        }
    }
}
