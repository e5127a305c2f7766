/*
 * Lays out one header row per day of the reading history and turns a tap on its bin into a delete
 * request. The generated HistoryHeaderNode builds the layout from its historyHeader prop through
 * onCreateLayout. It routes the bin's click, by its handler id, back to onDeleteClick, looking up
 * the HistoryEventListener tree prop from the ancestors only when the tap happens.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.ui.loadComponentTypeface
import app.ui.model.HistoryHeaderUiModel
import listener.HistoryEventListener

/**
 * The date line that opens each day of the reading history, with the bin that deletes the day.
 */
@LayoutSpec
object HistoryHeaderNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop historyHeader: HistoryHeaderUiModel
    ): Component {
        // The date text's flexGrow takes all the width the padding leaves, so the bin sits at the
        // row's right edge. Only the bin has a click handler, so taps on the date do nothing.
        return Row.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.bookmark_cell_margin)
            .paddingRes(YogaEdge.TOP, R.dimen.widget_header_margin_vertical)
            .child(
                Text.create(c)
                    .flexGrow(1f)
                    .text(historyHeader.dateText)
                    .textSizeRes(R.dimen.widget_header_text_size)
                    .textColorRes(R.color.brownish_grey)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
            .child(
                Text.create(c)
                    .textRes(R.string.icon_rubbish_bin)
                    .textSizeRes(R.dimen.widget_header_text_size)
                    .textColorRes(R.color.brownish_grey)
                    .typeface(loadComponentTypeface(c, R.font.scmp_next))
                    .touchExpansionRes(YogaEdge.ALL, R.dimen.article_action_item_touch_expansion)
                    .clickHandler(HistoryHeaderNode.onDeleteClick(c))
            )
            .build()
    }

    /** The bin asks the history page to delete the day of [historyHeader]'s time. */
    @OnEvent(ClickEvent::class)
    fun onDeleteClick(
        c: ComponentContext,
        @Prop historyHeader: HistoryHeaderUiModel,
        @TreeProp historyEventListener: HistoryEventListener?
    ) {
        // The listener is null when no ancestor provides it, and the tap is then dropped without
        // notice. Only the timestamp is passed on, not the whole model.
        historyEventListener?.onDeleteClick(historyHeader.timestamp)
    }
}
