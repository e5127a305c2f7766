/*
 * Builds a static empty-state block for the time-filtered list: a calendar icon above two lines of
 * text from string resources, all centered in a full-width column of fixed height. It takes no
 * props or state, so every instance looks the same apart from theme and resources.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import app.ui.loadComponentTypeface

@LayoutSpec
object TimeFilterEmptySpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext): Component {
        // alignItems centers the children horizontally, justifyContent centers them vertically
        // within the fixed height, and alignSelf centers the block within its parent. Only the
        // first text sets centered text alignment, so if the second line wraps it keeps the
        // default alignment. The image sets only its width.
        return Column.create(c)
            .widthPercent(100f)
            .heightRes(R.dimen.plus_news_agenda_calendar_list_empty_view_height)
            .alignItems(YogaAlign.CENTER)
            .alignSelf(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .child(
                Image.create(c)
                    .widthRes(R.dimen.plus_news_agenda_calendar_list_empty_view_calendar_size)
                    .drawableRes(R.drawable.ic_calendar_days)
            )
            .child(
                Text.create(c)
                    .marginRes(YogaEdge.VERTICAL, R.dimen.plus_news_agenda_calendar_list_empty_view_desc_1_margin_vertical)
                    .textRes(R.string.home_plus_news_agenda_empty_desc_1)
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_list_empty_view_desc_1_text_size)
                    .textColorRes(R.color.solid_black)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
            .child(
                Text.create(c)
                    .textRes(R.string.home_plus_news_agenda_empty_desc_2)
                    .textSizeRes(R.dimen.plus_news_agenda_calendar_list_empty_view_desc_2_text_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
            .build()
    }
}
