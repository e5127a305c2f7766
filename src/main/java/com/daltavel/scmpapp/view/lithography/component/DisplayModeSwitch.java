package com.daltavel.scmpapp.view.lithography.component;

import io.reactivex.disposables.CompositeDisposable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Handle;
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

import java.util.BitSet;

import app.article.listener.DisplayModeSwitchListener;

import org.jetbrains.annotations.NotNull;

import app.home.widget.DisplayModeSwitchUIModel;

@Generated
public final class DisplayModeSwitch extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    observable.ModelObservable displayModeSwitchUIModelObservable;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    CompositeDisposable disposeBag;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    DisplayModeSwitchUIModel initUIModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    @NotNull
    DisplayModeSwitchListener listener;

    private DisplayModeSwitch() {
        super("DisplayModeSwitch");
    }

    public static DisplayModeSwitch.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onClick(HasEventDispatcher dispatcher, ComponentContext context,
            @NotNull displaymode.ArticleDisplayMode displayMode) {
        DisplayModeSwitch component = (DisplayModeSwitch) dispatcher;
        DisplayModeSwitchSpec.INSTANCE.onClick(context, displayMode, component.listener);
    }

    protected static void updateDisplayModeSwitchUIModel(ComponentContext context,
            @NotNull DisplayModeSwitchUIModel uiModel) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, uiModel),
                "updateState:DisplayModeSwitch.updateDisplayModeSwitchUIModel");
    }

    protected static void updateDisplayModeSwitchUIModelAsync(ComponentContext context,
            @NotNull DisplayModeSwitchUIModel uiModel) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, uiModel),
                "updateState:DisplayModeSwitch.updateDisplayModeSwitchUIModel");
    }

    protected static void updateDisplayModeSwitchUIModelSync(ComponentContext context,
            @NotNull DisplayModeSwitchUIModel uiModel) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, uiModel),
                "updateState:DisplayModeSwitch.updateDisplayModeSwitchUIModel");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        DisplayModeSwitchStateContainer stateContainer = (DisplayModeSwitchStateContainer) container;
        StateValue<DisplayModeSwitchUIModel> uiModelValue = new StateValue<>();
        StateValue<Handle> animationHandleValue = new StateValue<>();
        DisplayModeSwitchSpec.INSTANCE.createInitialState(context, uiModelValue, animationHandleValue, initUIModel);
        if (uiModelValue.get() != null) {
            stateContainer.uiModel = uiModelValue.get();
        }
        if (animationHandleValue.get() != null) {
            stateContainer.sectionBarAnimationHandle = animationHandleValue.get();
        }
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        // -1351902487 identifies the onClick handler, -1048037474 the error event
        int id = handler.id;
        if (id != -1351902487) {
            if (id != -1048037474) {
                return null;
            }
            Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
            return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]),
                (displaymode.ArticleDisplayMode) handler.params[1]);
        return null;
    }

    @Override
    protected void onAttached(ComponentContext context) {
        DisplayModeSwitchStateContainer stateContainerImpl = getStateContainerImpl(context);
        DisplayModeSwitchSpec.INSTANCE.onAttached(context, stateContainerImpl.uiModel, disposeBag,
                displayModeSwitchUIModelObservable, stateContainerImpl.sectionBarAnimationHandle);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        DisplayModeSwitchStateContainer stateContainerImpl = getStateContainerImpl(context);
        return DisplayModeSwitchSpec.INSTANCE.onCreateLayout(context, stateContainerImpl.uiModel,
                stateContainerImpl.sectionBarAnimationHandle);
    }

    public static DisplayModeSwitch.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        DisplayModeSwitch component = new DisplayModeSwitch();
        return new DisplayModeSwitch.Builder(context, defStyleAttr, defStyleRes, component);
    }

    @Override
    protected DisplayModeSwitchStateContainer createStateContainer() {
        return new DisplayModeSwitchStateContainer();
    }

    @Override
    public DisplayModeSwitch makeShallowCopy() {
        return (DisplayModeSwitch) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onClick(ComponentContext context,
            @NotNull displaymode.ArticleDisplayMode displayMode) {
        return Component.newEventHandler(DisplayModeSwitch.class, "DisplayModeSwitch", context, -1351902487, new Object[] {context, displayMode});
    }

    private DisplayModeSwitchStateContainer getStateContainerImpl(ComponentContext context) {
        return (DisplayModeSwitchStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class DisplayModeSwitchStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Handle sectionBarAnimationHandle;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        DisplayModeSwitchUIModel uiModel;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue<DisplayModeSwitchUIModel> value = new StateValue<>();
                value.set(uiModel);
                DisplayModeSwitchSpec.INSTANCE.updateDisplayModeSwitchUIModel(value,
                        (DisplayModeSwitchUIModel) params[0]);
                uiModel = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<DisplayModeSwitch.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"displayModeSwitchUIModelObservable", "disposeBag",
                "initUIModel", "listener"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        DisplayModeSwitch mDisplayModeSwitch;
        ComponentContext mContext;

        @PropSetter(required = true, value = "displayModeSwitchUIModelObservable")
        @RequiredProp("displayModeSwitchUIModelObservable")
        public DisplayModeSwitch.Builder displayModeSwitchUIModelObservable(
                @NotNull observable.ModelObservable displayModeSwitchUIModelObservable) {
            mDisplayModeSwitch.displayModeSwitchUIModelObservable = displayModeSwitchUIModelObservable;
            mRequired.set(0);
            return this;
        }

        @PropSetter(required = true, value = "disposeBag")
        @RequiredProp("disposeBag")
        public DisplayModeSwitch.Builder disposeBag(@NotNull CompositeDisposable disposeBag) {
            mDisplayModeSwitch.disposeBag = disposeBag;
            mRequired.set(1);
            return this;
        }

        @Override
        public DisplayModeSwitch.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "initUIModel")
        @RequiredProp("initUIModel")
        public DisplayModeSwitch.Builder initUIModel(@NotNull DisplayModeSwitchUIModel initUIModel) {
            mDisplayModeSwitch.initUIModel = initUIModel;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "listener")
        @RequiredProp("listener")
        public DisplayModeSwitch.Builder listener(@NotNull DisplayModeSwitchListener listener) {
            mDisplayModeSwitch.listener = listener;
            mRequired.set(3);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                DisplayModeSwitch mDisplayModeSwitch) {
            super(mContext, defStyleAttr, defStyleRes, mDisplayModeSwitch);
            REQUIRED_PROPS_COUNT = 4;
            mRequired = new BitSet(4);
            this.mDisplayModeSwitch = mDisplayModeSwitch;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public DisplayModeSwitch build() {
            Component.Builder.checkArgs(4, mRequired, REQUIRED_PROPS_NAMES);
            return mDisplayModeSwitch;
        }

        @Override
        protected void setComponent(Component component) {
            mDisplayModeSwitch = (DisplayModeSwitch) component;
        }
    }
}
