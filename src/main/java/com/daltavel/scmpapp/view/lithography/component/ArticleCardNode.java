package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.ArticleClickListener2;
import app.ui.model.ArticleUIModel2;

@Generated
public final class ArticleCardNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ArticleUIModel2 article;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    ArticleClickListener2 listener;

    private ArticleCardNode() {
        super("ArticleCardNode");
    }

    public static ArticleCardNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onNodeClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        ArticleCardNodeSpec.onNodeClicked(context, ((ArticleCardNode) dispatcher).article,
                context.getParentTreeProp(ArticleClickListener2.class));
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        ArticleCardNodeSpec.onVisible(context, ((ArticleCardNode) dispatcher).article);
    }

    protected static void updateTimestamp(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:ArticleCardNode.updateTimestamp");
    }

    protected static void updateTimestampAsync(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:ArticleCardNode.updateTimestamp");
    }

    protected static void updateTimestampSync(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0), "updateState:ArticleCardNode.updateTimestamp");
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != 1803022739) {
                if (id != 2143329382) {
                    return null;
                }
                ClickEvent event = (ClickEvent) o;
                onNodeClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                return null;
            }
            VisibleEvent event = (VisibleEvent) o;
            onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        ArticleCardNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
        return ArticleCardNodeSpec.onCreateLayout(context, article, stateContainerImpl.timestamp);
    }

    public static ArticleCardNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        ArticleCardNode node = new ArticleCardNode();
        return new ArticleCardNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected ArticleCardNodeStateContainer createStateContainer() {
        return new ArticleCardNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        ArticleCardNodeStateContainer prevStateContainer = (ArticleCardNodeStateContainer) _prevStateContainer;
        ArticleCardNodeStateContainer nextStateContainer = (ArticleCardNodeStateContainer) _nextStateContainer;
        nextStateContainer.timestamp = prevStateContainer.timestamp;
    }

    @Override
    public ArticleCardNode makeShallowCopy() {
        return (ArticleCardNode) super.makeShallowCopy();
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
        return Component.newEventHandler(ArticleCardNode.class, "ArticleCardNode", context, 1803022739, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onNodeClicked(ComponentContext context) {
        return Component.newEventHandler(ArticleCardNode.class, "ArticleCardNode", context, 2143329382, new Object[] {context});
    }

    private ArticleCardNodeStateContainer getStateContainerImpl(ComponentContext context) {
        return (ArticleCardNodeStateContainer) Component.getStateContainer(context, this);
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
        listener = props.get(ArticleClickListener2.class);
    }

    @Generated
    static class ArticleCardNodeStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        String timestamp;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue<String> value = new StateValue<>();
                value.set(timestamp);
                ArticleCardNodeSpec.updateTimestamp(value);
                timestamp = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<ArticleCardNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"article"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        ArticleCardNode mArticleCardNode;
        ComponentContext mContext;

        @PropSetter(required = true, value = "article")
        @RequiredProp("article")
        public ArticleCardNode.Builder article(ArticleUIModel2 article) {
            mArticleCardNode.article = article;
            mRequired.set(0);
            return this;
        }

        @Override
        public ArticleCardNode.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                        ArticleCardNode mArticleCardNode) {
            super(mContext, defStyleAttr, defStyleRes, mArticleCardNode);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mArticleCardNode = mArticleCardNode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public ArticleCardNode build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mArticleCardNode;
        }

        @Override
        protected void setComponent(Component component) {
            mArticleCardNode = (ArticleCardNode) component;
        }
    }
}
