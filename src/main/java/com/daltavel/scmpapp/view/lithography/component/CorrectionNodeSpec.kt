/*
 * Builds the corrections block from a CorrectionUIModel and a ThemeColors palette. The column
 * builder is created first and grows in place as the loop runs. For each correction, the loop adds
 * its text and then, if there is a timestamp, its date. Nothing is kept between layouts.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.date.formatDayMonthYear
import app.ui.getComponentColor
import app.ui.loadComponentTypeface
import app.ui.model.CorrectionUIModel
import geometry.ThemeColors

/**
 * The article's corrections, each as its text followed by its date, on the theme's background
 * (minimum2) in the theme's text colour (maximum).
 */
@LayoutSpec
object CorrectionNodeSpec {

    /**
     * Litho calls this for each layout with both props; it returns one Column, which may be empty.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop model: CorrectionUIModel,
        @Prop colorTheme: ThemeColors
    ): Component {
        // backgroundColor takes a colour value, not a resource id, so minimum2 goes through
        // getComponentColor; the text below passes maximum straight to textColorRes.
        val column = Column.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.ALL, R.dimen.article_margin)
            .backgroundColor(c.getComponentColor(colorTheme.minimum2))
        // A null list, or a list of only nulls, leaves a padded background with no text. Null
        // entries are skipped, and the rest keep their order: [A, null, B] gives A's text, A's
        // date, B's text, B's date.
        model.corrections?.filterNotNull()?.forEach { correction ->
            column.child(
                Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.node_text_margin)
                    .text(correction.correction)
                    .textSizeRes(R.dimen.node_text_size)
                    .textColorRes(colorTheme.maximum)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_italic))
            )
            // Without a timestamp, only the correction text is shown. The date colour is a fixed
            // resource and does not follow the theme.
            correction.timestamp?.let {
                column.child(
                    Text.create(c)
                        .text(formatDayMonthYear(it))
                        .textSizeRes(R.dimen.node_author_published_updated_date_text_size)
                        .textColorRes(R.color.brownish_grey)
                        .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                )
            }
        }
        // Built even when no child was added, so the padding and background still take up space.
        return column.build()
    }
}
