/*
 * Builds a Litho layout that stacks an optional uppercase title header over one row per node in
 * the model, and reports the widget to a tree-provided listener when it becomes visible.
 * onCreateLayout attaches the visibility handler to the outer column. When that column becomes
 * visible, onVisible runs through the generated PlusListWidget component and passes the same model
 * to ItemVisibleListener. Each row hands its content to ComponentFactory.createNode. The list type
 * picks the backgrounds: a flat blue for NEWS_AGENDA, and top and bottom corner drawables for
 * other types, so the header and rows read as one card.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.lithography.ComponentFactory
import app.article.listener.ItemVisibleListener
import app.home.widget.PlusListWidgetUIModel
import app.ui.loadComponentTypeface
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

@LayoutSpec
object PlusListWidgetSpec {

    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop model: PlusListWidgetUIModel,
        @TreeProp eventListener: ItemVisibleListener?
    ) {
        // The listener is a TreeProp and may be absent, in which case the visibility event is
        // ignored.
        eventListener?.onItemVisible(model)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop model: PlusListWidgetUIModel
    ): Component {
        val column = Column.create(c)
            .visibleHandler(PlusListWidget.onVisible(c))

        // Only NEWS_AGENDA lists stretch the outer column to full width; other types keep the
        // width their parent gives them.
        if (model.type == PlusListWidgetUIModel.ListType.NEWS_AGENDA) {
            column.widthPercent(100f)
        }

        // A null, empty or whitespace-only title produces no header, so the first row then sits at
        // the top without the top-corner drawable above it.
        model.title?.takeIf { it.isNotBlank() }?.let { title ->
            val headerColumn = Column.create(c)
                .widthPercent(100f)
                .backgroundRes(
                    when (model.type) {
                        PlusListWidgetUIModel.ListType.NEWS_AGENDA -> R.color.dodger_blue_5
                        else -> R.drawable.bg_withebe3_top_corner
                    }
                )
                .child(
                Text.create(c)
                    .widthPercent(100f)
                    .text(title.uppercase())
                    .marginRes(YogaEdge.TOP, R.dimen.plus_list_widget_header_margin)
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.plus_list_widget_header_margin)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.plus_list_widget_header_bottom_margin)
                    .textSizeRes(R.dimen.plus_list_widget_header_text_size)
                    .typeface(c.loadComponentTypeface(R.font.roboto_condensed_bold))
                    .textColorRes(R.color.solid_black)
                    .isSingleLine(false)
            )
            column.child(headerColumn)
        }

        model.plusNodes.forEachIndexed { index, node ->
            val articleRow = Column.create(c)
                .backgroundRes(
                    when (model.type) {
                        PlusListWidgetUIModel.ListType.NEWS_AGENDA -> R.color.dodger_blue_5
                        else -> R.color.white_be3
                    }
                )
                .apply {
                    // Every row except the first gets top padding; with three nodes, rows 1 and 2
                    // are padded.
                    if (index != 0) {
                        paddingRes(YogaEdge.TOP, R.dimen.plus_list_article_top_margin)
                    }
                    // The last row's background replaces the one set above. For lists other than
                    // NEWS_AGENDA this closes the card with bottom corners, and a single-node list
                    // gets it on its only row.
                    if (index == model.plusNodes.size - 1) {
                        backgroundRes(
                            when (model.type) {
                                PlusListWidgetUIModel.ListType.NEWS_AGENDA -> R.color.dodger_blue_5
                                else -> R.drawable.bg_withebe3_bottom_corner
                            }
                        )
                    }
                }
                .child(
                    ComponentFactory.createNode(
                        context = c,
                        nodeUIModel = node
                    )
                )

            // Dividers go under every row but the last: with three nodes, rows 0 and 1 get one. An
            // empty node list produces at most the header.
            if (index in 0 until model.plusNodes.size - 1) {
                articleRow.child(
                    SolidColor.create(c)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_list_widget_header_margin)
                        .widthPercent(100f)
                        .heightDip(1f)
                        .colorRes(R.color.solid_black_alpha33)
                )
            }

            column.child(articleRow)
        }
        return column.build()
    }
}
