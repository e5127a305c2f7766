package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;

@Generated
public final class CustomizeFeed extends SpecGeneratedComponent {
    private CustomizeFeed() {
        super("CustomizeFeed");
    }

    public static CustomizeFeed.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static CustomizeFeed.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        CustomizeFeed instance = new CustomizeFeed();
        return new CustomizeFeed.Builder(context, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return CustomizeFeedSpec.INSTANCE.onCreateLayout(context);
    }

    @Generated
    public static final class Builder extends Component.Builder<CustomizeFeed.Builder> {
        CustomizeFeed mCustomizeFeed;
        ComponentContext mContext;

        @Override
        public CustomizeFeed.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, CustomizeFeed mCustomizeFeed) {
            super(mContext, defStyleAttr, defStyleRes, mCustomizeFeed);
            this.mCustomizeFeed = mCustomizeFeed;
            this.mContext = mContext;
        }

        @Override
        public CustomizeFeed build() {
            return mCustomizeFeed;
        }

        @Override
        protected void setComponent(Component component) {
            mCustomizeFeed = (CustomizeFeed) component;
        }
    }
}
