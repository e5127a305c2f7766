package com.daltavel.scmpapp.login.view.lithographic.section;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Handle;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.Output;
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
import com.facebook.litho.sections.SectionContext;
import com.daltavel.scmpapp.login.view.lithographic.event.AccountPageChangeEvent;
import com.daltavel.scmpapp.view.lithography.event.EnableClickEvent;
import com.daltavel.scmpapp.view.lithography.event.RegisterSucceedEvent;

import app.config.AccountPageElement;
import app.config.LoginScreen;

import java.util.BitSet;
import java.util.List;

import listener.AccountPageClickListener;

import app.model2.RemoteNewsLetterDetail;

import app.article.listener.CreateLayoutCallback;
import app.article.listener.InputValidator;
import app.article.listener.CreateSectionCallBack;

import listener.SwitchChangedListener;

@Generated
public final class AccountPage extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    AccountPageClickListener accountPageClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    InputValidator confirmPasswordValidator;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    CreateLayoutCallback createLayoutCallBack;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    CreateSectionCallBack createSectionCallBack;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    InputValidator emailInputValidator;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    LoginScreen initPageType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String initPassword;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String initUsername;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = false, resType = ResType.NONE)
    List<RemoteNewsLetterDetail> newsLetterDetails;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SwitchChangedListener onSwitchChangedEvent;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int pageTopOffset;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    InputValidator passwordValidator;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    SectionContext sectionContext;

    private AccountPage() {
        super("AccountPage");
    }

    public static AccountPage.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    protected static void enableClickAction(ComponentContext context, boolean enabled) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, new Object[]{enabled}),
                "updateState:AccountPage.enableClickAction");
    }

    protected static void enableClickActionAsync(ComponentContext context, boolean enabled) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, new Object[]{enabled}),
                "updateState:AccountPage.enableClickAction");
    }

    protected static void enableClickActionSync(ComponentContext context, boolean enabled) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, new Object[]{enabled}),
                "updateState:AccountPage.enableClickAction");
    }

    private AccountPageStateContainer getStateContainerWithLazyStateUpdatesApplied(ComponentContext context,
            AccountPage page) {
        AccountPageStateContainer container = new AccountPageStateContainer();
        transferState(getStateContainerImpl(context), container);
        context.applyLazyStateUpdatesForContainer(container);
        return container;
    }

    // Lazy updates use the Integer.MIN_VALUE type and only write the inputted email
    protected static void lazyUpdateInputtedEmail(ComponentContext context, String inputtedEmail) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateLazy(new StateContainer.StateUpdate(Integer.MIN_VALUE, new Object[]{inputtedEmail}));
    }

    private void onClick(HasEventDispatcher dispatcher, ComponentContext context, AccountPageElement element,
            AccountPageClickListener listener) {
        AccountPage page = (AccountPage) (Object) dispatcher;
        AccountPageStateContainer stateContainerWithLazyStateUpdatesApplied = getStateContainerWithLazyStateUpdatesApplied(context,
                page);
        AccountPageSpec.onClick(context, page.initPageType, element, listener,
                stateContainerWithLazyStateUpdatesApplied.clickEnabled,
                stateContainerWithLazyStateUpdatesApplied.pageType,
                stateContainerWithLazyStateUpdatesApplied.emailInputHandle,
                stateContainerWithLazyStateUpdatesApplied.userNameInputHandle,
                stateContainerWithLazyStateUpdatesApplied.passwordInputHandle,
                stateContainerWithLazyStateUpdatesApplied.selectedNewsletters,
                stateContainerWithLazyStateUpdatesApplied.isOptin,
                stateContainerWithLazyStateUpdatesApplied.inputtedEmail);
    }

    private void onEnableClickEvent(HasEventDispatcher dispatcher, ComponentContext context, boolean enabled) {
        AccountPage page = (AccountPage) (Object) dispatcher;
        AccountPageSpec.onEnableClickEvent(context, enabled);
    }

    private void onNewsletterCardClick(HasEventDispatcher dispatcher, ComponentContext context,
            RemoteNewsLetterDetail newsletterDetail) {
        AccountPage page = (AccountPage) (Object) dispatcher;
        AccountPageSpec.onNewsletterCardClick(context, newsletterDetail);
    }

    private void onPageChangeEvent(HasEventDispatcher dispatcher, ComponentContext context, LoginScreen pageType,
            String savedUsername) {
        AccountPage page = (AccountPage) (Object) dispatcher;
        AccountPageSpec.onPageChangeEvent(context, pageType, savedUsername);
    }

    private void onRegisterSucceedEvent(HasEventDispatcher dispatcher, ComponentContext context,
            LoginScreen redirectPageType, String username, String password) {
        AccountPage page = (AccountPage) (Object) dispatcher;
        AccountPageSpec.onRegisterSucceedEvent(context, redirectPageType, username, password);
    }

    protected static void updateExpandedWithTransition(ComponentContext context, boolean expanded) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(4, new Object[]{expanded}),
                "updateState:AccountPage.updateExpanded");
    }

    protected static void updateIsOptin(ComponentContext context, boolean optin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, new Object[]{optin}),
                "updateState:AccountPage.updateIsOptin");
    }

    protected static void updateIsOptinAsync(ComponentContext context, boolean optin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, new Object[]{optin}),
                "updateState:AccountPage.updateIsOptin");
    }

    protected static void updateIsOptinSync(ComponentContext context, boolean optin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(2, new Object[]{optin}),
                "updateState:AccountPage.updateIsOptin");
    }

    protected static void updatePageType(ComponentContext context, LoginScreen newPageType, String username,
            String password) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{newPageType, username, password}),
                "updateState:AccountPage.updatePageType");
    }

    protected static void updatePageTypeAsync(ComponentContext context, LoginScreen newPageType, String username,
            String password) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{newPageType, username, password}),
                "updateState:AccountPage.updatePageType");
    }

    protected static void updatePageTypeSync(ComponentContext context, LoginScreen newPageType, String username,
            String password) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{newPageType, username, password}),
                "updateState:AccountPage.updatePageType");
    }

    protected static void updateSelectedNewsletters(ComponentContext context, RemoteNewsLetterDetail newsletterDetail) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(3, new Object[]{newsletterDetail}),
                "updateState:AccountPage.updateSelectedNewsletters");
    }

    protected static void updateSelectedNewslettersAsync(ComponentContext context, RemoteNewsLetterDetail newsletterDetail) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(3, new Object[]{newsletterDetail}),
                "updateState:AccountPage.updateSelectedNewsletters");
    }

    protected static void updateSelectedNewslettersSync(ComponentContext context, RemoteNewsLetterDetail newsletterDetail) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(3, new Object[]{newsletterDetail}),
                "updateState:AccountPage.updateSelectedNewsletters");
    }

    protected void createInitialState(ComponentContext context) {
        AccountPageStateContainer container1 = getStateContainerImpl(context);
        StateValue value = new StateValue();
        StateValue value1 = new StateValue();
        StateValue value2 = new StateValue();
        StateValue value3 = new StateValue();
        StateValue value4 = new StateValue();
        StateValue value5 = new StateValue();
        StateValue value6 = new StateValue();
        StateValue value7 = new StateValue();
        StateValue value8 = new StateValue();
        StateValue value9 = new StateValue();
        AccountPageSpec.onCreateInitialState(context, value, value1, value2, value3, value4, value5, value6, value7,
                value8, value9, initPageType, initUsername, initPassword, newsLetterDetails);
        container1.pageType = (LoginScreen) ((Output) value).get();
        container1.currUsername = (String) ((Output) value1).get();
        container1.accPassword = (String) ((Output) value2).get();
        container1.clickEnabled = (Boolean) ((Output) value3).get();
        container1.isExpanded = (Boolean) ((Output) value4).get();
        container1.emailInputHandle = (Handle) ((Output) value5).get();
        container1.userNameInputHandle = (Handle) ((Output) value6).get();
        container1.passwordInputHandle = (Handle) ((Output) value7).get();
        container1.isOptin = (Boolean) ((Output) value8).get();
        container1.selectedNewsletters = (List) ((Output) value9).get();
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        switch (handler.id) {
            case -2109792198:
                {
                    RegisterSucceedEvent event = (RegisterSucceedEvent) o;
                    onRegisterSucceedEvent(handler.mHasEventDispatcher, (ComponentContext) handler.params[0],
                            event.redirectPageType, event.username, event.password);
                    return null;
                }
            case -1946650816:
                {
                    ClickEvent event = (ClickEvent) o;
                    onNewsletterCardClick(handler.mHasEventDispatcher, (ComponentContext) handler.params[0],
                            (RemoteNewsLetterDetail) handler.params[1]);
                    return null;
                }
            case -1893993764:
                {
                    AccountPageChangeEvent event = (AccountPageChangeEvent) o;
                    onPageChangeEvent(handler.mHasEventDispatcher, (ComponentContext) handler.params[0], event.pageType,
                            event.savedUsername);
                    return null;
                }
            case -1351902487:
                {
                    ClickEvent event = (ClickEvent) o;
                    Object[] params = handler.params;
                    onClick(handler.mHasEventDispatcher, (ComponentContext) params[0], (AccountPageElement) params[1],
                            (AccountPageClickListener) params[2]);
                    return null;
                }
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) o);
                return null;
            case 1951064020:
                {
                    EnableClickEvent event = (EnableClickEvent) o;
                    onEnableClickEvent(handler.mHasEventDispatcher, (ComponentContext) handler.params[0], event.isEnabled);
                    return null;
                }
            default:
                return null;
        }
    }

    protected Component onCreateLayout(ComponentContext context) {
        AccountPageStateContainer stateContainerImpl = getStateContainerImpl(context);
        return AccountPageSpec.onCreateLayout(context, pageTopOffset, initPageType, sectionContext, newsLetterDetails,
                createLayoutCallBack, createSectionCallBack, accountPageClickListener, onSwitchChangedEvent,
                emailInputValidator, passwordValidator, confirmPasswordValidator, stateContainerImpl.currUsername,
                stateContainerImpl.accPassword, stateContainerImpl.pageType, stateContainerImpl.clickEnabled,
                stateContainerImpl.isExpanded, stateContainerImpl.emailInputHandle,
                stateContainerImpl.userNameInputHandle, stateContainerImpl.passwordInputHandle,
                stateContainerImpl.isOptin, stateContainerImpl.selectedNewsletters, stateContainerImpl.inputtedEmail);
    }

    public static AccountPage.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        AccountPage page = new AccountPage();
        return new AccountPage.Builder(context, defStyleAttr, defStyleRes, page);
    }

    @Override
    protected AccountPageStateContainer createStateContainer() {
        return new AccountPageStateContainer();
    }

    @Override
    public AccountPage makeShallowCopy() {
        return (AccountPage) super.makeShallowCopy();
    }

    public static EventHandler<EnableClickEvent> onEnableClickEvent(ComponentContext context) {
        return Component.newEventHandler(AccountPage.class, "AccountPage", context, 1951064020, new Object[]{context});
    }

    public static EventHandler<ClickEvent> onNewsletterCardClick(ComponentContext context,
            RemoteNewsLetterDetail newsletterDetail) {
        return Component.newEventHandler(AccountPage.class, "AccountPage", context, -1946650816,
                new Object[]{context, newsletterDetail});
    }

    public static EventHandler<AccountPageChangeEvent> onPageChangeEvent(ComponentContext context) {
        return Component.newEventHandler(AccountPage.class, "AccountPage", context, -1893993764, new Object[]{context});
    }

    public static EventHandler<RegisterSucceedEvent> onRegisterSucceedEvent(ComponentContext context) {
        return Component.newEventHandler(AccountPage.class, "AccountPage", context, -2109792198, new Object[]{context});
    }

    public static EventHandler<ClickEvent> onClick(ComponentContext context, AccountPageElement element,
            AccountPageClickListener listener) {
        return Component.newEventHandler(AccountPage.class, "AccountPage", context, -1351902487,
                new Object[]{context, element, listener});
    }

    private AccountPageStateContainer getStateContainerImpl(ComponentContext context) {
        return (AccountPageStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected void transferState(StateContainer previous, StateContainer next) {
        AccountPageStateContainer from = (AccountPageStateContainer) previous;
        AccountPageStateContainer to = (AccountPageStateContainer) next;
        to.accPassword = from.accPassword;
        to.clickEnabled = from.clickEnabled;
        to.currUsername = from.currUsername;
        to.emailInputHandle = from.emailInputHandle;
        to.inputtedEmail = from.inputtedEmail;
        to.isExpanded = from.isExpanded;
        to.isOptin = from.isOptin;
        to.pageType = from.pageType;
        to.passwordInputHandle = from.passwordInputHandle;
        to.selectedNewsletters = from.selectedNewsletters;
        to.userNameInputHandle = from.userNameInputHandle;
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class AccountPageStateContainer extends StateContainer implements Component.TransitionContainer {
        Transition mTransition;

        @Override
        public Transition consumeTransition() {
            Transition transition = mTransition;
            mTransition = null;
            return transition;
        }

        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        String accPassword;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean clickEnabled;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        String currUsername;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Handle emailInputHandle;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        String inputtedEmail;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean isExpanded;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean isOptin;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        LoginScreen pageType;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Handle passwordInputHandle;
        @com.facebook.litho.annotations.Comparable(type = 5)
        @State
        List<RemoteNewsLetterDetail> selectedNewsletters;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Handle userNameInputHandle;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            mTransition = applyStateUpdateWithTransition(update);
        }

        public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != Integer.MIN_VALUE) {
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type == 4) {
                                    StateValue value = new StateValue();
                                    ((Output) value).set(isExpanded);
                                    Transition transition = AccountPageSpec.updateExpanded(value, (Boolean) params[0]);
                                    isExpanded = (Boolean) ((Output) value).get();
                                    return transition;
                                }
                            } else {
                                StateValue value = new StateValue();
                                ((Output) value).set(selectedNewsletters);
                                AccountPageSpec.updateSelectedNewsletters(value, (RemoteNewsLetterDetail) params[0]);
                                selectedNewsletters = (List) ((Output) value).get();
                            }
                        } else {
                            StateValue value = new StateValue();
                            ((Output) value).set(isOptin);
                            AccountPageSpec.updateIsOptin(value, (Boolean) params[0]);
                            isOptin = (Boolean) ((Output) value).get();
                        }
                    } else {
                        StateValue value = new StateValue();
                        ((Output) value).set(clickEnabled);
                        AccountPageSpec.enableClickAction(value, (Boolean) params[0]);
                        clickEnabled = (Boolean) ((Output) value).get();
                    }
                } else {
                    StateValue value = new StateValue();
                    ((Output) value).set(pageType);
                    StateValue value1 = new StateValue();
                    ((Output) value1).set(currUsername);
                    StateValue value2 = new StateValue();
                    ((Output) value2).set(accPassword);
                    AccountPageSpec.updatePageType(value, value1, value2, (LoginScreen) params[0],
                            (String) params[1], (String) params[2]);
                    pageType = (LoginScreen) ((Output) value).get();
                    currUsername = (String) ((Output) value1).get();
                    accPassword = (String) ((Output) value2).get();
                }
            } else {
                inputtedEmail = (String) params[0];
            }
            return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<AccountPage.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"createLayoutCallBack", "createSectionCallBack", "initPageType",
                "initPassword", "initUsername", "newsLetterDetails", "pageTopOffset", "sectionContext"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        AccountPage mAccountPage;
        ComponentContext mContext;

        @PropSetter(required = true, value = "createLayoutCallBack")
        @RequiredProp("createLayoutCallBack")
        public AccountPage.Builder createLayoutCallBack(CreateLayoutCallback createLayoutCallBack) {
            mAccountPage.createLayoutCallBack = createLayoutCallBack;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "createSectionCallBack")
        @RequiredProp("createSectionCallBack")
        public AccountPage.Builder createSectionCallBack(CreateSectionCallBack createSectionCallBack) {
            mAccountPage.createSectionCallBack = createSectionCallBack;
            mRequired.set(1);
            return this;
        }

        @Override
        public AccountPage.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "initPageType")
        @RequiredProp("initPageType")
        public AccountPage.Builder initPageType(LoginScreen initPageType) {
            mAccountPage.initPageType = initPageType;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "initPassword")
        @RequiredProp("initPassword")
        public AccountPage.Builder initPassword(String initPassword) {
            mAccountPage.initPassword = initPassword;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "initUsername")
        @RequiredProp("initUsername")
        public AccountPage.Builder initUsername(String initUsername) {
            mAccountPage.initUsername = initUsername;
            mRequired.set(4);
            return this;
        }

        @PropSetter(required = true, value = "newsLetterDetails")
        @RequiredProp("newsLetterDetails")
        public AccountPage.Builder newsLetterDetails(List<RemoteNewsLetterDetail> newsLetterDetails) {
            mAccountPage.newsLetterDetails = newsLetterDetails;
            mRequired.set(5);
            return this;
        }

        @PropSetter(required = true, value = "pageTopOffset")
        @RequiredProp("pageTopOffset")
        public AccountPage.Builder pageTopOffset(int pageTopOffset) {
            mAccountPage.pageTopOffset = pageTopOffset;
            mRequired.set(6);
            return this;
        }

        @PropSetter(required = true, value = "sectionContext")
        @RequiredProp("sectionContext")
        public AccountPage.Builder sectionContext(SectionContext sectionContext) {
            mAccountPage.sectionContext = sectionContext;
            mRequired.set(7);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, AccountPage mAccountPage) {
            super(mContext, defStyleAttr, defStyleRes, mAccountPage);
            REQUIRED_PROPS_COUNT = 8;
            mRequired = new BitSet(8);
            this.mAccountPage = mAccountPage;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public AccountPage build() {
            Component.Builder.checkArgs(8, mRequired, REQUIRED_PROPS_NAMES);
            return mAccountPage;
        }

        @PropSetter(required = false, value = "accountPageClickListener")
        public AccountPage.Builder accountPageClickListener(AccountPageClickListener accountPageClickListener) {
            mAccountPage.accountPageClickListener = accountPageClickListener;
            return this;
        }

        @PropSetter(required = false, value = "confirmPasswordValidator")
        public AccountPage.Builder confirmPasswordValidator(InputValidator confirmPasswordValidator) {
            mAccountPage.confirmPasswordValidator = confirmPasswordValidator;
            return this;
        }

        @PropSetter(required = false, value = "emailInputValidator")
        public AccountPage.Builder emailInputValidator(InputValidator emailInputValidator) {
            mAccountPage.emailInputValidator = emailInputValidator;
            return this;
        }

        @PropSetter(required = false, value = "onSwitchChangedEvent")
        public AccountPage.Builder onSwitchChangedEvent(SwitchChangedListener onSwitchChangedEvent) {
            mAccountPage.onSwitchChangedEvent = onSwitchChangedEvent;
            return this;
        }

        @PropSetter(required = false, value = "passwordValidator")
        public AccountPage.Builder passwordValidator(InputValidator passwordValidator) {
            mAccountPage.passwordValidator = passwordValidator;
            return this;
        }

        protected void setComponent(Component component) {
            mAccountPage = (AccountPage) component;
        }
    }
}
