/*
 * Builds a Litho layout spec whose padded column holds an image and a headline text, with the
 * click handler bound to the whole column. The click event carries the same model prop that fed
 * the layout to a listener supplied by an ancestor as a TreeProp.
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
 * A spotlight card: the article's large picture over its headline. Tapping it opens the article.
 */
@LayoutSpec
object SpotlightNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop model: ArticleUIModel2): Component {
        // The 16dp padding belongs to the clickable column, so the tap area includes the space
        // around the image and headline. The 1.5 aspect ratio sets height from width: a 360dp-wide
        // image is 240dp tall.
        return Column.create(c)
            .paddingDip(YogaEdge.ALL, 16f)
            .clickHandler(SpotlightNode.onItemClick(c))
            .child(
                Img.create(c)
                    .widthPercent(100f)
                    .aspectRatio(1.5f)
                    .url(model.imageUrl)
                    .urlLq(model.imageUrlLq)
                    .placeholderColorRes(R.color.pale)
            )
            .child(
                Text.create(c)
                    .marginDip(YogaEdge.TOP, 8f)
                    .text(model.headline)
                    .textSizeSp(20f)
                    .textColorRes(R.color.solid_black)
            )
            .build()
    }

    /**
     * Litho passes the current model prop here. The listener comes from an ancestor that provides
     * it as a TreeProp, not from the caller of create.
     */
    @OnEvent(ClickEvent::class)
    fun onItemClick(
        c: ComponentContext,
        @Prop model: ArticleUIModel2,
        @TreeProp nodeClickListener: ArticleClickListener2?
    ) {
        // When no ancestor provides a listener, the tap is ignored rather than failing.
        nodeClickListener?.onArticleClicked(model)
    }
}
