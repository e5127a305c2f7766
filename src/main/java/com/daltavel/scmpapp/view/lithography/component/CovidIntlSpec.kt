/*
 * Lays out a vaccination summary widget with Litho. The widget has a title and subtitle with a
 * tappable arrow, a two-by-two grid of place labels with percentages, a vaccine dose row, and a
 * footer with source and last-update notes, all between top and bottom separators whose heights
 * may be null. onCreateLayout reads every value from the CovidIntlUIModel prop, including its
 * formatted dose count and update time. It delegates the repeated pieces to small helpers that fix
 * font, size and colour. The helpers return builders rather than built components, so callers can
 * still add margins before the tree is built. The only interaction is the arrow, whose tap runs
 * the linkListener lambda prop.
 */
package com.daltavel.scmpapp.view.lithography.component

import androidx.annotation.StringRes
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.daltavel.scmpapp.R
import app.ui.model.CovidIntlUIModel
import app.ui.loadComponentTypeface

/**
 * Litho generates the CovidIntl component from this spec. CovidIntl.onLinkClick refers to the
 * handler generated from onLinkClick below.
 */
@LayoutSpec
object CovidIntlSpec {

    private const val SEPARATOR_HEIGHT = 1

    /**
     * Each grid row holds two createCountryPercent halves of 50% each, so the hk and cn entries
     * share the first row and the us and sg entries the second. The first label in each row gets
     * the covid_intl_size_65 minimum width and the second gets covid_intl_size_49. This lines up
     * labels and numbers in the same column across both rows, as long as the labels fit. The
     * footer splits 60/40, and the last-updated column is aligned to the end edge.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop uiModel: CovidIntlUIModel): Component =
        Column.create(c)
            .widthPercent(100f)
            .child(createSeparator(c, uiModel.widgetTopSeparator))
            .child(
                Column.create(c)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.covid_intl_horizontal_padding)
                    .paddingRes(YogaEdge.TOP, R.dimen.covid_intl_top_padding)
                    .paddingRes(YogaEdge.BOTTOM, R.dimen.covid_intl_bottom_padding)
                    .child(
                        Row.create(c)
                            .widthPercent(100f)
                            .justifyContent(YogaJustify.SPACE_BETWEEN)
                            .child(
                                Column.create(c)
                                    .child(
                                        Text.create(c)
                                            .textRes(R.string.covid_intl_title)
                                            .typeface(c.loadComponentTypeface(R.font.roboto_bold))
                                            .textSizeRes(R.dimen.covid_intl_title_size)
                                            .textColorRes(R.color.solid_black)
                                    )
                                    .child(
                                        Text.create(c)
                                            .marginRes(YogaEdge.TOP, R.dimen.covid_intl_size_4)
                                            .textRes(R.string.covid_intl_subtitle)
                                            .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
                                            .textSizeRes(R.dimen.covid_intl_subtitle_size)
                                            .textColorRes(R.color.brown_grey)
                                    )
                            )
                            .child(
                                Text.create(c)
                                    .textRes(R.string.icon_right_arrow_with_circle)
                                    .typeface(c.loadComponentTypeface(R.font.scmp_app_v6))
                                    .textSizeRes(R.dimen.covid_intl_arrow_size)
                                    .textColorRes(R.color.solid_black)
                                    .clickHandler(CovidIntl.onLinkClick(c))
                            )
                    )
                    .child(
                        Row.create(c)
                            .widthPercent(100f)
                            .marginRes(YogaEdge.TOP, R.dimen.covid_intl_size_12)
                            .alignItems(YogaAlign.CENTER)
                            .child(
                                createCountryPercent(
                                    c,
                                    R.string.covid_intl_hk,
                                    uiModel.hkPercent,
                                    WidthConstraint.MinWidth(R.dimen.covid_intl_size_65)
                                )
                            )
                            .child(
                                createCountryPercent(
                                    c,
                                    R.string.covid_intl_cn,
                                    uiModel.chinaPercent,
                                    WidthConstraint.MinWidth(R.dimen.covid_intl_size_49)
                                )
                            )
                    )
                    .child(
                        Row.create(c)
                            .widthPercent(100f)
                            .marginRes(YogaEdge.TOP, R.dimen.covid_intl_size_12)
                            .alignItems(YogaAlign.CENTER)
                            .child(
                                createCountryPercent(
                                    c,
                                    R.string.covid_intl_us,
                                    uiModel.usPercent,
                                    WidthConstraint.MinWidth(R.dimen.covid_intl_size_65)
                                )
                            )
                            .child(
                                createCountryPercent(
                                    c,
                                    R.string.covid_intl_sg,
                                    uiModel.sgPercent,
                                    WidthConstraint.MinWidth(R.dimen.covid_intl_size_49)
                                )
                            )
                    )
                    .child(
                        createDosesText(c, uiModel.getFormattedVaccineDoses())
                            .marginRes(YogaEdge.TOP, R.dimen.covid_intl_size_12)
                    )
                    .child(
                        createSeparator(c, 1)
                            .marginRes(YogaEdge.TOP, R.dimen.covid_intl_size_12)
                    )
                    .child(
                        Row.create(c)
                            .widthPercent(100f)
                            .marginRes(YogaEdge.TOP, R.dimen.covid_intl_size_8)
                            .justifyContent(YogaJustify.SPACE_BETWEEN)
                            .child(
                                Column.create(c)
                                    .widthPercent(60f)
                                    .child(
                                        createLightGreyText(
                                            c,
                                            c.getString(
                                                R.string.covid_intl_source,
                                                uiModel.source
                                            )
                                        )
                                    )
                                    .child(
                                        createLightGreyText(
                                            c,
                                            c.getString(R.string.covid_intl_hk_data_based)
                                        )
                                    )
                            )
                            .child(
                                Column.create(c)
                                    .widthPercent(40f)
                                    .alignItems(YogaAlign.FLEX_END)
                                    .child(
                                        createLightGreyText(
                                            c,
                                            c.getString(R.string.covid_intl_last_updated)
                                        )
                                    )
                                    .child(
                                        createLightGreyText(
                                            c,
                                            uiModel.getFormattedLastUpdateTime()
                                        )
                                    )

                            )
                    )
            )
            .child(createSeparator(c, uiModel.widgetBottomSeparator))
            .build()

    /**
     * Height is in dip, and a null height falls back to 0, which keeps the separator in the tree
     * but makes it zero high. For example, widgetTopSeparator = 1 draws a one-dip black line,
     * while null draws nothing visible. The inner divider passes 1 directly.
     */
    private fun createSeparator(c: ComponentContext, height: Int?): SolidColor.Builder =
        SolidColor.create(c)
            .widthPercent(100f)
            .heightDip(height?.toFloat() ?: 0f)
            .colorRes(R.color.solid_black)

