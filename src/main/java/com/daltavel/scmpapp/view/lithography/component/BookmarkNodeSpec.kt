/*
 * Lays out one bookmarked-article row and forwards its taps and visibility. onCreateLayout first
 * fills a text Column, then wraps it in a Row that carries the BookmarkNode click and visible
 * handlers. It appends an image only when the article has a URL for one. onNodeClicked and
 * onVisible hand the article prop to listeners taken from ancestor tree props.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.ArticleClickListener2
import app.article.listener.ItemVisibleListener
import app.date.relativeTimeAgo
import app.ui.model.ArticleUIModel2
import app.ui.loadComponentTypeface

/**
 * A saved article: title and how long ago it was published, with its thumbnail on the right when
 * it has one.
 */
@LayoutSpec
object BookmarkNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop article: ArticleUIModel2
    ): Component {
        // flexGrow and flexShrink let the column take whatever width the image leaves: the whole
        // row when there is no image, or the row minus the fixed-size square otherwise.
        val text = Column.create(c)
            .flexGrow(1f)
            .flexShrink(1f)
            .child(
                Text.create(c)
                    .text(article.title)
                    .maxLines(3)
                    .textSizeRes(R.dimen.node_bookmark_title_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
            )
        // A null publishedDate leaves out the second line and its top margin, so the title stands
        // alone.
        article.publishedDate?.let {
            text.child(
                Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.node_text_margin)
                    .text(relativeTimeAgo(it))
                    .textSizeRes(R.dimen.node_bookmark_author_name_size)
                    .textColorRes(R.color.brownish_grey)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
        }

        // The row is kept as a builder, not built yet, so the optional image can still be appended
        // after the text.
        val row = Row.create(c)
            .widthPercent(100f)
            .paddingRes(YogaEdge.ALL, R.dimen.node_bookmark_margin)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(BookmarkNode.onNodeClicked(c))
            .visibleHandler(BookmarkNode.onVisible(c))
            .child(text)
        // Without an imageUrl no Img child is added, and the text column fills the padded row.
        article.imageUrl?.let {
            // Width and height use the same dimen, which makes the image square. The left margin
            // reuses the row padding dimen to space the image from the text.
            row.child(
                Img.create(c)
                    .marginRes(YogaEdge.LEFT, R.dimen.node_bookmark_margin)
                    .widthRes(R.dimen.node_bookmark_image_size)
                    .heightRes(R.dimen.node_bookmark_image_size)
                    .url(it)
                    .urlLq(article.imageUrlLq)
                    .placeholderColorRes(R.color.pale)
            )
        }
        return row.build()
    }

    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ArticleClickListener2?
    ) {
        // The click is dropped when no ancestor supplies an ArticleClickListener2 tree prop.
        listener?.onArticleClicked(article)
    }

    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ItemVisibleListener?
    ) {
        // Reports the same article to ItemVisibleListener, or does nothing if no ancestor provides
        // one.
        listener?.onItemVisible(article)
    }
}
