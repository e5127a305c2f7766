package com.daltavel.scmpapp.view.lithography.component;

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
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.ItemVisibleListener;

import app.ui.model.TabsWidgetUIModel;

@Generated
public final class TabsNode extends SpecGeneratedComponent {

    @Comparable(type = 13)
    @TreeProp
    ItemVisibleListener itemVisibleListener;

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE, optional = false)
    TabsWidgetUIModel tabsWidgetUIModel;

    private TabsNode() {
        super("TabsNode");
    }

    public static TabsNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext c) {
        TabsNode tabsNode = (TabsNode) dispatcher;
        TabsNodeStateContainer stateContainer = getStateContainerImpl(c);
        TabsNodeSpec.onVisible(c, tabsNode.tabsWidgetUIModel, stateContainer.currentIndex,
                c.getParentTreeProp(ItemVisibleListener.class));
    }

    protected static void updateCurrentIndex(ComponentContext c, Integer index) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, index), "updateState:TabsNode.updateCurrentIndex");
    }

    protected static void updateCurrentIndexAsync(ComponentContext c, Integer index) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, index), "updateState:TabsNode.updateCurrentIndex");
    }

    protected static void updateCurrentIndexSync(ComponentContext c, Integer index) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateSync(new StateContainer.StateUpdate(0, index), "updateState:TabsNode.updateCurrentIndex");
    }

    @Override
    protected void createInitialState(ComponentContext c) {
    StateContainer stateContainer = Component.getStateContainer(c, this);
        TabsNodeStateContainer tabsStateContainer = (TabsNodeStateContainer) stateContainer;
        StateValue<Integer> currentIndex = new StateValue<>();
        TabsNodeSpec.onCreateInitialState(c, currentIndex);
        tabsStateContainer.currentIndex = currentIndex.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        int id = eventHandler.id;
        // -1048037474 is the error event id, 1803022739 the visible event id
        if (id != -1048037474) {
            if (id != 1803022739) {
                return null;
            }
            VisibleEvent visibleEvent = (VisibleEvent) eventState;
            onVisible(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return TabsNodeSpec.onCreateLayout(c, getStateContainerImpl(c).currentIndex, tabsWidgetUIModel);
    }

    public static TabsNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        TabsNode component = new TabsNode();
        return new TabsNode.Builder(context, defStyleAttr, defStyleRes, component);
    }

    @Override
    protected TabsNodeStateContainer createStateContainer() {
        return new TabsNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        TabsNodeStateContainer prevStateContainer = (TabsNodeStateContainer) _prevStateContainer;
        TabsNodeStateContainer nextStateContainer = (TabsNodeStateContainer) _nextStateContainer;
        nextStateContainer.currentIndex = prevStateContainer.currentIndex;
    }

    @Override
    public TabsNode makeShallowCopy() {
        return (TabsNode) super.makeShallowCopy();
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
        return Component.newEventHandler(TabsNode.class, "TabsNode", c, 1803022739, new Object[] {c});
    }

    private TabsNodeStateContainer getStateContainerImpl(ComponentContext c) {
        return (TabsNodeStateContainer) Component.getStateContainer(c, this);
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
        itemVisibleListener = treeProps.get(ItemVisibleListener.class);
    }

    @Generated
    static class TabsNodeStateContainer extends StateContainer {
        @Comparable(type = 13)
        @State
        Integer currentIndex;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            Object[] params = stateUpdate.params;
            if (stateUpdate.type == 0) {
                StateValue<Integer> currentIndexValue = new StateValue<>();
                currentIndexValue.set(currentIndex);
                TabsNodeSpec.updateCurrentIndex(currentIndexValue, (Integer) params[0]);
                currentIndex = currentIndexValue.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<TabsNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = new String[] {
            "tabsWidgetUIModel"
        };

        private final int REQUIRED_PROPS_COUNT;

        private final BitSet mRequired;

        TabsNode mTabsNode;

        ComponentContext mContext;

        @Override
        public Builder getThis() {
            return this;
        }

        @RequiredProp("tabsWidgetUIModel")
        @PropSetter(value = "tabsWidgetUIModel", required = true)
        public Builder tabsWidgetUIModel(TabsWidgetUIModel tabsWidgetUIModel) {
            this.mTabsNode.tabsWidgetUIModel = tabsWidgetUIModel;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, TabsNode tabsNode) {
            super(context, defStyleAttr, defStyleRes, tabsNode);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            mTabsNode = tabsNode;
            mContext = context;
            mRequired.clear();
        }

        @Override
        public TabsNode build() {
            checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            return mTabsNode;
        }

        @Override
        protected void setComponent(Component component) {
            mTabsNode = (TabsNode) component;
        }
    }
}
