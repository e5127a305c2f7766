package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.daltavel.scmpapp.view.lithography.event.ComponentVisibilityChangeEvent;
import com.daltavel.scmpapp.view.lithography.event.DebateViewOnTopEvent;
import com.daltavel.scmpapp.view.lithography.event.LayoutScaleChangeEvent;
import com.daltavel.scmpapp.view.lithography.event.LayoutSizeChangeEvent;

import app.article.listener.ChildArticleClickListener;
import app.article.listener.LayoutCallback;

import app.ui.model.ChildArticleUIModel;

@Generated
public final class DebateArticleOverlay extends SpecGeneratedComponent {

    private DebateArticleOverlay() {
        super("DebateArticleOverlay");
    }

    public static Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    @Prop(
            optional = true,
            resType = ResType.NONE
    )
    ChildArticleUIModel childArticleUIModel;

    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    @Prop(
            optional = true,
            resType = ResType.NONE
    )
    LayoutCallback createLayoutCallBack;

    @com.facebook.litho.annotations.Comparable(
            type = 13
    )
    @Prop(
            optional = true,
            resType = ResType.NONE
    )
    ChildArticleClickListener listener;

    private void onComponentVisibilityChanged(
            HasEventDispatcher _eventHandlerWithReference, ComponentContext context,
            int visibility) {
        DebateArticleOverlay _cl = ((DebateArticleOverlay) _eventHandlerWithReference);
        DebateArticleOverlaySpec.onComponentVisibilityChanged(context, visibility, getStateContainerImpl(context).isLeftChildVisible);
    }

    private void onDebateViewBroughtToFront(HasEventDispatcher _eventHandlerWithReference,
            ComponentContext context, boolean isLeftChildVisible, boolean isRightChildVisible) {
        DebateArticleOverlay _cl = ((DebateArticleOverlay) _eventHandlerWithReference);
        DebateArticleOverlaySpec.onDebateViewBroughtToFront(context, isLeftChildVisible, isRightChildVisible);
    }

    private void onLayoutScaleChanged(HasEventDispatcher _eventHandlerWithReference,
            ComponentContext context, LayoutScaleChangeEvent.LayoutScaleType layoutScaleType,
            boolean animateLayout) {
        DebateArticleOverlay _cl = ((DebateArticleOverlay) _eventHandlerWithReference);
        DebateArticleOverlaySpec.onLayoutScaleChanged(context, layoutScaleType, animateLayout);
    }

    private void onLayoutSizeChanged(HasEventDispatcher _eventHandlerWithReference,
            ComponentContext context, int height) {
        DebateArticleOverlay _cl = ((DebateArticleOverlay) _eventHandlerWithReference);
        DebateArticleOverlaySpec.onLayoutSizeChanged(context, height);
    }

    protected static void updateChildVisibilityWithTransition(ComponentContext c,
            boolean isLeftChildVisible, boolean isRightChildVisible,
            DebateArticleOverlaySpec.ChildVisibilityTrigger trigger) {
        if (c.getComponentScope() == null) {
            return;
        }
        StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(1, isLeftChildVisible, isRightChildVisible, trigger);
        c.updateStateWithTransition(_stateUpdate, "updateState:DebateArticleOverlay.updateChildVisibility");
    }

