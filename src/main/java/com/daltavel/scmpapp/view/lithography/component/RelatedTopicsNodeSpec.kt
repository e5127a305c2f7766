/*
 * Draws a related-topics block between two 1dp black rules: a heading, then a wrapping row of gray
 * rounded chips, one per topic. Each chip shows its topic name on a single line. Each chip gets
 * its own click handler carrying its TopicUIModel, and onTopicClick passes that topic's name and
 * url alias to an optional TagClickListener2. The layout depends only on uiModel.topics; an empty
 * list leaves the heading above an empty row.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.TagClickListener2
import app.home.widget.RelatedTopicUIModel
import app.ui.loadComponentTypeface
import app.ui.model.TopicUIModel
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaWrap
import com.daltavel.scmpapp.R

@LayoutSpec
object RelatedTopicsNodeSpec {

    /**
     * In the heading column, the TOP padding is set before VERTICAL. Yoga lets a specific edge
     * take precedence over VERTICAL, so the top uses the top dimension and the bottom uses the
     * bottom dimension.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop uiModel: RelatedTopicUIModel): Component {
        // The horizontal padding on the outer column insets the rules and the content alike, so
        // the rules span only the padded width.
        return Column.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_article_related_topic_padding_horizontal)
                .widthPercent(100f)
                .child(SolidColor.create(c)
                        .widthPercent(100f)
                        .heightDip(1f)
                        .colorRes(R.color.solid_black)
                )
                .child(Column.create(c)
                        .paddingRes(YogaEdge.TOP, R.dimen.plus_article_related_topic_padding_top)
                        .paddingRes(YogaEdge.VERTICAL, R.dimen.plus_article_related_topic_padding_bottom)
                        .child(Text.create(c)
                                .textRes(R.string.related_topic_title_text)
                                .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
                                .textColorRes(R.color.solid_black)
                        )
                        .child(Row.create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.plus_article_related_topic_item_margin)
                                .apply {
                                    // The row wraps, so chips flow onto the next line when the
                                    // width is used up, and each chip's bottom margin spaces the
                                    // wrapped lines. Every chip but the last gets an end margin.
                                    // For example, with three topics, indices 0 and 1 get the item
                                    // margin and index 2 gets zero.
                                    uiModel.topics.forEachIndexed { index, topic ->
                                        child(Column.create(c)
                                                .marginRes(
                                                    YogaEdge.BOTTOM,
                                                    R.dimen.plus_article_related_topic_item_margin
                                                )
                                                .child(Row.create(c)
                                                        .foregroundAttr(android.R.attr.selectableItemBackground)
                                                        .clickHandler(RelatedTopicsNode.onTopicClick(c, topic))
                                                        .marginRes(
                                                            YogaEdge.END,
                                                            if (index == uiModel.topics.size - 1) R.dimen.zero_margin else R.dimen.plus_article_related_topic_item_margin
                                                        )
                                                        .backgroundRes(R.drawable.bg_gray_d566_corner)
                                                        .paddingRes(
                                                            YogaEdge.VERTICAL,
                                                            R.dimen.plus_article_related_topic_item_padding_vertical
                                                        )
                                                        .paddingRes(
                                                            YogaEdge.HORIZONTAL,
                                                            R.dimen.plus_article_related_topic_item_padding_horizontal
                                                        )
                                                        .child(Text.create(c)
                                                                .text(topic.getName())
                                                                .maxLines(1)
                                                                .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
                                                                .textColorRes(R.color.solid_black)
                                                        )
                                                )
                                        )
                                    }
                                }
                                .alignItems(YogaAlign.FLEX_START)
                                .wrap(YogaWrap.WRAP)
                        )
                )
                .child(SolidColor.create(c)
                        .widthPercent(100f)
                        .heightDip(1f)
                        .colorRes(R.color.solid_black)
                )
                .build()
    }

    /**
     * A null name or url alias is sent as an empty string, and the last three arguments are always
     * null. With no listener in the tree, a tap does nothing.
     */
    @OnEvent(ClickEvent::class)
    fun onTopicClick(c: ComponentContext, @TreeProp tagClickListener: TagClickListener2?, @Param topic: TopicUIModel) {
        tagClickListener?.onTagClick(topic.getName() ?: "", topic.getUrlAlias() ?: "", null, null, null)
    }
}
