/*
 * Renders the hero article card on the home page. A full-width image carries a dark headline strip
 * over its bottom edge. Below it come the title, an optional live label, a one-line subheadline
 * and an actions menu. The outer column is the card's click and visibility target, and both events
 * pass the article prop to listeners read from the tree, doing nothing when those are absent. The
 * actions menu colour style is computed once and shared by the menu and its action items, so both
 * follow the light theme and the article type.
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
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.global.HtmlTag
import app.date.relativeTimeAgo
import app.article.lithography.ArticleActionFactory
import app.article.listener.ArticleClickListener2
import app.article.listener.ItemVisibleListener
import mapper.toArticleSummary
import app.metrics.TagTheme
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import app.ui.model.ContentUIModel
import app.factory.ColorThemeMode
import app.factory.ThemeComponentFactory
import app.ui.getComponentColor
import app.ui.getComponentFloatResource
import app.ui.loadComponentTypeface

@LayoutSpec
object HomeHeroImageNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop article: ArticleUIModel2
    ): Component {

        // Handlers sit on the outer column, so taps that no child consumes reach onNodeClicked.
        // The selectable background gives the whole card the pressed feedback.
        val container = Column.create(c)
            .visibleHandler(HomeHeroImageNode.onVisible(c))
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(HomeHeroImageNode.onNodeClicked(c))

        // Always uses the light theme. A null articleType is treated as ARTICLE so a style can
        // still be built.
        val actionMenuColorProp = ThemeComponentFactory.createArticleStyle(
            ColorThemeMode.LIGHT,
            article.articleType ?: ArticleType.ARTICLE,
            true,
            true
        )

        // Two blocks stack here: the image with its overlay, then the text and actions section.
        // The image sets the first block's height through its fixed ratio. The overlay column is
        // absolutely positioned, so it covers the image instead of adding height, and the parent's
        // FLEX_END justification places it at the image's bottom edge. The overlay is a white
        // divider at 0.3 alpha over a black 80 percent alpha strip holding imageHeadline. The
        // second block ends with the actions menu. It shows updatedDate as relative time and
        // builds HERO_IMAGE_NODE actions from commentCount and railUrlAlias, using the same style
        // as the menu itself.
        container
            .child(
                Column.create(c)
                    .justifyContent(YogaJustify.FLEX_END)
                    .child(
                        Img.create(c)
                            .widthPercent(100f)
                            .imageRatio(1.3345196f)
                            .url(article.imageUrl)
                            .urlLq(article.imageUrlLq)
                            .placeholderColorRes(R.color.pale)
                    )
                    .child(
                        Column.create(c)
                            .widthPercent(100f)
                            .positionType(YogaPositionType.ABSOLUTE)
                            .child(
                                SolidColor.create(c)
                                    .widthPercent(100f)
                                    .heightRes(R.dimen.article_homepage_hero_divider_height)
                                    .colorRes(R.color.pure_white)
                                    .alpha(0.3f)
                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                            ).child(
                                Row.create(c)
                                    .widthPercent(100f)
                                    .justifyContent(YogaJustify.SPACE_BETWEEN)
                                    .paddingRes(
                                        YogaEdge.TOP,
                                        R.dimen.article_homepage_hero_topic_info_padding_top
                                    )
                                    .paddingRes(
                                        YogaEdge.BOTTOM,
                                        R.dimen.article_homepage_hero_topic_info_padding_bottom
                                    )
                                    .paddingRes(
                                        YogaEdge.HORIZONTAL,
                                        R.dimen.home_padding_horizontal
                                    )
                                    .backgroundColor(
                                        c.getColor(R.color.solid_black_alpha80)
                                    )
                                    .child(
                                        Text.create(c)
                                            .text(article.imageHeadline)
                                            .textColorRes(R.color.pure_white)
                                            .typeface(
                                                loadComponentTypeface(
                                                    c,
                                                    R.font.roboto_condensed_bold
                                                )
                                            )
                                    )
                                    .apply {
                                        // The follow button appears only when newsletterButton is
                                        // non-null. SPACE_BETWEEN pushes it to the far end of the
                                        // strip, opposite the headline. Without it, the strip
                                        // holds the headline alone.
                                        article.newsletterButton?.let {
                                            this.child(FollowButton.create(c).model(it))
                                        }
                                    }
                            )
                    )
            )
            .child(
                Column.create(c)
                    .widthPercent(100f)
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                    .paddingRes(
                        YogaEdge.TOP,
                        R.dimen.article_homepage_hero_info_padding_top
                    )
                    .paddingRes(
                        YogaEdge.BOTTOM,
                        R.dimen.article_homepage_hero_info_padding_bottom
                    )
                    .child(
                        Row.create(c).apply {
                            // The title has flex 1, so it takes the row width the live label
                            // leaves free. buildLabeledTitle receives tealish for opinion or
                            // column articles and ocre otherwise, along with the "|" separator.
                            child(
                                Text.create(c)
                                    .flex(1f)
                                    .textSizeRes(R.dimen.article_homepage_hero_title_text_size)
                                    .typeface(
                                        loadComponentTypeface(
                                            c,
                                            R.font.merriweather_bold
                                        )
                                    )
                                    .textColorRes(R.color.black)
                                    .spacingMultiplier(
                                        c.getComponentFloatResource(
                                            R.dimen.article_hero_title_spacing
                                        )
                                    )
                                    .text(
                                        article.buildLabeledTitle(
                                            c.getComponentColor(if (article.isOpinionOrColumn) R.color.tealish else R.color.ocre), true,
                                            "|", false
                                        )
                                    )
                            )
                            // The live label is added only when isNotMultiMediaEmbed is true. Its
                            // start margin and minimum width keep it from being squeezed against
                            // the flexible title.
                            if (article.isNotMultiMediaEmbed) {
                                child(
                                    LiveLabel.create(c)
                                        .marginRes(
                                            YogaEdge.START,
                                            R.dimen.article_homepage_hero_live_label_margin_start
                                        )
                                        .minWidthRes(R.dimen.article_homepage_hero_live_label_min_width)
                                )
                            }
                        }
                    )
                    .apply {
                        // The subheadline block is added only when subHeadlineList is non-null and
                        // non-empty. Otherwise the actions menu follows the title row directly.
                        article.subHeadlineList?.let {
                            if (it.isNotEmpty()) {
                                this.child(
                                    ContentNode.create(c)
                                        .removeContentMargins(true)
                                        .model(
                                            ContentUIModel().apply {
                                                // The content is wrapped as a single paragraph node.
                                                // It is drawn in roboto regular with zero bullet
                                                // indent, the steel tag theme, and isShownAsBody
                                                // false.
                                                type = HtmlTag.PARAGRAPH.value
                                                // Only the first child of the first entry is shown
                                                children =
                                                    mutableListOf<ContentUIModel>().also {
                                                        // children holds at most one element. For example,
                                                        // entries [[a, b], [c]] give [a]. If the first entry
                                                        // has no children, the list stays empty and the
                                                        // paragraph is drawn with no lines.
                                                        article.subHeadlineList?.let { subHeadlines ->
                                                            if (subHeadlines.isNotEmpty()) {
                                                                val lines =
                                                                    subHeadlines.first().children
                                                                if (lines?.isNotEmpty() == true) {
                                                                    it.add(lines.first())
                                                                }
                                                            }
                                                        }
                                                    }
                                            }
                                        )
                                        .sizeRes(R.dimen.article_homepage_hero_info_content_text_size)
                                        .marginRes(
                                            YogaEdge.TOP,
                                            R.dimen.article_hero_content_padding_top
                                        )
                                        .fontRes(
                                            R.font.roboto_regular
                                        )
                                        .lineSpacingRes(
                                            R.dimen.article_list_subheadline_spacing
                                        )
                                        .bulletPointLeftPaddingRes(
                                            R.dimen.zero_padding
                                        )
                                        .isShownAsBody(false)
                                        .colorTheme(TagTheme.TagThemeSteel())
                                        .lineHeightRes(
                                            R.dimen.article_homepage_hero_info_content_text_line_height
                                        )
                                )
                            }
                        }
                    }
                    .child(
                        ArticleActionsMenu.create(c)
                            .timestamp(
                                relativeTimeAgo(article.updatedDate, false)
                            )
                            .actionMenuColorProp(
                                actionMenuColorProp
                            )
                            .marginRes(
                                YogaEdge.TOP,
                                R.dimen.article_homepage_hero_action_menu_margin_top
                            )
                            .actionUIModel(
                                article.toArticleSummary()
                            )
                            .actionItems(
                                ArticleActionFactory.buildArticleActions(
                                    holder = ArticleActionFactory.NodeType.HERO_IMAGE_NODE,
                                    colorProp = actionMenuColorProp,
                                    commentCount = article.commentCount,
                                    isCommentClosed = article.isHomeRail,
                                    trackerPageName = article.railUrlAlias
                                )
                            )
                    )
            )


        return container.build()
    }

    /**
     * Runs for taps on the card and passes the article prop to ArticleClickListener2. Without that
     * tree prop, the tap does nothing.
     */
    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ArticleClickListener2?
    ) {
        listener?.onArticleClicked(article)
    }

    /**
     * Reports the article to ItemVisibleListener when the card's VisibleEvent fires. Without that
     * tree prop, nothing is reported.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop article: ArticleUIModel2,
        @TreeProp listener: ItemVisibleListener?
    ) {
        listener?.onItemVisible(article)
    }

}
