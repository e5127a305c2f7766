package com.daltavel.scmpapp.view.lithography.widget;

import android.view.View;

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
import com.facebook.litho.annotations.TreeProp;

import app.article.listener.SearchFilterPopupListener;

import app.home.widget.ExpandableListUIModel;

@Generated
public final class SearchFilterDropDownList extends SpecGeneratedComponent {

    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    SearchFilterPopupListener searchDropDownClickListener;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ExpandableListUIModel searchFilterItemUIModel;

    private SearchFilterDropDownList() {
        super("SearchFilterDropDownList");
    }

    public static SearchFilterDropDownList.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static SearchFilterDropDownList.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        SearchFilterDropDownList instance = new SearchFilterDropDownList();
        return new SearchFilterDropDownList.Builder(c, defStyleAttr, defStyleRes, instance);
    }

    private void onContainerClick(HasEventDispatcher dispatcher, ComponentContext c, View view) {
        SearchFilterDropDownList instance = (SearchFilterDropDownList) dispatcher;
        SearchFilterDropDownListSpec.INSTANCE.onContainerClick(c, view, instance.searchFilterItemUIModel,
                c.getParentTreeProp(SearchFilterPopupListener.class));
    }

    protected static void updateCurrentIndex(ComponentContext c, Integer value) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, value),
                "updateState:SearchFilterDropDownList.updateCurrentIndex");
    }

    protected static void updateCurrentIndexAsync(ComponentContext c, Integer value) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, value),
                "updateState:SearchFilterDropDownList.updateCurrentIndex");
    }

    protected static void updateCurrentIndexSync(ComponentContext c, Integer value) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateSync(new StateContainer.StateUpdate(0, value),
                "updateState:SearchFilterDropDownList.updateCurrentIndex");
    }

    @Override
    protected void createInitialState(ComponentContext c) {
    StateContainer stateContainer = Component.getStateContainer(c, this);
        SearchFilterDropDownListStateContainer container = (SearchFilterDropDownListStateContainer) stateContainer;
        StateValue<Integer> currentIndex = new StateValue<>();
        SearchFilterDropDownListSpec.INSTANCE.onCreateInitialState(c, currentIndex, searchFilterItemUIModel);
        container.currentIndex = currentIndex.get().intValue();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // onContainerClick
            case 1614797126: {
                ClickEvent clickEvent = (ClickEvent) eventState;
                onContainerClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), clickEvent.view);
                return null;
            }
            // error event
            case -1048037474: {
                Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        SearchFilterDropDownListStateContainer stateContainer = getStateContainerImpl(c);
        return SearchFilterDropDownListSpec.INSTANCE.onCreateLayout(c, stateContainer.currentIndex,
                searchFilterItemUIModel);
    }

    @Override
    protected SearchFilterDropDownListStateContainer createStateContainer() {
        return new SearchFilterDropDownListStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        SearchFilterDropDownListStateContainer prevStateContainer = (SearchFilterDropDownListStateContainer) _prevStateContainer;
        SearchFilterDropDownListStateContainer nextStateContainer = (SearchFilterDropDownListStateContainer) _nextStateContainer;
        nextStateContainer.currentIndex = prevStateContainer.currentIndex;
    }

    @Override
    public SearchFilterDropDownList makeShallowCopy() {
        return (SearchFilterDropDownList) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onContainerClick(ComponentContext c) {
        return Component.newEventHandler(SearchFilterDropDownList.class, "SearchFilterDropDownList", c, 1614797126, new Object[] {c});
    }

    private SearchFilterDropDownListStateContainer getStateContainerImpl(ComponentContext c) {
        return (SearchFilterDropDownListStateContainer) Component.getStateContainer(c, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected void populateTreeProps(TreeProps treeProps) {
        if (treeProps == null) {
            return;
        }
        searchDropDownClickListener = treeProps.get(SearchFilterPopupListener.class);
    }

    @Generated
    static class SearchFilterDropDownListStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        int currentIndex;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            Object[] params = stateUpdate.params;
            if (stateUpdate.type == 0) {
                StateValue<Integer> currentIndexState = new StateValue<>();
                currentIndexState.set(currentIndex);
                SearchFilterDropDownListSpec.INSTANCE.updateCurrentIndex(currentIndexState, (Integer) params[0]);
                currentIndex = currentIndexState.get().intValue();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<SearchFilterDropDownList.Builder> {
        SearchFilterDropDownList mSearchFilterDropDownList;
        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
                        SearchFilterDropDownList searchFilterDropDownList) {
            super(context, defStyleAttr, defStyleRes, searchFilterDropDownList);
            mSearchFilterDropDownList = searchFilterDropDownList;
            mContext = context;
        }

        @Override
        public SearchFilterDropDownList.Builder getThis() {
            return this;
        }

        @Override
        public SearchFilterDropDownList build() {
            return mSearchFilterDropDownList;
        }

        @PropSetter(required = false, value = "searchFilterItemUIModel")
        public SearchFilterDropDownList.Builder searchFilterItemUIModel(ExpandableListUIModel searchFilterItemUIModel) {
            mSearchFilterDropDownList.searchFilterItemUIModel = searchFilterItemUIModel;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mSearchFilterDropDownList = (SearchFilterDropDownList) component;
        }
    }
}
