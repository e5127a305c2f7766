/*
 * Lays out a full-width Column coloured from a BorderTheme, whose background, text and divider
 * colours are resource ids used by the column, label and divider in turn. The carousel model
 * supplies an optional label resource and an optional article list, and each part is skipped when
 * null.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.factory.ColorThemeMode
import app.metrics.BorderTheme
import app.ui.model.ArticleCarouselUIModel
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge

/**
 * A knowledge or series-articles widget: its label, a rule in the section's colour, then one
 * styled card per article.
 */
@LayoutSpec
object StyledArticleWidgetNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop colorThemeMode: ColorThemeMode,
        @Prop colorProp: BorderTheme,
        @Prop uiModel: ArticleCarouselUIModel
    ): Component {
        // The background applies to the whole column, so the label, divider and cards all sit on
        // the section colour.
        val column = Column.create(c)
            .widthPercent(100f)
            .backgroundRes(colorProp.backgroundColor)
        // With no label resource no Text is added, and the divider becomes the first child, 8dp
        // below the column's top.
        uiModel.widgetLabelRes?.let { label ->
            column.child(
                Text.create(c)
                    .paddingDip(YogaEdge.HORIZONTAL, 16f)
                    .paddingDip(YogaEdge.TOP, 16f)
                    .textRes(label)
                    .textSizeSp(18f)
                    .textColorRes(colorProp.textColor)
            )
        }
        // The divider is always added, 2dp tall and inset 16dp on each side to line up with the
        // label's padding.
        column.child(
            SolidColor.create(c)
                .marginDip(YogaEdge.HORIZONTAL, 16f)
                .marginDip(YogaEdge.TOP, 8f)
                .heightDip(2f)
                .colorRes(colorProp.dividerColor)
        )
        // A null or empty list adds no cards, leaving only the label and divider. Otherwise the
        // cards keep the list's order.
        uiModel.styledArticles?.forEach { article ->
            column.child(StyledCardNode.create(c).article(article))
        }
        return column.build()
    }
}
