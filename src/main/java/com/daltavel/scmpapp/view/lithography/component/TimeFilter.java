package com.daltavel.scmpapp.view.lithography.component;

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
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

import app.article.listener.TimeFilterApplyListener;
import app.home.widget.TimeFilterUIModel;

@Generated
public final class TimeFilter extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    TimeFilterApplyListener listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    TimeFilterUIModel timeFilterUIModel;

    private TimeFilter() {
        super("TimeFilter");
    }

    public static TimeFilter.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onApplyClick(HasEventDispatcher dispatcher, ComponentContext context, View view) {
        TimeFilter component = (TimeFilter) dispatcher;
        TimeFilterSpec.INSTANCE.onApplyClick(context, view, component.timeFilterUIModel,
                context.getParentTreeProp(TimeFilterApplyListener.class));
    }

    private void onDateClick(HasEventDispatcher dispatcher, ComponentContext context, View view, boolean isStartDate) {
        TimeFilter component = (TimeFilter) dispatcher;
        TimeFilterSpec.INSTANCE.onDateClick(context, view, isStartDate, component.timeFilterUIModel);
    }

    protected static void updateIsFilterUpdated(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:TimeFilter.updateIsFilterUpdated");
    }

    protected static void updateIsFilterUpdatedAsync(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:TimeFilter.updateIsFilterUpdated");
    }

    protected static void updateIsFilterUpdatedSync(ComponentContext context) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0), "updateState:TimeFilter.updateIsFilterUpdated");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        TimeFilterStateContainer stateContainer = (TimeFilterStateContainer) container;
        StateValue<Boolean> isFilterUpdated = new StateValue<>();
        TimeFilterSpec.INSTANCE.onCreateInitialState(context, timeFilterUIModel, isFilterUpdated);
        stateContainer.isFilterUpdated = isFilterUpdated.get().booleanValue();
    }

    // Routes click events to the spec; -1048037474 is the error event handler.
    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != -891050503) {
                if (id != -305741989) {
                    return null;
                }
                ClickEvent event = (ClickEvent) eventState;
                onDateClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view,
                        ((Boolean) handler.params[1]).booleanValue());
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onApplyClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view);
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        TimeFilterStateContainer stateContainerImpl = getStateContainerImpl(context);
        return TimeFilterSpec.INSTANCE.onCreateLayout(context, timeFilterUIModel, stateContainerImpl.isFilterUpdated);
    }

    public static TimeFilter.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        TimeFilter instance = new TimeFilter();
        return new TimeFilter.Builder(context, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected TimeFilterStateContainer createStateContainer() {
        return new TimeFilterStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        TimeFilterStateContainer prevStateContainer = (TimeFilterStateContainer) _prevStateContainer;
        TimeFilterStateContainer nextStateContainer = (TimeFilterStateContainer) _nextStateContainer;
        nextStateContainer.isFilterUpdated = prevStateContainer.isFilterUpdated;
    }

    @Override
    public TimeFilter makeShallowCopy() {
        return (TimeFilter) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onDateClick(ComponentContext context, boolean isStartDate) {
        return Component.newEventHandler(TimeFilter.class, "TimeFilter", context, -305741989, new Object[] {context, isStartDate});
    }

    public static EventHandler<ClickEvent> onApplyClick(ComponentContext context) {
        return Component.newEventHandler(TimeFilter.class, "TimeFilter", context, -891050503, new Object[] {context});
    }

    private TimeFilterStateContainer getStateContainerImpl(ComponentContext context) {
        return (TimeFilterStateContainer) Component.getStateContainer(context, this);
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
        listener = treeProps.get(TimeFilterApplyListener.class);
    }

    @Generated
    static class TimeFilterStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isFilterUpdated;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            Object[] params = stateUpdate.params;
            if (stateUpdate.type == 0) {
                StateValue<Boolean> isFilterUpdatedValue = new StateValue<>();
                isFilterUpdatedValue.set(isFilterUpdated);
                TimeFilterSpec.INSTANCE.updateIsFilterUpdated(isFilterUpdatedValue);
                isFilterUpdated = isFilterUpdatedValue.get().booleanValue();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<TimeFilter.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"timeFilterUIModel"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        TimeFilter mTimeFilter;
        ComponentContext mContext;

        @Override
        public TimeFilter.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "timeFilterUIModel")
        @RequiredProp("timeFilterUIModel")
        public TimeFilter.Builder timeFilterUIModel(@NotNull TimeFilterUIModel timeFilterUIModel) {
            mTimeFilter.timeFilterUIModel = timeFilterUIModel;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, TimeFilter mTimeFilter) {
            super(mContext, defStyleAttr, defStyleRes, mTimeFilter);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mTimeFilter = mTimeFilter;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public TimeFilter build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mTimeFilter;
        }

        @Override
        protected void setComponent(Component component) {
            mTimeFilter = (TimeFilter) component;
        }
    }
}
