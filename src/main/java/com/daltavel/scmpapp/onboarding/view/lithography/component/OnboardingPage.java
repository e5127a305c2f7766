package com.daltavel.scmpapp.onboarding.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import io.reactivex.disposables.CompositeDisposable;

import listener.AlertItemListener;
import listener.AlertPlanChangeEvent;
import listener.ChannelCheckedChangeEvent;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import com.jakewharton.rxrelay2.BehaviorRelay;

@Generated
public final class OnboardingPage extends SpecGeneratedComponent {
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    AlertPlanChangeEvent alertPlanOnSelectedChangeEvent;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    AlertItemListener alertSwitchOnChangedEvent;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    ChannelCheckedChangeEvent channelCheckedOnChangedEvent;
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    @Comparable(type = 13)
    CompositeDisposable disposeBag;
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    @Comparable(type = 13)
    Function0<Unit> emailClickListener;
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    @Comparable(type = 13)
    Function0<Unit> fbClickListener;
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    @Comparable(type = 13)
    Function0<Unit> googleClickListener;
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    @Comparable(type = 13)
    Function0<Unit> keepPostedClickListener;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    Function0<Unit> onFreeTrail14DaysClick;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    Function1<? super Boolean, Unit> onFreeTrailCheckBoxClick;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    Function0<Unit> onPrivacyPolicyClick;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    Function0<Unit> onTermsServiceClick;
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    @Comparable(type = 13)
    OnboardingPageType pageType;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    BehaviorRelay<Boolean> positiveButtonEnabledRelay;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    BehaviorRelay<Boolean> pushAlertPlanRelay;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 13)
    BehaviorRelay<Boolean> pushAlertRelay;
    @Prop(optional = true, resType = ResType.NONE)
    @Comparable(type = 3)
    boolean skipFreeTrial;
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    @Comparable(type = 13)
    Function0<Unit> skipListener;

    @Generated
    public static final class Builder extends com.facebook.litho.Component.Builder<Builder> {
        private final String[] REQUIRED_PROPS_NAMES = new String[]{"pageType"};
        private final int REQUIRED_PROPS_COUNT = 1;
        private final BitSet mRequired;
        OnboardingPage mOnboardingPage;
        ComponentContext mContext;

        @PropSetter(required = false, value = "alertPlanOnSelectedChangeEvent")
        public Builder alertPlanOnSelectedChangeEvent(AlertPlanChangeEvent value) {
            this.mOnboardingPage.alertPlanOnSelectedChangeEvent = value;
            return this;
        }

        @PropSetter(required = false, value = "alertSwitchOnChangedEvent")
        public Builder alertSwitchOnChangedEvent(AlertItemListener value) {
            this.mOnboardingPage.alertSwitchOnChangedEvent = value;
            return this;
        }

        @PropSetter(required = false, value = "channelCheckedOnChangedEvent")
        public Builder channelCheckedOnChangedEvent(ChannelCheckedChangeEvent value) {
            this.mOnboardingPage.channelCheckedOnChangedEvent = value;
            return this;
        }

        @PropSetter(required = false, value = "disposeBag")
        public Builder disposeBag(@NotNull CompositeDisposable value) {
            this.mOnboardingPage.disposeBag = value;
            return this;
        }

        @PropSetter(required = false, value = "emailClickListener")
        public Builder emailClickListener(@NotNull Function0<Unit> value) {
            this.mOnboardingPage.emailClickListener = value;
            return this;
        }

        @PropSetter(required = false, value = "fbClickListener")
        public Builder fbClickListener(@NotNull Function0<Unit> value) {
            this.mOnboardingPage.fbClickListener = value;
            return this;
        }

        @PropSetter(required = false, value = "googleClickListener")
        public Builder googleClickListener(@NotNull Function0<Unit> value) {
            this.mOnboardingPage.googleClickListener = value;
            return this;
        }

        @PropSetter(required = false, value = "keepPostedClickListener")
        public Builder keepPostedClickListener(@NotNull Function0<Unit> value) {
            this.mOnboardingPage.keepPostedClickListener = value;
            return this;
        }

        @PropSetter(required = false, value = "onFreeTrail14DaysClick")
        public Builder onFreeTrail14DaysClick(Function0<Unit> value) {
            this.mOnboardingPage.onFreeTrail14DaysClick = value;
            return this;
        }

        @PropSetter(required = false, value = "onFreeTrailCheckBoxClick")
        public Builder onFreeTrailCheckBoxClick(Function1<? super Boolean, Unit> value) {
            this.mOnboardingPage.onFreeTrailCheckBoxClick = value;
            return this;
        }

        @PropSetter(required = false, value = "onPrivacyPolicyClick")
        public Builder onPrivacyPolicyClick(Function0<Unit> value) {
            this.mOnboardingPage.onPrivacyPolicyClick = value;
            return this;
        }

        @PropSetter(required = false, value = "onTermsServiceClick")
        public Builder onTermsServiceClick(Function0<Unit> value) {
            this.mOnboardingPage.onTermsServiceClick = value;
            return this;
        }

        @PropSetter(required = false, value = "positiveButtonEnabledRelay")
        public Builder positiveButtonEnabledRelay(BehaviorRelay<Boolean> value) {
            this.mOnboardingPage.positiveButtonEnabledRelay = value;
            return this;
        }

        @PropSetter(required = false, value = "pushAlertPlanRelay")
        public Builder pushAlertPlanRelay(BehaviorRelay<Boolean> value) {
            this.mOnboardingPage.pushAlertPlanRelay = value;
            return this;
        }

        @PropSetter(required = false, value = "pushAlertRelay")
        public Builder pushAlertRelay(BehaviorRelay<Boolean> value) {
            this.mOnboardingPage.pushAlertRelay = value;
            return this;
        }

        @PropSetter(required = false, value = "skipFreeTrial")
        public Builder skipFreeTrial(boolean value) {
            this.mOnboardingPage.skipFreeTrial = value;
            return this;
        }

        @PropSetter(required = false, value = "skipListener")
        public Builder skipListener(@NotNull Function0<Unit> value) {
            this.mOnboardingPage.skipListener = value;
            return this;
        }

        @RequiredProp("pageType")
        @PropSetter(required = true, value = "pageType")
        public Builder pageType(@NotNull OnboardingPageType value) {
            this.mOnboardingPage.pageType = value;
            this.mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, OnboardingPage onboardingPage) {
            super(context, defStyleAttr, defStyleRes, onboardingPage);
            this.mRequired = new BitSet(1);
            this.mOnboardingPage = onboardingPage;
            this.mContext = context;
            this.mRequired.clear();
        }

        public Builder getThis() {
            return this;
        }

        public OnboardingPage build() {
            Component.Builder.checkArgs(1, this.mRequired, this.REQUIRED_PROPS_NAMES);
            return this.mOnboardingPage;
        }

        protected void setComponent(Component component) {
            this.mOnboardingPage = (OnboardingPage) component;
        }
    }

    @Generated
    static class OnboardingPageStateContainer extends StateContainer {
        @Comparable(type = 3)
        @State
        boolean positiveButtonEnabled;

        OnboardingPageStateContainer() {
        }

        public void applyStateUpdate(StateUpdate stateUpdate) {
            Object[] params = stateUpdate.params;
            switch (stateUpdate.type) {
                case 0:
                    StateValue positiveButtonEnabledValue = new StateValue();
                    positiveButtonEnabledValue.set(this.positiveButtonEnabled);
                    OnboardingPageSpec.INSTANCE.updatePositiveButtonEnabledState(positiveButtonEnabledValue, (Boolean) params[0]);
                    this.positiveButtonEnabled = ((Boolean) positiveButtonEnabledValue.get()).booleanValue();
                    return;
                default:
                    return;
            }
        }
    }

    private OnboardingPage() {
        super("OnboardingPage");
    }

    protected static void updatePositiveButtonEnabledState(ComponentContext c, boolean positiveButtonEnabled) {
        if (c.getComponentScope() != null) {
            c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{Boolean.valueOf(positiveButtonEnabled)}), "updateState:OnboardingPage.updatePositiveButtonEnabledState");
        }
    }

    protected static void updatePositiveButtonEnabledStateAsync(ComponentContext c, boolean positiveButtonEnabled) {
        if (c.getComponentScope() != null) {
            c.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{Boolean.valueOf(positiveButtonEnabled)}), "updateState:OnboardingPage.updatePositiveButtonEnabledState");
        }
    }

    protected static void updatePositiveButtonEnabledStateSync(ComponentContext c, boolean positiveButtonEnabled) {
        if (c.getComponentScope() != null) {
            c.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{Boolean.valueOf(positiveButtonEnabled)}), "updateState:OnboardingPage.updatePositiveButtonEnabledState");
        }
    }

    public static Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        OnboardingPage page = new OnboardingPage();
        return new Builder(context, defStyleAttr, defStyleRes, page);
    }

    protected OnboardingPageStateContainer createStateContainer() {
        return new OnboardingPageStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        OnboardingPageStateContainer prevStateContainer = (OnboardingPageStateContainer) _prevStateContainer;
        OnboardingPageStateContainer nextStateContainer = (OnboardingPageStateContainer) _nextStateContainer;
        nextStateContainer.positiveButtonEnabled = prevStateContainer.positiveButtonEnabled;
    }

    protected void createInitialState(ComponentContext c) {
    StateContainer _stateContainer = Component.getStateContainer(c, this);
        OnboardingPageStateContainer stateContainer = (OnboardingPageStateContainer) _stateContainer;
        StateValue<Boolean> positiveButtonEnabled = new StateValue();
        OnboardingPageSpec.INSTANCE.onCreateInitialState(c, this.positiveButtonEnabledRelay, this.disposeBag, positiveButtonEnabled);
        stateContainer.positiveButtonEnabled = ((Boolean) positiveButtonEnabled.get()).booleanValue();
    }

    protected boolean hasAttachDetachCallback() {
        return true;
    }

    protected boolean hasState() {
        return true;
    }

    public OnboardingPage makeShallowCopy() {
        return (OnboardingPage) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onEmailClick(ComponentContext context) {
        return Component.newEventHandler(OnboardingPage.class, "OnboardingPage", context, 338217611, new Object[] {context});
    }

    private void onEmailClick(HasEventDispatcher hasEventDispatcher, ComponentContext context) {
        OnboardingPageSpec.INSTANCE.onEmailClick(context, ((OnboardingPage) hasEventDispatcher).emailClickListener);
    }

    public static EventHandler<ClickEvent> onFbClick(ComponentContext context) {
        return Component.newEventHandler(OnboardingPage.class, "OnboardingPage", context, 243228493, new Object[] {context});
    }

    private void onFbClick(HasEventDispatcher hasEventDispatcher, ComponentContext context) {
        OnboardingPageSpec.INSTANCE.onFbClick(context, ((OnboardingPage) hasEventDispatcher).fbClickListener);
    }

    public static EventHandler<ClickEvent> onFreeTrail14DaysClick(ComponentContext context) {
        return Component.newEventHandler(OnboardingPage.class, "OnboardingPage", context, 1607868883, new Object[] {context});
    }

    private void onFreeTrail14DaysClick(HasEventDispatcher hasEventDispatcher, ComponentContext context) {
        OnboardingPageSpec.INSTANCE.onFreeTrail14DaysClick(context, ((OnboardingPage) hasEventDispatcher).onFreeTrail14DaysClick);
    }

    public static EventHandler<ClickEvent> onGoogleClick(ComponentContext context) {
        return Component.newEventHandler(OnboardingPage.class, "OnboardingPage", context, 118291312, new Object[] {context});
    }

    private void onGoogleClick(HasEventDispatcher hasEventDispatcher, ComponentContext context) {
        OnboardingPageSpec.INSTANCE.onGoogleClick(context, ((OnboardingPage) hasEventDispatcher).googleClickListener);
    }

    public static EventHandler<ClickEvent> onKeepPostedClick(ComponentContext context) {
        return Component.newEventHandler(OnboardingPage.class, "OnboardingPage", context, 2063212261, new Object[] {context});
    }

    private void onKeepPostedClick(HasEventDispatcher hasEventDispatcher, ComponentContext context) {
        OnboardingPageSpec.INSTANCE.onKeepPostedClick(context, ((OnboardingPage) hasEventDispatcher).keepPostedClickListener);
    }

    public static EventHandler<ClickEvent> onSkipClick(ComponentContext context) {
        return Component.newEventHandler(OnboardingPage.class, "OnboardingPage", context, 2037761066, new Object[] {context});
    }

    private void onSkipClick(HasEventDispatcher hasEventDispatcher, ComponentContext context) {
        OnboardingPageSpec.INSTANCE.onSkipClick(context, ((OnboardingPage) hasEventDispatcher).skipListener);
    }

    protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1048037474:
                ErrorEvent errorEvent = (ErrorEvent) eventState;
                Component.dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), errorEvent);
                break;
            case 118291312:
                onGoogleClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            case 243228493:
                onFbClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            case 338217611:
                onEmailClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            case 1607868883:
                onFreeTrail14DaysClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            case 2037761066:
                onSkipClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
            case 2063212261:
                onKeepPostedClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
                break;
        }
        return null;
    }

    private OnboardingPageStateContainer getStateContainerImpl(ComponentContext c) {
        return (OnboardingPageStateContainer) Component.getStateContainer(c, this);
    }

    protected Component onCreateLayout(ComponentContext c) {
        OnboardingPageStateContainer stateContainer = getStateContainerImpl(c);
        return OnboardingPageSpec.INSTANCE.onCreateLayout(c, this.pageType, this.alertSwitchOnChangedEvent, this.alertPlanOnSelectedChangeEvent, this.channelCheckedOnChangedEvent, this.pushAlertRelay, this.pushAlertPlanRelay, this.disposeBag, this.onTermsServiceClick, this.onPrivacyPolicyClick, this.onFreeTrailCheckBoxClick, this.skipListener, this.skipFreeTrial, stateContainer.positiveButtonEnabled);
    }

    protected void onDetached(ComponentContext c) {
        OnboardingPageSpec.INSTANCE.onDetached(c, this.disposeBag);
    }
}
