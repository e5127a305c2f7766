package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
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

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.CompositeDisposable;
import app.article.listener.ArticleClickListener2;
import app.ui.model.BaseContentUIModel;
import app.home.widget.SearchItemExpandUIModel;

@Generated
public final class SearchItemExpand extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    ArticleClickListener2 onNodeClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    SearchItemExpandUIModel searchItemExpandUIModel;

    private SearchItemExpand() {
        super("SearchItemExpand");
    }

    public static SearchItemExpand.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onExpandClicked(HasEventDispatcher dispatcher, ComponentContext context,
            @NotNull SearchItemExpandUIModel model) {
        SearchItemExpand expand = (SearchItemExpand) dispatcher;
        SearchItemExpandSpec.INSTANCE.onExpandClicked(context, model);
    }

    private void onInVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        SearchItemExpand expand = (SearchItemExpand) dispatcher;
        SearchItemExpandStateContainer stateContainerImpl = getStateContainerImpl(context);
        SearchItemExpandSpec.INSTANCE.onInVisible(context, stateContainerImpl.compositeDisposable);
    }

    private void onItemClicked(HasEventDispatcher dispatcher, ComponentContext context,
            @NotNull BaseContentUIModel item) {
        SearchItemExpand expand = (SearchItemExpand) dispatcher;
        SearchItemExpandSpec.INSTANCE.onItemClicked(context, item,
                context.getParentTreeProp(ArticleClickListener2.class));
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        SearchItemExpand expand = (SearchItemExpand) dispatcher;
        SearchItemExpandStateContainer stateContainerImpl = getStateContainerImpl(context);
        SearchItemExpandSpec.INSTANCE.onVisible(context, expand.searchItemExpandUIModel,
                stateContainerImpl.compositeDisposable);
    }

    protected static void updateCollapse(ComponentContext context, boolean collapsed) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, collapsed),
                "updateState:SearchItemExpand.updateCollapse");
    }

    protected static void updateCollapseAnimatedWithTransition(ComponentContext context, boolean collapsed) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(1, collapsed),
                "updateState:SearchItemExpand.updateCollapseAnimated");
    }

    protected static void updateCollapseAsync(ComponentContext context, boolean collapsed) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, collapsed),
                "updateState:SearchItemExpand.updateCollapse");
    }

    protected static void updateCollapseSync(ComponentContext context, boolean collapsed) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, collapsed),
                "updateState:SearchItemExpand.updateCollapse");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        SearchItemExpandStateContainer stateContainer = (SearchItemExpandStateContainer) container;
        StateValue<Boolean> isCollapsed = new StateValue<>();
        StateValue<CompositeDisposable> compositeDisposable = new StateValue<>();
        SearchItemExpandSpec.INSTANCE.onCreateInitialState(context, searchItemExpandUIModel, isCollapsed,
                compositeDisposable);
        stateContainer.isCollapsed = isCollapsed.get().booleanValue();
        stateContainer.compositeDisposable = compositeDisposable.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        switch (handler.id) {
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
                return null;
            case -267938706:
                {
                    InvisibleEvent event = (InvisibleEvent) eventState;
                    onInVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 805710389:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onItemClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                            (BaseContentUIModel) handler.params[1]);
                    return null;
                }
            case 1803022739:
                {
                    VisibleEvent event = (VisibleEvent) eventState;
                    onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 2076732558:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onExpandClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                            (SearchItemExpandUIModel) handler.params[1]);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        SearchItemExpandStateContainer stateContainerImpl = getStateContainerImpl(context);
        return SearchItemExpandSpec.INSTANCE.onCreateLayout(context, searchItemExpandUIModel,
                stateContainerImpl.isCollapsed);
    }

    public static SearchItemExpand.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        SearchItemExpand expand = new SearchItemExpand();
        return new SearchItemExpand.Builder(context, defStyleAttr, defStyleRes, expand);
    }

    @Override
    protected SearchItemExpandStateContainer createStateContainer() {
        return new SearchItemExpandStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        SearchItemExpandStateContainer prevStateContainer = (SearchItemExpandStateContainer) _prevStateContainer;
        SearchItemExpandStateContainer nextStateContainer = (SearchItemExpandStateContainer) _nextStateContainer;
        nextStateContainer.compositeDisposable = prevStateContainer.compositeDisposable;
        nextStateContainer.isCollapsed = prevStateContainer.isCollapsed;
    }

    @Override
    public SearchItemExpand makeShallowCopy() {
        return (SearchItemExpand) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onExpandClicked(ComponentContext context,
            @NotNull SearchItemExpandUIModel model) {
        return Component.newEventHandler(SearchItemExpand.class, "SearchItemExpand", context, 2076732558, new Object[] {context, model});
    }

    public static EventHandler<InvisibleEvent> onInVisible(ComponentContext context) {
        return Component.newEventHandler(SearchItemExpand.class, "SearchItemExpand", context, -267938706, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
        return Component.newEventHandler(SearchItemExpand.class, "SearchItemExpand", context, 1803022739, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onItemClicked(ComponentContext context, @NotNull BaseContentUIModel item) {
        return Component.newEventHandler(SearchItemExpand.class, "SearchItemExpand", context, 805710389, new Object[] {context, item});
    }

    private SearchItemExpandStateContainer getStateContainerImpl(ComponentContext context) {
        return (SearchItemExpandStateContainer) Component.getStateContainer(context, this);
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
        onNodeClickListener = props.get(ArticleClickListener2.class);
    }

    @Generated
    static class SearchItemExpandStateContainer extends StateContainer
            implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable compositeDisposable;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isCollapsed;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            mTransition = applyStateUpdateWithTransition(update);
        }

                public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type == 1) {
                    StateValue<Boolean> value = new StateValue<>();
                    value.set(isCollapsed);
                    Transition transition = SearchItemExpandSpec.INSTANCE.updateCollapseAnimated(value,
                            (Boolean) params[0]);
                    isCollapsed = value.get().booleanValue();
                    return transition;
                }
            } else {
                StateValue<Boolean> value = new StateValue<>();
                value.set(isCollapsed);
                SearchItemExpandSpec.INSTANCE.updateCollapse(value, (Boolean) params[0]);
                isCollapsed = value.get().booleanValue();
            }
            return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<SearchItemExpand.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"searchItemExpandUIModel"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SearchItemExpand mSearchItemExpand;
        ComponentContext mContext;

        @Override
        public SearchItemExpand.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "searchItemExpandUIModel")
        @RequiredProp("searchItemExpandUIModel")
        public SearchItemExpand.Builder searchItemExpandUIModel(
                @NotNull SearchItemExpandUIModel searchItemExpandUIModel) {
            mSearchItemExpand.searchItemExpandUIModel = searchItemExpandUIModel;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                SearchItemExpand mSearchItemExpand) {
            super(mContext, defStyleAttr, defStyleRes, mSearchItemExpand);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mSearchItemExpand = mSearchItemExpand;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public SearchItemExpand build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mSearchItemExpand;
        }

        @Override
        protected void setComponent(Component component) {
            mSearchItemExpand = (SearchItemExpand) component;
        }
    }
}
