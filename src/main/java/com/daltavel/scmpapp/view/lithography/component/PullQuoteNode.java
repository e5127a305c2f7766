package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;

import app.article.listener.ArticleActionListener;
import app.model2.ArticleType2;
import app.theme2.Appearance;

@Generated
public final class PullQuoteNode extends SpecGeneratedComponent {

    @Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CharSequence sharingExtraContent;

    @Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CharSequence subHeading;

    @Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CharSequence title;

    @Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleType2 articleType = PullQuoteNodeSpec.articleType;

    @Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Appearance colorTheme = PullQuoteNodeSpec.colorTheme;

    @Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isPlusArticle = false;

    @Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isShowInLiveContent = false;

    @Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isStyleArticle = false;

    @TreeProp
    @Comparable(type = 13)
    ArticleActionListener actionItemClickListener;

    private PullQuoteNode() {
        super("PullQuoteNode");
    }

    public static Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        PullQuoteNode instance = new PullQuoteNode();
        return new Builder(c, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return PullQuoteNodeSpec.onCreateLayout(c,articleType,title,subHeading,colorTheme,isShowInLiveContent,isStyleArticle,isPlusArticle);
    }

    private void onShareClick(HasEventDispatcher dispatcher, ComponentContext componentContext) {
        PullQuoteNode instance = (PullQuoteNode) dispatcher;
        PullQuoteNodeSpec.onShareClick(componentContext, instance.sharingExtraContent,
                componentContext.getParentTreeProp(ArticleActionListener.class));
    }

    public static EventHandler<ClickEvent> onShareClick(ComponentContext c) {
        return Component.newEventHandler(PullQuoteNode.class, "PullQuoteNode", c, 1526528040, new Object[] {c});
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        int id = eventHandler.id;
        if (id != -1048037474) {
            if (id != 1526528040) {
                return null;
            }
            ClickEvent clickEvent = (ClickEvent) eventState;
            onShareClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    @Override
    protected void populateTreeProps(TreeProps treeProps) {
        if (treeProps == null) {
            return;
        }
        actionItemClickListener = treeProps.get(ArticleActionListener.class);
    }

    @Generated
    public static final class Builder extends Component.Builder<Builder> {

        PullQuoteNode mPullQuoteNode;

        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, PullQuoteNode pullQuoteNode) {
            super(context, defStyleAttr, defStyleRes, pullQuoteNode);
            mPullQuoteNode = pullQuoteNode;
            mContext = context;
        }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public PullQuoteNode build() {
            return mPullQuoteNode;
        }

        @PropSetter(value = "articleType", required = false)
        public Builder articleType(ArticleType2 articleType) {
            mPullQuoteNode.articleType = articleType;
            return this;
        }

        @PropSetter(value = "colorTheme", required = false)
        public Builder colorTheme(Appearance colorTheme) {
            mPullQuoteNode.colorTheme = colorTheme;
            return this;
        }

        @PropSetter(value = "isPlusArticle", required = false)
        public Builder isPlusArticle(boolean isPlusArticle) {
            mPullQuoteNode.isPlusArticle = isPlusArticle;
            return this;
        }

        @PropSetter(value = "isShowInLiveContent", required = false)
        public Builder isShowInLiveContent(boolean isShowInLiveContent) {
            mPullQuoteNode.isShowInLiveContent = isShowInLiveContent;
            return this;
        }

        @PropSetter(value = "isStyleArticle", required = false)
        public Builder isStyleArticle(boolean isStyleArticle) {
            mPullQuoteNode.isStyleArticle = isStyleArticle;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mPullQuoteNode = (PullQuoteNode) component;
        }

        @PropSetter(value = "sharingExtraContent", required = false)
        public Builder sharingExtraContent(CharSequence sharingExtraContent) {
            mPullQuoteNode.sharingExtraContent = sharingExtraContent;
            return this;
        }

        @PropSetter(value = "subHeading", required = false)
        public Builder subHeading(CharSequence subHeading) {
            mPullQuoteNode.subHeading = subHeading;
            return this;
        }

        @PropSetter(value = "title", required = false)
        public Builder title(CharSequence title) {
            mPullQuoteNode.title = title;
            return this;
        }
    }
}
