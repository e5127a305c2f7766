package com.daltavel.scmpapp.home.view.lithographic.widget;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.disposables.CompositeDisposable;

import menu.MenuFabType;

import com.jakewharton.rxrelay2.PublishRelay;

import org.jetbrains.annotations.NotNull;

@Generated
public final class PromotionFab extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    String bannerBackgroundUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    Function0<Unit> bannerClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    String bannerIconUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    String bannerText;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int bannerTextColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay expandStatusObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay fabClickEvent;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean initShowUnreadTipsState;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean initialExpandState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    MenuFabType menuFABType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay showUnreadTipsObservable;

    private PromotionFab() {
        super("PromotionFab");
    }

    public static PromotionFab.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onMenuBannerClick(HasEventDispatcher dispatcher, ComponentContext context) {
        PromotionFab fab = (PromotionFab) (Object) dispatcher;
        PromotionFabSpec.INSTANCE.onMenuBannerClick(context, fab.bannerClickListener);
    }

    protected static void updateIsExpandWithTransition(ComponentContext context, boolean isExpand) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(1, new Object[]{isExpand}),
                "updateState:PromotionFab.updateIsExpand");
    }

    protected static void updateShowUnreadTips(ComponentContext context, boolean showUnreadTips) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{showUnreadTips}),
                "updateState:PromotionFab.updateShowUnreadTips");
    }

    protected static void updateShowUnreadTipsAsync(ComponentContext context, boolean showUnreadTips) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{showUnreadTips}),
                "updateState:PromotionFab.updateShowUnreadTips");
    }

    protected static void updateShowUnreadTipsSync(ComponentContext context, boolean showUnreadTips) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{showUnreadTips}),
                "updateState:PromotionFab.updateShowUnreadTips");
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        PromotionFabStateContainer stateContainer = (PromotionFabStateContainer) container;
        StateValue<Boolean> isExpand = new StateValue<>();
        StateValue<Boolean> lastExpandState = new StateValue<>();
        StateValue<Boolean> showUnreadTips = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        PromotionFabSpec.INSTANCE.onCreateInitialState(context, initialExpandState, initShowUnreadTipsState, isExpand,
                lastExpandState, showUnreadTips, disposeBag);
        stateContainer.isExpand = isExpand.get();
        stateContainer.lastExpandState = lastExpandState.get();
        stateContainer.showUnreadTips = showUnreadTips.get();
        stateContainer.disposeBag = disposeBag.get();
    }

    // Error events go to the error handler, click events to onMenuBannerClick.
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != -91942146) {
                return null;
            }
            ClickEvent clickEvent = (ClickEvent) eventState;
            onMenuBannerClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    protected void onAttached(ComponentContext context) {
        PromotionFabStateContainer stateContainerImpl = getStateContainerImpl(context);
        PromotionFabSpec.INSTANCE.onAttached(context, stateContainerImpl.disposeBag, expandStatusObservable,
                showUnreadTipsObservable);
    }

    protected Component onCreateLayout(ComponentContext context) {
        PromotionFabStateContainer stateContainerImpl = getStateContainerImpl(context);
        return PromotionFabSpec.INSTANCE.onCreateLayout(context, bannerText, bannerTextColor, bannerBackgroundUrl,
                bannerIconUrl, menuFABType, fabClickEvent, stateContainerImpl.showUnreadTips,
                stateContainerImpl.isExpand, stateContainerImpl.lastExpandState);
    }

    protected void onDetached(ComponentContext context) {
        PromotionFabStateContainer stateContainerImpl = getStateContainerImpl(context);
        PromotionFabSpec.INSTANCE.onDetached(context, stateContainerImpl.disposeBag);
    }

    public static PromotionFab.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        PromotionFab fab = new PromotionFab();
        return new PromotionFab.Builder(context, defStyleAttr, defStyleRes, fab);
    }

    @Override
    protected PromotionFabStateContainer createStateContainer() {
        return new PromotionFabStateContainer();
    }

    @Override
    public PromotionFab makeShallowCopy() {
        return (PromotionFab) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onMenuBannerClick(ComponentContext context) {
        return Component.newEventHandler(PromotionFab.class, "PromotionFab", context, -91942146, new Object[] {context});
    }

    private PromotionFabStateContainer getStateContainerImpl(ComponentContext context) {
        return (PromotionFabStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasAttachDetachCallback() {
        return true;
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class PromotionFabStateContainer extends StateContainer implements Component.TransitionContainer {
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
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isExpand;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean lastExpandState;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean showUnreadTips;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            mTransition = applyStateUpdateWithTransition(update);
        }

        // Update type 0 changes showUnreadTips, type 1 changes the expand state with a transition.
        public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type == 1) {
                    StateValue<Boolean> isExpandValue = new StateValue<>();
                    isExpandValue.set(isExpand);
                    StateValue<Boolean> lastExpandStateValue = new StateValue<>();
                    lastExpandStateValue.set(lastExpandState);
                    Transition transition = PromotionFabSpec.INSTANCE.updateIsExpand(isExpandValue,
                            lastExpandStateValue, (Boolean) params[0]);
                    isExpand = isExpandValue.get();
                    lastExpandState = lastExpandStateValue.get();
                    return transition;
                }
            } else {
                StateValue<Boolean> showUnreadTipsValue = new StateValue<>();
                showUnreadTipsValue.set(showUnreadTips);
                PromotionFabSpec.INSTANCE.updateShowUnreadTips(showUnreadTipsValue, (Boolean) params[0]);
                showUnreadTips = showUnreadTipsValue.get();
            }
            return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<PromotionFab.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"bannerBackgroundUrl", "bannerClickListener", "bannerIconUrl",
                "bannerText", "bannerTextColor", "expandStatusObservable", "fabClickEvent", "initShowUnreadTipsState",
                "initialExpandState", "menuFABType", "showUnreadTipsObservable"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        PromotionFab mPromotionFab;
        ComponentContext mContext;

        @PropSetter(required = true, value = "bannerBackgroundUrl")
        @RequiredProp("bannerBackgroundUrl")
        public PromotionFab.Builder bannerBackgroundUrl(@NotNull String bannerBackgroundUrl) {
            mPromotionFab.bannerBackgroundUrl = bannerBackgroundUrl;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "bannerClickListener")
        @RequiredProp("bannerClickListener")
        public PromotionFab.Builder bannerClickListener(@NotNull Function0<Unit> bannerClickListener) {
            mPromotionFab.bannerClickListener = bannerClickListener;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "bannerIconUrl")
        @RequiredProp("bannerIconUrl")
        public PromotionFab.Builder bannerIconUrl(@NotNull String bannerIconUrl) {
            mPromotionFab.bannerIconUrl = bannerIconUrl;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "bannerText")
        @RequiredProp("bannerText")
        public PromotionFab.Builder bannerText(@NotNull String bannerText) {
            mPromotionFab.bannerText = bannerText;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "bannerTextColor")
        @RequiredProp("bannerTextColor")
        public PromotionFab.Builder bannerTextColor(int bannerTextColor) {
            mPromotionFab.bannerTextColor = bannerTextColor;
            mRequired.set(4);
            return this;
        }

        @PropSetter(required = true, value = "expandStatusObservable")
        @RequiredProp("expandStatusObservable")
        public PromotionFab.Builder expandStatusObservable(@NotNull PublishRelay expandStatusObservable) {
            mPromotionFab.expandStatusObservable = expandStatusObservable;
            mRequired.set(5);
            return this;
        }

        @PropSetter(required = true, value = "fabClickEvent")
        @RequiredProp("fabClickEvent")
        public PromotionFab.Builder fabClickEvent(@NotNull PublishRelay fabClickEvent) {
            mPromotionFab.fabClickEvent = fabClickEvent;
            mRequired.set(6);
            return this;
        }

        @Override
        public PromotionFab.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "initShowUnreadTipsState")
        @RequiredProp("initShowUnreadTipsState")
        public PromotionFab.Builder initShowUnreadTipsState(boolean initShowUnreadTipsState) {
            mPromotionFab.initShowUnreadTipsState = initShowUnreadTipsState;
            mRequired.set(7);
            return this;
        }

        @PropSetter(required = true, value = "initialExpandState")
        @RequiredProp("initialExpandState")
        public PromotionFab.Builder initialExpandState(boolean initialExpandState) {
            mPromotionFab.initialExpandState = initialExpandState;
            mRequired.set(8);
            return this;
        }

        @PropSetter(required = true, value = "menuFABType")
        @RequiredProp("menuFABType")
        public PromotionFab.Builder menuFABType(@NotNull MenuFabType menuFABType) {
            mPromotionFab.menuFABType = menuFABType;
            mRequired.set(9);
            return this;
        }

        @PropSetter(required = true, value = "showUnreadTipsObservable")
        @RequiredProp("showUnreadTipsObservable")
        public PromotionFab.Builder showUnreadTipsObservable(@NotNull PublishRelay showUnreadTipsObservable) {
            mPromotionFab.showUnreadTipsObservable = showUnreadTipsObservable;
            mRequired.set(10);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, PromotionFab mPromotionFab) {
            super(mContext, defStyleAttr, defStyleRes, mPromotionFab);
            REQUIRED_PROPS_COUNT = 11;
            mRequired = new BitSet(11);
            this.mPromotionFab = mPromotionFab;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public PromotionFab build() {
            Component.Builder.checkArgs(11, mRequired, REQUIRED_PROPS_NAMES);
            return mPromotionFab;
        }

        protected void setComponent(Component component) {
            mPromotionFab = (PromotionFab) component;
        }
    }
}
