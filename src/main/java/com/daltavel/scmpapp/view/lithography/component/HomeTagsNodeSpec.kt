/*
 * Renders one topic as a tappable tag with a rounded background drawable and a selectable-item
 * foreground for touch feedback, showing the topic's name. Taps go to onTagsClick, and visibility
 * events go to onVisible, both wired through handlers generated on HomeTagsNode. Both listeners
 * come from the component tree, not from props.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ItemVisibleListener
import app.article.listener.TagClickListener2
import app.ui.loadComponentTypeface
import app.ui.model.TopicUIModel
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

@LayoutSpec
object HomeTagsNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop topicUIModel: TopicUIModel
    ): Component {
        // A pinned topic gets the home horizontal padding dimension as its top margin; an unpinned
        // one gets the tags vertical margin.
        return Row.create(c).marginRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
            .marginRes(
                YogaEdge.TOP,
                if (topicUIModel.isPinned) R.dimen.home_padding_horizontal else R.dimen.article_homepage_tags_vertical_margin
            )
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_homepage_tags_horizontal_padding)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.article_homepage_tags_vertical_padding)
            .backgroundRes(R.drawable.rounded_tag_background)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(HomeTagsNode.onTagsClick(c))
            .visibleHandler(HomeTagsNode.onVisible(c))
            .child(Text.create(c).text(topicUIModel.getName())
                .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
                .textColorRes(R.color.solid_black)
            ).build()
    }

    /**
     * tagClickListener is declared non-nullable, unlike the visibility listener below. The URL
     * alias is passed as both the second and the fifth argument, with null in the third and
     * fourth.
     */
    @OnEvent(ClickEvent::class)
    fun onTagsClick(
        c: ComponentContext,
        @Prop topicUIModel: TopicUIModel,
        @TreeProp tagClickListener: TagClickListener2
    ) {
        // Clicks are ignored unless both name and urlAlias are non-empty, so the empty-string
        // fallbacks below are never used.
        if (!topicUIModel.getName().isNullOrEmpty() && !topicUIModel.getUrlAlias().isNullOrEmpty()) {
            tagClickListener.onTagClick(
                topicUIModel.getName() ?: "",
                topicUIModel.getUrlAlias() ?: "",
                null,
                null,
                topicUIModel.getUrlAlias()
            )
        }
    }

    /**
     * Each VisibleEvent on this tag reports its topic. If no ItemVisibleListener is in the tree,
     * nothing is reported.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop topicUIModel: TopicUIModel,
        @TreeProp itemVisibleListener: ItemVisibleListener?
    ) {
        itemVisibleListener?.onItemVisible(topicUIModel)
    }
}
