package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.daltavel.scmpapp.common.global.LayoutStyle;

@Generated
public final class SCMPLogo extends SpecGeneratedComponent {

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    LayoutStyle logoLayoutType = SCMPLogoSpec.logoLayoutType;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean logoOnly = false;

    private SCMPLogo() {
        super("SCMPLogo");
    }

    public static SCMPLogo.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static SCMPLogo.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        SCMPLogo logo = new SCMPLogo();
        return new SCMPLogo.Builder(context, defStyleAttr, defStyleRes, logo);
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return SCMPLogoSpec.onCreateLayout(c, logoLayoutType, logoOnly);
    }

    @Generated
    public static final class Builder extends Component.Builder<SCMPLogo.Builder> {
        SCMPLogo mSCMPLogo;
        ComponentContext mContext;

        @Override
        public SCMPLogo.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SCMPLogo logo) {
            super(context, defStyleAttr, defStyleRes, logo);
            this.mSCMPLogo = logo;
            this.mContext = context;
        }

        @Override
        public SCMPLogo build() {
            return mSCMPLogo;
        }

        @PropSetter(required = false, value = "logoLayoutType")
        public SCMPLogo.Builder logoLayoutType(LayoutStyle logoLayoutType) {
            mSCMPLogo.logoLayoutType = logoLayoutType;
            return this;
        }

        @PropSetter(required = false, value = "logoOnly")
        public SCMPLogo.Builder logoOnly(boolean logoOnly) {
            mSCMPLogo.logoOnly = logoOnly;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mSCMPLogo = (SCMPLogo) component;
        }
    }

}
