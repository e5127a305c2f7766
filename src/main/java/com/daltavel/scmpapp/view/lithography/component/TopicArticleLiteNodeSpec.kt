/*
 * Lays out one headline in a column with vertical padding. A tap on it goes to the
 * ArticleClickListener2 that an ancestor provides as a tree prop, and carries the same article
 * prop that supplied the headline text.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ArticleClickListener2
import app.ui.model.ArticleUIModel2
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

/**
 * An article in a topic card, headline only. Tapping it opens the article.
 */
@LayoutSpec
object TopicArticleLiteNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop article: ArticleUIModel2): Component {
        // The click handler sits on the column rather than the text, so the 8dp of padding above
        // and below the headline also takes taps.
        return Column.create(c)
            .paddingDip(YogaEdge.VERTICAL, 8f)
            .clickHandler(TopicArticleLiteNode.onItemClick(c))
            .child(
                Text.create(c)
                    .text(article.headline)
                    .textSizeSp(15f)
                    .textColorRes(R.color.solid_black)
            )
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onItemClick(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp nodeClickListener: ArticleClickListener2?
    ) {
        // The listener is a nullable tree prop; when no ancestor supplies one, the tap is dropped.
        nodeClickListener?.onArticleClicked(article)
    }
}
