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

@Generated
public final class CollapsableTextNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int fontRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.NONE)
    int lineForCollapse;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    CharSequence text;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.COLOR)
    int textColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = false, resType = ResType.DIMEN_SIZE)
    int textSize;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CollapsableTextNodeSpec.ShowMorePosition showMorePosition = CollapsableTextNodeSpec.showMorePosition;

    private CollapsableTextNode() {
        super("CollapsableTextNode");
    }

    public static CollapsableTextNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void showMoreClick(HasEventDispatcher dispatcher, ComponentContext context) {
        CollapsableTextNode node = (CollapsableTextNode) dispatcher;
        CollapsableTextNodeSpec.showMoreClick(context, getStateContainerImpl(context).isCollapsed);
    }

    protected static void updateAnimStateWithTransition(ComponentContext context, boolean collapsed) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateWithTransition(new StateContainer.StateUpdate(0, collapsed),
                "updateState:CollapsableTextNode.updateAnimState");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        CollapsableTextNodeStateContainer stateContainer = (CollapsableTextNodeStateContainer) container;
        StateValue<Boolean> value = new StateValue<>();
        CollapsableTextNodeSpec.onCreateInitialState(context, value);
        stateContainer.isCollapsed = value.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != 1146009782) {
                return null;
            }
            ClickEvent event = (ClickEvent) o;
            showMoreClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
        return null;
    }

    @Override
    protected Component onCreateLayoutWithSizeSpec(ComponentContext context, int widthSpec, int heightSpec) {
        CollapsableTextNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
        return CollapsableTextNodeSpec.onCreateLayout(context, widthSpec, heightSpec, text, lineForCollapse, textColor,
                textSize, fontRes, showMorePosition, stateContainerImpl.isCollapsed);
    }

    public static CollapsableTextNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        CollapsableTextNode node = new CollapsableTextNode();
        return new CollapsableTextNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    @Override
    protected CollapsableTextNodeStateContainer createStateContainer() {
        return new CollapsableTextNodeStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        CollapsableTextNodeStateContainer prevStateContainer = (CollapsableTextNodeStateContainer) _prevStateContainer;
        CollapsableTextNodeStateContainer nextStateContainer = (CollapsableTextNodeStateContainer) _nextStateContainer;
        nextStateContainer.isCollapsed = prevStateContainer.isCollapsed;
    }

    @Override
    public CollapsableTextNode makeShallowCopy() {
        return (CollapsableTextNode) super.makeShallowCopy();
    }

    public static EventHandler<ClickEvent> showMoreClick(ComponentContext context) {
        return Component.newEventHandler(CollapsableTextNode.class, "CollapsableTextNode", context, 1146009782, new Object[] {context});
    }

    private CollapsableTextNodeStateContainer getStateContainerImpl(ComponentContext context) {
        return (CollapsableTextNodeStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean canMeasure() {
        return true;
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Generated
    static class CollapsableTextNodeStateContainer extends StateContainer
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
                transition = CollapsableTextNodeSpec.updateAnimState(value, (Boolean) params[0]);
                isCollapsed = value.get();
            }
            return transition;
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<CollapsableTextNode.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"fontRes", "lineForCollapse", "text", "textColor", "textSize"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        CollapsableTextNode mCollapsableTextNode;
        ComponentContext mContext;

        @PropSetter(required = true, value = "fontRes")
        @RequiredProp("fontRes")
        public CollapsableTextNode.Builder fontRes(int fontRes) {
            mCollapsableTextNode.fontRes = fontRes;
            mRequired.set(0);
            return this;
        }

        @Override
        public CollapsableTextNode.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "lineForCollapse")
        @RequiredProp("lineForCollapse")
        public CollapsableTextNode.Builder lineForCollapse(int lineForCollapse) {
            mCollapsableTextNode.lineForCollapse = lineForCollapse;
            mRequired.set(1);
            return this;
        }

        @PropSetter(required = true, value = "text")
        @RequiredProp("text")
        public CollapsableTextNode.Builder text(CharSequence text) {
            mCollapsableTextNode.text = text;
            mRequired.set(2);
            return this;
        }

        @PropSetter(required = true, value = "textColor")
        @RequiredProp("textColor")
        public CollapsableTextNode.Builder textColor(int textColor) {
            mCollapsableTextNode.textColor = textColor;
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "textColor")
        @RequiredProp("textColor")
        public CollapsableTextNode.Builder textColorAttr(int attrResId, int defResId) {
            mCollapsableTextNode.textColor = mResourceResolver.resolveColorAttr(attrResId, defResId);
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "textColor")
        @RequiredProp("textColor")
        public CollapsableTextNode.Builder textColorRes(int resId) {
            mCollapsableTextNode.textColor = mResourceResolver.resolveColorRes(resId);
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "textSize")
        @RequiredProp("textSize")
        public CollapsableTextNode.Builder textSizeAttr(int attrResId, int defResId) {
            mCollapsableTextNode.textSize = mResourceResolver.resolveDimenSizeAttr(attrResId, defResId);
            mRequired.set(4);
            return this;
        }

        @PropSetter(required = true, value = "textSize")
        @RequiredProp("textSize")
        public CollapsableTextNode.Builder textSizeDip(float dips) {
            mCollapsableTextNode.textSize = mResourceResolver.dipsToPixels(dips);
            mRequired.set(4);
            return this;
        }

        @PropSetter(required = true, value = "textSize")
        @RequiredProp("textSize")
        public CollapsableTextNode.Builder textSizePx(int textSize) {
            mCollapsableTextNode.textSize = textSize;
            mRequired.set(4);
            return this;
        }

        @PropSetter(required = true, value = "textSize")
        @RequiredProp("textSize")
        public CollapsableTextNode.Builder textSizeRes(int resId) {
            mCollapsableTextNode.textSize = mResourceResolver.resolveDimenSizeRes(resId);
            mRequired.set(4);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                CollapsableTextNode mCollapsableTextNode) {
            super(mContext, defStyleAttr, defStyleRes, mCollapsableTextNode);
            REQUIRED_PROPS_COUNT = 5;
            mRequired = new BitSet(5);
            this.mCollapsableTextNode = mCollapsableTextNode;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public CollapsableTextNode build() {
            Component.Builder.checkArgs(5, mRequired, REQUIRED_PROPS_NAMES);
            return mCollapsableTextNode;
        }

        @PropSetter(required = true, value = "textColor")
        @RequiredProp("textColor")
        public CollapsableTextNode.Builder textColorAttr(int attrResId) {
            mCollapsableTextNode.textColor = mResourceResolver.resolveColorAttr(attrResId, 0);
            mRequired.set(3);
            return this;
        }

        @PropSetter(required = true, value = "textSize")
        @RequiredProp("textSize")
        public CollapsableTextNode.Builder textSizeAttr(int attrResId) {
            mCollapsableTextNode.textSize = mResourceResolver.resolveDimenSizeAttr(attrResId, 0);
            mRequired.set(4);
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mCollapsableTextNode = (CollapsableTextNode) component;
        }

        @PropSetter(required = false, value = "showMorePosition")
        public CollapsableTextNode.Builder showMorePosition(CollapsableTextNodeSpec.ShowMorePosition showMorePosition) {
            mCollapsableTextNode.showMorePosition = showMorePosition;
            return this;
        }
    }
}
