package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import app.article.lithography.ComponentFactory
import app.factory.ColorThemeMode
import app.ui.model.BaseContentUIModel

/**
 * Stacks the given items, each built by ComponentFactory in the given theme; items that are not
 * content models are skipped.
 */
@LayoutSpec
object ListWidgetNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop nodeUIModels: List<*>,
        @Prop colorThemeMode: ColorThemeMode
    ): Component {
        val column = Column.create(c).widthPercent(100f)
        nodeUIModels.filterIsInstance<BaseContentUIModel>().forEach {
            column.child(ComponentFactory.createNode(c, it, colorThemeMode))
        }
        return column.build()
    }
}
