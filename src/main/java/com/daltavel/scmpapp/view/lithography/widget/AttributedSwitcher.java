package com.daltavel.scmpapp.view.lithography.widget;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;

import listener.SwitchChangedListener;

/**
 * Component generated from {@link AttributedSwitcherSpec}.
 */
@Generated
public final class AttributedSwitcher extends SpecGeneratedComponent {

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Object data;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean defaultSwitchState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SwitchChangedListener onSwitchChangedEvent;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String viewId;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int fontSize = AttributedSwitcherSpec.fontSize;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int fontStyleRes = AttributedSwitcherSpec.fontStyleRes;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    String label = "";

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int marginBottom = AttributedSwitcherSpec.marginBottom;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int marginLeft = AttributedSwitcherSpec.marginLeft;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int marginRight = AttributedSwitcherSpec.marginRight;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int marginTop = AttributedSwitcherSpec.marginTop;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int paddingBottom = AttributedSwitcherSpec.paddingBottom;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int paddingLeft = AttributedSwitcherSpec.paddingLeft;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int paddingRight = AttributedSwitcherSpec.paddingRight;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int paddingTop = AttributedSwitcherSpec.paddingTop;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int textColorRes = AttributedSwitcherSpec.textColorRes;

    private AttributedSwitcher() {
        super("AttributedSwitcher");
    }

