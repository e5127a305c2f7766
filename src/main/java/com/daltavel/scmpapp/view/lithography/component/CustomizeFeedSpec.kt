/*
 * Builds a fixed card with no props. It is one bordered column holding three centred texts: a
 * title, a subtitle and a blue bar with a label. Each layout it returns is the same, and no click
 * handler is set in it.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import com.facebook.litho.Border
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.ui.getComponentColor
import app.ui.loadComponentTypeface

/**
 * Framed invitation to customise the feed: title, subtitle and the button label.
 */
@LayoutSpec
object CustomizeFeedSpec {

    /**
     * Takes only the context; all text, sizes and colours come from resources.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext): Component {
        // The margin sits outside the border and the padding inside it. alignItems CENTER centres
        // the title and subtitle at their natural width. The bar sets widthPercent(100f), so it
        // spans the width between the horizontal paddings. Center text alignment matters once a
        // string wraps onto several lines. In the bar, verticalGravity CENTER centres the label
        // within its fixed height, and textAlignment centres it across. The border uses one width,
        // one radius and one colour on every edge.
        return Column.create(c)
            .marginRes(YogaEdge.ALL, R.dimen.node_customize_feed_margin)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.node_customize_feed_padding)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_customize_feed_padding_horizontal)
            .alignItems(YogaAlign.CENTER)
            .border(
                Border.create(c)
                    .widthRes(YogaEdge.ALL, R.dimen.node_customize_feed_border_width)
                    .radiusRes(R.dimen.node_customize_feed_border_radius)
                    .colorRes(YogaEdge.ALL, R.color.light_grey)
                    .build()
            )
            .child(
                Text.create(c)
                    .textRes(R.string.customize_feed_title)
                    .textSizeRes(R.dimen.node_customize_feed_title_size)
                    .textColorRes(R.color.solid_black)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
            .child(
                Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.node_customize_feed_subtitle_margin)
                    .textRes(R.string.customize_feed_subtitle)
                    .textSizeRes(R.dimen.node_customize_feed_subtitle_size)
                    .textColorRes(R.color.brownish_grey)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
            .child(
                Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.node_customize_feed_button_margin_top)
                    .heightRes(R.dimen.node_customize_feed_button_height)
                    .widthPercent(100f)
                    .backgroundColor(c.getComponentColor(R.color.dodger_blue))
                    .textRes(R.string.customize_feed_button_title)
                    .textSizeRes(R.dimen.node_customize_feed_button_size)
                    .textColorRes(R.color.pure_white)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
            .build()
    }
}
