/*
 * Renders a live timeline as a scrollable column of entries, with an optional header bar above it.
 * Each entry shows a dotted vertical line with a dot or star marker, next to an optional Hong Kong
 * time and a title. Because it uses OnCreateLayoutWithSizeSpec, it receives the parent's width
 * spec. It uses that spec to measure the entries before the selected one and sets the scroll's
 * starting offset, so the selected entry opens at the top of the list. Tapping an entry calls
 * onTimeLineClick with that entry's id, while the header's taps go to the separate clickListener
 * prop. createDotDashView builds the line-and-marker column once per entry.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import android.text.TextUtils
import app.article.listener.ArticleActionListener
import app.article.listener.TimelineClickListener
import app.date.formatTimeSmart
import app.ui.loadComponentTypeface
import app.ui.model.LiveContentUIModel
import com.facebook.litho.Border
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.DynamicValue
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.Size
import com.facebook.litho.SizeSpec
import com.facebook.litho.Wrapper
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayoutWithSizeSpec
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.utils.MeasureUtils
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalScroll
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.R
import java.util.Locale
import java.util.TimeZone

@LayoutSpec
object LiveTimeLineSpec {

    /**
     * showHeader also sets the styling. With the header, rows get side padding and titles are not
     * limited in lines. Without it, rows have zero side padding and titles are cut to three lines.
     */
    @OnCreateLayoutWithSizeSpec
    fun onCreateLayout(
        c: ComponentContext,
        widthSpec: Int,
        heightSpec: Int,
        @Prop
        nodes: List<LiveContentUIModel>,
        @Prop(optional = true)
        showHeader: Boolean?,
        @Prop(optional = true)
        rotationDV: DynamicValue<Float>?,
        @Prop(optional = true)
        selectedEntityId: String?,
        @Prop(optional = true)
        clickListener: TimelineClickListener?
    ): Component {

        val showHeaderWrapper = showHeader ?: true
        // A null selectedEntityId means nothing is selected: the blank check below then skips
        // every measurement and the offset stays 0.
        val id = selectedEntityId ?: ""

        val list = Column.create(c)

        // Pixel offset later passed to initialScrollOffsetPixels, because Size reports measured
        // heights in pixels.
        var yOffset = 0
        // Items above the selected one are measured to get the initial scroll offset
        var hasSelected = false
        // Worked trace: for entries A, B and C with C selected, A and B are measured (say 120 px
        // and 90 px). C sets hasSelected before the measuring check, so yOffset ends at 210.
        nodes.forEachIndexed { index, node ->
            val isFirst = index == 0
            val isLast = index == nodes.size - 1
            // Matching is exact string equality on entityId. If several entries share the selected
            // id, each gets the selected background, but measuring stops at the first of them.
            val isSelected = id == node.entityId

            // Each row carries the platform ripple foreground and its own click handler bound to
            // this entry's id. A null entityId is passed on as an empty string.
            val item = Row.create(c)
                .widthPercent(100f)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .paddingRes(
                    YogaEdge.HORIZONTAL,
                    if (showHeaderWrapper) {
                        R.dimen.live_timeline_list_padding
                    } else {
                        R.dimen.zero_padding
                    }
                )
                .clickHandler(LiveTimeLine.onTimeLineClick(c, node.entityId.orEmpty()))

            // hasSelected is set here, before the measuring step below, so the selected row's own
            // height is left out of the offset.
            if (isSelected) {
                item.backgroundRes(R.color.white_6)
                hasSelected = true
            }

            item.child(createDotDashView(c, isFirst, isLast, node))
                .child(
                    Column.create(c)
                        .marginRes(
                            YogaEdge.VERTICAL,
                            R.dimen.live_timeline_list_margin
                        )
                        .apply {
                            // The time line appears only when customTime is non-null. It is
                            // formatted in the Asia/Hong_Kong zone whatever the device's zone is,
                            // then uppercased with Locale.US so the casing does not vary with the
                            // device locale.
                            node.customTime?.let {
                                val hktTime =
                                    it.formatTimeSmart(
                                        TimeZone.getTimeZone("Asia/Hong_Kong")
                                    )
                                child(
                                    Text.create(c)
                                        .text(hktTime.uppercase(Locale.US))
                                        .textColorRes(R.color.solid_black)
                                        .typeface(
                                            loadComponentTypeface(
                                                c, R.font.roboto_condensed_regular
                                            )
                                        )
                                        .textSizeRes(R.dimen.live_timeline_time_text_size)
                                )
                            }
                        }
                        .child(
                            Text.create(c)
                                .textColorRes(R.color.brown_grey)
                                .typeface(
                                    loadComponentTypeface(c, R.font.roboto_regular)
                                )
                                .textSizeRes(R.dimen.live_timeline_title_text_size)
                                .text(node.title)
                                .apply {
                                    // Only the header-less form clamps titles to three lines with
                                    // a trailing ellipsis; with the header, titles wrap freely.
                                    if (!showHeaderWrapper) {
                                        maxLines(3)
                                        ellipsize(TextUtils.TruncateAt.END)
                                    }
                                }
                        )
                )
            list.child(item)
            if (id.isNotBlank() && !hasSelected) {
                val size = Size()
                // The row is measured against the width spec this layout received, so its height
                // reflects text wrapping at that width. This builds a separate component from the
                // same builder already added to list.
                item.build().measure(
                    c,
                    MeasureUtils.getViewMeasureSpec(widthSpec),
                    SizeSpec.makeSizeSpec(0, 0),
                    size
                )
                yOffset += size.height
            }
        }

        // The header sits outside VerticalScroll, so it stays in place while only the entries
        // scroll. Nested scrolling lets the scroll work together with a scrolling parent.
        return Column.create(c)
            .widthPercent(100f)
            .heightPercent(100f)
            .backgroundRes(R.color.pure_white)
            .child(
                if (showHeaderWrapper) {
                    LiveTimeLineHeader.create(c)
                        .rotationDV(rotationDV ?: DynamicValue(180f))
                        .clickListener(clickListener)
                } else {
                    // An empty wrapper keeps this child call unconditional when the header is
                    // hidden.
                    Wrapper.create(c).delegate(EmptyComponent())
                }
            )
            .child(
                VerticalScroll.create(c)
                    .initialScrollOffsetPixels(yOffset)
                    .nestedScrollingEnabled(true)
                    .widthPercent(100f)
                    .childComponent(list.build())
            )
            .build()
    }

    /**
     * Returns an unbuilt builder so the caller can add it straight into the entry row ahead of the
     * text column.
     */
    private fun createDotDashView(
        c: ComponentContext,
        isFirst: Boolean,
        isLast: Boolean,
        node: LiveContentUIModel
    ): Component.Builder<*> {
        val isHighlighted = node.isHighlighted
        return Column.create(c)
            .widthRes(R.dimen.live_timeline_dot_dash_col_size)
            .minWidthRes(R.dimen.live_timeline_dot_dash_col_size)
            .heightPercent(100f)
            .marginRes(YogaEdge.RIGHT, R.dimen.live_timeline_dot_margin_right)
            .alignItems(YogaAlign.CENTER)
            .child(
                Row.create(c)
                    .widthRes(R.dimen.live_timeline_dash_width)
                    .apply {
                        // The dashed segments join across rows. Middle rows draw the line at full
                        // height, the first row starts it lower by dash_margin_top, and the last
                        // row draws only a stub of that same height. The line therefore begins
                        // below the top of the first row and ends near the top of the last.
                        if (!isLast) {
                            heightPercent(100f)
                                .marginRes(
                                    YogaEdge.TOP,
                                    if (isFirst) {
                                        R.dimen.live_timeline_dash_margin_top
                                    } else {
                                        R.dimen.zero_margin
                                    }
                                )
                        } else {
                            heightRes(R.dimen.live_timeline_dash_margin_top)
                        }
                    }
                    .border(
                        Border.create(c)
                            .widthRes(YogaEdge.ALL, R.dimen.live_timeline_dash_width)
                            .colorRes(YogaEdge.LEFT, R.color.warm_grey_3)
                            .colorRes(YogaEdge.RIGHT, R.color.transparent)
                            .colorRes(YogaEdge.VERTICAL, R.color.transparent)
                            .dashEffect(floatArrayOf(12f, 4f), 4f)
                            .build()
                    )
            )
            .child(
                Text.create(c)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionRes(YogaEdge.TOP, R.dimen.live_timeline_list_margin)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .typeface(loadComponentTypeface(c, R.font.scmp_next))
                    .text("")
                    .apply {
                        // Ordinary entries get an empty text drawn as a round marigold ring, and
                        // highlighted entries get a red star glyph from the icon font instead.
                        // Both are absolutely positioned, so they overlay the dash without moving
                        // it.
                        if (!isHighlighted) {
                            widthRes(R.dimen.live_timeline_dot_size)
                                .heightRes(R.dimen.live_timeline_dot_size)
                                .minWidthRes(R.dimen.live_timeline_dot_size)
                                .minHeightRes(R.dimen.live_timeline_dot_size)
                                .marginRes(
                                    YogaEdge.TOP,
                                    R.dimen.live_timeline_dot_margin_top
                                )
                                .border(
                                    Border.create(c)
                                        .widthRes(
                                            YogaEdge.ALL,
                                            R.dimen.live_timeline_dot_border_size
                                        )
                                        .colorRes(
                                            YogaEdge.ALL,
                                            R.color.marigold
                                        )
                                        .radiusPx(360)
                                        .build()
                                )
                        } else {
                            textSizeRes(R.dimen.live_timeline_dot_text_size)
                                .textRes(R.string.icon_star)
                                .textColorRes(R.color.lightishRed)
                                .marginRes(
                                    YogaEdge.TOP,
                                    R.dimen.live_timeline_dot_highlight_margin_top
                                )
                        }
                    }
            )
    }

    /**
     * Receives the tapped entry's id as liveEntityId and passes it together with the entityId prop
     * to the listener. With a null listener the tap does nothing.
     */
    @OnEvent(ClickEvent::class)
    fun onTimeLineClick(
        c: ComponentContext,
        @Param
        liveEntityId: String,
        @Prop(optional = true)
        entityId: String?,
        @Prop(optional = true)
        listener: ArticleActionListener?,
    ) {
        listener?.onLiveClick(entityId, liveEntityId, true)
    }
}