    /**
     * The row takes half of its parent's width, so two of these fill one grid row. The percent
     * string is substituted into the covid_intl_percent_text format resource, so the model
     * supplies only the value part. The number follows the label with a left margin of
     * covid_intl_size_8.
     */
    private fun createCountryPercent(
        c: ComponentContext,
        @StringRes countryRes: Int,
        percent: String,
        widthConstraint: WidthConstraint
    ): Row.Builder =
        Row.create(c)
            .widthPercent(50f)
            .alignItems(YogaAlign.CENTER)
            .child(
                when (widthConstraint) {
                    is WidthConstraint.MinWidth -> {
                        // A minimum width pads short labels to a common width, so the percentages
                        // after them start at the same position in every row. A longer label still
                        // grows past it and pushes its number further along.
                        createGoldText(c, countryRes).minWidthRes(widthConstraint.widthRes)
                    }
                    is WidthConstraint.MaxWidth -> {
                        createGoldText(c, countryRes).maxWidthRes(widthConstraint.widthRes)
                    }
                }
            )
            .child(
                createNumberText(c, c.getString(R.string.covid_intl_percent_text, percent))
                    .marginRes(YogaEdge.LEFT, R.dimen.covid_intl_size_8)
            )

    /**
     * Shared label style in the ocre colour, used for every place label and for the vaccine dose
     * label.
     */
    private fun createGoldText(c: ComponentContext, @StringRes textRes: Int): Text.Builder =
        Text.create(c)
            .textRes(textRes)
            .typeface(c.loadComponentTypeface(R.font.roboto_condensed_bold))
            .textSizeRes(R.dimen.covid_intl_gold_text_size)
            .textColorRes(R.color.ocre)

    /**
     * Reuses the label and number styles so the dose row matches the percentage rows. It spans the
     * full width instead of half, and its text arrives already formatted by the model.
     */
    private fun createDosesText(c: ComponentContext, text: String): Row.Builder =
        Row.create(c)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .child(createGoldText(c, R.string.covid_intl_vaccine_dose))
            .child(
                createNumberText(c, text)
                    .marginRes(YogaEdge.LEFT, R.dimen.covid_intl_size_8)
            )

    /**
     * Value text style. The string is shown exactly as given, with no formatting applied here.
     */
    private fun createNumberText(c: ComponentContext, text: String): Text.Builder =
        Text.create(c)
            .text(text)
            .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
            .textSizeRes(R.dimen.covid_intl_number_text_size)
            .textColorRes(R.color.solid_black)

    /**
     * Footer note style. The caller substitutes uiModel.source into covid_intl_source, while the
     * other notes are passed as plain resource strings or model output.
     */
    private fun createLightGreyText(c: ComponentContext, text: String): Text.Builder =
        Text.create(c)
            .text(text)
            .typeface(c.loadComponentTypeface(R.font.roboto_condensed_regular))
            .textSizeRes(R.dimen.covid_intl_note_text_size)
            .textColorRes(R.color.brown_grey)

    // Width bound applied to a country label
    sealed class WidthConstraint {
        data class MinWidth(val widthRes: Int) : WidthConstraint()
        data class MaxWidth(val widthRes: Int) : WidthConstraint()
    }

    /**
     * Bound only to the arrow glyph, so the title and subtitle are not tappable. The lambda prop
     * is called with no arguments, and nothing from uiModel is passed to it.
     */
    @OnEvent(ClickEvent::class)
    fun onLinkClick(
        c: ComponentContext,
        @Prop linkListener: () -> Unit
    ) {
        linkListener()
    }
}
