/*
 * Turns each child model into a node through ComponentFactory.createNode and adds the nodes, in
 * list order, to one full-width column.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.lithography.ComponentFactory
import app.ui.model.SeriesWidgetUIModel
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop

/**
 * Stacks the series widget's children, each built by ComponentFactory in the light theme.
 */
@LayoutSpec
object SeriesWidgetNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop seriesWidgetUIModel: SeriesWidgetUIModel): Component {
        val column = Column.create(c).widthPercent(100f)
        // A null child list yields an empty column rather than an error.
        seriesWidgetUIModel.children?.forEach { child ->
            column.child(ComponentFactory.createNode(c, child))
        }
        return column.build()
    }
}
