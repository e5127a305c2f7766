package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Generated
public final class AutoRenewAlert extends SpecGeneratedComponent {

    @Prop(resType = ResType.NONE, optional = false)
    @com.facebook.litho.annotations.Comparable(type = 13)
    Function0<Unit> dismissClick;

    @Prop(resType = ResType.NONE, optional = false)
    @com.facebook.litho.annotations.Comparable(type = 13)
    Function0<Unit> renewSubscribeClick;

    private AutoRenewAlert() {
        super("AutoRenewAlert");
    }

    public static AutoRenewAlert.Builder create(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static AutoRenewAlert.Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        AutoRenewAlert instance = new AutoRenewAlert();
        return new AutoRenewAlert.Builder(c, defStyleAttr, defStyleRes, instance);
    }

    private void onDismissClick(HasEventDispatcher dispatcher, ComponentContext c) {
        AutoRenewAlertSpec.onDismissClick(c, ((AutoRenewAlert) dispatcher).dismissClick);
    }

    private void onRenewSubscribeClick(HasEventDispatcher dispatcher, ComponentContext c) {
        AutoRenewAlertSpec.onRenewSubscribeClick(c, ((AutoRenewAlert) dispatcher).renewSubscribeClick);
    }

    // Routes events by handler id: dismiss click, error event, renew click.
    @Override
    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        int id = eventHandler.id;
        if (id != -1921141603) {
            if (id != -1048037474) {
                if (id != -190256660) {
                    return null;
                }
                ClickEvent event = (ClickEvent) eventState;
                onRenewSubscribeClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onDismissClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        return null;
    }

    public static EventHandler<ClickEvent> onDismissClick(ComponentContext c) {
        return Component.newEventHandler(AutoRenewAlert.class, "AutoRenewAlert", c, -1921141603, new Object[] {c});
    }

    public static EventHandler<ClickEvent> onRenewSubscribeClick(ComponentContext c) {
        return Component.newEventHandler(AutoRenewAlert.class, "AutoRenewAlert", c, -190256660, new Object[] {c});
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        return AutoRenewAlertSpec.onCreateLayout(c);
    }

    @Generated
    public static final class Builder extends Component.Builder<AutoRenewAlert.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"dismissClick", "renewSubscribeClick"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        AutoRenewAlert mAutoRenewAlert;
        ComponentContext mContext;

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, AutoRenewAlert autoRenewAlert) {
            super(context, defStyleAttr, defStyleRes, autoRenewAlert);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mAutoRenewAlert = autoRenewAlert;
            this.mContext = context;
            mRequired.clear();
        }

        @PropSetter(required = true, value = "dismissClick")
        @RequiredProp("dismissClick")
        public AutoRenewAlert.Builder dismissClick(Function0<Unit> dismissClick) {
            mAutoRenewAlert.dismissClick = dismissClick;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "renewSubscribeClick")
        @RequiredProp("renewSubscribeClick")
        public AutoRenewAlert.Builder renewSubscribeClick(Function0<Unit> renewSubscribeClick) {
            mAutoRenewAlert.renewSubscribeClick = renewSubscribeClick;
            mRequired.set(1);
            return this;
        }

        @Override
        public AutoRenewAlert.Builder getThis() {
            return this;
        }

        @Override
        public AutoRenewAlert build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mAutoRenewAlert;
        }

        @Override
        protected void setComponent(Component component) {
            mAutoRenewAlert = (AutoRenewAlert) component;
        }
    }
}
