/*
 * Stacks the sponsor line, the headline and the image inside 16dp padding, with one click handler
 * on the whole column. Taps reach onItemClick through SponsorArticleLayout's handler, which passes
 * the article to the ArticleClickListener2 found in the tree props.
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
 * A sponsored article in a list: the sponsor line, the headline and the picture. Tapping it opens
 * the article.
 */
@LayoutSpec
object SponsorArticleLayoutSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop article: ArticleUIModel2): Component {
        // Because the handler sits on the column, the padding and all three children form one tap
        // target. The image's aspect ratio of 1.5 makes its height two thirds of its width, so an
        // image 300px wide is 200px tall.
        return Column.create(c)
            .paddingDip(YogaEdge.ALL, 16f)
            .clickHandler(SponsorArticleLayout.onItemClick(c))
            .child(
                Text.create(c)
                    .text(article.sponsorInfo)
                    .textSizeSp(12f)
                    .textColorRes(R.color.solid_black_alpha99)
            )
            .child(
                Text.create(c)
                    .marginDip(YogaEdge.VERTICAL, 8f)
                    .text(article.headline)
                    .textSizeSp(18f)
                    .textColorRes(R.color.solid_black)
            )
            .child(
                Img.create(c)
                    .widthPercent(100f)
                    .aspectRatio(1.5f)
                    .url(article.imageUrl)
                    .urlLq(article.imageUrlLq)
                    .placeholderColorRes(R.color.pale)
            )
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onItemClick(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp nodeClickListener: ArticleClickListener2?
    ) {
        // The listener comes from an ancestor's tree props and may be null; if none is provided,
        // the tap does nothing.
        nodeClickListener?.onArticleClicked(article)
    }
}
