package com.daltavel.scmpapp.onboarding.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Output;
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

import app.ui.model.ItemUIModel;

import org.jetbrains.annotations.NotNull;

@Generated
public final class OnBoardingAlertSwitcherCell extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    ItemUIModel alertItem;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    alert.AlertSwitchChangedListener alertSwitchOnChangedEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    app.article.listener.CreateLayoutCallback createLayoutCallBack;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean defaultSwitchState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    ItemPosition itemType;

    private OnBoardingAlertSwitcherCell() {
        super("OnBoardingAlertSwitcherCell");
    }

    public static OnBoardingAlertSwitcherCell.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    protected static void updateAlertState(ComponentContext context, boolean isOn) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{isOn}),
                "updateState:OnBoardingAlertSwitcherCell.updateAlertState");
    }

    protected static void updateAlertStateAsync(ComponentContext context, boolean isOn) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{isOn}),
                "updateState:OnBoardingAlertSwitcherCell.updateAlertState");
    }

    protected static void updateAlertStateSync(ComponentContext context, boolean isOn) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{isOn}),
                "updateState:OnBoardingAlertSwitcherCell.updateAlertState");
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        OnBoardingAlertSwitcherCellStateContainer stateContainer = (OnBoardingAlertSwitcherCellStateContainer) container;
        StateValue value = new StateValue();
        OnBoardingAlertSwitcherCellSpec.INSTANCE.onCreateInitialState(context, value, defaultSwitchState);
        stateContainer.isSwitchOn = (Boolean) ((Output) value).get();
    }

    protected Component onCreateLayout(ComponentContext context) {
        OnBoardingAlertSwitcherCellStateContainer stateContainerImpl = getStateContainerImpl(context);
        return OnBoardingAlertSwitcherCellSpec.INSTANCE.onCreateLayout(context, alertItem, alertSwitchOnChangedEvent,
                itemType, (app.article.listener.CreateLayoutCallback) context.getParentTreeProp(app.article.listener.CreateLayoutCallback.class),
                stateContainerImpl.isSwitchOn);
    }

    public static OnBoardingAlertSwitcherCell.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        OnBoardingAlertSwitcherCell cell = new OnBoardingAlertSwitcherCell();
        return new OnBoardingAlertSwitcherCell.Builder(context, defStyleAttr, defStyleRes, cell);
    }

    @Override
    protected OnBoardingAlertSwitcherCellStateContainer createStateContainer() {
        return new OnBoardingAlertSwitcherCellStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        OnBoardingAlertSwitcherCellStateContainer prevStateContainer = (OnBoardingAlertSwitcherCellStateContainer) _prevStateContainer;
        OnBoardingAlertSwitcherCellStateContainer nextStateContainer = (OnBoardingAlertSwitcherCellStateContainer) _nextStateContainer;
        nextStateContainer.isSwitchOn = prevStateContainer.isSwitchOn;
    }

    @Override
    public OnBoardingAlertSwitcherCell makeShallowCopy() {
        return (OnBoardingAlertSwitcherCell) super.makeShallowCopy();
    }

    private OnBoardingAlertSwitcherCellStateContainer getStateContainerImpl(ComponentContext context) {
        return (OnBoardingAlertSwitcherCellStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasState() {
        return true;
    }

    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        createLayoutCallBack = (app.article.listener.CreateLayoutCallback) props.get(app.article.listener.CreateLayoutCallback.class);
    }

    @Generated
    static class OnBoardingAlertSwitcherCellStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isSwitchOn;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue value = new StateValue();
                ((Output) value).set(isSwitchOn);
                OnBoardingAlertSwitcherCellSpec.INSTANCE.updateAlertState(value, (Boolean) params[0]);
                isSwitchOn = (Boolean) ((Output) value).get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<OnBoardingAlertSwitcherCell.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"alertItem", "alertSwitchOnChangedEvent", "defaultSwitchState",
                "itemType"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        OnBoardingAlertSwitcherCell mOnBoardingAlertSwitcherCell;
        ComponentContext mContext;

        @PropSetter(required = true, value = "alertItem")
        @RequiredProp("alertItem")
        public OnBoardingAlertSwitcherCell.Builder alertItem(@NotNull ItemUIModel alertItem) {
            mOnBoardingAlertSwitcherCell.alertItem = alertItem;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "alertSwitchOnChangedEvent")
        @RequiredProp("alertSwitchOnChangedEvent")
        public OnBoardingAlertSwitcherCell.Builder alertSwitchOnChangedEvent(alert.AlertSwitchChangedListener alertSwitchOnChangedEvent) {
            mOnBoardingAlertSwitcherCell.alertSwitchOnChangedEvent = alertSwitchOnChangedEvent;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "defaultSwitchState")
        @RequiredProp("defaultSwitchState")
        public OnBoardingAlertSwitcherCell.Builder defaultSwitchState(boolean defaultSwitchState) {
            mOnBoardingAlertSwitcherCell.defaultSwitchState = defaultSwitchState;
            mRequired.set(2);
            return this;
        }

        @Override
        public OnBoardingAlertSwitcherCell.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "itemType")
        @RequiredProp("itemType")
        public OnBoardingAlertSwitcherCell.Builder itemType(@NotNull ItemPosition itemType) {
            mOnBoardingAlertSwitcherCell.itemType = itemType;
            mRequired.set(3);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                OnBoardingAlertSwitcherCell mOnBoardingAlertSwitcherCell) {
            super(mContext, defStyleAttr, defStyleRes, mOnBoardingAlertSwitcherCell);
            REQUIRED_PROPS_COUNT = 4;
            mRequired = new BitSet(4);
            this.mOnBoardingAlertSwitcherCell = mOnBoardingAlertSwitcherCell;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public OnBoardingAlertSwitcherCell build() {
            Component.Builder.checkArgs(4, mRequired, REQUIRED_PROPS_NAMES);
            return mOnBoardingAlertSwitcherCell;
        }

        protected void setComponent(Component component) {
            mOnBoardingAlertSwitcherCell = (OnBoardingAlertSwitcherCell) component;
        }
    }
}
