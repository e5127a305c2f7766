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

import displaymode.ArticleNodeDisplayModeObservable;
import app.article.listener.ArticleClickListener2;
import io.reactivex.disposables.CompositeDisposable;
import app.ui.model.ArticleUIModel2;
import rail.ViewMode;

@Generated
public final class OpinionHeroNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ArticleUIModel2 article;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    ArticleClickListener2 listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    String pageLayoutType = "home";

    private OpinionHeroNode() {
        super("OpinionHeroNode");
    }

    public static OpinionHeroNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onNodeClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        OpinionHeroNodeSpec.onNodeClicked(context, ((OpinionHeroNode) dispatcher).article,
                context.getParentTreeProp(ArticleClickListener2.class));
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        OpinionHeroNodeSpec.onVisible(context, ((OpinionHeroNode) dispatcher).article);
    }

    protected static void updateArticleNodeDisplayMode(ComponentContext context, ViewMode mode) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, mode),
                "updateState:OpinionHeroNode.updateArticleNodeDisplayMode");
    }

    protected static void updateArticleNodeDisplayModeAsync(ComponentContext context, ViewMode mode) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, mode),
                "updateState:OpinionHeroNode.updateArticleNodeDisplayMode");
    }

    protected static void updateArticleNodeDisplayModeSync(ComponentContext context, ViewMode mode) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, mode),
                "updateState:OpinionHeroNode.updateArticleNodeDisplayMode");
    }

    protected static void updateTimestamp(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:OpinionHeroNode.updateTimestamp");
    }

    protected static void updateTimestampAsync(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:OpinionHeroNode.updateTimestamp");
    }

    protected static void updateTimestampSync(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0), "updateState:OpinionHeroNode.updateTimestamp");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        OpinionHeroNodeStateContainer stateContainer = (OpinionHeroNodeStateContainer) container;
        StateValue<ViewMode> displayMode = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        OpinionHeroNodeSpec.onCreateInitialState(context, displayMode, disposeBag, article,
                context.getParentTreeProp(ArticleNodeDisplayModeObservable.class));
        stateContainer.articleNodeDisplayMode = displayMode.get();
        stateContainer.disposeBag = disposeBag.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        int id = handler.id;
        // -1048037474 is the error event; 1803022739 is visibility; 2143329382 is the node click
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
    protected void onAttached(ComponentContext context) {
        OpinionHeroNodeSpec.onAttached(context, getStateContainerImpl(context).disposeBag, article,
                context.getParentTreeProp(ArticleNodeDisplayModeObservable.class));
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        OpinionHeroNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
        return OpinionHeroNodeSpec.onCreateLayout(context, article, pageLayoutType, stateContainerImpl.timestamp,
                stateContainerImpl.articleNodeDisplayMode);
    }

    @Override
    protected void onDetached(ComponentContext context) {
        OpinionHeroNodeSpec.onDetached(context, getStateContainerImpl(context).disposeBag);
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        articleNodeDisplayModeObservable = props.get(ArticleNodeDisplayModeObservable.class);
        listener = props.get(ArticleClickListener2.class);
    }

    public static OpinionHeroNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        OpinionHeroNode node = new OpinionHeroNode();
        return new OpinionHeroNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected OpinionHeroNodeStateContainer createStateContainer() {
        return new OpinionHeroNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        OpinionHeroNodeStateContainer prevStateContainer = (OpinionHeroNodeStateContainer) _prevStateContainer;
        OpinionHeroNodeStateContainer nextStateContainer = (OpinionHeroNodeStateContainer) _nextStateContainer;
        nextStateContainer.articleNodeDisplayMode = prevStateContainer.articleNodeDisplayMode;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.timestamp = prevStateContainer.timestamp;
    }

    @Override
    public OpinionHeroNode makeShallowCopy() {
        return (OpinionHeroNode) super.makeShallowCopy();
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
        return Component.newEventHandler(OpinionHeroNode.class, "OpinionHeroNode", context, 1803022739, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onNodeClicked(ComponentContext context) {
        return Component.newEventHandler(OpinionHeroNode.class, "OpinionHeroNode", context, 2143329382, new Object[] {context});
    }

    private OpinionHeroNodeStateContainer getStateContainerImpl(ComponentContext context) {
        return (OpinionHeroNodeStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class OpinionHeroNodeStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        ViewMode articleNodeDisplayMode;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        String timestamp;

        // Update type 0 refreshes the timestamp, type 1 sets the display mode
        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type == 1) {
                    StateValue<ViewMode> value = new StateValue<>();
                    value.set(articleNodeDisplayMode);
                    OpinionHeroNodeSpec.updateArticleNodeDisplayMode(value, (ViewMode) params[0]);
                    articleNodeDisplayMode = value.get();
                }
            } else {
                StateValue<String> value = new StateValue<>();
                value.set(timestamp);
                OpinionHeroNodeSpec.updateTimestamp(value);
                timestamp = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<OpinionHeroNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"article"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        OpinionHeroNode mOpinionHeroNode;
        ComponentContext mContext;

        @PropSetter(required = true, value = "article")
        @RequiredProp("article")
        public OpinionHeroNode.Builder article(ArticleUIModel2 article) {
            mOpinionHeroNode.article = article;
            mRequired.set(0);
            return this;
        }

        @Override
        public OpinionHeroNode.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                        OpinionHeroNode mOpinionHeroNode) {
            super(mContext, defStyleAttr, defStyleRes, mOpinionHeroNode);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mOpinionHeroNode = mOpinionHeroNode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public OpinionHeroNode build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mOpinionHeroNode;
        }

        @PropSetter(required = false, value = "pageLayoutType")
        public OpinionHeroNode.Builder pageLayoutType(String pageLayoutType) {
            mOpinionHeroNode.pageLayoutType = pageLayoutType;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mOpinionHeroNode = (OpinionHeroNode) component;
        }
    }
}
