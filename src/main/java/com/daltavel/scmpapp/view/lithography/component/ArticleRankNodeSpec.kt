/*
 * Lays out one row of a ranked article list and reports taps and visibility for it. Litho calls
 * onCreateLayout with the article prop to build a Row of two Text children. The row registers the
 * ArticleRankNode click and visible handlers, which Litho routes back to onNodeClicked and
 * onVisible here. Both handlers pass that same article to a listener looked up as a tree prop from
 * an ancestor, so the row keeps no state of its own.
 */
package com.daltavel.scmpapp.view.lithography.component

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
import com.facebook.litho.widget.TextAlignment
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.ArticleClickListener2
import app.article.listener.ItemVisibleListener
import app.ui.model.ArticleUIModel2
import app.ui.loadComponentTypeface

/**
 * A ranked list row: the article's 1-based rank, then its title.
 */
@LayoutSpec
object ArticleRankNodeSpec {

    /**
     * The rank column has a fixed width while the title has flexShrink 1, so a long title wraps
     * within the rest of the row, up to three lines, instead of pushing past it. For rankNumber 7
     * the first child shows "7" centred in that column.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop article: ArticleUIModel2
    ): Component {
        // The handlers sit on the whole Row, so a tap anywhere on it, on the rank or on the title,
        // raises a single click.
        return Row.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_margin)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.article_rank_title_margin_vertical)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(ArticleRankNode.onNodeClicked(c))
            .visibleHandler(ArticleRankNode.onVisible(c))
            .child(
                Text.create(c)
                    .widthRes(R.dimen.article_rank_rank_width)
                    .marginRes(YogaEdge.TOP, R.dimen.article_rank_rank_margin_top)
                    .text(article.rankNumber.toString())
                    .alignment(TextAlignment.CENTER)
                    .textSizeRes(R.dimen.article_rank_rank_text_Size)
                    .textColorRes(R.color.dodger_blue)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_light))
            )
            .child(
                Text.create(c)
                    .flexShrink(1f)
                    .marginRes(YogaEdge.LEFT, R.dimen.article_rank_title_margin_left)
                    .marginRes(YogaEdge.RIGHT, R.dimen.article_rank_title_margin_right)
                    .text(article.title)
                    .maxLines(3)
                    .textSizeRes(R.dimen.article_rank_title_text_Size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
            )
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ArticleClickListener2?
    ) {
        // With no ArticleClickListener2 tree prop above this row, listener is null and the click
        // is dropped.
        listener?.onArticleClicked(article)
    }

    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ItemVisibleListener?
    ) {
        // Follows the same rule as clicks: without an ItemVisibleListener ancestor, nothing is
        // reported.
        listener?.onItemVisible(article)
    }
}
