/*
 * Builds a fixed-size carousel card for a sponsored article, with a cropped image on top, a title
 * of up to four lines, and a sponsor label at the bottom when the article has one. onCreateLayout
 * puts the card together from the private helpers. Each helper returns a builder rather than a
 * built component, so the caller can add flex and margin settings before adding it to the column.
 * The title grows to fill whatever height the card has left, while the image and label keep their
 * own sizes, so the label sits at the bottom edge whatever the title's length.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.ui.loadComponentTypeface
import app.ui.model.ArticleUIModel2
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R

@LayoutSpec
object HomeSponsorArticleCarouselNodeSpec {

    /**
     * Name and type are read from the first topic only. A null or empty topic list, a first topic
     * with no sponsor name, or a non-sponsored article all give null, and then no label is added.
     * The type may still be null while the name is set. The returned builder is left unbuilt so
     * the caller can set its flex.
     */
    private fun ComponentContext.createSponsorLabelContainer(article: ArticleUIModel2): SponsorLabel.Builder? {
        val sponsorName = article.topicList?.firstOrNull()?.sponsored
        val sponsorType = article.topicList?.firstOrNull()?.sponsoredTypeUpperCase
        return if (article.isSponsored && sponsorName != null) {
            SponsorLabel.create(this)
                .sponsorName(sponsorName)
                .sponsorType(sponsorType)
                .sponsorTypeColorRes(R.color.solid_black_alpha80)
                .sponsorColorRes(R.color.solid_black)
                .isFullWidth(true)
        } else {
            null
        }
    }

    private fun ComponentContext.createTitleText(article: ArticleUIModel2) =
        Column.create(this)
            .child(
                Text.create(this)
                    .text(article.title)
                    .textSizeRes(R.dimen.article_homepage_sponsor_article_title_text_size)
                    .typeface(
                        loadComponentTypeface(
                            this,
                            R.font.roboto_condensed_bold
                        )
                    )
                    .textColorRes(R.color.solid_black)
                    .lineHeightRes(R.dimen.article_homepage_sponsor_article_title_line_height)
                    .maxLines(4)
            )

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop article: ArticleUIModel2
    ): Component {
        // Width and height come from fixed dimensions, so the flexGrow and flexShrink values below
        // share out a known height instead of sizing the card to its content.
        return Column.create(c)
            .widthRes(R.dimen.article_homepage_from_our_advert_container_width)
            .heightRes(R.dimen.article_homepage_from_our_advert_container_height)
            .child(
                Img.create(c)
                    .widthPercent(100f)
                    .imageRatio(1.5f)
                    .heightRes(R.dimen.article_homepage_from_our_advert_image_height)
                    .scaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP)
                    .url(article.imageUrl)
                    .urlLq(article.imageUrlLq)
                    .flexShrink(0f)
            )
            .child(
                c.createTitleText(article)
                    .flexGrow(1f)
                    .marginRes(
                        YogaEdge.TOP,
                        R.dimen.article_homepage_from_our_advert_title_margin_top
                    )
            )
            .child(c.createSponsorLabelContainer(article)?.flexShrink(0f))
            .build()
    }
}
