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

import app.metrics.ColorStateProvider;

@Generated
public final class MediaHeader extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ColorStateProvider colorTheme = MediaHeaderSpec.colorTheme;

    private MediaHeader() {
        super("MediaHeader");
    }

    public static MediaHeader.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static MediaHeader.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        MediaHeader header = new MediaHeader();
        return new MediaHeader.Builder(context, defStyleAttr, defStyleRes, header);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return MediaHeaderSpec.onCreateLayout(context, title, colorTheme);
    }

    @Generated
    public static final class Builder extends Component.Builder<MediaHeader.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"title"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        MediaHeader mMediaHeader;
        ComponentContext mContext;

        @Override
        public MediaHeader.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "title")
        @RequiredProp("title")
        public MediaHeader.Builder title(String title) {
            mMediaHeader.title = title;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, MediaHeader mMediaHeader) {
            super(mContext, defStyleAttr, defStyleRes, mMediaHeader);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mMediaHeader = mMediaHeader;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public MediaHeader build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mMediaHeader;
        }

        @PropSetter(required = false, value = "colorTheme")
        public MediaHeader.Builder colorTheme(ColorStateProvider colorTheme) {
            mMediaHeader.colorTheme = colorTheme;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mMediaHeader = (MediaHeader) component;
        }
    }
}
