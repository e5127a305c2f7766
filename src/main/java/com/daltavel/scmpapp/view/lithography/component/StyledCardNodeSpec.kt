/*
 * Holds the layout and tap handling that the generated StyledCardNode delegates to.
 * StyledCardNode's onCreateLayout forwards its article prop here. A tap routed through
 * StyledCardNode.onItemClick reaches this object's onItemClick with the same article and the
 * nearest ArticleClickListener2 that an ancestor provides as a tree prop.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ArticleClickListener2
import app.ui.model.ArticleUIModel2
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
 * A read-more, series or knowledge card: a small picture beside the topic and headline. Tapping it
 * opens the article.
 */
@LayoutSpec
object StyledCardNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop article: ArticleUIModel2): Component {
        // The text column takes the width left beside the picture (flex 1) and keeps a 12dp gap
        // from it on the start edge.
        val texts = Column.create(c).flex(1f).marginDip(YogaEdge.START, 12f)
        // With a null topic name the column holds only the headline, so no empty topic line takes
        // up space.
        article.topicName?.let { topic ->
            texts.child(
                Text.create(c)
                    .text(topic)
                    .textSizeSp(12f)
                    .textColorRes(R.color.dodger_blue)
            )
        }
        texts.child(
            Text.create(c)
                .text(article.headline)
                .textSizeSp(16f)
                .textColorRes(R.color.solid_black)
        )
        // Small image URLs win, and the full-size ones fill in when they are null. The 120dp width
        // with aspect ratio 1.5 gives an 80dp-tall picture.
        return Row.create(c)
            .paddingDip(YogaEdge.ALL, 16f)
            .clickHandler(StyledCardNode.onItemClick(c))
            .child(
                Img.create(c)
                    .widthDip(120f)
                    .aspectRatio(1.5f)
                    .url(article.smallImageUrl ?: article.imageUrl)
                    .urlLq(article.smallImageUrlLq ?: article.imageUrlLq)
                    .placeholderColorRes(R.color.pale)
            )
            .child(texts)
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onItemClick(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp nodeClickListener: ArticleClickListener2?
    ) {
        // Without a listener from an ancestor, the tap does nothing.
        nodeClickListener?.onArticleClicked(article)
    }
}
