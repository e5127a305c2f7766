package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ArticleClickListener2
import app.theme2.FollowButtonStyle
import app.ui.loadComponentTypeface
import app.ui.model.ContentUIModel
import com.daltavel.scmpapp.R
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge

/**
 * The follow button drawn on a hero tile for a newsletter. Its label is the button's title, or
 * "Add follow" without one; a tap opens the button's link through the article click listener.
 */
@LayoutSpec
object FollowButtonSpec {

    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop model: ContentUIModel): Component {
        val style = FollowButtonStyle.HeroAddFollowStyle
        return Text.create(c)
            .text(model.attributeUIModel?.title ?: model.data ?: c.getString(style.textRes))
            .textColorRes(style.colorRes)
            .backgroundRes(style.drawableRes)
            .textSizeRes(R.dimen.article_homepage_hero_follow_btn_text_size)
            .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_homepage_hero_follow_btn_padding_horizontal)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.article_homepage_hero_follow_btn_padding_vertical)
            .verticalGravity(VerticalGravity.CENTER)
            .alignSelf(YogaAlign.FLEX_START)
            .clickHandler(FollowButton.onClick(c))
            .build()
    }

    /**
     * A button without a link, or no listener in the tree, ignores the tap.
     */
    @OnEvent(ClickEvent::class)
    fun onClick(
        c: ComponentContext,
        @Prop model: ContentUIModel,
        @TreeProp articleClickListener: ArticleClickListener2?
    ) {
        model.attributeUIModel?.href?.let { articleClickListener?.onLinkClick(it) }
    }
}
