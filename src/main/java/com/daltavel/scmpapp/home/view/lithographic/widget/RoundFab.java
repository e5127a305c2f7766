package com.daltavel.scmpapp.home.view.lithographic.widget;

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

import org.jetbrains.annotations.NotNull;

@Generated
public final class RoundFab extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int bgRes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    Function0<Unit> clickEvent = () -> Unit.INSTANCE;
    @com.facebook.litho.annotations.Comparable(type = 0)
    @Prop(optional = false, resType = ResType.NONE)
    float iconAlpha;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int iconRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean redCircleIconVisible;

    private RoundFab() {
        super("RoundFab");
    }

    public static RoundFab.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onClick(HasEventDispatcher dispatcher, ComponentContext context) {
        RoundFab fab = (RoundFab) dispatcher;
        RoundFabSpec.INSTANCE.onClick(context, fab.clickEvent);
    }

    // Routes click events to the spec and error events to the default error handling.
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1351902487) {
            if (id != -1048037474) {
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
    }

    public static RoundFab.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        RoundFab fab = new RoundFab();
        return new RoundFab.Builder(context, defStyleAttr, defStyleRes, fab);
    }

    public static EventHandler<ClickEvent> onClick(ComponentContext context) {
        return Component.newEventHandler(RoundFab.class, "RoundFab", context, -1351902487, new Object[] {context});
    }

    protected Component onCreateLayout(ComponentContext context) {
        return RoundFabSpec.INSTANCE.onCreateLayout(context, iconRes, iconAlpha, bgRes, redCircleIconVisible);
    }

    @Generated
    public static final class Builder extends Component.Builder<RoundFab.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"bgRes", "iconAlpha", "iconRes", "redCircleIconVisible"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        RoundFab mRoundFab;
        ComponentContext mContext;

        @PropSetter(required = true, value = "bgRes")
        @RequiredProp("bgRes")
        public RoundFab.Builder bgRes(int bgRes) {
            mRoundFab.bgRes = bgRes;
            mRequired.set(0);
            return this;
        }

        @Override
        public RoundFab.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "iconAlpha")
        @RequiredProp("iconAlpha")
        public RoundFab.Builder iconAlpha(float iconAlpha) {
            mRoundFab.iconAlpha = iconAlpha;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "iconRes")
        @RequiredProp("iconRes")
        public RoundFab.Builder iconRes(int iconRes) {
            mRoundFab.iconRes = iconRes;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "redCircleIconVisible")
        @RequiredProp("redCircleIconVisible")
        public RoundFab.Builder redCircleIconVisible(boolean redCircleIconVisible) {
            mRoundFab.redCircleIconVisible = redCircleIconVisible;
            mRequired.set(3);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, RoundFab mRoundFab) {
            super(mContext, defStyleAttr, defStyleRes, mRoundFab);
            REQUIRED_PROPS_COUNT = 4;
            mRequired = new BitSet(4);
            this.mRoundFab = mRoundFab;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public RoundFab build() {
            Component.Builder.checkArgs(4, mRequired, REQUIRED_PROPS_NAMES);
            return mRoundFab;
        }

        @PropSetter(required = false, value = "clickEvent")
        public RoundFab.Builder clickEvent(@NotNull Function0<Unit> clickEvent) {
            mRoundFab.clickEvent = clickEvent;
            return this;
        }

        protected void setComponent(Component component) {
            mRoundFab = (RoundFab) component;
        }
    }
}
