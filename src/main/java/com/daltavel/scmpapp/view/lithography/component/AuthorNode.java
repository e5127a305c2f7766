package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.AuthorInfoClickListener;
import app.metrics.ViewMetrics;
import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.AuthorUIModel;

@Generated
public final class AuthorNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ArticleAuthorUIModel articleAuthor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    AuthorInfoClickListener authorInfoClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ViewMetrics colorTheme = AuthorNodeSpec.colorTheme;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isChildArticle = false;

    private AuthorNode() {
        super("AuthorNode");
    }

    public static AuthorNode.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    private void onAuthorImageClick(HasEventDispatcher dispatcher, ComponentContext c, AuthorUIModel author) {
        AuthorNode node = (AuthorNode) dispatcher;
        AuthorNodeSpec.onAuthorImageClick(c, author, c.getParentTreeProp(AuthorInfoClickListener.class));
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != 1013730519) {
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onAuthorImageClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                    (AuthorUIModel) handler.params[1]);
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        AuthorNodeStateContainer stateContainer = getStateContainerImpl(c);
        return AuthorNodeSpec.onCreateLayout(c, articleAuthor, isChildArticle, colorTheme,
                stateContainer.showUpdatedDate);
    }

    public static AuthorNode.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        AuthorNode node = new AuthorNode();
        return new AuthorNode.Builder(c, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected AuthorNodeStateContainer createStateContainer() {
        return new AuthorNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        AuthorNodeStateContainer prevStateContainer = (AuthorNodeStateContainer) _prevStateContainer;
        AuthorNodeStateContainer nextStateContainer = (AuthorNodeStateContainer) _nextStateContainer;
        nextStateContainer.showUpdatedDate = prevStateContainer.showUpdatedDate;
    }

    public static EventHandler<ClickEvent> onAuthorImageClick(ComponentContext c, AuthorUIModel author) {
        return Component.newEventHandler(AuthorNode.class, "AuthorNode", c, 1013730519, new Object[] {c, author});
    }

    private AuthorNodeStateContainer getStateContainerImpl(ComponentContext c) {
        return (AuthorNodeStateContainer) Component.getStateContainer(c, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        authorInfoClickListener = props.get(AuthorInfoClickListener.class);
    }

    @Generated
    static class AuthorNodeStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean showUpdatedDate;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<AuthorNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"articleAuthor"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        AuthorNode mAuthorNode;
        ComponentContext mContext;

        @PropSetter(required = true, value = "articleAuthor")
        @RequiredProp("articleAuthor")
        public AuthorNode.Builder articleAuthor(ArticleAuthorUIModel articleAuthor) {
            mAuthorNode.articleAuthor = articleAuthor;
            mRequired.set(0);
            return this;
        }

        @Override
        public AuthorNode.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, AuthorNode mAuthorNode) {
            super(mContext, defStyleAttr, defStyleRes, mAuthorNode);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mAuthorNode = mAuthorNode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public AuthorNode build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mAuthorNode;
        }

        @PropSetter(required = false, value = "colorTheme")
        public AuthorNode.Builder colorTheme(ViewMetrics colorTheme) {
            mAuthorNode.colorTheme = colorTheme;
            return this;
        }

        @PropSetter(required = false, value = "isChildArticle")
        public AuthorNode.Builder isChildArticle(boolean isChildArticle) {
            mAuthorNode.isChildArticle = isChildArticle;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mAuthorNode = (AuthorNode) component;
        }
    }
}
