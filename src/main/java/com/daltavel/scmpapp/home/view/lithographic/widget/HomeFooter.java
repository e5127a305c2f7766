package com.daltavel.scmpapp.home.view.lithographic.widget;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.Output;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.jakewharton.rxrelay2.PublishRelay;

import footer.FooterType;

import io.reactivex.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

@Generated
public final class HomeFooter extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    @NotNull
    Function1<? super Integer, Unit> clickEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay currentPositionObservable;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    List<? extends FooterType> footerTypes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int initialCurrentPosition;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    boolean initialShouldShowFooter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    PublishRelay visibleObservable;

    private HomeFooter() {
        super("HomeFooter");
    }

    public static HomeFooter.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onClick(HasEventDispatcher dispatcher, ComponentContext context, int position) {
        HomeFooter footer = (HomeFooter) (Object) dispatcher;
        HomeFooterSpec.INSTANCE.onClick(context, footer.clickEvent, position);
    }

    protected static void updateCurrentPosition(ComponentContext context, int currentPosition) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{currentPosition}),
                "updateState:HomeFooter.updateCurrentPosition");
    }

    protected static void updateCurrentPositionAsync(ComponentContext context, int currentPosition) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, new Object[]{currentPosition}),
                "updateState:HomeFooter.updateCurrentPosition");
    }

    protected static void updateCurrentPositionSync(ComponentContext context, int currentPosition) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, new Object[]{currentPosition}),
                "updateState:HomeFooter.updateCurrentPosition");
    }

    protected static void updateShouldShowFooter(ComponentContext context, boolean shouldShowFooter) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, new Object[]{shouldShowFooter}),
                "updateState:HomeFooter.updateShouldShowFooter");
    }

    protected static void updateShouldShowFooterAsync(ComponentContext context, boolean shouldShowFooter) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, new Object[]{shouldShowFooter}),
                "updateState:HomeFooter.updateShouldShowFooter");
    }

    protected static void updateShouldShowFooterSync(ComponentContext context, boolean shouldShowFooter) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, new Object[]{shouldShowFooter}),
                "updateState:HomeFooter.updateShouldShowFooter");
    }

    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        HomeFooterStateContainer stateContainer = (HomeFooterStateContainer) container;
        StateValue currentPositionValue = new StateValue();
        StateValue shouldShowFooterValue = new StateValue();
        StateValue disposeBagValue = new StateValue();
        HomeFooterSpec.INSTANCE.onCreateInitialState(context, initialCurrentPosition, initialShouldShowFooter,
                currentPositionValue, shouldShowFooterValue, disposeBagValue);
        stateContainer.currentPosition = (Integer) ((Output) currentPositionValue).get();
        stateContainer.shouldShowFooter = (Boolean) ((Output) shouldShowFooterValue).get();
        stateContainer.disposeBag = (CompositeDisposable) ((Output) disposeBagValue).get();
    }

    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        // -1351902487 is the click handler id, -1048037474 the error handler id
        if (id != -1351902487) {
            if (id != -1048037474) {
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                ((Integer) handler.params[1]).intValue());
        return null;
    }

    protected void onAttached(ComponentContext context) {
        HomeFooterStateContainer stateContainerImpl = getStateContainerImpl(context);
        HomeFooterSpec.INSTANCE.onAttached(context, stateContainerImpl.disposeBag, currentPositionObservable,
                visibleObservable);
    }

    protected Component onCreateLayout(ComponentContext context) {
        HomeFooterStateContainer stateContainerImpl = getStateContainerImpl(context);
        return HomeFooterSpec.INSTANCE.onCreateLayout(context, footerTypes, stateContainerImpl.currentPosition,
                stateContainerImpl.shouldShowFooter);
    }

    protected void onDetached(ComponentContext context) {
        HomeFooterStateContainer stateContainerImpl = getStateContainerImpl(context);
        HomeFooterSpec.INSTANCE.onDetached(context, stateContainerImpl.disposeBag);
    }

    public static HomeFooter.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        HomeFooter footer = new HomeFooter();
        return new HomeFooter.Builder(context, defStyleAttr, defStyleRes, footer);
    }

    @Override
    protected HomeFooterStateContainer createStateContainer() {
        return new HomeFooterStateContainer();
    }

    @Override
    public HomeFooter makeShallowCopy() {
        return (HomeFooter) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onClick(ComponentContext context, int position) {
        return Component.newEventHandler(HomeFooter.class, "HomeFooter", context, -1351902487, new Object[] {context, position});
    }

    private HomeFooterStateContainer getStateContainerImpl(ComponentContext context) {
        return (HomeFooterStateContainer) Component.getStateContainer(context, this);
    }

    protected boolean hasAttachDetachCallback() {
        return true;
    }

    protected boolean hasState() {
        return true;
    }

    @Generated
    static class HomeFooterStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        int currentPosition;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean shouldShowFooter;

        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            // 0 updates the current position, 1 the footer visibility
            if (type != 0) {
                if (type == 1) {
                    StateValue value = new StateValue();
                    ((Output) value).set(shouldShowFooter);
                    HomeFooterSpec.INSTANCE.updateShouldShowFooter(value, (Boolean) params[0]);
                    shouldShowFooter = (Boolean) ((Output) value).get();
                }
            } else {
                StateValue value = new StateValue();
                ((Output) value).set(currentPosition);
                HomeFooterSpec.INSTANCE.updateCurrentPosition(value, (Integer) params[0]);
                currentPosition = (Integer) ((Output) value).get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<HomeFooter.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"currentPositionObservable", "footerTypes",
                "initialCurrentPosition", "initialShouldShowFooter", "visibleObservable"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        HomeFooter mHomeFooter;
        ComponentContext mContext;

        @PropSetter(required = true, value = "currentPositionObservable")
        @RequiredProp("currentPositionObservable")
        public HomeFooter.Builder currentPositionObservable(@NotNull PublishRelay currentPositionObservable) {
            mHomeFooter.currentPositionObservable = currentPositionObservable;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "footerTypes")
        @RequiredProp("footerTypes")
        public HomeFooter.Builder footerTypes(@NotNull List<? extends FooterType> footerTypes) {
            mHomeFooter.footerTypes = footerTypes;
            mRequired.set(1);
            return this;
        }

        @Override
        public HomeFooter.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "initialCurrentPosition")
        @RequiredProp("initialCurrentPosition")
        public HomeFooter.Builder initialCurrentPosition(int initialCurrentPosition) {
            mHomeFooter.initialCurrentPosition = initialCurrentPosition;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "initialShouldShowFooter")
        @RequiredProp("initialShouldShowFooter")
        public HomeFooter.Builder initialShouldShowFooter(boolean initialShouldShowFooter) {
            mHomeFooter.initialShouldShowFooter = initialShouldShowFooter;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "visibleObservable")
        @RequiredProp("visibleObservable")
        public HomeFooter.Builder visibleObservable(@NotNull PublishRelay visibleObservable) {
            mHomeFooter.visibleObservable = visibleObservable;
            mRequired.set(4);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, HomeFooter mHomeFooter) {
            super(mContext, defStyleAttr, defStyleRes, mHomeFooter);
            REQUIRED_PROPS_COUNT = 5;
            mRequired = new BitSet(5);
            this.mHomeFooter = mHomeFooter;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public HomeFooter build() {
            Component.Builder.checkArgs(5, mRequired, REQUIRED_PROPS_NAMES);
            return mHomeFooter;
        }

        @PropSetter(required = false, value = "clickEvent")
        public HomeFooter.Builder clickEvent(@NotNull Function1<? super Integer, Unit> clickEvent) {
            mHomeFooter.clickEvent = clickEvent;
            return this;
        }

        protected void setComponent(Component component) {
            mHomeFooter = (HomeFooter) component;
        }
    }
}
