package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import app.model2.BillingPurchaseState;
import io.reactivex.disposables.CompositeDisposable;
import app.article.listener.ProfileEventListener;
import io.reactivex.Observable;
import app.api.model.SCMPProfile;

import java.util.List;

@Generated
public final class UserProfileView extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Observable<BillingPurchaseState> billingPurchaseStateObs;
    @com.facebook.litho.annotations.Comparable(type = 12)
    @Prop(optional = true, resType = ResType.NONE)
    EventHandler<ClickEvent> clickEventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Observable<Boolean> ePaperShowObs;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Boolean initShowEPaper = UserProfileViewSpec.initShowEPaper;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    ProfileEventListener listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    BillingPurchaseState purchasedState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    Observable<List<String>> savedArticles;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SCMPProfile userProfile;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isLiteView = true;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isPaywallAvailable = true;

    private UserProfileView() {
        super("UserProfileView");
    }

    public static UserProfileView.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onAlertClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onAlertClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onBindClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onBindClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onBindingViewVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onBindingViewVisible(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onBookmarkClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onBookmarkClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onConnectClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onConnectClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onEPaperClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onEPaperClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onEPaperViewVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onEPaperViewVisible(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onHistoryClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onHistoryClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onInVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onInVisible(context, getStateContainerImpl(context).disposeBag);
    }

    private void onManageClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onManageClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onRestoreClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onRestoreClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onSignInClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onSignInClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onSubscribeClicked(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onSubscribeClicked(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onSubscribeVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewSpec.onSubscribeVisible(context, context.getParentTreeProp(ProfileEventListener.class));
    }

    private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        UserProfileView view = (UserProfileView) dispatcher;
        UserProfileViewStateContainer stateContainerImpl = getStateContainerImpl(context);
        UserProfileViewSpec.onVisible(context, view.savedArticles, view.billingPurchaseStateObs, view.ePaperShowObs,
                stateContainerImpl.disposeBag);
    }

    protected static void updateBookmarkStatus(ComponentContext context, Integer count) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, count),
                "updateState:UserProfileView.updateBookmarkStatus");
    }

    protected static void updateBookmarkStatusAsync(ComponentContext context, Integer count) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, count),
                "updateState:UserProfileView.updateBookmarkStatus");
    }

    protected static void updateBookmarkStatusSync(ComponentContext context, Integer count) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, count),
                "updateState:UserProfileView.updateBookmarkStatus");
    }

    protected static void updatePurchaseState(ComponentContext context, BillingPurchaseState state) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, state),
                "updateState:UserProfileView.updatePurchaseState");
    }

    protected static void updatePurchaseStateAsync(ComponentContext context, BillingPurchaseState state) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, state),
                "updateState:UserProfileView.updatePurchaseState");
    }

    protected static void updatePurchaseStateSync(ComponentContext context, BillingPurchaseState state) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, state),
                "updateState:UserProfileView.updatePurchaseState");
    }

    protected static void updateShowEPaperState(ComponentContext context, Boolean show) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, show),
                "updateState:UserProfileView.updateShowEPaperState");
    }

    protected static void updateShowEPaperStateAsync(ComponentContext context, Boolean show) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, show),
                "updateState:UserProfileView.updateShowEPaperState");
    }

    protected static void updateShowEPaperStateSync(ComponentContext context, Boolean show) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(2, show),
                "updateState:UserProfileView.updateShowEPaperState");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        UserProfileViewStateContainer stateContainer = (UserProfileViewStateContainer) container;
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        StateValue<Integer> bookmarkCount = new StateValue<>();
        StateValue<BillingPurchaseState> billingPurchaseState = new StateValue<>();
        StateValue<Boolean> showEPaper = new StateValue<>();
        UserProfileViewSpec.onCreateInitialState(context, disposeBag, bookmarkCount, billingPurchaseState, showEPaper,
                purchasedState, initShowEPaper);
        stateContainer.disposeBag = disposeBag.get();
        stateContainer.bookmarkCount = bookmarkCount.get();
        stateContainer.billingPurchaseState = billingPurchaseState.get();
        stateContainer.showEPaper = showEPaper.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        switch (handler.id) {
            case -2117445764:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onSubscribeClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1694999652:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onConnectClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1620137422:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onBookmarkClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
                return null;
            case -1047525561:
                {
                    VisibleEvent event = (VisibleEvent) eventState;
                    onEPaperViewVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -534625690:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onSignInClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -267938706:
                {
                    InvisibleEvent event = (InvisibleEvent) eventState;
                    onInVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 773504459:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onBindClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1074539178:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onAlertClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1314693496:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onRestoreClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1333055111:
                {
                    VisibleEvent event = (VisibleEvent) eventState;
                    onBindingViewVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1398168754:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onHistoryClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1456884321:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onEPaperClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1783740359:
                {
                    VisibleEvent event = (VisibleEvent) eventState;
                    onSubscribeVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1803022739:
                {
                    VisibleEvent event = (VisibleEvent) eventState;
                    onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1864598371:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onManageClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        UserProfileViewStateContainer stateContainerImpl = getStateContainerImpl(context);
        return UserProfileViewSpec.onCreateLayout(context, userProfile, isLiteView, isPaywallAvailable,
                clickEventHandler, stateContainerImpl.bookmarkCount, stateContainerImpl.billingPurchaseState,
                stateContainerImpl.showEPaper);
    }

    public static UserProfileView.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        UserProfileView view = new UserProfileView();
        return new UserProfileView.Builder(context, defStyleAttr, defStyleRes, view);
    }

    @Override
    protected UserProfileViewStateContainer createStateContainer() {
        return new UserProfileViewStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        UserProfileViewStateContainer prevStateContainer = (UserProfileViewStateContainer) _prevStateContainer;
        UserProfileViewStateContainer nextStateContainer = (UserProfileViewStateContainer) _nextStateContainer;
        nextStateContainer.billingPurchaseState = prevStateContainer.billingPurchaseState;
        nextStateContainer.bookmarkCount = prevStateContainer.bookmarkCount;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.showEPaper = prevStateContainer.showEPaper;
    }

    @Override
    public UserProfileView makeShallowCopy() {
        return (UserProfileView) super.makeShallowCopy();
    }

    public static EventHandler<InvisibleEvent> onInVisible(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, -267938706, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1803022739, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onAlertClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1074539178, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onBindClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 773504459, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onBindingViewVisible(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1333055111, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onBookmarkClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, -1620137422, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onConnectClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, -1694999652, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onEPaperClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1456884321, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onEPaperViewVisible(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, -1047525561, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onHistoryClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1398168754, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onManageClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1864598371, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onRestoreClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1314693496, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onSignInClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, -534625690, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onSubscribeClicked(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, -2117445764, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onSubscribeVisible(ComponentContext context) {
        return Component.newEventHandler(UserProfileView.class, "UserProfileView", context, 1783740359, new Object[] {context});
    }

    private UserProfileViewStateContainer getStateContainerImpl(ComponentContext context) {
        return (UserProfileViewStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        listener = props.get(ProfileEventListener.class);
    }

    @Generated
    static class UserProfileViewStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        BillingPurchaseState billingPurchaseState;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Integer bookmarkCount;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean showEPaper;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            // 0: bookmark count, 1: purchase state, 2: e-paper visibility
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        StateValue<Boolean> value = new StateValue<>();
                        value.set(showEPaper);
                        UserProfileViewSpec.updateShowEPaperState(value, (Boolean) params[0]);
                        showEPaper = value.get();
                    }
                } else {
                    StateValue<BillingPurchaseState> value = new StateValue<>();
                    value.set(billingPurchaseState);
                    UserProfileViewSpec.updatePurchaseState(value, (BillingPurchaseState) params[0]);
                    billingPurchaseState = value.get();
                }
            } else {
                StateValue<Integer> value = new StateValue<>();
                value.set(bookmarkCount);
                UserProfileViewSpec.updateBookmarkStatus(value, (Integer) params[0]);
                bookmarkCount = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<UserProfileView.Builder> {
        UserProfileView mUserProfileView;
        ComponentContext mContext;

        @Override
        public UserProfileView.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, UserProfileView mUserProfileView) {
            super(mContext, defStyleAttr, defStyleRes, mUserProfileView);
            this.mUserProfileView = mUserProfileView;
            this.mContext = mContext;
        }

        @Override
        public UserProfileView build() {
            return mUserProfileView;
        }

        @PropSetter(required = false, value = "billingPurchaseStateObs")
        public UserProfileView.Builder billingPurchaseStateObs(Observable<BillingPurchaseState> billingPurchaseStateObs) {
            mUserProfileView.billingPurchaseStateObs = billingPurchaseStateObs;
            return this;
        }

        @PropSetter(required = false, value = "clickEventHandler")
        public UserProfileView.Builder clickEventHandler(EventHandler<ClickEvent> clickEventHandler) {
            mUserProfileView.clickEventHandler = clickEventHandler;
            return this;
        }

        @PropSetter(required = false, value = "ePaperShowObs")
        public UserProfileView.Builder ePaperShowObs(Observable<Boolean> ePaperShowObs) {
            mUserProfileView.ePaperShowObs = ePaperShowObs;
            return this;
        }

        @PropSetter(required = false, value = "initShowEPaper")
        public UserProfileView.Builder initShowEPaper(Boolean initShowEPaper) {
            mUserProfileView.initShowEPaper = initShowEPaper;
            return this;
        }

        @PropSetter(required = false, value = "isLiteView")
        public UserProfileView.Builder isLiteView(boolean isLiteView) {
            mUserProfileView.isLiteView = isLiteView;
            return this;
        }

        @PropSetter(required = false, value = "isPaywallAvailable")
        public UserProfileView.Builder isPaywallAvailable(boolean isPaywallAvailable) {
            mUserProfileView.isPaywallAvailable = isPaywallAvailable;
            return this;
        }

        @PropSetter(required = false, value = "purchasedState")
        public UserProfileView.Builder purchasedState(BillingPurchaseState purchasedState) {
            mUserProfileView.purchasedState = purchasedState;
            return this;
        }

        @PropSetter(required = false, value = "savedArticles")
        public UserProfileView.Builder savedArticles(Observable<List<String>> savedArticles) {
            mUserProfileView.savedArticles = savedArticles;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mUserProfileView = (UserProfileView) component;
        }

        @PropSetter(required = false, value = "userProfile")
        public UserProfileView.Builder userProfile(SCMPProfile userProfile) {
            mUserProfileView.userProfile = userProfile;
            return this;
        }
    }
}
