/*
 * Draws the header bar of a live timeline: a navy full-width row with the timeline title at the
 * start and an arrow icon at the end, both vertically centred. A tap anywhere on the row fires
 * onTimelineClick, which forwards to the optional listener prop. The arrow's rotation comes from a
 * DynamicValue, so a caller can turn it by updating that value without rebuilding the layout.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.TimelineClickListener
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.DynamicValue
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R

@LayoutSpec
object LiveTimeLineHeaderSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop(optional = true)
        rotationDV: DynamicValue<Float>?
    ): Component {

        // Height and minimum height use the same dimension, so the bar keeps one fixed height
        // whatever its text size. When no rotationDV is given, the arrow is drawn at a constant
        // 180 degrees.
        return Row.create(c)
            .widthPercent(100f)
                .heightRes(R.dimen.live_timeline_header_min_height)
                .minHeightRes(R.dimen.live_timeline_header_min_height)
                .paddingRes(
                    YogaEdge.HORIZONTAL,
                    R.dimen.live_timeline_header_horizontal_padding
                )
            .backgroundRes(R.color.navy_blue)
            .justifyContent(YogaJustify.SPACE_BETWEEN)
            .alignItems(YogaAlign.CENTER)
            .clickHandler(LiveTimeLineHeader.onTimelineClick(c))
            .child(
                Text.create(c)
                    .textColorRes(R.color.pure_white)
                    .textRes(R.string.live_timeline_title)
                        .textSizeRes(R.dimen.live_timeline_header_text_size)
                    .typeface(loadComponentTypeface(c, R.font.roboto_bold))
            )
            .child(
                Text.create(c)
                    .rotation(
                        rotationDV ?: DynamicValue(180f)
                    )
                    .textColorRes(R.color.pure_white)
                    .textRes(R.string.icon_keyboard_arrow_down)
                    .textSizeRes(R.dimen.live_timeline_header_arrow_text_size)
                    .typeface(loadComponentTypeface(c, R.font.scmp_next))
            )
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onTimelineClick(
        c: ComponentContext,
        @Prop(optional = true)
        clickListener: TimelineClickListener?
    ) {
        // With a null listener the tap does nothing, though the click handler stays attached to
        // the row.
        clickListener?.onTimelineClick()
    }
}
