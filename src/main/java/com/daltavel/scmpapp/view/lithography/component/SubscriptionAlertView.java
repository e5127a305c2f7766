package com.daltavel.scmpapp.view.lithography.component;

import app.analytics.TrackerManager;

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
import com.daltavel.scmpapp.datamodel.SubscriptionAlertAction;

import java.util.BitSet;
import java.util.List;

import app.composer.PaywallView;

import app.article.listener.ActionListener;

@Generated
public final class SubscriptionAlertView extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    ActionListener actionListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String articleId;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = false, resType = ResType.NONE)
    List<String> articleSections;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String articleTitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    String articleUrl;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int currentPageView;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    PaywallView defaultTemplateView;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean isSignedIn;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int pageViewLeft;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    TrackerManager trackerManager;

    private SubscriptionAlertView() {
        super("SubscriptionAlertView");
    }

    public static SubscriptionAlertView.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onActionClick(HasEventDispatcher dispatcher, ComponentContext context, SubscriptionAlertAction action) {
        SubscriptionAlertView view = (SubscriptionAlertView) dispatcher;
        SubscriptionAlertViewSpec.onActionClick(context, view.actionListener, view.currentPageView, action);
    }

    protected static void onUpdateTemplateViewWithTransition(ComponentContext context, PaywallView templateParam) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(0, templateParam),
                "updateState:SubscriptionAlertView.onUpdateTemplateView");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        SubscriptionAlertViewStateContainer stateContainer = (SubscriptionAlertViewStateContainer) container;
        StateValue<PaywallView> value = new StateValue<>();
        SubscriptionAlertViewSpec.onCreateInitialState(context, value, defaultTemplateView);
        stateContainer.templateView = value.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        // -1048037474: error event, 2036748691: action click
        if (id != -1048037474) {
            if (id != 2036748691) {
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onActionClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                    (SubscriptionAlertAction) handler.params[1]);
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return SubscriptionAlertViewSpec.onCreateLayout(context, getStateContainerImpl(context).templateView,
                actionListener, currentPageView, pageViewLeft, articleUrl, articleTitle, articleId, articleSections,
                trackerManager, isSignedIn);
    }

    public static SubscriptionAlertView.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        SubscriptionAlertView view = new SubscriptionAlertView();
        return new SubscriptionAlertView.Builder(context, defStyleAttr, defStyleRes, view);
    }

    @Override
    protected SubscriptionAlertViewStateContainer createStateContainer() {
        return new SubscriptionAlertViewStateContainer();
    }

    @Override
    public SubscriptionAlertView makeShallowCopy() {
        return (SubscriptionAlertView) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onActionClick(ComponentContext context, SubscriptionAlertAction action) {
        return Component.newEventHandler(SubscriptionAlertView.class, "SubscriptionAlertView", context, 2036748691, new Object[] {context, action});
    }

    private SubscriptionAlertViewStateContainer getStateContainerImpl(ComponentContext context) {
        return (SubscriptionAlertViewStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class SubscriptionAlertViewStateContainer extends StateContainer
            implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        PaywallView templateView;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            mTransition = applyStateUpdateWithTransition(update);
        }

                public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            Transition transition;
            if (update.type != 0) {
                transition = null;
            } else {
                StateValue<PaywallView> value = new StateValue<>();
                value.set(templateView);
                transition = SubscriptionAlertViewSpec.onUpdateTemplateView(value, (PaywallView) params[0]);
                templateView = value.get();
            }
            return transition;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<SubscriptionAlertView.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"actionListener", "articleId", "articleSections", "articleTitle",
                "articleUrl", "currentPageView", "defaultTemplateView", "isSignedIn", "pageViewLeft", "trackerManager"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        SubscriptionAlertView mSubscriptionAlertView;
        ComponentContext mContext;

        @PropSetter(required = true, value = "actionListener")
        @RequiredProp("actionListener")
        public SubscriptionAlertView.Builder actionListener(ActionListener actionListener) {
            mSubscriptionAlertView.actionListener = actionListener;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "articleId")
        @RequiredProp("articleId")
        public SubscriptionAlertView.Builder articleId(String articleId) {
            mSubscriptionAlertView.articleId = articleId;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "articleSections")
        @RequiredProp("articleSections")
        public SubscriptionAlertView.Builder articleSections(List<String> articleSections) {
            mSubscriptionAlertView.articleSections = articleSections;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "articleTitle")
        @RequiredProp("articleTitle")
        public SubscriptionAlertView.Builder articleTitle(String articleTitle) {
            mSubscriptionAlertView.articleTitle = articleTitle;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "articleUrl")
        @RequiredProp("articleUrl")
        public SubscriptionAlertView.Builder articleUrl(String articleUrl) {
            mSubscriptionAlertView.articleUrl = articleUrl;
            mRequired.set(4);
            return this;
        }

        @PropSetter(required = true, value = "currentPageView")
        @RequiredProp("currentPageView")
        public SubscriptionAlertView.Builder currentPageView(int currentPageView) {
            mSubscriptionAlertView.currentPageView = currentPageView;
            mRequired.set(5);
            return this;
        }

        @PropSetter(required = true, value = "defaultTemplateView")
        @RequiredProp("defaultTemplateView")
        public SubscriptionAlertView.Builder defaultTemplateView(PaywallView defaultTemplateView) {
            mSubscriptionAlertView.defaultTemplateView = defaultTemplateView;
            mRequired.set(6);
            return this;
        }

        @Override
        public SubscriptionAlertView.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "isSignedIn")
        @RequiredProp("isSignedIn")
        public SubscriptionAlertView.Builder isSignedIn(boolean isSignedIn) {
            mSubscriptionAlertView.isSignedIn = isSignedIn;
            mRequired.set(7);
            return this;
        }

        @PropSetter(required = true, value = "pageViewLeft")
        @RequiredProp("pageViewLeft")
        public SubscriptionAlertView.Builder pageViewLeft(int pageViewLeft) {
            mSubscriptionAlertView.pageViewLeft = pageViewLeft;
            mRequired.set(8);
            return this;
        }

        @PropSetter(required = true, value = "trackerManager")
        @RequiredProp("trackerManager")
        public SubscriptionAlertView.Builder trackerManager(TrackerManager trackerManager) {
            mSubscriptionAlertView.trackerManager = trackerManager;
            mRequired.set(9);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, SubscriptionAlertView mSubscriptionAlertView) {
            super(mContext, defStyleAttr, defStyleRes, mSubscriptionAlertView);
            REQUIRED_PROPS_COUNT = 10;
            mRequired = new BitSet(10);
            this.mSubscriptionAlertView = mSubscriptionAlertView;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public SubscriptionAlertView build() {
            Component.Builder.checkArgs(10, mRequired, REQUIRED_PROPS_NAMES);
            return mSubscriptionAlertView;
        }

        @Override
        protected void setComponent(Component component) {
            mSubscriptionAlertView = (SubscriptionAlertView) component;
        }
    }
}
