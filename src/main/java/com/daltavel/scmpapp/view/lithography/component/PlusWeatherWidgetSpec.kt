/*
 * Builds a header for the plus page. A centered row shows the weekday name in bold beside the date
 * in regular weight, both taken from lastUpdated. Below it, the display title is set in a light
 * serif face, with titleHighLightText picked out in bold by createHighlightedBold. The layout has
 * one method and handles no events.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.date.formatDate
import app.date.weekdayName
import app.home.widget.PlusWeatherUIModel
import app.ui.createHighlightedBold
import app.ui.loadComponentTypeface
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

@LayoutSpec
object PlusWeatherWidgetSpec {

    /**
     * When lastUpdated is null, both date texts get null text while the title still renders.
     * Otherwise the weekday comes from weekdayName and the date uses the "dd MMM, yyyy" pattern.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop uiModel: PlusWeatherUIModel): Component {
        // The outer top margin and horizontal padding set the spacing for both the date row and
        // the title.
        return Column.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.home_plus_page_vertical_padding)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_plus_main_header_horizontal_padding)
                .child(Row.create(c)
                        .alignItems(YogaAlign.CENTER)
                        .alignContent(YogaAlign.CENTER)
                        .child(Text.create(c)
                                .text(uiModel.lastUpdated?.let { date -> date.weekdayName() })
                                .typeface(loadComponentTypeface(c, R.font.roboto_bold))
                                .textSizeRes(R.dimen.home_plus_main_header_date_information_text_size)
                                .textColorRes(R.color.solid_black)
                        )
                        .child(Text.create(c)
                                .text(uiModel.lastUpdated?.let { date -> date.formatDate("dd MMM, yyyy") })
                                .marginRes(YogaEdge.LEFT, R.dimen.home_plus_main_header_date_left_margin)
                                .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                                .textSizeRes(R.dimen.home_plus_main_header_date_information_text_size)
                                .textColorRes(R.color.solid_black)
                        )
                )
                .child(Text.create(c)
                        .text(uiModel.displayTitle.createHighlightedBold(uiModel.titleHighLightText))
                        .marginRes(YogaEdge.TOP, R.dimen.home_plus_main_header_top_marin)
                        .textSizeRes(R.dimen.home_plus_main_header_title_text_size)
                        .typeface(loadComponentTypeface(c, R.font.merriweather_light))
                        .textColorRes(R.color.solid_black)
                )
                .build()
    }
}
