package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.TreeProp;

import app.article.listener.OpinionFooterListener;

@Generated
public final class OpinionFooterNode extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    OpinionFooterListener listener;

    private OpinionFooterNode() {
        super("OpinionFooterNode");
    }

    public static OpinionFooterNode.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onFooterClick(HasEventDispatcher dispatcher, ComponentContext context) {
        OpinionFooterNode node = (OpinionFooterNode) dispatcher;
        OpinionFooterNodeSpec.onFooterClick(context, context.getParentTreeProp(OpinionFooterListener.class));
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        int id = handler.id;
        // -1048037474 is the error event; 1551561038 is the footer click
        if (id != -1048037474) {
            if (id != 1551561038) {
                return null;
            }
            ClickEvent event = (ClickEvent) o;
            onFooterClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
        return null;
    }

    public static OpinionFooterNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        OpinionFooterNode node = new OpinionFooterNode();
        return new OpinionFooterNode.Builder(context, defStyleAttr, defStyleRes, node);
    }

    public static EventHandler<ClickEvent> onFooterClick(ComponentContext context) {
        return Component.newEventHandler(OpinionFooterNode.class, "OpinionFooterNode", context, 1551561038, new Object[] {context});
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return OpinionFooterNodeSpec.onCreateLayout(context);
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        listener = props.get(OpinionFooterListener.class);
    }

    @Generated
    public static final class Builder extends Component.Builder<OpinionFooterNode.Builder> {
        OpinionFooterNode mOpinionFooterNode;
        ComponentContext mContext;

        @Override
        public OpinionFooterNode.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes,
                        OpinionFooterNode mOpinionFooterNode) {
            super(mContext, defStyleAttr, defStyleRes, mOpinionFooterNode);
            this.mOpinionFooterNode = mOpinionFooterNode;
            this.mContext = mContext;
        }

        @Override
        public OpinionFooterNode build() {
            return mOpinionFooterNode;
        }

        @Override
        protected void setComponent(Component component) {
            mOpinionFooterNode = (OpinionFooterNode) component;
        }
    }
}
