package com.daltavel.scmpapp.search.view.lithography;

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
import com.google.android.material.tabs.TabLayout;
import com.daltavel.scmpapp.search.view.lithography.event.PreSearchDataChangeEvent;
import com.daltavel.scmpapp.search.view.lithography.event.SearchViewTypeChangeEvent;

import adapter.SearchAdapter;

import io.reactivex.disposables.CompositeDisposable;

import app.model2.Edition;

import io.reactivex.Observable;

import java.util.BitSet;
import java.util.List;

import app.article.listener.CreateLayoutCallback;
import app.article.listener.MenuItemClickListener;
import app.article.listener.NodeItemClickListener;
import app.article.listener.TagClickListener;
import app.article.listener.WidgetHeaderActionClickListener;

import app.ui.model.MenuContentNode;

import app.factory.ColorThemeMode;

import app.api.model.SCMPProfile;

@Generated
public final class SearchView extends SpecGeneratedComponent {

    //----------------------------------------
    // Prop
    //----------------------------------------
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    SearchAdapter adapter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ColorThemeMode colorThemeMode;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CreateLayoutCallback createLayoutCallback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Observable<Edition> editionUpdateEvent;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = true, resType = ResType.NONE)
    List<MenuContentNode> initMenuContentNodes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Observable<List<MenuContentNode>> menuContentUpdateEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    NodeItemClickListener nodeItemClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    MenuItemClickListener onMenuItemClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    TabLayout tabLayout;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    TagClickListener tagClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Observable<SCMPProfile> userLoginStateChangeEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    WidgetHeaderActionClickListener widgetHeaderActionClickListener;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = true, resType = ResType.NONE)
    List<MenuContentNode> initPreSearchNodes = SearchViewSpec.initPreSearchNodes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SearchViewSpec.SearchViewType initViewType = SearchViewSpec.initViewType;

    private SearchView() {
        super("SearchView");
    }

    public static SearchView.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    private void onInVisible(HasEventDispatcher dispatcher, ComponentContext c) {
        SearchView view = (SearchView) dispatcher;
        SearchViewSpec.onInVisible(c, getStateContainerImpl(c).disposeBag);
    }

    private void onPreSearchDataLoaded(HasEventDispatcher dispatcher, ComponentContext c, List<MenuContentNode> nodes) {
        SearchView view = (SearchView) dispatcher;
        SearchViewSpec.onPreSearchDataLoaded(c, nodes);
    }

    private void onSearchViewTypeChanged(HasEventDispatcher dispatcher, ComponentContext c,
                                         SearchViewSpec.SearchViewType searchViewType) {
        SearchView view = (SearchView) dispatcher;
        SearchViewSpec.onSearchViewTypeChanged(c, searchViewType);
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext c) {
        SearchView view = (SearchView) dispatcher;
        SearchViewSpec.onVisible(c, getStateContainerImpl(c).disposeBag, view.menuContentUpdateEvent);
    }

    // State update type 2: menu content nodes
    protected static void updateMenuContentWithTransition(ComponentContext c, List<MenuContentNode> newMenuContentNodes) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateWithTransition(new StateContainer.StateUpdate(2, new Object[]{newMenuContentNodes}),
                "updateState:SearchView.updateMenuContent");
    }

    // State update type 0: pre-search nodes
    protected static void updatePreSearchNodes(ComponentContext c, List<MenuContentNode> newPreSearchViewNodes) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{newPreSearchViewNodes}),
                "updateState:SearchView.updatePreSearchNodes");
    }

    protected static void updatePreSearchNodesAsync(ComponentContext c, List<MenuContentNode> newPreSearchViewNodes) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{newPreSearchViewNodes}),
                "updateState:SearchView.updatePreSearchNodes");
    }

    protected static void updatePreSearchNodesSync(ComponentContext c, List<MenuContentNode> newPreSearchViewNodes) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{newPreSearchViewNodes}),
                "updateState:SearchView.updatePreSearchNodes");
    }

    // State update type 1: search view type
    protected static void updateSearchViewTypeWithTransition(ComponentContext c,
                                                             SearchViewSpec.SearchViewType newSearchViewType) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateWithTransition(new StateContainer.StateUpdate(1, new Object[]{newSearchViewType}),
                "updateState:SearchView.updateSearchViewType");
    }

    protected void createInitialState(ComponentContext c) {
    StateContainer stateContainer = Component.getStateContainer(c, this);
        SearchViewStateContainer container = (SearchViewStateContainer) stateContainer;
        StateValue<SearchViewSpec.SearchViewType> searchViewType = new StateValue<>();
        StateValue<List<MenuContentNode>> preSearchViewNodes = new StateValue<>();
        StateValue<List<MenuContentNode>> menuContentNodes = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        SearchViewSpec.onCreateInitialState(c, searchViewType, preSearchViewNodes, menuContentNodes, disposeBag,
                initViewType, initPreSearchNodes, initMenuContentNodes);
        container.searchViewType = searchViewType.get();
        container.preSearchViewNodes = preSearchViewNodes.get();
        container.menuContentNodes = menuContentNodes.get();
        container.disposeBag = disposeBag.get();
    }

    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
                return null;
            case -267938706:
                {
                    InvisibleEvent event = (InvisibleEvent) eventState;
                    onInVisible(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                    return null;
                }
            case -123684146:
                {
                    SearchViewTypeChangeEvent event = (SearchViewTypeChangeEvent) eventState;
                    onSearchViewTypeChanged(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]),
                            event.searchViewType);
                    return null;
                }
            case 765402235:
                {
                    PreSearchDataChangeEvent event = (PreSearchDataChangeEvent) eventState;
                    onPreSearchDataLoaded(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), event.nodes);
                    return null;
                }
            case 1803022739:
                {
                    VisibleEvent event = (VisibleEvent) eventState;
                    onVisible(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                    return null;
                }
            default:
                return null;
        }
    }

    protected TreeProps getTreePropsForChildren(ComponentContext c, TreeProps parentTreeProps) {
        TreeProps childTreeProps = TreeProps.acquire(parentTreeProps);
        MenuItemClickListener menuItemClickListener =
                SearchViewSpec.onCreateMenuItemClickListener(c, onMenuItemClickListener);
        childTreeProps.put(MenuItemClickListener.class, menuItemClickListener);
        Observable<Edition> editionEvent = SearchViewSpec.editionUpdateEvent(c, editionUpdateEvent);
        Class<Observable> eventClass = Observable.class;
        childTreeProps.put(eventClass, editionEvent);
        childTreeProps.put(eventClass, SearchViewSpec.userLoginStateChangeEvent(c, userLoginStateChangeEvent));
        NodeItemClickListener nodeListener = SearchViewSpec.onCreateNodeItemClickListener(c, nodeItemClickListener);
        childTreeProps.put(NodeItemClickListener.class, nodeListener);
        WidgetHeaderActionClickListener headerActionListener =
                SearchViewSpec.onCreateWidgetHeaderActionClickListener(c, widgetHeaderActionClickListener);
        childTreeProps.put(WidgetHeaderActionClickListener.class, headerActionListener);
        TagClickListener tagListener = SearchViewSpec.onCreateTagClickListener(c, tagClickListener);
        childTreeProps.put(TagClickListener.class, tagListener);
        ColorThemeMode themeMode = SearchViewSpec.onCreateColorThemeMode(c, colorThemeMode);
        childTreeProps.put(ColorThemeMode.class, themeMode);
        return childTreeProps;
    }

    protected Component onCreateLayout(ComponentContext c) {
        SearchViewStateContainer stateContainerImpl = getStateContainerImpl(c);
        return SearchViewSpec.onCreateLayout(c, createLayoutCallback, tabLayout, adapter,
                stateContainerImpl.searchViewType, stateContainerImpl.preSearchViewNodes,
                stateContainerImpl.menuContentNodes);
    }

    public static SearchView.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        SearchView instance = new SearchView();
        return new SearchView.Builder(c, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected SearchViewStateContainer createStateContainer() {
        return new SearchViewStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        SearchViewStateContainer prevStateContainer = (SearchViewStateContainer) _prevStateContainer;
        SearchViewStateContainer nextStateContainer = (SearchViewStateContainer) _nextStateContainer;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.menuContentNodes = prevStateContainer.menuContentNodes;
        nextStateContainer.preSearchViewNodes = prevStateContainer.preSearchViewNodes;
        nextStateContainer.searchViewType = prevStateContainer.searchViewType;
    }

    @Override
    public SearchView makeShallowCopy() {
        return (SearchView) super.makeShallowCopy();
    }

    public static EventHandler<PreSearchDataChangeEvent> onPreSearchDataLoaded(ComponentContext c) {
        return Component.newEventHandler(SearchView.class, "SearchView", c, 765402235, new Object[] {c});
    }

    public static EventHandler<SearchViewTypeChangeEvent> onSearchViewTypeChanged(ComponentContext c) {
        return Component.newEventHandler(SearchView.class, "SearchView", c, -123684146, new Object[] {c});
    }

    public static EventHandler<InvisibleEvent> onInVisible(ComponentContext c) {
        return Component.newEventHandler(SearchView.class, "SearchView", c, -267938706, new Object[] {c});
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
        return Component.newEventHandler(SearchView.class, "SearchView", c, 1803022739, new Object[] {c});
    }

    private SearchViewStateContainer getStateContainerImpl(ComponentContext c) {
        return (SearchViewStateContainer) Component.getStateContainer(c, this);
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class SearchViewStateContainer extends StateContainer implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 5)
        @State
        List<MenuContentNode> menuContentNodes;
        @com.facebook.litho.annotations.Comparable(type = 5)
        @State
        List<MenuContentNode> preSearchViewNodes;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        SearchViewSpec.SearchViewType searchViewType;

        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            mTransition = applyStateUpdateWithTransition(stateUpdate);
        }

        public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate stateUpdate) {
            Object[] params = stateUpdate.params;
            int type = stateUpdate.type;
            if (type != 0) {
                Transition transition;
                if (type == 1) {
                    StateValue<SearchViewSpec.SearchViewType> value = new StateValue<>();
                    value.set(searchViewType);
                    transition = SearchViewSpec.updateSearchViewType(value, (SearchViewSpec.SearchViewType) params[0]);
                    searchViewType = value.get();
                    return transition;
                }
                if (type == 2) {
                    StateValue<List<MenuContentNode>> value = new StateValue<>();
                    value.set(menuContentNodes);
                    transition = SearchViewSpec.updateMenuContent(value, (List<MenuContentNode>) params[0]);
                    menuContentNodes = value.get();
                    return transition;
                }
            } else {
                StateValue<List<MenuContentNode>> value = new StateValue<>();
                value.set(preSearchViewNodes);
                SearchViewSpec.updatePreSearchNodes(value, (List<MenuContentNode>) params[0]);
                preSearchViewNodes = value.get();
            }
            return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<SearchView.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"adapter", "colorThemeMode"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SearchView mSearchView;
        ComponentContext mContext;

        @PropSetter(required = true, value = "adapter")
        @RequiredProp("adapter")
        public SearchView.Builder adapter(SearchAdapter adapter) {
            mSearchView.adapter = adapter;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "colorThemeMode")
        @RequiredProp("colorThemeMode")
        public SearchView.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
            mSearchView.colorThemeMode = colorThemeMode;
            mRequired.set(1);
            return this;
        }

        @Override
        public SearchView.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, SearchView searchViewRef) {
            super(context, defStyleAttr, defStyleRes, searchViewRef);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mSearchView = searchViewRef;
            this.mContext = context;
            mRequired.clear();
        }

        @Override
        public SearchView build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mSearchView;
        }

        @PropSetter(required = false, value = "createLayoutCallback")
        public SearchView.Builder createLayoutCallback(CreateLayoutCallback createLayoutCallback) {
            mSearchView.createLayoutCallback = createLayoutCallback;
            return this;
        }

        @PropSetter(required = false, value = "editionUpdateEvent")
        public SearchView.Builder editionUpdateEvent(Observable<Edition> editionUpdateEvent) {
            mSearchView.editionUpdateEvent = editionUpdateEvent;
            return this;
        }

        @PropSetter(required = false, value = "initMenuContentNodes")
        public SearchView.Builder initMenuContentNodes(List<MenuContentNode> initMenuContentNodes) {
            mSearchView.initMenuContentNodes = initMenuContentNodes;
            return this;
        }

        @PropSetter(required = false, value = "initPreSearchNodes")
        public SearchView.Builder initPreSearchNodes(List<MenuContentNode> initPreSearchNodes) {
            mSearchView.initPreSearchNodes = initPreSearchNodes;
            return this;
        }

        @PropSetter(required = false, value = "initViewType")
        public SearchView.Builder initViewType(SearchViewSpec.SearchViewType initViewType) {
            mSearchView.initViewType = initViewType;
            return this;
        }

        @PropSetter(required = false, value = "menuContentUpdateEvent")
        public SearchView.Builder menuContentUpdateEvent(Observable<List<MenuContentNode>> menuContentUpdateEvent) {
            mSearchView.menuContentUpdateEvent = menuContentUpdateEvent;
            return this;
        }

        @PropSetter(required = false, value = "nodeItemClickListener")
        public SearchView.Builder nodeItemClickListener(NodeItemClickListener nodeItemClickListener) {
            mSearchView.nodeItemClickListener = nodeItemClickListener;
            return this;
        }

        @PropSetter(required = false, value = "onMenuItemClickListener")
        public SearchView.Builder onMenuItemClickListener(MenuItemClickListener onMenuItemClickListener) {
            mSearchView.onMenuItemClickListener = onMenuItemClickListener;
            return this;
        }

        protected void setComponent(Component component) {
            mSearchView = (SearchView) component;
        }

        @PropSetter(required = false, value = "tabLayout")
        public SearchView.Builder tabLayout(TabLayout tabLayout) {
            mSearchView.tabLayout = tabLayout;
            return this;
        }

        @PropSetter(required = false, value = "tagClickListener")
        public SearchView.Builder tagClickListener(TagClickListener tagClickListener) {
            mSearchView.tagClickListener = tagClickListener;
            return this;
        }

        @PropSetter(required = false, value = "userLoginStateChangeEvent")
        public SearchView.Builder userLoginStateChangeEvent(Observable<SCMPProfile> userLoginStateChangeEvent) {
            mSearchView.userLoginStateChangeEvent = userLoginStateChangeEvent;
            return this;
        }

        @PropSetter(required = false, value = "widgetHeaderActionClickListener")
        public SearchView.Builder widgetHeaderActionClickListener(
                WidgetHeaderActionClickListener widgetHeaderActionClickListener) {
            mSearchView.widgetHeaderActionClickListener = widgetHeaderActionClickListener;
            return this;
        }
    }
}
