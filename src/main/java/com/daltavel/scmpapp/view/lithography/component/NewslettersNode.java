package com.daltavel.scmpapp.view.lithography.component;

import android.view.View;

import app.api.model.LoginType;
import io.reactivex.disposables.CompositeDisposable;
import app.article.listener.NewslettersListener;
import app.ui.model.NewsletterUIModel;
import app.ui.model.SignInReason;
import ui.theme.ThemeColors;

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
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

@Generated
public final class NewslettersNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    NewslettersListener listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    NewsletterUIModel model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ThemeColors colorProp = NewslettersNodeSpec.colorProp;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isChildArticle = false;

    private NewslettersNode() {
        super("NewslettersNode");
    }

    public static NewslettersNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onComponentVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        NewslettersNode node = (NewslettersNode) dispatcher;
        NewslettersNodeSpec.onComponentVisible(context, context.getParentTreeProp(NewslettersListener.class), node.model);
    }

    private void onSignUpClick(HasEventDispatcher dispatcher, ComponentContext context, View view) {
        NewslettersNode node = (NewslettersNode) dispatcher;
        NewslettersNodeSpec.onSignUpClick(context, view, getStateContainerImpl(context).isLoading,
                getStateContainerImpl(context).optinMarketingEmails,
                node.model, context.getParentTreeProp(NewslettersListener.class));
    }

    private void onSignUpNowCLick(HasEventDispatcher dispatcher, ComponentContext context) {
        NewslettersNodeSpec.onSignUpNowCLick(context, ((NewslettersNode) dispatcher).model,
                context.getParentTreeProp(NewslettersListener.class));
    }

    private void onSocialLoginClick(HasEventDispatcher dispatcher, ComponentContext context, LoginType loginType) {
        NewslettersNodeSpec.onSocialLoginClick(context, loginType, ((NewslettersNode) dispatcher).model,
                context.getParentTreeProp(NewslettersListener.class));
    }

    private void onUpdatePageLayout(HasEventDispatcher dispatcher, ComponentContext context, SignInReason pageLayout) {
        NewslettersNode node = (NewslettersNode) dispatcher;
        NewslettersNodeSpec.onUpdatePageLayout(context, pageLayout);
    }

    protected static void updateIsLoading(ComponentContext context, Boolean isLoading) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, isLoading), "updateState:NewslettersNode.updateIsLoading");
    }

    protected static void updateIsLoadingAsync(ComponentContext context, Boolean isLoading) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, isLoading), "updateState:NewslettersNode.updateIsLoading");
    }

    protected static void updateIsLoadingSync(ComponentContext context, Boolean isLoading) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(2, isLoading), "updateState:NewslettersNode.updateIsLoading");
    }

    protected static void updateOptinMarketingEmails(ComponentContext context, Boolean isChecked) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, isChecked),
                "updateState:NewslettersNode.updateOptinMarketingEmails");
    }

    protected static void updateOptinMarketingEmailsAsync(ComponentContext context, Boolean isChecked) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, isChecked),
                "updateState:NewslettersNode.updateOptinMarketingEmails");
    }

    protected static void updateOptinMarketingEmailsSync(ComponentContext context, Boolean isChecked) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, isChecked),
                "updateState:NewslettersNode.updateOptinMarketingEmails");
    }

    protected static void updatePageLayout(ComponentContext context, SignInReason nextPageLayout) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, nextPageLayout), "updateState:NewslettersNode.updatePageLayout");
    }

    protected static void updatePageLayoutAsync(ComponentContext context, SignInReason nextPageLayout) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, nextPageLayout), "updateState:NewslettersNode.updatePageLayout");
    }

    protected static void updatePageLayoutSync(ComponentContext context, SignInReason nextPageLayout) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, nextPageLayout), "updateState:NewslettersNode.updatePageLayout");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        NewslettersNodeStateContainer stateContainer = (NewslettersNodeStateContainer) container;
        StateValue<SignInReason> pageLayout = new StateValue<>();
        StateValue<Boolean> optinMarketingEmails = new StateValue<>();
        StateValue<Boolean> isLoading = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        NewslettersNodeSpec.onCreateInitialState(context, pageLayout, isLoading, optinMarketingEmails, disposeBag, model);
        stateContainer.pageLayout = pageLayout.get();
        stateContainer.optinMarketingEmails = optinMarketingEmails.get();
        stateContainer.isLoading = isLoading.get();
        stateContainer.disposeBag = disposeBag.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        // Event ids match the ones handed out by the static event handler factories below
        switch (handler.id) {
            case -1522727871:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onUpdatePageLayout(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                            (SignInReason) handler.params[1]);
                    return null;
                }
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
                return null;
            case -819498031:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onSignUpClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view);
                    return null;
                }
            case -342706807:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onSignUpNowCLick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -250404117:
                {
                    ClickEvent event = (ClickEvent) eventState;
                    onSocialLoginClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                            (LoginType) handler.params[1]);
                    return null;
                }
            case 1611659444:
                {
                    VisibleEvent event = (VisibleEvent) eventState;
                    onComponentVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    protected void onAttached(ComponentContext context) {
        NewslettersNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
        NewslettersNodeSpec.onAttached(context, model, stateContainerImpl.disposeBag);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        NewslettersNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
        return NewslettersNodeSpec.onCreateLayout(context, stateContainerImpl.pageLayout, stateContainerImpl.isLoading,
                stateContainerImpl.optinMarketingEmails, model, colorProp, isChildArticle,
                context.getParentTreeProp(NewslettersListener.class));
    }

    @Override
    protected void onDetached(ComponentContext context) {
        NewslettersNodeSpec.onDetached(context, getStateContainerImpl(context).disposeBag);
    }

    public static NewslettersNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        NewslettersNode node = new NewslettersNode();
        return new NewslettersNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected NewslettersNodeStateContainer createStateContainer() {
        return new NewslettersNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        NewslettersNodeStateContainer prevStateContainer = (NewslettersNodeStateContainer) _prevStateContainer;
        NewslettersNodeStateContainer nextStateContainer = (NewslettersNodeStateContainer) _nextStateContainer;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.isLoading = prevStateContainer.isLoading;
        nextStateContainer.optinMarketingEmails = prevStateContainer.optinMarketingEmails;
        nextStateContainer.pageLayout = prevStateContainer.pageLayout;
    }

    @Override
    public NewslettersNode makeShallowCopy() {
        return (NewslettersNode) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onUpdatePageLayout(ComponentContext context, SignInReason nextPageLayout) {
        return Component.newEventHandler(NewslettersNode.class, "NewslettersNode", context, -1522727871, new Object[] {context, nextPageLayout});
    }

    public static EventHandler<VisibleEvent> onComponentVisible(ComponentContext context) {
        return Component.newEventHandler(NewslettersNode.class, "NewslettersNode", context, 1611659444, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onSignUpNowCLick(ComponentContext context) {
        return Component.newEventHandler(NewslettersNode.class, "NewslettersNode", context, -342706807, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onSocialLoginClick(ComponentContext context, LoginType loginType) {
        return Component.newEventHandler(NewslettersNode.class, "NewslettersNode", context, -250404117, new Object[] {context, loginType});
    }

    public static EventHandler<ClickEvent> onSignUpClick(ComponentContext context) {
        return Component.newEventHandler(NewslettersNode.class, "NewslettersNode", context, -819498031, new Object[] {context});
    }

    private NewslettersNodeStateContainer getStateContainerImpl(ComponentContext context) {
        return (NewslettersNodeStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasAttachDetachCallback() {
        return true;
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
        listener = props.get(NewslettersListener.class);
    }

    @Generated
    static class NewslettersNodeStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean isLoading;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean optinMarketingEmails;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        SignInReason pageLayout;

        // Update types: 0 = pageLayout, 1 = optinMarketingEmails, 2 = isLoading
        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        StateValue<Boolean> value = new StateValue<>();
                        value.set(isLoading);
                        NewslettersNodeSpec.updateIsLoading(value, (Boolean) params[0]);
                        isLoading = value.get();
                    }
                } else {
                    StateValue<Boolean> value = new StateValue<>();
                    value.set(optinMarketingEmails);
                    NewslettersNodeSpec.updateOptinMarketingEmails(value, (Boolean) params[0]);
                    optinMarketingEmails = value.get();
                }
            } else {
                StateValue<SignInReason> value = new StateValue<>();
                value.set(pageLayout);
                NewslettersNodeSpec.updatePageLayout(value, (SignInReason) params[0]);
                pageLayout = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<NewslettersNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"model"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        NewslettersNode mNewslettersNode;
        ComponentContext mContext;

        @Override
        public NewslettersNode.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "model")
        @RequiredProp("model")
        public NewslettersNode.Builder model(NewsletterUIModel model) {
            mNewslettersNode.model = model;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, NewslettersNode mNewslettersNode) {
            super(mContext, defStyleAttr, defStyleRes, mNewslettersNode);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mNewslettersNode = mNewslettersNode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public NewslettersNode build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mNewslettersNode;
        }

        @PropSetter(required = false, value = "colorProp")
        public NewslettersNode.Builder colorProp(ThemeColors colorProp) {
            mNewslettersNode.colorProp = colorProp;
            return this;
        }

        @PropSetter(required = false, value = "isChildArticle")
        public NewslettersNode.Builder isChildArticle(boolean isChildArticle) {
            mNewslettersNode.isChildArticle = isChildArticle;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mNewslettersNode = (NewslettersNode) component;
        }
    }
}
