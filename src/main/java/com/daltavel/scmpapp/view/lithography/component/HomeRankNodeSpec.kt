/*
 * Renders one entry of a ranked home list as a full-width row: a fixed-width rank number on the
 * left and the labeled article title beside it. The row is both the click target and the
 * visibility target. Taps forward the article to ArticleClickListener2, and visibility goes to
 * ItemVisibleListener, both read from the tree. Only the bottom padding changes with position, so
 * the last entry can close the list with its own spacing.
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
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.ArticleClickListener2
import app.article.listener.ItemVisibleListener
import app.ui.model.ArticleUIModel2
import app.ui.getComponentColor
import app.ui.loadComponentTypeface

@LayoutSpec
object HomeRankNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop articleUIModel: ArticleUIModel2
    ): Component {

        // Bottom padding depends on isLast: the last row uses
        // article_homepage_rank_last_bottom_padding, and every other row repeats its top padding.
        // alignItems CENTER centres the rank number vertically against a title of up to three
        // lines. The rank text takes its width and minimum width from one dimension, so the column
        // never shrinks. Titles therefore start at the same offset whether the rank is 1 or 10.
        // The rank is shown via toString() with no formatting.
        val container = Row.create(c)
            .paddingRes(
                YogaEdge.HORIZONTAL,
                R.dimen.article_homepage_rank_horizontal_padding
            )
            .paddingRes(
                YogaEdge.TOP,
                R.dimen.article_homepage_rank_vertical_padding
            )
            .paddingRes(
                YogaEdge.BOTTOM,
                if (articleUIModel.isLast) {
                    R.dimen.article_homepage_rank_last_bottom_padding
                } else {
                    R.dimen.article_homepage_rank_vertical_padding
                }
            )
            .clickHandler(HomeRankNode.onNodeClicked(c))
            .alignItems(YogaAlign.CENTER)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .widthPercent(100f)
            .visibleHandler(HomeRankNode.onVisible(c))
            .child(
                Text.create(c)
                    .widthRes(R.dimen.article_homepage_rank_rank_width_size)
                    .minWidthRes(R.dimen.article_homepage_rank_rank_width_size)
                    .textSizeRes(R.dimen.article_homepage_rank_rank_text_size)
                    .text(articleUIModel.rank.toString())
                    .alignment(TextAlignment.CENTER)
                    .textColorRes(R.color.dodger_blue)
                    .typeface(
                        loadComponentTypeface(
                            c,
                            R.font.roboto_condensed_light
                        )
                    )
            )
            .child(
                Text.create(c)
                    .marginRes(
                        YogaEdge.LEFT,
                        R.dimen.article_rank_title_margin_left
                    )
                    .marginRes(
                        YogaEdge.RIGHT,
                        R.dimen.article_rank_title_margin_right
                    )
                    .text(
                        articleUIModel.buildLabeledTitle(
                            c.getComponentColor(if (articleUIModel.isOpinionOrColumn) R.color.tealish else R.color.ocre), true,
                            "|",false
                        )
                    )
                    .maxLines(3)
                    .textSizeRes(R.dimen.article_homepage_rank_title_text_size)
                    .textColorRes(R.color.solid_black)
                    .spacingMultiplier(1.1f)
                    .marginRes(YogaEdge.RIGHT, R.dimen.article_margin)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
            )

        return container.build()
    }

    /**
     * The listener parameter is non-null here, unlike in onVisible, so an ancestor must supply an
     * ArticleClickListener2 tree prop for this row. The tapped row's articleUIModel prop is what
     * gets forwarded.
     */
    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Prop articleUIModel: ArticleUIModel2,
        @TreeProp listener: ArticleClickListener2
    ) {
        listener.onArticleClicked(articleUIModel)
    }

    /**
     * Reports the row's article once its VisibleEvent fires. A missing ItemVisibleListener means
     * the event is ignored.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop articleUIModel: ArticleUIModel2,
        @TreeProp listener: ItemVisibleListener?
    ) {
        listener?.onItemVisible(articleUIModel)
    }

}
