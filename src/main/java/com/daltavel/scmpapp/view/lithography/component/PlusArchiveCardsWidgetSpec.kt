/*
 * Builds the Plus archive widget as a Litho column: a centred title and subtitle from string
 * resources, then a wrapping row of image cards with one card for each archive item whose type is
 * not UNKNOWN. Each card's drawable is chosen from its briefing type. Tapping a card sends that
 * item to the PlusArchiveClickListener found in the tree. When the column becomes visible, the
 * whole UI model is reported to an ItemVisibleListener from the tree, if one is present. The
 * layout attaches the handlers PlusArchiveCardsWidget creates from onClick and onVisible, so the
 * two event methods are reached only through those handlers.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import app.article.listener.ItemVisibleListener
import app.article.listener.PlusArchiveClickListener
import app.home.widget.PlusArchiveWidgetUIModel
import app.navigation.BriefingType
import app.navigation.PlusArchiveItem
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaWrap
import com.daltavel.scmpapp.R

@LayoutSpec
object PlusArchiveCardsWidgetSpec {

    /**
     * Reads only uiModel. The card row is filled inside also, so cards follow the order of
     * archiveItems.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop uiModel: PlusArchiveWidgetUIModel
    ): Component {
        // The visible handler sits on the outer column, so visibility is reported once for the
        // widget as a whole rather than once for each card.
        return Column.create(c)
            .visibleHandler(PlusArchiveCardsWidget.onVisible(c))
            .child(
                Text.create(c)
                    .textRes(R.string.plus_archive_title)
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.plus_archive_title_font_size)
                    .typeface(c.loadComponentTypeface(R.font.roboto_condensed_bold))
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
            )
            .child(
                Text.create(c)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.plus_archive_sub_title_margin_bottom)
                    .textRes(R.string.plus_archive_sub_title)
                    .textColorRes(R.color.solid_black)
                    .textSizeRes(R.dimen.plus_archive_sub_title_font_size)
                    .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
            )
            .child(
                Row.create(c)
                    .marginRes(
                        YogaEdge.HORIZONTAL,
                        R.dimen.plus_archive_card_margin_horizontal
                    )
                    .marginRes(YogaEdge.BOTTOM, R.dimen.plus_archive_margin_bottom)
                    .wrap(com.facebook.yoga.YogaWrap.WRAP)
                    .also { base ->
                        var shown = 0
                        // shown is incremented only for cards that are actually added, so skipped
                        // items do not break the left/right pattern. For example, with
                        // DAILY_PULSE, UNKNOWN, FACT_SHEET, the two cards get shown values 0 and
                        // 1, and FACT_SHEET becomes the right-hand card with no end margin.
                        uiModel.archiveItems.forEach { item ->
                            if (item.typeEnum != BriefingType.UNKNOWN) {
                                // Items of type UNKNOWN get no card. Each card is 49% wide, and the
                                // 1st, 3rd, ... card shown adds a 1% end margin, so two cards use 99% of
                                // the row and the next one wraps to a new line. Aspect ratio is
                                // width over height, so a 348 px wide card is 320 px tall.
                                base.child(
                                    Image.create(c)
                                        .widthPercent(49f)
                                        .aspectRatio(1.0875f)
                                        // Two cards per row: only the left card gets an end margin
                                        .marginPercent(
                                            YogaEdge.END,
                                            if (shown++ % 2 == 0) 1f else 0f
                                        )
                                        .marginPercent(YogaEdge.BOTTOM, 1f)
                                        .foregroundAttr(android.R.attr.selectableItemBackground)
                                        .drawableRes(when (item.typeEnum) {
                                            // This when is an expression over the enum with no
                                            // else branch, so the compiler requires a branch for
                                            // every BriefingType. Adding a new type stops the
                                            // build until it has a drawable here.
                                            BriefingType.DAILY_PULSE -> R.drawable.ic_plus_archive_daily_pulse
                                            BriefingType.FACT_SHEET -> R.drawable.ic_plus_archive_fact_sheet
                                            BriefingType.QUICK_DIGEST -> R.drawable.ic_plus_archive_quick_digest
                                            BriefingType.OPEN_QUESTIONS_SERIES -> R.drawable.ic_plus_archive_open_questions
                                            BriefingType.CHINA_FUTURE_TECH_BRIEFING -> R.drawable.ic_plus_archive_cft
                                            BriefingType.FEATURED_OPINION -> R.drawable.ic_plus_archive_opinion
                                            BriefingType.INTERACTIVE -> R.drawable.ic_plus_archive_interactives
                                            BriefingType.UNKNOWN -> R.drawable.ic_plus_archive_daily_pulse
                                        })
                                        .clickHandler(PlusArchiveCardsWidget.onClick(c, item))
                                )
                            }
                        }
                    }
            ).build()
    }

    /**
     * Each card's handler binds its own item as a Param when the layout is built, so a tap
     * forwards the item that was current at that time. The listener is a non-null TreeProp, so an
     * ancestor component must provide it.
     */
    @OnEvent(ClickEvent::class)
    fun onClick(
        context: ComponentContext?,
        @Param archiveItem: PlusArchiveItem,
        @TreeProp plusArchiveClickListener: PlusArchiveClickListener
    ) {
        plusArchiveClickListener.onPlusArchiveClick(archiveItem)
    }

    /**
     * Uses the same uiModel prop as the layout. The listener is optional, and when no ancestor
     * supplies it the event is dropped.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop uiModel: PlusArchiveWidgetUIModel,
        @TreeProp listener: ItemVisibleListener?
    ) {
        listener?.onItemVisible(uiModel)
    }
}