    protected static void updateLayoutHeight(ComponentContext c, int height) {
        if (c.getComponentScope() == null) {
            return;
        }
        StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0, height);
        c.updateStateAsync(_stateUpdate, "updateState:DebateArticleOverlay.updateLayoutHeight");
    }

    protected static void updateLayoutHeightAsync(ComponentContext c, int height) {
        if (c.getComponentScope() == null) {
            return;
        }
        StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0, height);
        c.updateStateAsync(_stateUpdate, "updateState:DebateArticleOverlay.updateLayoutHeight");
    }

    protected static void updateLayoutHeightSync(ComponentContext c, int height) {
        if (c.getComponentScope() == null) {
            return;
        }
        StateContainer.StateUpdate _stateUpdate = new StateContainer.StateUpdate(0, height);
        c.updateStateSync(_stateUpdate, "updateState:DebateArticleOverlay.updateLayoutHeight");
    }

    @Override
    protected void createInitialState(ComponentContext _c) {
    StateContainer _container = Component.getStateContainer(_c, this);
        DebateArticleOverlayStateContainer _stateContainer = (DebateArticleOverlayStateContainer) _container;
        StateValue<Boolean> isLeftChildVisible = new StateValue<>();
        StateValue<Boolean> isRightChildVisible = new StateValue<>();
        StateValue<Integer> containerHeight = new StateValue<>();
        DebateArticleOverlaySpec.onCreateInitialState(_c, isLeftChildVisible, isRightChildVisible, containerHeight);
        _stateContainer.isLeftChildVisible = isLeftChildVisible.get();
        _stateContainer.isRightChildVisible = isRightChildVisible.get();
        _stateContainer.containerHeightPx = containerHeight.get();
    }

    @Override
    protected Object dispatchOnEventImpl(
            EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            case -1721816122: {
                DebateViewOnTopEvent _vh = (DebateViewOnTopEvent) eventState;
                onDebateViewBroughtToFront(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), _vh.isLeftChildVisible, _vh.isRightChildVisible);
                break;
            }
            case 1454791315: {
                LayoutScaleChangeEvent _vh = (LayoutScaleChangeEvent) eventState;
                onLayoutScaleChanged(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), _vh.layoutScaleType, _vh.animateLayout);
                break;
            }
            case -1602223670: {
                LayoutSizeChangeEvent _vh = (LayoutSizeChangeEvent) eventState;
                onLayoutSizeChanged(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), _vh.height);
                break;
            }
            case -1048037474: {
                ErrorEvent _vh = (ErrorEvent) eventState;
                dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), _vh);
                break;
            }
            case 474447108: {
                ComponentVisibilityChangeEvent _vh = (ComponentVisibilityChangeEvent) eventState;
                onComponentVisibilityChanged(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]), _vh.visibility);
                break;
            }
        }
        return null;
    }

    @Override
    protected TreeProps getTreePropsForChildren(ComponentContext c, TreeProps previousTreeProps) {
        TreeProps childTreeProps = TreeProps.acquire(previousTreeProps);
        ChildArticleClickListener onCreateChildArticleClickListenerTreePropResult = DebateArticleOverlaySpec.onCreateChildArticleClickListener(c, this.listener);
        childTreeProps.put(ChildArticleClickListener.class, onCreateChildArticleClickListenerTreePropResult);
        return childTreeProps;
    }

    @Override
    protected Component onCreateLayout(ComponentContext c) {
        DebateArticleOverlayStateContainer _stateContainer = getStateContainerImpl(c);
        return DebateArticleOverlaySpec.onCreateLayout(c, childArticleUIModel, createLayoutCallBack, _stateContainer.isLeftChildVisible, _stateContainer.isRightChildVisible, _stateContainer.containerHeightPx);
    }

    @Generated
    public static final class Builder extends Component.Builder<Builder> {
        DebateArticleOverlay mDebateArticleOverlay;

        ComponentContext mContext;

        private Builder(
                ComponentContext context, int defStyleAttr, int defStyleRes,
                DebateArticleOverlay debateArticleOverlay) {
            super(context, defStyleAttr, defStyleRes, debateArticleOverlay);
            mDebateArticleOverlay = debateArticleOverlay;
            mContext = context;
        }

        @Override
        protected void setComponent(Component component) {
            mDebateArticleOverlay = (DebateArticleOverlay) component;
        }

        @Override
        public Builder getThis() {
            return this;
        }

        @Override
        public DebateArticleOverlay build() {
            return mDebateArticleOverlay;
        }

        @PropSetter(
                value = "childArticleUIModel",
                required = false
        )
        public Builder childArticleUIModel(ChildArticleUIModel childArticleUIModel) {
            mDebateArticleOverlay.childArticleUIModel = childArticleUIModel;
            return this;
        }

        @PropSetter(
                value = "createLayoutCallBack",
                required = false
        )
        public Builder createLayoutCallBack(LayoutCallback createLayoutCallBack) {
            mDebateArticleOverlay.createLayoutCallBack = createLayoutCallBack;
            return this;
        }

        @PropSetter(
                value = "listener",
                required = false
        )
        public Builder listener(ChildArticleClickListener listener) {
            mDebateArticleOverlay.listener = listener;
            return this;
        }
    }

    public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        DebateArticleOverlay component = new DebateArticleOverlay();
        return new Builder(context, defStyleAttr, defStyleRes, component);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected DebateArticleOverlayStateContainer createStateContainer() {
        return new DebateArticleOverlayStateContainer();
    }

    @Override
    public DebateArticleOverlay makeShallowCopy() {
        return (DebateArticleOverlay) super.makeShallowCopy();
    }

    public static EventHandler<DebateViewOnTopEvent> onDebateViewBroughtToFront(
            ComponentContext context) {
        return newEventHandler(DebateArticleOverlay.class, "DebateArticleOverlay", context, -1721816122, new Object[] {context});
    }

    public static EventHandler<LayoutScaleChangeEvent> onLayoutScaleChanged(
            ComponentContext context) {
        return newEventHandler(DebateArticleOverlay.class, "DebateArticleOverlay", context, 1454791315, new Object[] {context});
    }

    public static EventHandler<LayoutSizeChangeEvent> onLayoutSizeChanged(ComponentContext context) {
        return newEventHandler(DebateArticleOverlay.class, "DebateArticleOverlay", context, -1602223670, new Object[] {context});
    }

    public static EventHandler<ComponentVisibilityChangeEvent> onComponentVisibilityChanged(
            ComponentContext context) {
        return newEventHandler(DebateArticleOverlay.class, "DebateArticleOverlay", context, 474447108, new Object[] {context});
    }

    private DebateArticleOverlayStateContainer getStateContainerImpl(
            ComponentContext _context) {
        StateContainer _container = Component.getStateContainer(_context, this);
        return (DebateArticleOverlayStateContainer) _container;
    }

    @Generated
    static class DebateArticleOverlayStateContainer extends StateContainer implements TransitionContainer {
    Transition mTransition;

    @Override
    public Transition consumeTransition() {
      Transition transition = mTransition;
      mTransition = null;
      return transition;
    }

        @com.facebook.litho.annotations.Comparable(
                type = 3
        )
        @State
        boolean isLeftChildVisible;

        @com.facebook.litho.annotations.Comparable(
                type = 3
        )
        @State
        boolean isRightChildVisible;

        @com.facebook.litho.annotations.Comparable(
                type = 3
        )
        @State
        int containerHeightPx;

        @Override
        public void applyStateUpdate(StateUpdate _stateUpdate) {
            mTransition = applyStateUpdateWithTransition(_stateUpdate);
        }

                public Transition applyStateUpdateWithTransition(StateUpdate _stateUpdate) {
            Object[] params = _stateUpdate.params;
            switch(_stateUpdate.type) {
                case 0: {
                    StateValue<Integer> containerHeight = new StateValue<Integer>();
                    containerHeight.set(containerHeightPx);
                    DebateArticleOverlaySpec.updateLayoutHeight(containerHeight
                            , (int)params[0]);
                    containerHeightPx = containerHeight.get();
                    return null;
                }

                case 1: {
                    StateValue<Boolean> isLeftChildVisible = new StateValue<Boolean>();
                    isLeftChildVisible.set(this.isLeftChildVisible);
                    StateValue<Boolean> isRightChildVisible = new StateValue<Boolean>();
                    isRightChildVisible.set(this.isRightChildVisible);
                    Transition transition = DebateArticleOverlaySpec.updateChildVisibility(isLeftChildVisible
                            , isRightChildVisible
                            , (boolean)params[0]
                            , (boolean)params[1]
                            , (DebateArticleOverlaySpec.ChildVisibilityTrigger)params[2]);
                    this.isLeftChildVisible = isLeftChildVisible.get();
                    this.isRightChildVisible = isRightChildVisible.get();
                    return transition;
                }

            }

            return null;
        }
    }
}
