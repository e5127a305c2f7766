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

import app.factory.ColorThemeMode;
import app.model2.ArticleType2;
import app.ui.model.ArticleType;
import app.ui.model.AuthorSummaryWidgetUIModel;

@Generated
public final class AuthorSummaryWidgetNode extends SpecGeneratedComponent {

    @Prop(resType = ResType.NONE, optional = false)
    @com.facebook.litho.annotations.Comparable(type = 13)
    AuthorSummaryWidgetUIModel widgetUIModel;

    @Prop(resType = ResType.NONE, optional = false)
    @com.facebook.litho.annotations.Comparable(type = 13)
    ColorThemeMode colorThemeMode;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 13)
    ArticleType2 articleType;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 13)
    ArticleType articleContentType;

    @Prop(resType = ResType.NONE, optional = true)
    @com.facebook.litho.annotations.Comparable(type = 3)
    boolean isChildArticle;

    private AuthorSummaryWidgetNode() {
        super("AuthorSummaryWidgetNode");
    }

    public static AuthorSummaryWidgetNode.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static AuthorSummaryWidgetNode.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        AuthorSummaryWidgetNode instance = new AuthorSummaryWidgetNode();
        return new AuthorSummaryWidgetNode.Builder(c, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return AuthorSummaryWidgetNodeSpec.onCreateLayout(c, widgetUIModel, colorThemeMode, articleType,
                articleContentType, isChildArticle);
    }

    @Generated
    public static final class Builder extends Component.Builder<AuthorSummaryWidgetNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"colorThemeMode", "widgetUIModel"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        AuthorSummaryWidgetNode mAuthorSummaryWidgetNode;
        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
                AuthorSummaryWidgetNode authorSummaryWidgetNode) {
            super(context, defStyleAttr, defStyleRes, authorSummaryWidgetNode);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mAuthorSummaryWidgetNode = authorSummaryWidgetNode;
            this.mContext = context;
            mRequired.clear();
        }

        @PropSetter(required = true, value = "colorThemeMode")
        @RequiredProp("colorThemeMode")
        public AuthorSummaryWidgetNode.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
            mAuthorSummaryWidgetNode.colorThemeMode = colorThemeMode;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "widgetUIModel")
        @RequiredProp("widgetUIModel")
        public AuthorSummaryWidgetNode.Builder widgetUIModel(AuthorSummaryWidgetUIModel widgetUIModel) {
            mAuthorSummaryWidgetNode.widgetUIModel = widgetUIModel;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = false, value = "articleContentType")
        public AuthorSummaryWidgetNode.Builder articleContentType(ArticleType articleContentType) {
            mAuthorSummaryWidgetNode.articleContentType = articleContentType;
            return this;
        }

        @PropSetter(required = false, value = "articleType")
        public AuthorSummaryWidgetNode.Builder articleType(ArticleType2 articleType) {
            mAuthorSummaryWidgetNode.articleType = articleType;
            return this;
        }

        @PropSetter(required = false, value = "isChildArticle")
        public AuthorSummaryWidgetNode.Builder isChildArticle(boolean isChildArticle) {
            mAuthorSummaryWidgetNode.isChildArticle = isChildArticle;
            return this;
        }

        @Override
        public AuthorSummaryWidgetNode.Builder getThis() {
            return this;
        }

        @Override
        public AuthorSummaryWidgetNode build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mAuthorSummaryWidgetNode;
        }

        @Override
        protected void setComponent(Component component) {
            mAuthorSummaryWidgetNode = (AuthorSummaryWidgetNode) component;
        }
    }
}
