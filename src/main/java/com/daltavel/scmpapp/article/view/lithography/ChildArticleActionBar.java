package com.daltavel.scmpapp.article.view.lithography;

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
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import app.article.listener.ActionItemClickListener;
import app.article.listener.ActionItemClickTreeProp;
import app.article.listener.CreateLayoutCallback;

import app.ui.model.ArticleNode2;

@Generated
public final class ChildArticleActionBar extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ActionItemClickListener actionItemClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CreateLayoutCallback createLayoutCallBack;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleNode2 initChildArticle = ChildArticleActionBarSpec.initChildArticle;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int layoutGravity = ChildArticleActionBarSpec.layoutGravity;

    private ChildArticleActionBar() {
        super("ChildArticleActionBar");
    }

    public static ChildArticleActionBar.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onBackBtnClick(HasEventDispatcher dispatcher, ComponentContext context, boolean isStart) {
        ChildArticleActionBarSpec.onBackBtnClick(context,
                ((ChildArticleActionBar) dispatcher).actionItemClickListener, isStart);
    }

    private void onChildArticleChanged(HasEventDispatcher dispatcher, ComponentContext context,
            ArticleNode2 childArticle) {
        ChildArticleActionBar bar = (ChildArticleActionBar) dispatcher;
        ChildArticleActionBarSpec.onChildArticleChanged(context, childArticle);
    }

    protected static void updateArticleUIModel(ComponentContext context, ArticleNode2 childArticle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{childArticle}),
                "updateState:ChildArticleActionBar.updateArticleUIModel");
    }

    protected static void updateArticleUIModelAsync(ComponentContext context, ArticleNode2 childArticle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{childArticle}),
                "updateState:ChildArticleActionBar.updateArticleUIModel");
    }

    protected static void updateArticleUIModelSync(ComponentContext context, ArticleNode2 childArticle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{childArticle}),
                "updateState:ChildArticleActionBar.updateArticleUIModel");
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        ChildArticleActionBarStateContainer stateContainer = (ChildArticleActionBarStateContainer) container;
        StateValue<ArticleNode2> value = new StateValue<>();
        ChildArticleActionBarSpec.onCreateInitialState(context, value, initChildArticle);
        stateContainer.childArticle = value.get();
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1275542341) {
            if (id != -1048037474) {
                if (id != -1025176046) {
                    return null;
                }
                ClickEvent event = (ClickEvent) eventState;
                onBackBtnClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                        ((Boolean) handler.params[1]).booleanValue());
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ChildArticleChangedEvent event = (ChildArticleChangedEvent) eventState;
        onChildArticleChanged(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.childArticle);
        return null;
    }

    protected TreeProps getTreePropsForChildren(ComponentContext context, TreeProps props) {
        TreeProps childProps = TreeProps.acquire(props);
        ActionItemClickTreeProp treeProp =
                ChildArticleActionBarSpec.onCreateActionItemClickListener(context, actionItemClickListener);
        childProps.put(ActionItemClickTreeProp.class, treeProp);
        return childProps;
    }

    protected Component onCreateLayout(ComponentContext context) {
        ChildArticleActionBarStateContainer stateContainerImpl = getStateContainerImpl(context);
        return ChildArticleActionBarSpec.onCreateLayout(context, layoutGravity, createLayoutCallBack,
                stateContainerImpl.childArticle);
    }

    public static ChildArticleActionBar.Builder create(ComponentContext context, int defStyleAttr,
            int defStyleRes) {
        ChildArticleActionBar bar = new ChildArticleActionBar();
        return new ChildArticleActionBar.Builder(context, defStyleAttr, defStyleRes, bar);
    }

    @Override
    protected ChildArticleActionBarStateContainer createStateContainer() {
        return new ChildArticleActionBarStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        ChildArticleActionBarStateContainer prevStateContainer = (ChildArticleActionBarStateContainer) _prevStateContainer;
        ChildArticleActionBarStateContainer nextStateContainer = (ChildArticleActionBarStateContainer) _nextStateContainer;
        nextStateContainer.childArticle = prevStateContainer.childArticle;
    }

    @Override
    public ChildArticleActionBar makeShallowCopy() {
        return (ChildArticleActionBar) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onBackBtnClick(ComponentContext context, boolean isStart) {
        return Component.newEventHandler(ChildArticleActionBar.class, "ChildArticleActionBar", context, -1025176046, new Object[] {context, isStart});
    }

    public static EventHandler<ChildArticleChangedEvent> onChildArticleChanged(ComponentContext context) {
        return Component.newEventHandler(ChildArticleActionBar.class, "ChildArticleActionBar", context, -1275542341, new Object[] {context});
    }

    private ChildArticleActionBarStateContainer getStateContainerImpl(ComponentContext context) {
        return (ChildArticleActionBarStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class ChildArticleActionBarStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        ArticleNode2 childArticle;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue<ArticleNode2> value = new StateValue<>();
                value.set(childArticle);
                ChildArticleActionBarSpec.updateArticleUIModel(value, (ArticleNode2) params[0]);
                childArticle = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<ChildArticleActionBar.Builder> {
        ChildArticleActionBar mChildArticleActionBar;
        ComponentContext mContext;

        @Override
        public ChildArticleActionBar.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                ChildArticleActionBar mChildArticleActionBar) {
            super(mContext, defStyleAttr, defStyleRes, mChildArticleActionBar);
            this.mChildArticleActionBar = mChildArticleActionBar;
            this.mContext = mContext;
        }

        @Override
        public ChildArticleActionBar build() {
            return mChildArticleActionBar;
        }

        @PropSetter(required = false, value = "actionItemClickListener")
        public ChildArticleActionBar.Builder actionItemClickListener(ActionItemClickListener actionItemClickListener) {
            mChildArticleActionBar.actionItemClickListener = actionItemClickListener;
            return this;
        }

        @PropSetter(required = false, value = "createLayoutCallBack")
        public ChildArticleActionBar.Builder createLayoutCallBack(CreateLayoutCallback createLayoutCallBack) {
            mChildArticleActionBar.createLayoutCallBack = createLayoutCallBack;
            return this;
        }

        @PropSetter(required = false, value = "initChildArticle")
        public ChildArticleActionBar.Builder initChildArticle(ArticleNode2 initChildArticle) {
            mChildArticleActionBar.initChildArticle = initChildArticle;
            return this;
        }

        @PropSetter(required = false, value = "layoutGravity")
        public ChildArticleActionBar.Builder layoutGravity(int layoutGravity) {
            mChildArticleActionBar.layoutGravity = layoutGravity;
            return this;
        }

        protected void setComponent(Component component) {
            mChildArticleActionBar = (ChildArticleActionBar) component;
        }
    }
}
