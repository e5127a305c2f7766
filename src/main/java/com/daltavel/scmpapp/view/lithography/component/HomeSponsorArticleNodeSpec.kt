/*
 * Lays out a full-width sponsored article block: an image, an optional newsletter name shown as a
 * tappable section line, the title, and a sponsor label. onCreateLayout builds each part through
 * the private helpers, which return builders so it can add the top margins itself. A tap on the
 * section text goes through the handler generated on HomeSponsorArticleNode to onSectionClick.
 * That method passes the article to an ArticleClickListener taken from the component tree, not
 * from props.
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
import com.facebook.litho.Wrapper
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import java.util.Locale

@LayoutSpec
object HomeSponsorArticleNodeSpec {

    /**
     * With no related newsletter name, the column still gets a child, an empty component. The
     * section slot and the top margin added by the caller therefore remain in the layout either
     * way.
     */
    private fun ComponentContext.createSectionText(article: ArticleUIModel2) =
        Column.create(this)
            .run {
                if (article.relatedNewsletters?.name == null) {
                    child(Wrapper.create(this@createSectionText).delegate(EmptyComponent()))
                } else {
                    // The text is uppercased with Locale.ROOT, so the label's casing does not
                    // depend on the device language. Tapping it fires onSectionClick through the
                    // generated handler.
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
                            .clickHandler(HomeSponsorArticleNode.onSectionClick(this@createSectionText))
                            .build()
                    )
                }
            }

    /**
     * Returns a label builder only when the article is sponsored and its first topic has a sponsor
     * name; otherwise it returns null. Unlike the carousel variant, the label is not set to full
     * width.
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
        // Children align to the start of the cross axis, so the section text, title and label take
        // their own widths instead of stretching. The image sets its width to 100 percent instead.
        // An aspect ratio of 1.5 makes the image's height two thirds of its width: for example,
        // 300 px wide gives 200 px tall.
        return Column.create(c)
            .paddingRes(
                YogaEdge.HORIZONTAL,
                R.dimen.article_homepage_sponsor_article_container_padding
            )
            .paddingRes(
                YogaEdge.ALL,
                R.dimen.article_homepage_sponsor_article_container_padding
            )
            .alignItems(YogaAlign.FLEX_START)
            .child(
                Img.create(c)
                    .widthPercent(100f)
                    .url(article.imageUrl)
                    .urlLq(article.imageUrlLq)
                    .aspectRatio(1.5f)
            )
            .child(
                c.createSectionText(article)
                    .marginRes(
                        YogaEdge.TOP,
                        R.dimen.article_homepage_section_margin_top
                    )
            )
            .child(
                c.createTitleText(article)
                    .marginRes(
                        YogaEdge.TOP,
                        R.dimen.article_homepage_title_section_margin_spacing
                    )
            )
            .child(c.createSponsorLabelContainer(article)?.run {
                // This runs only when the helper returned a builder, and it adds the gap above the
                // label. A null result stays null and leaves the label out.
                marginRes(
                    YogaEdge.TOP,
                    R.dimen.article_homepage_sponsor_article_margin_top
                )
            })
            .build()
    }

    /**
     * listener is a nullable tree prop, so if no ancestor supplies one the tap does nothing. The
     * second argument is always passed as null.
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
