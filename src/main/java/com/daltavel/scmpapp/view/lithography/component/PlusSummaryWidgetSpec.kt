/*
 * Builds the home page summary card. A blue header block holds a section label, the display title
 * and a last-updated line with the date in bold. A blue body block below it holds the summary
 * text, capped to a share of the screen height, then a gradient strip and a read-full button.
 * onCreateLayout stacks the two blocks from createTopPart and createMiddlePart in one column. The
 * button's taps go to onReadFullClick, which hands the model's identifiers to the
 * PlusSummaryListener tree prop, and visibility goes to onVisible. truncateTextByScreenHeight
 * measures text with a StaticLayout and cuts it at a line end that fits within a height budget.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.content.res.Resources
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import app.article.listener.ItemVisibleListener
import app.article.listener.PlusSummaryListener
import app.date.formatDate
import app.date.lowercaseAmPm
import app.home.widget.PlusSummaryUIModel
import app.ui.createHighlightedBold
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
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.widget.Button

@LayoutSpec
object PlusSummaryWidgetSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop uiModel: PlusSummaryUIModel): Component {
        // The visible handler sits on the outer column, which wraps both blocks, so onVisible
        // reports the card as one item rather than per block.
        return Column.create(c)
                .visibleHandler(PlusSummaryWidget.onVisible(c))
                .marginRes(YogaEdge.TOP, R.dimen.home_plus_main_summary_margin_top)
                .child(createTopPart(c, uiModel))
                .child(createMiddlePart(c, uiModel))
                .build()
    }

    /**
     * The header block gets its rounded top corners from its background; the label, title and
     * last-updated row stack in that order inside the shared vertical and horizontal padding.
     */
    private fun createTopPart(c: ComponentContext, uiModel: PlusSummaryUIModel): Component {
        return Column.create(c)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.home_plus_main_summary_vertical_padding)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_plus_main_summary_horizontal_padding)
                .child(Text.create(c)
                        .textRes(R.string.home_plus_main_summary_section_text)
                        .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
                        .textColorRes(R.color.solid_black)
                )
                .child(Text.create(c)
                        .text(uiModel.displayTitle)
                        .textSizeRes(R.dimen.home_plus_main_summary_display_title_text_size)
                        .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
                        .textColorRes(R.color.solid_black)
                )
                .child(Row.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.home_plus_main_summary_last_updated_date_top_margin)
                        .child(Text.create(c)
                                .apply {
                                    // A null lastUpdateDate makes both date strings null, so the
                                    // resource string is filled with an empty string. Otherwise
                                    // the date is formatted with a 12-hour pattern and passed
                                    // through lowercaseAmPm.
                                    val lastUpdatedDate = uiModel.lastUpdateDate?.let { date -> date.formatDate("hh:mm a, dd MMM yyyy") }
                                    val lastUpdatedDateLowerCase = lastUpdatedDate?.let { lastUpdatedDate.lowercaseAmPm() }
                                    val content = c.getString(R.string.home_plus_main_summary_last_updated, lastUpdatedDateLowerCase ?: "")
                                    // The same formatted date is both inserted into the resource
                                    // string and passed to createHighlightedBold as the part to
                                    // highlight within it.
                                    text(content.createHighlightedBold(lastUpdatedDateLowerCase ?: ""))
                                }
                                .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
                                .textColorRes(R.color.solid_black)
                        )
                )
                .backgroundRes(R.drawable.bg_dodger_blue_top_corner)
                .build()
    }

    /**
     * The body block uses the bottom-corner background, so together with the top block it forms
     * one card split by the top margin.
     */
    private fun createMiddlePart(c: ComponentContext, uiModel: PlusSummaryUIModel): Component {
        // The cap is 28% of the full display height from the system resources, not the view's own
        // height. For example, a 2000 px tall screen gives 560 px, and any text past that is
        // ellipsized at the end.
        val maxHeight = (0.28 * Resources.getSystem().displayMetrics.heightPixels).toInt()
        return Column.create(c)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.home_plus_main_summary_vertical_padding)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_plus_main_summary_horizontal_padding)
                .marginRes(YogaEdge.TOP, R.dimen.home_plus_main_summary_item_margin)
                .backgroundRes(R.drawable.bg_dodger_blue_bottom_corner)
                .child(Text.create(c)
                        .maxHeightPx(maxHeight)
                        .text(uiModel.summary)
                        .textSizeRes(R.dimen.home_plus_main_summary_content_text_size)
                        .textColorRes(R.color.solid_black)
                        .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
                        .ellipsize(TextUtils.TruncateAt.END)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.home_plus_main_summary_content_bottom_margin)
                )
                .child(Column.create(c)
                        .child(Column.create(c)
                                .widthPercent(100f)
                                .marginRes(YogaEdge.TOP, R.dimen.home_plus_main_summary_content_gradient_margin)
                                .heightRes(R.dimen.home_plus_main_summary_content_gradient_height)
                                .backgroundRes(R.drawable.gradient_dodger_blue_5)
                        )
                        .child(Row.create(c)
                                .child(Button.create(c)
                                        .backgroundRes(R.drawable.rounded_bg_dodger_blue)
                                        .label(c.getString(R.string.home_plus_main_summary_button_text))
                                        .marginTop(R.dimen.home_plus_main_summary_button_top_margin)
                                        .fontStyleRes(R.font.roboto_condensed_bold)
                                        .fontSize(R.dimen.home_plus_main_summary_button_text_size)
                                        .paddingTop(R.dimen.home_plus_main_summary_button_padding)
                                        .paddingBottom(R.dimen.home_plus_main_summary_button_padding)
                                        .paddingLeft(R.dimen.home_plus_main_summary_button_padding)
                                        .paddingRight(R.dimen.home_plus_main_summary_button_padding)
                                        .clickHandler(PlusSummaryWidget.onReadFullClick(c))
                                )
                        )
                )
                .build()
    }

    /**
     * Runs when the read-full button is tapped. The listener is a non-null tree prop, so an
     * ancestor has to provide one; the five model fields are passed on unchanged.
     */
    @OnEvent(ClickEvent::class)
    fun onReadFullClick(c: ComponentContext, @TreeProp listener: PlusSummaryListener, @Prop uiModel: PlusSummaryUIModel) {
        listener.onPlusSummaryClick(uiModel.entityUuid, uiModel.urlAlias, uiModel.entityId, uiModel.firstType, uiModel.primarySectionTitle)
    }

    /**
     * Called when the card's outer column becomes visible; with no ItemVisibleListener in the tree
     * it does nothing.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(c: ComponentContext, @Prop uiModel: PlusSummaryUIModel, @TreeProp itemVisibleListener: ItemVisibleListener?) {
        itemVisibleListener?.onItemVisible(uiModel)
    }

    // Cuts the text after the last line that still fits into the given fraction of the screen height.
    fun truncateTextByScreenHeight(context: ComponentContext,
                                   text: String,
                                   ratio: Double
    ): String {
        // Uses the system display size, then subtracts 32dp for padding to get the wrap width. For
        // example, a 1080 px wide screen at density 3 gives 1080 − 96 = 984 px.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val screenWidth = displayMetrics.widthPixels
        val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                32f,
                context.resources.displayMetrics).toInt()
        val textWidth = screenWidth - horizontalPadding
        // getDimension returns pixels; dividing by scaledDensity gives an sp value, which
        // applyDimension below turns back into pixels for the paint.
        val dimenContentTextSize = context.resources.getDimension(R.dimen.home_plus_main_summary_content_text_size)
        val scaledDensity = context.resources.displayMetrics.scaledDensity
        val textSize = dimenContentTextSize / scaledDensity

        // The paint takes the summary's text size and regular condensed typeface, so the measured
        // lines use the same font as the text in createMiddlePart.
        val paint = TextPaint().apply {
            isAntiAlias = true
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.resources.displayMetrics)
            typeface = loadComponentTypeface(context, R.font.roboto_condensed_regular)
        }

        // The height budget in pixels; for example, a ratio of 0.28 on a 2000 px screen gives 560.
        val maxBottom = (ratio * screenHeight).toInt()
        // A line spacing multiplier of 1, no extra spacing and no font padding mean the line
        // bottoms reflect the plain text metrics.
        val staticLayout = StaticLayout(text,
                                        paint,
                                        textWidth,
                                        Layout.Alignment.ALIGN_NORMAL,
                                        1f,
                                        0f,
                                        false)

        // Starts at the full length, so when every line fits, nothing is cut.
        var endIndex = text.length
        for (i in 0 until staticLayout.lineCount) {
            if (staticLayout.getLineBottom(i) > maxBottom) {
                endIndex = staticLayout.getLineEnd(i - 1).coerceAtLeast(0)
                break
            }
        }

        // Only a cut result is trimmed of surrounding whitespace; text that fits is returned
        // exactly as given.
        return if (endIndex < text.length) {
            text.substring(0, endIndex).trim()
        } else {
            text
        }
    }
}
