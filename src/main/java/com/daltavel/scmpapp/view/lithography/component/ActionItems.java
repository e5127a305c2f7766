package com.daltavel.scmpapp.view.lithography.component;

import android.view.View;

import app.article.listener.ArticleActionListener;
import app.ui.model.ArticleActionUIModel;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import com.daltavel.scmpapp.datamodel.ArticleActionItem;

import java.util.ArrayList;

@Generated
public final class ActionItems extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    ArticleActionListener actionItemClickListener;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = true, resType = ResType.NONE)
    ArrayList<ArticleActionItem> actionItems;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleActionUIModel actionUIModel;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int actionItemColorRes = 0;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int actionItemMinSizeRes = ActionItemsSpec.actionItemMinSizeRes;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int actionItemSizeRes = 0;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int actionItemSpace = ActionItemsSpec.actionItemSpace;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean isBookmarked = false;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int orientation = 0;

    private ActionItems() {
        super("ActionItems");
    }

    public static ActionItems.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onActionItemClick(HasEventDispatcher dispatcher, ComponentContext context, View view) {
        ActionItemsSpec.onActionItemClick(context, view, ((ActionItems) dispatcher).actionUIModel,
                context.getParentTreeProp(ArticleActionListener.class));
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        int id = handler.id;
        if (id != -1048037474) {
            if (id != -939008832) {
                return null;
            }
            ClickEvent event = (ClickEvent) eventState;
            onActionItemClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view);
            return null;
        }
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
    }

    public static ActionItems.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        ActionItems items = new ActionItems();
        return new ActionItems.Builder(context, defStyleAttr, defStyleRes, items);
    }

    public static EventHandler<ClickEvent> onActionItemClick(ComponentContext context) {
        return Component.newEventHandler(ActionItems.class, "ActionItems", context, -939008832, new Object[] {context});
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        return ActionItemsSpec.onCreateLayout(context, actionItems, actionItemSizeRes, actionItemMinSizeRes,
                actionItemSpace, actionItemColorRes, orientation, isBookmarked);
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        actionItemClickListener = props.get(ArticleActionListener.class);
    }

    @Generated
    public static final class Builder extends Component.Builder<ActionItems.Builder> {
        ActionItems mActionItems;
        ComponentContext mContext;

        @Override
        public ActionItems.Builder getThis() {
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, ActionItems mActionItems) {
            super(mContext, defStyleAttr, defStyleRes, mActionItems);
            this.mActionItems = mActionItems;
            this.mContext = mContext;
        }

        @Override
        public ActionItems build() {
            return mActionItems;
        }

        @PropSetter(required = false, value = "actionItemColorRes")
        public ActionItems.Builder actionItemColorRes(int actionItemColorRes) {
            mActionItems.actionItemColorRes = actionItemColorRes;
            return this;
        }

        @PropSetter(required = false, value = "actionItemMinSizeRes")
        public ActionItems.Builder actionItemMinSizeRes(int actionItemMinSizeRes) {
            mActionItems.actionItemMinSizeRes = actionItemMinSizeRes;
            return this;
        }

        @PropSetter(required = false, value = "actionItemSizeRes")
        public ActionItems.Builder actionItemSizeRes(int actionItemSizeRes) {
            mActionItems.actionItemSizeRes = actionItemSizeRes;
            return this;
        }

        @PropSetter(required = false, value = "actionItemSpace")
        public ActionItems.Builder actionItemSpace(int actionItemSpace) {
            mActionItems.actionItemSpace = actionItemSpace;
            return this;
        }

        @PropSetter(required = false, value = "actionItems")
        public ActionItems.Builder actionItems(ArrayList<ArticleActionItem> actionItems) {
            mActionItems.actionItems = actionItems;
            return this;
        }

        @PropSetter(required = false, value = "actionUIModel")
        public ActionItems.Builder actionUIModel(ArticleActionUIModel actionUIModel) {
            mActionItems.actionUIModel = actionUIModel;
            return this;
        }

        @PropSetter(required = false, value = "isBookmarked")
        public ActionItems.Builder isBookmarked(boolean isBookmarked) {
            mActionItems.isBookmarked = isBookmarked;
            return this;
        }

        @PropSetter(required = false, value = "orientation")
        public ActionItems.Builder orientation(int orientation) {
            mActionItems.orientation = orientation;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mActionItems = (ActionItems) component;
        }
    }
}
