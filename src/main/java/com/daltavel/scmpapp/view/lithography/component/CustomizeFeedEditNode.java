package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;

@Generated
public final class CustomizeFeedEditNode extends SpecGeneratedComponent {
    private CustomizeFeedEditNode() {
        super("CustomizeFeedEditNode");
    }

    public static CustomizeFeedEditNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static CustomizeFeedEditNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        CustomizeFeedEditNode instance = new CustomizeFeedEditNode();
        return new CustomizeFeedEditNode.Builder(context, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return CustomizeFeedEditNodeSpec.INSTANCE.onCreateLayout(context);
    }

    @Generated
    public static final class Builder extends Component.Builder<CustomizeFeedEditNode.Builder> {
        CustomizeFeedEditNode mCustomizeFeedEditNode;
        ComponentContext mContext;

        @Override
        public CustomizeFeedEditNode.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, CustomizeFeedEditNode mCustomizeFeedEditNode) {
            super(mContext, defStyleAttr, defStyleRes, mCustomizeFeedEditNode);
            this.mCustomizeFeedEditNode = mCustomizeFeedEditNode;
            this.mContext = mContext;
        }

        @Override
        public CustomizeFeedEditNode build() {
            return mCustomizeFeedEditNode;
        }

        @Override
        protected void setComponent(Component component) {
            mCustomizeFeedEditNode = (CustomizeFeedEditNode) component;
        }
    }
}
