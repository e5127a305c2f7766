/*
 * Renders one read article as a tappable row and reports taps to an ancestor's
 * ArticleClickListener2. The generated HistoryNode passes its history prop into onCreateLayout,
 * and on a click into onNodeClicked together with the listener looked up at that moment.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.ArticleClickListener2
import app.ui.getComponentColor
import app.ui.loadComponentTypeface
import app.ui.model.HistoryUIModel

/**
 * A read article in the history list: its title, prefixed and coloured as the model builds it,
 * with its image on the right when it has one.
 */
@LayoutSpec
object HistoryNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop history: HistoryUIModel
    ): Component {
        // The whole row is the tap target, with the platform's selectable background drawn over it
        // as press feedback. The title both grows and shrinks, so a long title wraps within three
        // lines instead of pushing the image out. The two colours are resolved here and handed to
        // the model's span builder.
        val row = Row.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.ALL, R.dimen.bookmark_cell_margin)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(HistoryNode.onNodeClicked(c))
            .child(
                Text.create(c)
                    .flexGrow(1f)
                    .flexShrink(1f)
                    .text(history.buildTitleSpan(c.getComponentColor(R.color.ocre), c.getComponentColor(R.color.tealish)))
                    .maxLines(3)
                    .textSizeRes(R.dimen.node_bookmark_title_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
            )
        // The image is appended to the same builder only when imageUrl is non-null, so a row
        // without one gives the title the full width.
        history.imageUrl?.let {
            row.child(
                Img.create(c)
                    .marginRes(YogaEdge.LEFT, R.dimen.bookmark_cell_margin)
                    .widthRes(R.dimen.node_bookmark_image_size)
                    .heightRes(R.dimen.node_bookmark_image_size)
                    .url(it)
                    .placeholderColorRes(R.color.pale)
            )
        }
        return row.build()
    }

    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Prop history: HistoryUIModel,
        @TreeProp listener: ArticleClickListener2?
    ) {
        // The click is ignored when no ancestor provides a listener. Otherwise the whole model is
        // handed on.
        listener?.onArticleClicked(history)
    }
}