    public static AttributedSwitcher.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    protected static void updateAlertState(ComponentContext c, boolean val) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, val),
                "updateState:AttributedSwitcher.updateAlertState");
    }

    protected static void updateAlertStateAsync(ComponentContext c, boolean val) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateAsync(new StateContainer.StateUpdate(0, val),
                "updateState:AttributedSwitcher.updateAlertState");
    }

    protected static void updateAlertStateSync(ComponentContext c, boolean val) {
        if (c.getComponentScope() == null) {
            return;
        }
        c.updateStateSync(new StateContainer.StateUpdate(0, val),
                "updateState:AttributedSwitcher.updateAlertState");
    }

    @Override
    protected void createInitialState(ComponentContext c) {
    StateContainer stateContainer = Component.getStateContainer(c, this);
        AttributedSwitcherStateContainer switcherStateContainer = (AttributedSwitcherStateContainer) stateContainer;
        StateValue<Boolean> isSwitchOn = new StateValue<>();
        AttributedSwitcherSpec.onCreateInitialState(c, isSwitchOn, defaultSwitchState);
        switcherStateContainer.isSwitchOn = isSwitchOn.get().booleanValue();
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        AttributedSwitcherStateContainer stateContainerImpl = getStateContainerImpl(c);
        return AttributedSwitcherSpec.onCreateLayout(c, viewId, label, fontSize, fontStyleRes, textColorRes,
                paddingLeft, paddingTop, paddingRight, paddingBottom, marginLeft, marginTop, marginRight, marginBottom,
                onSwitchChangedEvent, data, stateContainerImpl.isSwitchOn);
    }

    public static AttributedSwitcher.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        AttributedSwitcher instance = new AttributedSwitcher();
        return new AttributedSwitcher.Builder(c, defStyleAttr, defStyleRes, instance);
    }

    @Override
    protected AttributedSwitcherStateContainer createStateContainer() {
        return new AttributedSwitcherStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        AttributedSwitcherStateContainer prevStateContainer = (AttributedSwitcherStateContainer) _prevStateContainer;
        AttributedSwitcherStateContainer nextStateContainer = (AttributedSwitcherStateContainer) _nextStateContainer;
        nextStateContainer.isSwitchOn = prevStateContainer.isSwitchOn;
    }

    @Override
    public AttributedSwitcher makeShallowCopy() {
        return (AttributedSwitcher) super.makeShallowCopy();
    }

    private AttributedSwitcherStateContainer getStateContainerImpl(ComponentContext c) {
        return (AttributedSwitcherStateContainer) Component.getStateContainer(c, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class AttributedSwitcherStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isSwitchOn;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            Object[] params = stateUpdate.params;
            if (stateUpdate.type == 0) {
                StateValue<Boolean> isSwitchOnValue = new StateValue<>();
                isSwitchOnValue.set(isSwitchOn);
                AttributedSwitcherSpec.updateAlertState(isSwitchOnValue, (Boolean) params[0]);
                isSwitchOn = isSwitchOnValue.get().booleanValue();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<AttributedSwitcher.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"defaultSwitchState", "viewId"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        AttributedSwitcher mAttributedSwitcher;
        ComponentContext mContext;

        @PropSetter(required = true, value = "defaultSwitchState")
        @RequiredProp("defaultSwitchState")
        public AttributedSwitcher.Builder defaultSwitchState(boolean defaultSwitchState) {
            mAttributedSwitcher.defaultSwitchState = defaultSwitchState;
            mRequired.set(0);
            return this;
        }

        @Override
        public AttributedSwitcher.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "viewId")
        @RequiredProp("viewId")
        public AttributedSwitcher.Builder viewId(String viewId) {
            mAttributedSwitcher.viewId = viewId;
            mRequired.set(1);
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
                AttributedSwitcher attributedSwitcher) {
            super(context, defStyleAttr, defStyleRes, attributedSwitcher);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mAttributedSwitcher = attributedSwitcher;
            this.mContext = context;
            mRequired.clear();
        }

        @Override
        public AttributedSwitcher build() {
            Component.Builder.checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
            return mAttributedSwitcher;
        }

        @PropSetter(required = false, value = "data")
        public AttributedSwitcher.Builder data(Object data) {
            mAttributedSwitcher.data = data;
            return this;
        }

        @PropSetter(required = false, value = "fontSize")
        public AttributedSwitcher.Builder fontSize(int fontSize) {
            mAttributedSwitcher.fontSize = fontSize;
            return this;
        }

        @PropSetter(required = false, value = "fontStyleRes")
        public AttributedSwitcher.Builder fontStyleRes(int fontStyleRes) {
            mAttributedSwitcher.fontStyleRes = fontStyleRes;
            return this;
        }

        @PropSetter(required = false, value = "label")
        public AttributedSwitcher.Builder label(String label) {
            mAttributedSwitcher.label = label;
            return this;
        }

        @PropSetter(required = false, value = "marginBottom")
        public AttributedSwitcher.Builder marginBottom(int marginBottom) {
            mAttributedSwitcher.marginBottom = marginBottom;
            return this;
        }

        @PropSetter(required = false, value = "marginLeft")
        public AttributedSwitcher.Builder marginLeft(int marginLeft) {
            mAttributedSwitcher.marginLeft = marginLeft;
            return this;
        }

        @PropSetter(required = false, value = "marginRight")
        public AttributedSwitcher.Builder marginRight(int marginRight) {
            mAttributedSwitcher.marginRight = marginRight;
            return this;
        }

        @PropSetter(required = false, value = "marginTop")
        public AttributedSwitcher.Builder marginTop(int marginTop) {
            mAttributedSwitcher.marginTop = marginTop;
            return this;
        }

        @PropSetter(required = false, value = "onSwitchChangedEvent")
        public AttributedSwitcher.Builder onSwitchChangedEvent(SwitchChangedListener onSwitchChangedEvent) {
            mAttributedSwitcher.onSwitchChangedEvent = onSwitchChangedEvent;
            return this;
        }

        @PropSetter(required = false, value = "paddingBottom")
        public AttributedSwitcher.Builder paddingBottom(int paddingBottom) {
            mAttributedSwitcher.paddingBottom = paddingBottom;
            return this;
        }

        @PropSetter(required = false, value = "paddingLeft")
        public AttributedSwitcher.Builder paddingLeft(int paddingLeft) {
            mAttributedSwitcher.paddingLeft = paddingLeft;
            return this;
        }

        @PropSetter(required = false, value = "paddingRight")
        public AttributedSwitcher.Builder paddingRight(int paddingRight) {
            mAttributedSwitcher.paddingRight = paddingRight;
            return this;
        }

        @PropSetter(required = false, value = "paddingTop")
        public AttributedSwitcher.Builder paddingTop(int paddingTop) {
            mAttributedSwitcher.paddingTop = paddingTop;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mAttributedSwitcher = (AttributedSwitcher) component;
        }

        @PropSetter(required = false, value = "textColorRes")
        public AttributedSwitcher.Builder textColorRes(int textColorRes) {
            mAttributedSwitcher.textColorRes = textColorRes;
            return this;
        }
    }
}
