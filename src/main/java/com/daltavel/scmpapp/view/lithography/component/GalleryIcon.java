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
public final class GalleryIcon extends SpecGeneratedComponent {
    @Comparable(
            type = 13
    )
    @Prop(
            resType = ResType.NONE
    )
    Integer count;

    @Comparable(
            type = 3
    )
    @Prop(
            resType = ResType.NONE,
            optional = true
    )
    boolean isPlusArticle = false;

    @Comparable(
            type = 3
    )
    @Prop(
            resType = ResType.NONE,
            optional = true
    )
    boolean isStyleArticle = false;

    private GalleryIcon() {
        super("GalleryIcon");
    }

    public static Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        GalleryIcon component = new GalleryIcon();
        return new Builder(context, defStyleAttr, defStyleRes, component);
    }

    protected Component onCreateLayout(ComponentContext context) {
        return GalleryIconSpec.onCreateLayout(context, count, isStyleArticle, isPlusArticle);
    }

    @Generated
    public static final class Builder extends com.facebook.litho.Component.Builder<Builder> {
        private static final int REQUIRED_PROPS_COUNT = 1;
        private static final String[] REQUIRED_PROPS_NAMES = {"count"};
        private final BitSet mRequired;
        GalleryIcon mGalleryIcon;
        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, GalleryIcon component) {
            super(context, defStyleAttr, defStyleRes, component);
            this.mRequired = new BitSet(1);
            this.mGalleryIcon = component;
            this.mContext = context;
            this.mRequired.clear();
        }

        protected void setComponent(Component component) {
            this.mGalleryIcon = (GalleryIcon)component;
        }

        @PropSetter(
                required = true,
                value = "count"
        )
        @RequiredProp("count")
        public Builder count(Integer count) {
            this.mGalleryIcon.count = count;
            this.mRequired.set(0);
            return this;
        }

        public Builder getThis() {
            return this;
        }

        public GalleryIcon build() {
            com.facebook.litho.Component.Builder.checkArgs(1, this.mRequired, REQUIRED_PROPS_NAMES);
            return this.mGalleryIcon;
        }

        @PropSetter(
                required = false,
                value = "isPlusArticle"
        )
        public Builder isPlusArticle(boolean isPlusArticle) {
            this.mGalleryIcon.isPlusArticle = isPlusArticle;
            return this;
        }

        @PropSetter(
                required = false,
                value = "isStyleArticle"
        )
        public Builder isStyleArticle(boolean isStyleArticle) {
            this.mGalleryIcon.isStyleArticle = isStyleArticle;
            return this;
        }
    }
}
