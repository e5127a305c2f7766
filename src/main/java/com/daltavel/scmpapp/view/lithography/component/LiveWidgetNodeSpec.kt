/*
 * Stacks the live widget's header texts above its stories in one full-width column. The generated
 * LiveWidgetNode requires both the theme mode and the model and passes them straight here; the
 * theme mode is used only when building each child through ComponentFactory, while the header
 * texts keep fixed colours.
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
import app.article.lithography.ComponentFactory
import app.factory.ColorThemeMode
import app.ui.loadComponentTypeface
import app.ui.model.LiveWidgetUIModel

/**
 * The live widget: its breaking-news label and description when set, then its stories, each
 * built by ComponentFactory in the given theme.
 */
@LayoutSpec
object LiveWidgetNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop colorThemeMode: ColorThemeMode,
        @Prop liveWidgetUIModel: LiveWidgetUIModel
    ): Component {
        val column = Column.create(c).widthPercent(100f)
        // takeIf drops blank labels as well as null ones, so a label of only spaces adds no row;
        // the top padding sits only on the label, so without one the description starts flush with
        // the top.
        liveWidgetUIModel.breakingNewsLabel?.takeIf { it.isNotBlank() }?.let {
            column.child(
                Text.create(c)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.live_widget_cell_padding)
                    .paddingRes(YogaEdge.TOP, R.dimen.live_widget_cell_padding)
                    .text(it)
                    .textSizeRes(R.dimen.live_label_font_size)
                    .textColorRes(R.color.dodger_blue)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
        }
        liveWidgetUIModel.description?.takeIf { it.isNotBlank() }?.let {
            column.child(
                Text.create(c)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.live_widget_cell_padding)
                    .text(it)
                    .textSizeRes(R.dimen.node_text_size)
                    .textColorRes(R.color.brownish_grey)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
        }
        // A null children list yields just the header texts, or an empty column when those are
        // missing too.
        liveWidgetUIModel.children?.forEach {
            column.child(ComponentFactory.createNode(c, it, colorThemeMode))
        }
        return column.build()
    }
}
