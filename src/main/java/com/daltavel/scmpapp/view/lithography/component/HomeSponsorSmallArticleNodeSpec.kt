/*
 * Lays out a compact sponsored article: the newsletter section line on top, then a row with the
 * title and sponsor label on the left and a fixed-size square thumbnail on the right.
 * onCreateLayout first builds every part through the same kind of builder-returning helpers as the
 * full-size block. It then assembles the tree and adds the margins as it goes. Section taps go
 * through the handler generated on HomeSponsorSmallArticleNode to onSectionClick, which forwards
 * the article to a listener found in the component tree.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.listener.ArticleClickListener
import app.ui.loadComponentTypeface
import app.ui.model.ArticleUIModel2
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.Wrapper
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import java.util.Locale

@LayoutSpec
object HomeSponsorSmallArticleNodeSpec {

    /**
     * If the newsletter name is absent, the column still gets an empty child, so the section slot
     * exists either way. A present name is uppercased with Locale.ROOT, so its casing ignores the
     * device language.
     */
    private fun ComponentContext.createSectionText(article: ArticleUIModel2) =
        Column.create(this)
            .run {
                if (article.relatedNewsletters?.name == null) {
                    child(Wrapper.create(this@createSectionText).delegate(EmptyComponent()))
                } else {
                    child(
                        Text.create(this@createSectionText)
                            .text(
                                article.relatedNewsletters?.name?.uppercase(Locale.ROOT) ?: ""
                            )
                            .typeface(
                                loadComponentTypeface(
                                    this@createSectionText,
                                    R.font.roboto_condensed_bold
                                )
                            )
                            .textSizeRes(R.dimen.article_homepage_section_text_size)
                            .textColorRes(R.color.dodger_blue)
                            .clickHandler(HomeSponsorSmallArticleNode.onSectionClick(this@createSectionText))
                            .build()
                    )
                }
            }

    /**
     * Sponsor name and type both come from the first topic. A builder is returned only for a
     * sponsored article whose first topic has a sponsor name; otherwise the result is null.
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
        } else {
            null
        }
    }

    /**
     * Unlike the carousel title, this one has no line limit, so a long title makes the text column
     * taller.
     */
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
            )

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop article: ArticleUIModel2
    ): Component {
        // Width, height and both minimums all use the same dimension, so the thumbnail stays
        // square at that size even when the title next to it needs more room. It loads the small
        // image URLs rather than the full-size ones.
        val img = Img.create(c).minWidthRes(
            R.dimen.article_homepage_sponsor_article_small_image_size
        )
            .minHeightRes(R.dimen.article_homepage_sponsor_article_small_image_size)
            .widthRes(R.dimen.article_homepage_sponsor_article_small_image_size)
            .heightRes(R.dimen.article_homepage_sponsor_article_small_image_size)
            .url(article.smallImageUrl)
            .urlLq(article.smallImageUrlLq)
            .build()

        val section = c.createSectionText(article)

        val data = c.createTitleText(article)

        // This may be null, in which case the safe call further down leaves the label out of the
        // text column.
        val sponsor = c.createSponsorLabelContainer(article)

        // The section line sits above the row. The row's top margin sets the gap between the
        // section line and the title, and the title's right margin keeps it clear of the
        // thumbnail.
        return Column.create(c).paddingRes(
            YogaEdge.ALL,
            R.dimen.article_homepage_sponsor_article_container_padding
        )
            .child(section)
            .child(
                Row.create(c)
                    .marginRes(
                        YogaEdge.TOP,
                        R.dimen.article_homepage_title_section_margin_spacing
                    )
                    .child(
                        Column.create(c)
                            .child(data.marginRes(
                                YogaEdge.RIGHT,
                                R.dimen.article_homepage_sponsor_article_margin_right
                            ))
                            .child(sponsor?.run {
                                // Adds the gap between the title and the label, and only when a
                                // label exists.
                                marginRes(
                                    YogaEdge.TOP,
                                    R.dimen.article_homepage_sponsor_article_margin_top
                                )
                            })
                    )
                    .child(img)
            )
            .build()
    }

    /**
     * listener is nullable, so when no ancestor provides an ArticleClickListener the tap is
     * dropped. The second argument is passed as null.
     */
    @OnEvent(ClickEvent::class)
    fun onSectionClick(
        context: ComponentContext?,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ArticleClickListener?
    ) {
        listener?.onSectionClick(article, null)
    }
}
