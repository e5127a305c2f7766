package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;

import app.metrics.Bounds;
import app.article.listener.SocialMediaItemClickListener;
import app.ui.model.AuthorUIModel;

@Generated
public final class AuthorSummaryNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    AuthorUIModel author;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Bounds colorTheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    SocialMediaItemClickListener socialMediaItemClickListener;

    private AuthorSummaryNode() {
        super("AuthorSummaryNode");
    }

    public static AuthorSummaryNode.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    private void onSocialMediaItemClicked(HasEventDispatcher dispatcher, ComponentContext c, String url) {
        AuthorSummaryNode node = (AuthorSummaryNode) dispatcher;
        AuthorSummaryNodeSpec.onSocialMediaItemClicked(c, url,
                c.getParentTreeProp(SocialMediaItemClickListener.class));
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != 1729437020) {
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onSocialMediaItemClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                    (String) handler.params[1]);
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    public static AuthorSummaryNode.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        AuthorSummaryNode node = new AuthorSummaryNode();
        return new AuthorSummaryNode.Builder(c, defStyleAttr, defStyleRes, node);
    }

    public static EventHandler<ClickEvent> onSocialMediaItemClicked(ComponentContext c, String url) {
        return Component.newEventHandler(AuthorSummaryNode.class, "AuthorSummaryNode", c, 1729437020, new Object[] {c, url});
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return AuthorSummaryNodeSpec.onCreateLayout(c, author, colorTheme);
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        socialMediaItemClickListener = props.get(SocialMediaItemClickListener.class);
    }

    @Generated
    public static final class Builder extends Component.Builder<AuthorSummaryNode.Builder> {
        AuthorSummaryNode mAuthorSummaryNode;
        ComponentContext mContext;

        @Override
        public AuthorSummaryNode.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                AuthorSummaryNode mAuthorSummaryNode) {
            super(mContext, defStyleAttr, defStyleRes, mAuthorSummaryNode);
            this.mAuthorSummaryNode = mAuthorSummaryNode;
            this.mContext = mContext;
        }

        @Override
        public AuthorSummaryNode build() {
            return mAuthorSummaryNode;
        }

        @PropSetter(required = false, value = "author")
        public AuthorSummaryNode.Builder author(AuthorUIModel author) {
            mAuthorSummaryNode.author = author;
            return this;
        }

        @PropSetter(required = false, value = "colorTheme")
        public AuthorSummaryNode.Builder colorTheme(Bounds colorTheme) {
            mAuthorSummaryNode.colorTheme = colorTheme;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mAuthorSummaryNode = (AuthorSummaryNode) component;
        }
    }
}
