package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.ui.loadComponentTypeface
import app.ui.model.HistoryHeaderUiModel

/**
 * The date line that opens each day of the reading history.
 */
@LayoutSpec
object HistoryHeaderNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop historyHeader: HistoryHeaderUiModel
    ): Component {
        return Text.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.bookmark_cell_margin)
            .paddingRes(YogaEdge.TOP, R.dimen.widget_header_margin_vertical)
            .text(historyHeader.dateText)
            .textSizeRes(R.dimen.widget_header_text_size)
            .textColorRes(R.color.brownish_grey)
            .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            .build()
    }
}
