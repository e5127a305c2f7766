package com.daltavel.scmpapp.menu.view.lithography.component;

import io.reactivex.disposables.CompositeDisposable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import io.reactivex.Observable;

import java.util.BitSet;

import app.article.listener.InfoHeaderClickListener;

@Generated
public final class MenuSubscribeBanner extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    InfoHeaderClickListener clickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    Boolean shouldShowPromoByDefault;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    Observable<Boolean> shouldShowPromoObs;

    private MenuSubscribeBanner() {
        super("MenuSubscribeBanner");
    }

    public static MenuSubscribeBanner.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onSubscribeClick(HasEventDispatcher dispatcher, ComponentContext context) {
        MenuSubscribeBannerSpec.onSubscribeClick(context, ((MenuSubscribeBanner) dispatcher).clickListener);
    }

    protected static void updateSubscriptionStatus(ComponentContext context, Boolean shouldShowPromo) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{shouldShowPromo}),
                "updateState:MenuSubscribeBanner.updateSubscriptionStatus");
    }

    protected static void updateSubscriptionStatusAsync(ComponentContext context, Boolean shouldShowPromo) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{shouldShowPromo}),
                "updateState:MenuSubscribeBanner.updateSubscriptionStatus");
    }

    protected static void updateSubscriptionStatusSync(ComponentContext context, Boolean shouldShowPromo) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{shouldShowPromo}),
                "updateState:MenuSubscribeBanner.updateSubscriptionStatus");
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        MenuSubscribeBannerStateContainer stateContainer = (MenuSubscribeBannerStateContainer) container;
        StateValue<CompositeDisposable> disposeBagValue = new StateValue<>();
        StateValue<Boolean> shouldShowPromoValue = new StateValue<>();
        MenuSubscribeBannerSpec.onCreateInitialState(context, shouldShowPromoByDefault, disposeBagValue,
                shouldShowPromoValue);
        stateContainer.disposeBag = disposeBagValue.get();
        stateContainer.shouldShowPromo = shouldShowPromoValue.get();
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        // -2035720675: onSubscribeClick, -1048037474: error event
        if (id != -2035720675) {
            if (id != -1048037474) {
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onSubscribeClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
    }

    protected void onAttached(ComponentContext context) {
        MenuSubscribeBannerStateContainer stateContainerImpl = getStateContainerImpl(context);
        MenuSubscribeBannerSpec.onAttached(context, shouldShowPromoObs, stateContainerImpl.disposeBag);
    }

    protected Component onCreateLayout(ComponentContext context) {
        return MenuSubscribeBannerSpec.onCreateLayout(context, getStateContainerImpl(context).shouldShowPromo);
    }

    protected void onDetached(ComponentContext context) {
        MenuSubscribeBannerSpec.onDetached(context, getStateContainerImpl(context).disposeBag);
    }

    public static MenuSubscribeBanner.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        MenuSubscribeBanner banner = new MenuSubscribeBanner();
        return new MenuSubscribeBanner.Builder(context, defStyleAttr, defStyleRes, banner);
    }

    @Override
    protected MenuSubscribeBannerStateContainer createStateContainer() {
        return new MenuSubscribeBannerStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        MenuSubscribeBannerStateContainer prevStateContainer = (MenuSubscribeBannerStateContainer) _prevStateContainer;
        MenuSubscribeBannerStateContainer nextStateContainer = (MenuSubscribeBannerStateContainer) _nextStateContainer;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.shouldShowPromo = prevStateContainer.shouldShowPromo;
    }

    @Override
    public MenuSubscribeBanner makeShallowCopy() {
        return (MenuSubscribeBanner) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onSubscribeClick(ComponentContext context) {
        return Component.newEventHandler(MenuSubscribeBanner.class, "MenuSubscribeBanner", context, -2035720675, new Object[] {context});
    }

    private MenuSubscribeBannerStateContainer getStateContainerImpl(ComponentContext context) {
        return (MenuSubscribeBannerStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasAttachDetachCallback() {
        return true;
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class MenuSubscribeBannerStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean shouldShowPromo;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue<Boolean> value = new StateValue<>();
                value.set(shouldShowPromo);
                MenuSubscribeBannerSpec.updateSubscriptionStatus(value, (Boolean) params[0]);
                shouldShowPromo = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<MenuSubscribeBanner.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"shouldShowPromoByDefault", "shouldShowPromoObs"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        MenuSubscribeBanner mMenuSubscribeBanner;
        ComponentContext mContext;

        @Override
        public MenuSubscribeBanner.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "shouldShowPromoByDefault")
        @RequiredProp("shouldShowPromoByDefault")
        public MenuSubscribeBanner.Builder shouldShowPromoByDefault(Boolean shouldShowPromoByDefault) {
            mMenuSubscribeBanner.shouldShowPromoByDefault = shouldShowPromoByDefault;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "shouldShowPromoObs")
        @RequiredProp("shouldShowPromoObs")
        public MenuSubscribeBanner.Builder shouldShowPromoObs(Observable<Boolean> shouldShowPromoObs) {
            mMenuSubscribeBanner.shouldShowPromoObs = shouldShowPromoObs;
            mRequired.set(1);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                MenuSubscribeBanner mMenuSubscribeBanner) {
            super(mContext, defStyleAttr, defStyleRes, mMenuSubscribeBanner);
            REQUIRED_PROPS_COUNT = 2;
            mRequired = new BitSet(2);
            this.mMenuSubscribeBanner = mMenuSubscribeBanner;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public MenuSubscribeBanner build() {
            Component.Builder.checkArgs(2, mRequired, REQUIRED_PROPS_NAMES);
            return mMenuSubscribeBanner;
        }

        @PropSetter(required = false, value = "clickListener")
        public MenuSubscribeBanner.Builder clickListener(InfoHeaderClickListener clickListener) {
            mMenuSubscribeBanner.clickListener = clickListener;
            return this;
        }

        protected void setComponent(Component component) {
            mMenuSubscribeBanner = (MenuSubscribeBanner) component;
        }
    }
}
