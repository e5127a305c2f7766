/*
 * Lays out a series entry as a padded row with three parts: the index number, a flexible column
 * with the title and an optional date, and an optional square picture at the end. The whole row
 * carries one click handler. When a tap is dispatched, it reads the model from the component's
 * prop and passes its article to the ArticleClickListener2 in the tree.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ArticleClickListener2
import app.date.formatDateHK
import app.ui.model.SeriesContentUIModel
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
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

/**
 * One numbered entry of a series: its index, title, date and picture. Tapping it opens the
 * article.
 */
@LayoutSpec
object SeriesContentNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop seriesContentUIModel: SeriesContentUIModel): Component {
        // flex 1 lets the text column take the width left between the index and the picture, so a
        // long title wraps instead of pushing the picture off the row.
        val texts = Column.create(c)
            .flex(1f)
            .child(
                Text.create(c)
                    .text(seriesContentUIModel.getTitle())
                    .textSizeSp(16f)
                    .textColorRes(R.color.solid_black)
            )
        // A null date adds no date line, and the title then stands alone in the column.
        seriesContentUIModel.getDate()?.let { date ->
            texts.child(
                Text.create(c)
                    .marginDip(YogaEdge.TOP, 4f)
                    .text(date.formatDateHK())
                    .textSizeSp(12f)
                    .textColorRes(R.color.solid_black_alpha99)
            )
        }
        val row = Row.create(c)
            .paddingDip(YogaEdge.ALL, 16f)
            .clickHandler(SeriesContentNode.onArticleClick(c))
            .child(
                Text.create(c)
                    .marginDip(YogaEdge.END, 12f)
                    .text(seriesContentUIModel.index.toString())
                    .textSizeSp(24f)
                    .textColorRes(R.color.dodger_blue)
            )
            .child(texts)
        // Without primary content there is no picture, and the text column takes the freed width.
        // With one, the picture is 96dp wide and, at aspect ratio 1, also 96dp tall. It is given
        // both the 250x250 url and its low quality variant.
        seriesContentUIModel.getPrimaryContent()?.let { image ->
            row.child(
                Img.create(c)
                    .marginDip(YogaEdge.START, 12f)
                    .widthDip(96f)
                    .aspectRatio(1f)
                    .url(image.style250x250Url)
                    .urlLq(image.style250x250UrlLq)
                    .placeholderColorRes(R.color.pale)
            )
        }
        return row.build()
    }

    /**
     * An entry without an article, or a tree without a listener, ignores the tap.
     */
    @OnEvent(ClickEvent::class)
    fun onArticleClick(
        c: ComponentContext,
        @Prop seriesContentUIModel: SeriesContentUIModel,
        @TreeProp nodeClickListener: ArticleClickListener2?
    ) {
        seriesContentUIModel.articleUIModel?.let { nodeClickListener?.onArticleClicked(it) }
    }
}
