/*
 * Builds a row of article action buttons and sends their clicks to a listener taken from the
 * component tree. onCreateLayout makes one child per ArticleActionItem through
 * ArticleActionFactory, and gives each child the generated ActionItems click handler. That handler
 * calls onActionItemClick with the actionUIModel prop and the ArticleActionListener tree prop. The
 * view tag of the clicked button picks the listener callback.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.view.View;

import androidx.annotation.Nullable;

import app.article.lithography.ArticleActionFactory;
import app.article.listener.ArticleActionListener;
import app.ui.ResourceUtilsKt;
import app.ui.model.ArticleActionUIModel;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaWrap;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.datamodel.ArticleActionItem;

import java.util.ArrayList;

@LayoutSpec
public class ActionItemsSpec {

    /**
     * Defaults used when the optional props are not set on the builder.
     */
    @PropDefault
    final static int actionItemMinSizeRes = R.dimen.action_bar_action_icon_min_size;
    @PropDefault
    final static int actionItemSpace = R.dimen.article_action_item_space;
    @PropDefault
    final static int actionItemSizeRes = 0;
    @PropDefault
    final static int actionItemColorRes = 0;
    @PropDefault
    final static boolean isBookmarked = false;
    @PropDefault
    final static int orientation = 0;


    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) ArrayList<ArticleActionItem> actionItems,
            @Prop(optional = true) int actionItemSizeRes,
            @Prop(optional = true) int actionItemMinSizeRes,
            @Prop(optional = true) int actionItemSpace,
            @Prop(optional = true) int actionItemColorRes,
            @Prop(optional = true) int orientation,
            @Prop(optional = true) boolean isBookmarked
    ) {

        // A null or empty list yields an empty Row, so the parent still gets a component.
        if (actionItems == null || actionItems.isEmpty()) {
            return Row.create(c).build();
        }

        // Only orientation 0 is horizontal; any other value gives the vertical variant.
        boolean isHorizontal = (orientation == 0);

        Row.Builder builder = Row.create(c).alignSelf(YogaAlign.FLEX_END);
        // In vertical mode the earlier FLEX_END alignment is replaced. The row's width is capped
        // at one item's minimum size and wrapping is on, so items fall onto new lines.
        if (!isHorizontal) {
            builder.alignSelf(YogaAlign.FLEX_START)
                    .maxWidthRes(actionItemMinSizeRes)
                    .wrap(YogaWrap.WRAP);
        }
        for (ArticleActionItem item : actionItems) {
            // When the item is already bookmarked, the plain Bookmark item becomes a Bookmarked
            // item before the factory builds it.
            if ((item instanceof ArticleActionItem.Bookmark) && isBookmarked) {
                item = new ArticleActionItem.Bookmarked();
            }
            builder.child(ArticleActionFactory.INSTANCE
                    .buildActionItem(c, item, actionItemSizeRes, actionItemMinSizeRes, actionItemSpace,
                            actionItemColorRes, 0f, isHorizontal)
                    .clickHandler(ActionItems.onActionItemClick(c))
            );
        }
        // Horizontal rows reserve room for every item. For example, a 24px size, 8px space, 3
        // items and a 10px buffer give (24+8)*3+10 = 106px.
        if (isHorizontal) {
            builder.minWidthPx((ResourceUtilsKt.getComponentDimensionPixelSize(c, actionItemSizeRes) + ResourceUtilsKt.getComponentDimensionPixelSize(c, actionItemSpace)) * actionItems.size() + (int) ResourceUtilsKt.getDimension(c.getAndroidContext(), R.dimen.article_action_width_buffer));
        }

        return builder.build();
    }

    @OnEvent(ClickEvent.class)
    static void onActionItemClick(ComponentContext c, @Nullable @FromEvent View view,
                                  @Prop(optional = true) @Nullable ArticleActionUIModel actionUIModel,
                                  @TreeProp @Nullable ArticleActionListener actionItemClickListener) {
        // Without both the listener and the model, a click is ignored.
        if (actionItemClickListener == null || actionUIModel == null) {
            return;
        }
        if ("Share" == view.getTag()) {
            actionItemClickListener.onShareClick(actionUIModel.getDisplayHeadline(), actionUIModel.getUrlAlias(), null, actionUIModel, actionUIModel.getEntityId(), null);
        } else if ("Comments" == view.getTag()) {
            // A comment click is forwarded only when both the entity id and the headline exist.
            if (actionUIModel.getEntityId() != null && actionUIModel.getHeadline() != null) {
                actionItemClickListener.onCommentClick(actionUIModel);
            }
        } else if ("Bookmark" == view.getTag()) {
            // A bookmark click needs the entity UUID; it is skipped otherwise.
            if (actionUIModel.getEntityUuid() != null) {
                actionItemClickListener.onBookmarkClick(actionUIModel.getEntityUuid());
            }
        }
    }
}
