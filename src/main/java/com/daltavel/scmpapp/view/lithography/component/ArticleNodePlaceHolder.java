package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;

@Generated
public final class ArticleNodePlaceHolder extends SpecGeneratedComponent {
    private ArticleNodePlaceHolder() {
        super("ArticleNodePlaceHolder");
    }

    public static ArticleNodePlaceHolder.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static ArticleNodePlaceHolder.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        ArticleNodePlaceHolder instance = new ArticleNodePlaceHolder();
        return new ArticleNodePlaceHolder.Builder(context, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return ArticleNodePlaceHolderSpec.INSTANCE.onCreateLayout(context);
    }

    @Generated
    public static final class Builder extends Component.Builder<ArticleNodePlaceHolder.Builder> {
        ArticleNodePlaceHolder mArticleNodePlaceHolder;
        ComponentContext mContext;

        @Override
        public ArticleNodePlaceHolder.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, ArticleNodePlaceHolder mArticleNodePlaceHolder) {
            super(mContext, defStyleAttr, defStyleRes, mArticleNodePlaceHolder);
            this.mArticleNodePlaceHolder = mArticleNodePlaceHolder;
            this.mContext = mContext;
        }

        @Override
        public ArticleNodePlaceHolder build() {
            return mArticleNodePlaceHolder;
        }

        @Override
        protected void setComponent(Component component) {
            mArticleNodePlaceHolder = (ArticleNodePlaceHolder) component;
        }
    }
}
