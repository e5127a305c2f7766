/*
 * Lays out a read-more block as a full-width column with one node per child of the model. Each
 * node is built by ComponentFactory.createNode with the theme, article type and title props. When
 * there are children, the column reports to onVisible, which passes the model to an optional
 * ItemVisibleListener. With null or empty children, an empty wrapper is returned, and no
 * visibility handler is attached.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ItemVisibleListener
import app.article.lithography.ComponentFactory
import app.factory.ColorThemeMode
import app.ui.model.ArticleType
import app.ui.model.ReadMoreWidgetUIModel
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.VisibleEvent
import com.facebook.litho.Wrapper
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp

@LayoutSpec
object ReadMoreWidgetNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext?,
                       @Prop uiModel: ReadMoreWidgetUIModel,
                       @Prop colorThemeMode: ColorThemeMode?,
                       @Prop(optional = true) articleType: ArticleType?,
                       @Prop(optional = true) title: String?
    ): Component? {
        // Null and empty children both return early, before the child loop and its non-null
        // assertions are reached.
        if (uiModel.children == null || uiModel.children?.isEmpty() == true)
            return Wrapper.create(c).delegate(EmptyComponent()).build()

        val column = Column.create(c).widthPercent(100f)

        // Each child is wrapped in a full-width column holding a single row, and the model's order
        // is kept.
        uiModel.children?.forEach { child ->
            column.child(Column.create(c)
                    .widthPercent(100f)
                    .child(Row.create(c)
                            .child(ComponentFactory.createNode(c!!,
                                                               child,
                                                               colorThemeMode!!,
                                                               articleType,
                                                               title))
                            .build()
                    )
                    .build())
        }
        // The visible handler is attached only after every child has been added, and only on this
        // non-empty path.
        return column.visibleHandler(ReadMoreWidgetNode.onVisible(c)).build()
    }

    /**
     * Does nothing when no ItemVisibleListener is provided through the tree.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(c: ComponentContext?, @Prop uiModel: ReadMoreWidgetUIModel, @TreeProp itemVisibleListener: ItemVisibleListener?) {
        itemVisibleListener?.onItemVisible(uiModel)
    }

}
