/*
 * Builds a Litho layout for a story package: a full-width image of the main article, then a
 * bordered, slightly translucent card. The card holds a tag row, the main article's title and
 * action menu, and then each child article, each one preceded by a divider. Clicks on the image
 * and title send the main article to an ArticleClickListener2 tree prop, and clicks on the tag row
 * send the ref term to a RefTermClickListener. When the outer column becomes visible, the whole
 * story package model goes to an ItemVisibleListener. The handler factories called on
 * StoryPackageNode are the event methods at the end of this spec, exposed through the class Litho
 * generates from it.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.article.lithography.ArticleActionFactory
import android.text.Layout
import com.facebook.litho.Border
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.VisibleEvent
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.date.relativeTimeAgo
import app.factory.ColorThemeMode
import app.factory.ThemeComponentFactory
import app.article.listener.ArticleClickListener2
import app.article.listener.ItemVisibleListener
import app.article.listener.RefTermClickListener
import mapper.toArticleSummary
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import app.ui.model.RefTermUIModel
import app.ui.model.StoryPackageUIModel
import app.theme2.BaseColorScheme
import ui.theme.ColorTheme
import app.ui.getComponentColor
import app.ui.getComponentFloatResource
import app.ui.loadComponentTypeface

@LayoutSpec
object StoryPackageNodeSpec {

    /**
     * The outer column holds the image and then the card, and the card's content is added through
     * the chained apply blocks in order. articleType is nullable even though it has a default, so
     * it can reach createListStyle as null.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop storyPackageUIModel: StoryPackageUIModel,
        @Prop colorThemeMode: ColorThemeMode,
        @Prop(optional = true) articleType: ArticleType? = ArticleType.ARTICLE
    ): Component {
        return Column.create(c)
            .visibleHandler(StoryPackageNode.onVisible(c))
            .widthPercent(100F)
            .child(createMainPartImage(c, storyPackageUIModel.getMainPart()))
            .child(
                Column.create(c)
                    .backgroundRes(R.color.pure_white)
                    .border(
                        Border.create(c)
                            .widthDip(YogaEdge.ALL, 1F)
                            .radiusDip(2F)
                            .colorRes(YogaEdge.ALL, R.color.very_light_pink_2)
                            .build()
                    ).paddingRes(
                        YogaEdge.HORIZONTAL,
                        R.dimen.story_package_content_card_horizontal_padding
                    )
                    .marginRes(
                        YogaEdge.HORIZONTAL,
                        R.dimen.story_package_content_card_horizontal_padding
                    )
                    .marginRes(YogaEdge.TOP, R.dimen.story_package_content_card_top_margin)
                    .alpha(0.95F)
                    .apply {
                        // Bottom padding is added only when child articles exist, so a package
                        // that has only its main part has no extra space after the action menu.
                        if (storyPackageUIModel.getChildList().isNotEmpty()) {
                            paddingRes(
                                YogaEdge.BOTTOM,
                                R.dimen.story_package_content_card_bottom_padding
                            )
                        }
                    }
                    .apply {
                        // This must run before createChildPart because children are laid out in
                        // the order they are added, which keeps the main article above the child
                        // list.
                        createMainPartText(
                            c, this, storyPackageUIModel.getMainPart(), storyPackageUIModel.getRefTerm(),
                            ThemeComponentFactory.createListStyle(colorThemeMode, articleType)
                        )
                    }
                    .apply {
                        // The elvis operator gives createChildPart a non-null ArticleType, while
                        // createListStyle on the next lines still receives the raw, possibly null
                        // value.
                        createChildPart(
                            c,
                            storyPackageUIModel.getChildList(),
                            colorThemeMode,
                            articleType ?: ArticleType.ARTICLE,
                            ThemeComponentFactory.createListStyle(colorThemeMode, articleType)
                        )
                    }
            )
            .build()
    }

    /**
     * An aspect ratio of 1.5 makes the height two thirds of the width, so a 360dp-wide image is
     * 240dp tall. A tap here triggers the same article click as the title column.
     */
    private fun createMainPartImage(
        c: ComponentContext,
        mainPart: ArticleUIModel2
    ): Component {
        return Img.create(c)
            .clickHandler(StoryPackageNode.onNodeClicked(c, mainPart))
            .url(mainPart.imageUrl)
            .urlLq(mainPart.imageUrlLq)
            .widthPercent(100F)
            .aspectRatio(1.5f)
            .placeholderColorRes(R.color.pale)
            .build()
    }

    /**
     * Adds two children to the caller's builder instead of returning a component: the tag row and
     * then the clickable title and actions column.
     */
    private fun createMainPartText(
        c: ComponentContext,
        builder: Column.Builder,
        mainPart: ArticleUIModel2,
        refTerm: RefTermUIModel?,
        colorTheme: ColorTheme?
    ) {
        // The tag text uses the first non-empty value it finds: the ref term name, then the first
        // image caption's custom text, then imageHeadline. For example, if the name is "" and the
        // caption is null, imageHeadline is shown. The row's click passes refTerm even when it is
        // null.
        builder
            .child(
                Row.create(c)
                    .clickHandler(StoryPackageNode.onRefTermClicked(c, refTerm))
                    .child(
                        Text.create(c)
                            .backgroundRes(R.color.marigold)
                            .paddingRes(YogaEdge.ALL, R.dimen.story_package_main_part_ref_term_padding)
                            .text(
                                refTerm?.name
                                    ?.takeUnless { it.isEmpty() }
                                    ?: mainPart.firstImageCaption?.customText
                                        ?.takeUnless { it.isEmpty() }
                                    ?: mainPart.imageHeadline
                            )
                            .textColorRes(R.color.navy_blue)
                            .textSizeRes(R.dimen.story_package_main_part_ref_term_text_size)
                            .typeface(c.loadComponentTypeface(R.font.roboto_condensed_bold))
                    ).build()
            )
            .child(
                Column.create(c)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .clickHandler(StoryPackageNode.onNodeClicked(c, mainPart))
                    .marginRes(YogaEdge.TOP, R.dimen.story_package_main_part_content_top_margin)
                    .marginRes(
                        YogaEdge.BOTTOM,
                        R.dimen.story_package_main_part_content_bottom_margin
                    )
                    .child(
                        Text.create(c)
                            .hyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
                            .text(
                                mainPart.buildLabeledTitle(
                                    c.getComponentColor(R.color.ocre),
                                    true, "|", false
                                )
                            )
                            .textSizeRes(R.dimen.article_title_medium)
                            .textColorRes(colorTheme!!.textColor)
                            .typeface(c.loadComponentTypeface(R.font.merriweather_regular))
                            // Set Line height
                            .spacingMultiplier(c.getComponentFloatResource(R.dimen.article_text_spacing))
                    )
                    .child(
                        ArticleActionsMenu.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.article_time_margin)
                            .actionMenuColorProp(BaseColorScheme.DefaultColorScheme())
                            .timestamp(relativeTimeAgo(mainPart.updatedDate, false))
                            .actionUIModel(mainPart.toArticleSummary())
                            .actionItems(
                                ArticleActionFactory.buildArticleActions(
                                    holder = ArticleActionFactory.NodeType.ARTICLE_NODE,
                                    colorProp = BaseColorScheme.DefaultColorScheme(),
                                    commentCount = mainPart.commentCount,
                                    isCommentClosed = mainPart.isHomeRail,
                                    trackerPageName = "home"
                                )
                            )
                    )
            )
    }

    /**
     * Extension on the card's Column.Builder. For each child article it appends a divider and then
     * an ArticleNode. The divider height in dip is the article's count, so a count of 1 gives a
     * 1dp line, and its colour is the border colour of the list style.
     */
    private fun Column.Builder.createChildPart(
        c: ComponentContext,
        childList: List<ArticleUIModel2?>,
        colorThemeMode: ColorThemeMode,
        articleType: ArticleType,
        colorTheme: ColorTheme?
    ) {
        // The nested apply runs on the same builder that child() returns, so the divider and the
        // article node are added as siblings, in that order.
        childList.forEach { article ->
            child(
                SolidColor.create(c)
                    .widthPercent(100F)
                    .heightDip((article as ArticleUIModel2).count.toFloat())
                    .colorRes(ThemeComponentFactory.createListStyle(colorThemeMode, articleType).borderColor)
                    .build()
            ).apply {
                child(
                    ArticleNode.create(c)
                        .marginRes(YogaEdge.TOP, R.dimen.story_package_child_part_content_top_margin)
                        .apply {
                            // Only the item at the list's last index skips the bottom margin, so
                            // the card's own bottom padding closes the list. indexOf returns the
                            // first equal element.
                            if (childList.indexOf(article) != childList.size - 1) {
                                marginRes(
                                    YogaEdge.BOTTOM,
                                    R.dimen.story_package_child_part_content_bottom_margin
                                )
                            }
                        }
                        .article(article)
                        .colorTheme(colorTheme)
                )
            }
        }

    }

    /**
     * Sends the clicked article to the listener from the tree props. If no ancestor provides one,
     * nothing happens.
     */
    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Param article: ArticleUIModel2,
        @TreeProp articleClickListener: ArticleClickListener2?
    ) {
        articleClickListener?.onArticleClicked(article)
    }

    /**
     * Forwards the ref term, which may be null, to the tree-prop listener. The click is ignored
     * when no listener is present.
     */
    @OnEvent(ClickEvent::class)
    fun onRefTermClicked(
        c: ComponentContext,
        @Param refTerm: RefTermUIModel?,
        @TreeProp refTermClickListener: RefTermClickListener?
    ) {
        refTermClickListener?.onRefTermClick(refTerm)
    }

    /**
     * Runs when the outer column becomes visible and reports the whole StoryPackageUIModel, not a
     * single article, to the visibility listener if one is provided.
     */
    @OnEvent(VisibleEvent::class)
    fun onVisible(
        c: ComponentContext,
        @Prop storyPackageUIModel: StoryPackageUIModel,
        @TreeProp itemVisibleListener: ItemVisibleListener?
    ) {
        itemVisibleListener?.onItemVisible(storyPackageUIModel)
    }
}
