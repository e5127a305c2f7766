package com.daltavel.scmpapp.view.lithography.component;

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

import app.ui.model.MediaArticleUIModel;

@Generated
public final class MediaContentNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    MediaArticleUIModel model;

    private MediaContentNode() {
        super("MediaContentNode");
    }

    public static MediaContentNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onHeaderClick(HasEventDispatcher dispatcher, ComponentContext context) {
        MediaContentNode node = (MediaContentNode) dispatcher;
        MediaContentNodeSpec.onHeaderClick(context, getStateContainerImpl(context).isCollapsed);
    }

    protected static void updateAnimStateWithTransition(ComponentContext context, boolean isCollapsed) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(0, isCollapsed),
                "updateState:MediaContentNode.updateAnimState");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        MediaContentNodeStateContainer stateContainer = (MediaContentNodeStateContainer) container;
        StateValue<Boolean> value = new StateValue<>();
        MediaContentNodeSpec.onCreateInitialState(context, value);
        stateContainer.isCollapsed = value.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        // -1048037474: error event, 1637157788: header click
        if (id != -1048037474) {
            if (id != 1637157788) {
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onHeaderClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        MediaContentNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
        return MediaContentNodeSpec.onCreateLayout(context, model, stateContainerImpl.isCollapsed);
    }

    public static MediaContentNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        MediaContentNode node = new MediaContentNode();
        return new MediaContentNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected MediaContentNodeStateContainer createStateContainer() {
        return new MediaContentNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        MediaContentNodeStateContainer prevStateContainer = (MediaContentNodeStateContainer) _prevStateContainer;
        MediaContentNodeStateContainer nextStateContainer = (MediaContentNodeStateContainer) _nextStateContainer;
        nextStateContainer.isCollapsed = prevStateContainer.isCollapsed;
    }

    @Override
    public MediaContentNode makeShallowCopy() {
        return (MediaContentNode) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> onHeaderClick(ComponentContext context) {
        return Component.newEventHandler(MediaContentNode.class, "MediaContentNode", context, 1637157788, new Object[] {context});
    }

    private MediaContentNodeStateContainer getStateContainerImpl(ComponentContext context) {
        return (MediaContentNodeStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class MediaContentNodeStateContainer extends StateContainer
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
        Boolean isCollapsed;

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
                StateValue<Boolean> value = new StateValue<>();
                value.set(isCollapsed);
                transition = MediaContentNodeSpec.updateAnimState(value, (Boolean) params[0]);
                isCollapsed = value.get();
            }
            return transition;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<MediaContentNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"model"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        MediaContentNode mMediaContentNode;
        ComponentContext mContext;

        @Override
        public MediaContentNode.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "model")
        @RequiredProp("model")
        public MediaContentNode.Builder model(MediaArticleUIModel model) {
            mMediaContentNode.model = model;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                        MediaContentNode mMediaContentNode) {
            super(mContext, defStyleAttr, defStyleRes, mMediaContentNode);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mMediaContentNode = mMediaContentNode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public MediaContentNode build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mMediaContentNode;
        }

        @Override
        protected void setComponent(Component component) {
            mMediaContentNode = (MediaContentNode) component;
        }
    }
}
