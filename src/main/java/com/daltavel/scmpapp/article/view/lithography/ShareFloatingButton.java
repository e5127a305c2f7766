package com.daltavel.scmpapp.article.view.lithography;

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
import kotlin.jvm.functions.Function1;

import io.reactivex.disposables.CompositeDisposable;

import com.jakewharton.rxrelay2.PublishRelay;

import model.ShareFabState;

import org.jetbrains.annotations.NotNull;

@Generated
public final class ShareFloatingButton extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay articleShareButtonStateObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay bottomMarginStateObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    ShareFabState initialState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    Function0<Unit> onCloseListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    Function1<? super ShareFabState, Unit> onShareListener;

    private ShareFloatingButton() {
        super("ShareFloatingButton");
    }

    public static ShareFloatingButton.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onCloseClick(HasEventDispatcher dispatcher, ComponentContext context) {
        ShareFloatingButton button = (ShareFloatingButton) dispatcher;
        ShareFloatingButtonSpec.INSTANCE.onCloseClick(context, button.onCloseListener);
    }

    private void onShareClick(HasEventDispatcher dispatcher, ComponentContext context) {
        ShareFloatingButton button = (ShareFloatingButton) dispatcher;
        ShareFloatingButtonStateContainer stateContainerImpl = getStateContainerImpl(context);
        ShareFloatingButtonSpec.INSTANCE.onShareClick(context, button.onShareListener, stateContainerImpl.state);
    }

    protected static void updateBottomMargin(ComponentContext context, float bottomMargin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{bottomMargin}),
                "updateState:ShareFloatingButton.updateBottomMargin");
    }

    protected static void updateBottomMarginAsync(ComponentContext context, float bottomMargin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{bottomMargin}),
                "updateState:ShareFloatingButton.updateBottomMargin");
    }

    protected static void updateBottomMarginSync(ComponentContext context, float bottomMargin) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{bottomMargin}),
                "updateState:ShareFloatingButton.updateBottomMargin");
    }

    protected static void updateExpendedStateWithTransition(ComponentContext context, @NotNull ShareFabState newState) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(1, new Object[]{newState}),
                "updateState:ShareFloatingButton.updateExpendedState");
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        ShareFloatingButtonStateContainer stateContainer = (ShareFloatingButtonStateContainer) container;
        StateValue<ShareFabState> state = new StateValue<>();
        StateValue<Float> bottomMargin = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        ShareFloatingButtonSpec.INSTANCE.onCreateInitialState(context, initialState, state, bottomMargin, disposeBag);
        stateContainer.state = state.get();
        stateContainer.bottomMargin = bottomMargin.get();
        stateContainer.disposeBag = disposeBag.get();
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        // -1048037474: error event, 1252938159: close click, 1526528040: share click
        if (id != -1048037474) {
            if (id != 1252938159) {
                if (id != 1526528040) {
                    return null;
                }
                ClickEvent event = (ClickEvent) eventState;
                onShareClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onCloseClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    protected void onAttached(ComponentContext context) {
        ShareFloatingButtonStateContainer stateContainerImpl = getStateContainerImpl(context);
        ShareFloatingButtonSpec.INSTANCE.onAttached(context, stateContainerImpl.disposeBag,
                articleShareButtonStateObservable, bottomMarginStateObservable, stateContainerImpl.state);
    }

    @Override
    protected void onDetached(ComponentContext context) {
        ShareFloatingButtonStateContainer stateContainerImpl = getStateContainerImpl(context);
        ShareFloatingButtonSpec.INSTANCE.onDetached(context, stateContainerImpl.disposeBag);
    }

    protected Component onCreateLayout(ComponentContext context) {
        ShareFloatingButtonStateContainer stateContainerImpl = getStateContainerImpl(context);
        return ShareFloatingButtonSpec.INSTANCE.onCreateLayout(context, stateContainerImpl.state,
                stateContainerImpl.bottomMargin);
    }

    public static ShareFloatingButton.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        ShareFloatingButton button = new ShareFloatingButton();
        return new ShareFloatingButton.Builder(context, defStyleAttr, defStyleRes, button);
    }

    @Override
    protected ShareFloatingButtonStateContainer createStateContainer() {
        return new ShareFloatingButtonStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        ShareFloatingButtonStateContainer prevStateContainer = (ShareFloatingButtonStateContainer) _prevStateContainer;
        ShareFloatingButtonStateContainer nextStateContainer = (ShareFloatingButtonStateContainer) _nextStateContainer;
        nextStateContainer.bottomMargin = prevStateContainer.bottomMargin;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.state = prevStateContainer.state;
    }

    @Override
    public ShareFloatingButton makeShallowCopy() {
        return (ShareFloatingButton) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onCloseClick(ComponentContext context) {
        return Component.newEventHandler(ShareFloatingButton.class, "ShareFloatingButton", context, 1252938159, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onShareClick(ComponentContext context) {
        return Component.newEventHandler(ShareFloatingButton.class, "ShareFloatingButton", context, 1526528040, new Object[] {context});
    }

    private ShareFloatingButtonStateContainer getStateContainerImpl(ComponentContext context) {
        return (ShareFloatingButtonStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasAttachDetachCallback() {
        return true;
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class ShareFloatingButtonStateContainer extends StateContainer
            implements Component.TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

        @com.facebook.litho.annotations.Comparable(type = 0)
        @State
        float bottomMargin;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        ShareFabState state;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            mTransition = applyStateUpdateWithTransition(update);
        }

        public Transition applyStateUpdateWithTransition(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type == 1) {
                    StateValue<ShareFabState> value = new StateValue<>();
                    value.set(state);
                    Transition transition = ShareFloatingButtonSpec.INSTANCE.updateExpendedState(value,
                            (ShareFabState) params[0]);
                    state = value.get();
                    return transition;
                }
            } else {
                StateValue<Float> value = new StateValue<>();
                value.set(bottomMargin);
                ShareFloatingButtonSpec.INSTANCE.updateBottomMargin(value, (Float) params[0]);
                bottomMargin = value.get();
            }
            return null;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<ShareFloatingButton.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"articleShareButtonStateObservable",
                "bottomMarginStateObservable", "initialState", "onCloseListener", "onShareListener"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        ShareFloatingButton mShareFloatingButton;
        ComponentContext mContext;

        @PropSetter(required = true, value = "articleShareButtonStateObservable")
        @RequiredProp("articleShareButtonStateObservable")
        public ShareFloatingButton.Builder articleShareButtonStateObservable(@NotNull PublishRelay articleShareButtonStateObservable) {
            mShareFloatingButton.articleShareButtonStateObservable = articleShareButtonStateObservable;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "bottomMarginStateObservable")
        @RequiredProp("bottomMarginStateObservable")
        public ShareFloatingButton.Builder bottomMarginStateObservable(@NotNull PublishRelay bottomMarginStateObservable) {
            mShareFloatingButton.bottomMarginStateObservable = bottomMarginStateObservable;
            mRequired.set(1);
            return this;
        }

        @Override
        public ShareFloatingButton.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "initialState")
        @RequiredProp("initialState")
        public ShareFloatingButton.Builder initialState(@NotNull ShareFabState initialState) {
            mShareFloatingButton.initialState = initialState;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "onCloseListener")
        @RequiredProp("onCloseListener")
        public ShareFloatingButton.Builder onCloseListener(@NotNull Function0<Unit> onCloseListener) {
            mShareFloatingButton.onCloseListener = onCloseListener;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "onShareListener")
        @RequiredProp("onShareListener")
        public ShareFloatingButton.Builder onShareListener(@NotNull Function1<? super ShareFabState, Unit> onShareListener) {
            mShareFloatingButton.onShareListener = onShareListener;
            mRequired.set(4);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, ShareFloatingButton mShareFloatingButton) {
            super(mContext, defStyleAttr, defStyleRes, mShareFloatingButton);
            REQUIRED_PROPS_COUNT = 5;
            mRequired = new BitSet(5);
            this.mShareFloatingButton = mShareFloatingButton;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public ShareFloatingButton build() {
            Component.Builder.checkArgs(5, mRequired, REQUIRED_PROPS_NAMES);
            return mShareFloatingButton;
        }

        protected void setComponent(Component component) {
            mShareFloatingButton = (ShareFloatingButton) component;
        }
    }
}
