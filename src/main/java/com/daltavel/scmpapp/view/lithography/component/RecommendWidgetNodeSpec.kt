/*
 * Builds a full-width vertical stack whose children follow the order of the UI model's children
 * list. The layout keeps no state and handles no events itself.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.lithography.ComponentFactory
import app.factory.ColorThemeMode
import app.ui.model.ArticleType
import app.ui.model.RecommendWidgetUIModel
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop

/**
 * Stacks the recommended children, each built by ComponentFactory with the widget's theme, content
 * type and page layout type.
 */
@LayoutSpec
object RecommendWidgetNodeSpec {

    /**
     * colorThemeMode and recommendWidgetUIModel are required. articleContentType and
     * pageLayoutType may be null and are passed unchanged to every child.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop colorThemeMode: ColorThemeMode,
        @Prop(optional = true) articleContentType: ArticleType?,
        @Prop(optional = true) pageLayoutType: String?,
        @Prop recommendWidgetUIModel: RecommendWidgetUIModel
    ): Component {
        val column = Column.create(c).widthPercent(100f)
        // A null children list gives an empty full-width column instead of failing, the same
        // result as an empty list.
        recommendWidgetUIModel.children?.forEach { child ->
            column.child(
                ComponentFactory.createNode(c, child, colorThemeMode, articleContentType, pageLayoutType)
            )
        }
        return column.build()
    }
}
