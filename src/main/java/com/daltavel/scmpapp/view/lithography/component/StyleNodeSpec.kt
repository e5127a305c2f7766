/*
 * Builds a Litho layout for one article card, with its media, text sizes, margins and colours
 * picked by an ImageAspectRatio type. onCreateLayout fills a clickable Column top to bottom: a
 * media section for non-video types, a type-specific text block (caption and title, title alone,
 * or title with a byline), then an action menu with comment and share buttons. Private helpers map
 * the type to dimension and colour resources, and LAST_VIDEO alone switches on the dark theme. The
 * three @OnEvent handlers read the article from their @Param and forward clicks to listeners
 * supplied as tree props.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import app.article.listener.ArticleActionListener
import app.article.listener.ArticleClickListener2
import app.metrics.TagTheme
import app.ui.getComponentFloatResource
import app.ui.loadComponentTypeface
import app.ui.model.ArticleUIModel2
import app.ui.model.AuthorUIModel
import app.ui.model.ImageAspectRatio
import app.ui.model.ImageAspectRatio.FIRST_VIDEO
import app.ui.model.ImageAspectRatio.LANDSCAPE
import app.ui.model.ImageAspectRatio.LAST_VIDEO
import app.ui.model.ImageAspectRatio.SQUARE_296
import app.ui.model.ImageAspectRatio.SQUARE_335
import app.ui.model.ImageAspectRatio.SQUARE_335_SMALL_TEXT
import app.ui.model.ImageAspectRatio.SQUARE_375
import com.facebook.drawee.drawable.ScalingUtils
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
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import com.facebook.yoga.YogaWrap
import com.daltavel.scmpapp.R
import mapper.toArticleSummary
import java.util.Locale

/**
 * Litho generates the StyleNode component from this spec, which is why the click handlers are
 * built through StyleNode.onNodeClicked, onCommentClicked and onShareClicked instead of being
 * called directly.
 */
@LayoutSpec
object StyleNodeSpec {
    /**
     * Children are appended to one container in call order, so the vertical order of the card is
     * media, caption, title, byline, then action menu. Reordering these blocks reorders the card.
     */
    @OnCreateLayout
    fun onCreateLayout(c: ComponentContext, @Prop model: ArticleUIModel2, @Prop type: ImageAspectRatio): Component {

        // True only for LAST_VIDEO. It decides the container background and the caption and title
        // colours through getTitleTextColor and getTopicTextColor.
        val darkTheme = isDarkTheme(type)

        // The whole card is the tap target, with the platform's selectable ripple drawn as a
        // foreground. Tapping anywhere outside the comment and share buttons reaches onNodeClicked
        // with this model as its parameter.
        val container = Column.create(c)
            .widthPercent(100f)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(StyleNode.onNodeClicked(c, model))
            .justifyContent(YogaJustify.CENTER)
            .paddingRes(YogaEdge.BOTTOM, getContainerBottomPaddingRes(type))
            .apply {
                // Dark grey behind LAST_VIDEO cards and pure white behind every other type,
                // matching the white or black text picked later from the same flag.
                if (darkTheme) backgroundRes(R.color.dark_grey)
                else backgroundRes(R.color.pure_white)
            }
        // FIRST_VIDEO and LAST_VIDEO cards get no media section at all, so for them the card
        // starts with its text.
        if (!isVideoType(type)) {
            //content section
            container.child(
                Column.create(c)
                    .marginRes(YogaEdge.HORIZONTAL, when (type) {
                        SQUARE_335_SMALL_TEXT, SQUARE_335 -> R.dimen.style_node_square_335_padding_horizontal
                        SQUARE_296 -> R.dimen.style_node_square_296_padding_horizontal
                        SQUARE_375, FIRST_VIDEO -> R.dimen.style_node_square_375_padding_horizontal
                        LANDSCAPE, LAST_VIDEO -> R.dimen.style_node_square_landscape_padding_horizontal
                    })
                    .child(
                        if (model.hasMultimediaEmbed && model.isStyleHeroLead) {
                            // A hero-lead article with an embed shows its first embed through
                            // ContentNode instead of an image. When multimediaEmbed is null, the
                            // elvis branch supplies an empty Wrapper so the column still receives
                            // exactly one child.
                            model.multimediaEmbed?.get(0)?.run{
                                // These two flags are set on the embed object itself before
                                // ContentNode takes it as its model, so the embed renders without
                                // its YouTube title and without vertical margin.
                                isYoutubeShowTitle = false
                                isYoutubeNeedVerticalMargin = false
                                ContentNode.create(c)
                                    .colorTheme(TagTheme.TagThemeWarm())
                                    .removeContentMargins(true)
                                    .model(this)
                            } ?: Wrapper.create(c).delegate(EmptyComponent())
                        }
                        else{
                            // LANDSCAPE reads imageUrl and imageUrlLq as the high and low
                            // quality URLs, and the other types read videoLength and
                            // videoThumbnail. The aspect ratio is width over height, so a 335 wide
                            // landscape image is about 335 / 1.5022422 ≈ 223 high, while the
                            // square types stay 1:1.
                            Img.create(c)
                                .widthPercent(100f)
                                .scaleType(ScalingUtils.ScaleType.FIT_CENTER)
                                .url(if(type == LANDSCAPE) model.imageUrl else model.videoLength)
                                .urlLq(if(type == LANDSCAPE) model.imageUrlLq else model.videoThumbnail)
                                .aspectRatio(if(type == LANDSCAPE) 1.5022422f else 1f)
                        }
                    )
                    // Play icon
                    .also {
                        // The icon is added only when showPlayIcon() returns true. Absolute
                        // positioning lays it over the media rather than below it, and FLEX_END
                        // pushes it to the right edge.
                        if (model.showPlayIcon())
                            it.child(
                                Text.create(c)
                                    .text(c.getText(R.string.icon_play))
                                    .textSizeRes(R.dimen.play_icon_size)
                                    .textColorRes(R.color.pure_white)
                                    .alignSelf(YogaAlign.FLEX_END)//make the play icon always in top right corner
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .paddingRes(YogaEdge.ALL, R.dimen.style_node_video_play_icon_padding)
                                    .verticalGravity(VerticalGravity.CENTER)
                                    .typeface(loadComponentTypeface(c, R.font.scmp_next))
                                    .positionType(YogaPositionType.ABSOLUTE)
                            )
                    }
            )
        }
        // title
        val titleTextSize = c.getComponentFloatResource(
            when(type){
                // The float read here is passed to spacingMultiplier on every title below, so it
                // scales the title's line spacing. SQUARE_335 takes the 375 spacing, while
                // SQUARE_335_SMALL_TEXT and LANDSCAPE take the 335 spacing.
                SQUARE_335_SMALL_TEXT, LANDSCAPE -> R.dimen.style_node_square_335_title_text_line_height_spacing
                SQUARE_335 -> R.dimen.style_node_square_375_title_text_line_height_spacing
                SQUARE_375, FIRST_VIDEO -> R.dimen.style_node_square_375_title_text_line_height_spacing
                SQUARE_296 -> R.dimen.style_node_square_296_title_text_line_height_spacing
                LAST_VIDEO -> R.dimen.style_node_square_335_title_text_line_height_spacing
            })

        // Three text layouts follow. The 335, landscape and 296 types get a caption plus a title.
        // LAST_VIDEO gets a title alone on the dark background. SQUARE_375 and FIRST_VIDEO get a
        // title plus an author byline.
        when (type) {
            SQUARE_335, SQUARE_335_SMALL_TEXT, LANDSCAPE, SQUARE_296 -> {
                // Reuses the same horizontal margin resource as the media section for each of
                // these types, so the caption and the title sit flush with the image edges.
                val horizontalPaddingRes = when (type) {
                    SQUARE_335, SQUARE_335_SMALL_TEXT -> R.dimen.style_node_square_335_padding_horizontal
                    SQUARE_296 -> R.dimen.style_node_square_296_padding_horizontal
                    LANDSCAPE -> R.dimen.style_node_square_landscape_padding_horizontal
                    else -> R.dimen.style_node_square_landscape_padding_horizontal
                }
                // The caption is uppercased with the default locale and tracked at 0.1 letter
                // spacing above the title. A null caption passes null as the text.
                container
                    // imageCaption
                    .child(
                        Text.create(c)
                            .text(model.imageCaption?.uppercase(Locale.getDefault()))
                            .textSizeRes(R.dimen.style_node_square_335_topic_text_size)
                            .textColorRes(getTopicTextColor(darkTheme))
                            .alignment(TextAlignment.CENTER)
                            .marginRes(YogaEdge.TOP, getTopicTopPaddingRes(type))
                            .typeface(loadComponentTypeface(c, R.font.barlow_semi_condensed_medium))
                            .letterSpacing(0.1f)
                            .marginRes(
                                YogaEdge.HORIZONTAL,
                                horizontalPaddingRes
                            )
                    )
                    .child(
                        Text.create(c)
                            .textColorRes(getTitleTextColor(darkTheme))
                            .text(model.formatLabel(separator = "/", withSeparator = true).append(model.headline))
                            .textSizeRes(
                                when (type) {
                                    // The small-text and landscape types share the smaller title
                                    // size, SQUARE_296 has its own, and SQUARE_335 takes the
                                    // default 335 size.
                                    SQUARE_335_SMALL_TEXT, LANDSCAPE -> R.dimen.style_node_square_335_small_text_title_text_size
                                    SQUARE_296 -> R.dimen.style_node_square_296_title_text_size
                                    else -> R.dimen.style_node_square_335_title_text_size
                                }
                            )
                            .marginRes(YogaEdge.HORIZONTAL, horizontalPaddingRes)
                            .spacingMultiplier(titleTextSize)
                            .marginRes(YogaEdge.TOP, R.dimen.style_node_square_335_title_margin_top)
                            .alignment(TextAlignment.CENTER)
                            .typeface(loadComponentTypeface(c, R.font.playfair_display_variable_font_wght))
                    )
            }
            // LAST_VIDEO has no media or caption above its title, so the title uses its own top
            // margin together with the landscape horizontal margin. Its colour comes out white
            // because darkTheme is true here.
            LAST_VIDEO -> {
                container.child(

                    Text.create(c)
                        .textColorRes(getTitleTextColor(darkTheme))
                        .text(model.formatLabel(separator = "/", withSeparator = true).append(model.headline))
                        .textSizeRes(R.dimen.style_node_square_335_title_text_size)
                        .marginRes(YogaEdge.HORIZONTAL, R.dimen.style_node_square_landscape_padding_horizontal)
                        .spacingMultiplier(titleTextSize)
                        .marginRes(YogaEdge.TOP, R.dimen.style_node_square_last_video_margin_top)
                        .alignment(TextAlignment.CENTER)
                        .typeface(loadComponentTypeface(c, R.font.playfair_display_variable_font_wght))
                )
            }
            // The title colour is fixed to solid black here rather than read from the theme, which
            // is consistent because darkTheme is false for both of these types. It uses horizontal
            // padding and a vertical margin, leaving room for the byline beneath it.
            SQUARE_375, FIRST_VIDEO -> {
                container.child(
                    Text.create(c)
                        .textColorRes(R.color.solid_black)
                        .text(model.formatLabel(separator = "/", withSeparator = true).append(model.headline))
                        .textSizeRes(R.dimen.style_node_square_375_title_text_size)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.style_node_square_335_padding_horizontal)
                        .spacingMultiplier(titleTextSize)
                        .marginRes(YogaEdge.VERTICAL, R.dimen.style_node_square_375_title_padding_vertical)
                        .alignment(TextAlignment.CENTER)
                        .typeface(loadComponentTypeface(c, R.font.playfair_display_variable_font_wght))
                )
                // With two or more authors, a label line sits above a wrapping row of per-word
                // texts, so long bylines can break between words. A null or empty author list
                // matches neither branch, and no byline is drawn.
                if (model.authors?.isNotEmpty() == true && model.authors?.size!! > 1) {
                    container.child(
                        Column.create(c)
                            .justifyContent(YogaJustify.CENTER)
                            .child(
                                Text.create(c)
                                    .textRes(R.string.style_node_square_375_story_text)
                                    .textSizeRes(R.dimen.style_node_story_author_text_size)
                                    .lineHeightRes(R.dimen.style_node_story_author_line_height)
                                    .textColorRes(R.color.dark_grey)
                                    .alignment(TextAlignment.CENTER)
                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                    .typeface(loadComponentTypeface(c, R.font.barlow_semi_condensed_semi_bold))

                            )
                            .child(
                                Row.create(c)
                                    .widthPercent(100f)
                                    .justifyContent(YogaJustify.CENTER)
                                    .alignItems(YogaAlign.CENTER)
                                    .wrap(YogaWrap.WRAP)
                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.style_node_square_375_authors_margin_horizontal)
                                    .apply {
                                        // Each word and separator becomes its own child, and the
                                        // optional video icon is appended after the last name. For
                                        // authors "A B" and "C D", the row holds A, " ", B, " / ",
                                        // C, " ", D.
                                        createMultiAuthor(c, model.authors).forEach { text ->
                                            child(text)
                                        }
                                        addVideoIconIfNeeded(this, c, model)
                                    }
                            )
                    )
                } else if (model.authors?.isNotEmpty() == true && model.authors?.size!! == 1) {
                    container.child(
                        Row.create(c)
                            .justifyContent(YogaJustify.CENTER)
                            .child(
                                Text.create(c)
                                    .textRes(R.string.style_node_square_375_story_text)
                                    .textColorRes(R.color.dark_grey)
                                    .typeface(loadComponentTypeface(c, R.font.barlow_semi_condensed_semi_bold))
                                    .textSizeRes(R.dimen.style_node_story_author_text_size)
                                    .lineHeightRes(R.dimen.style_node_story_author_line_height)
                            )
                            .child(
                                addVideoIconIfNeeded(Row.create(c)
                                        .justifyContent(YogaJustify.CENTER)
                                        .alignItems(YogaAlign.CENTER)
                                        .child(Text.create(c)
                                                .text(model.authors?.firstOrNull()?.name?.uppercase(Locale.getDefault())?: "")
                                                .marginRes(YogaEdge.START, R.dimen.style_node_square_375_authors_margin_start)
                                                .textColorRes(R.color.dark_grey)
                                                .typeface(loadComponentTypeface(c, R.font.barlow_semi_condensed_regular))
                                                .textSizeRes(R.dimen.style_node_story_author_text_size)
                                                .lineHeightRes(R.dimen.style_node_story_author_line_height)),c, model)
                                    .build()
                            )
                    )
                }
            }
        }
        //action menu

        val actionMenu = Row.create(c)
                .widthPercent(100f)
                .justifyContent(YogaJustify.CENTER)
                .marginRes(YogaEdge.TOP, R.dimen.style_action_menu_top_margin)

        // The count and comment button appear only when the count is greater than 2 once converted
        // with toInt(). A count of 3 shows "3" plus the icon, a count of 2 shows neither, and a
        // null count skips the block.
        model.commentCount?.toInt()?.let {
            if (it > 2) {
                actionMenu.child(
                    Text.create(c)
                        .alignment(TextAlignment.CENTER)
                        .textSizeRes(R.dimen.style_action_comment_count_text_size)
                        .textColorRes(R.color.solid_black)
                        .verticalGravity(VerticalGravity.CENTER)
                        .text(it.toString())
                        .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                        .marginRes(YogaEdge.END, R.dimen.style_action_comment_count_end_margin)
                )
                // Only this icon carries the comment click handler; the number beside it is not
                // clickable.
                actionMenu.child(
                    Text.create(c)
                        .textSizeRes(R.dimen.style_action_comment_button_size)
                        .textColorRes(R.color.solid_black)
                        .verticalGravity(VerticalGravity.CENTER)
                        .text(c.getString(R.string.icon_comment))
                        .alignment(TextAlignment.CENTER)
                        .typeface(loadComponentTypeface(c, R.font.scmp_next))
                        .marginRes(YogaEdge.END, R.dimen.style_action_comment_icon_end_margin)
                        .clickHandler(StyleNode.onCommentClicked(c, model))
                )
            }
        }
        // The share button is added unconditionally, so every card has at least one action, and it
        // ends up last in the centred row.
        actionMenu.child(
            Text.create(c)
                .textSizeRes(R.dimen.style_action_button_size)
                .textColorRes(R.color.solid_black)
                .verticalGravity(VerticalGravity.CENTER)
                .text(c.getString(R.string.icon_share_v6))
                .alignment(TextAlignment.CENTER)
                .typeface(loadComponentTypeface(c, R.font.scmp_next))
                .clickHandler(StyleNode.onShareClicked(c, model))
        )
        // Added after the text blocks, so the action menu is always the bottom child of the card.
        container.child(actionMenu)
        //END of actionMenu

        return container.build()
    }

    /**
     * LAST_VIDEO cards get their own bottom padding resource, and every other type shares the
     * default one.
     */
    private fun getContainerBottomPaddingRes(type: ImageAspectRatio): Int {
        return when (type) {
            LAST_VIDEO -> R.dimen.style_node_square_last_video_bottom_padding
            else -> R.dimen.style_node_padding_bottom
        }
    }

    /**
     * Chooses the caption's top margin, special-cased for LAST_VIDEO and defaulting to the 335
     * value for every other type.
     */
    private fun getTopicTopPaddingRes(type: ImageAspectRatio): Int {
        return when (type) {
            LAST_VIDEO -> R.dimen.style_node_square_last_video_topic_top_margin
            else -> R.dimen.style_node_square_335_topic_margin_top
        }
    }

    /**
     * The listener arrives as a tree prop from an ancestor. When none is provided, the call is
     * skipped and the tap does nothing. The headline, urlAlias7, article summary and entityId are
     * passed, with null for the other two arguments.
     */
    @OnEvent(ClickEvent::class)
    fun onShareClicked(
        c: ComponentContext,
        @Param article: ArticleUIModel2,
        @TreeProp actionListener: ArticleActionListener?
    ) {
        actionListener?.onShareClick(
            article.headline,
            article.urlAlias7,
            null,
            article.toArticleSummary(),
            article.entityId,
            null
        )
    }

    /**
     * Forwards a summary built by toArticleSummary to the tree-prop listener. The tap is ignored
     * when no ArticleActionListener was supplied.
     */
    @OnEvent(ClickEvent::class)
    fun onCommentClicked(
        c: ComponentContext,
        @Param article: ArticleUIModel2,
        @TreeProp actionListener: ArticleActionListener?
    ) {
        actionListener?.onCommentClick(article.toArticleSummary())
    }

    /**
     * Receives the full ArticleUIModel2, unlike the action handlers, which pass a summary. It is a
     * no-op without an ArticleClickListener2 in the tree.
     */
    @OnEvent(ClickEvent::class)
    fun onNodeClicked(
        c: ComponentContext,
        @Param article: ArticleUIModel2,
        @TreeProp clickListener: ArticleClickListener2?
    ) {
        clickListener?.onArticleClicked(article)
    }

    /**
     * White on the dark background and solid black on the white one.
     */
    private fun getTitleTextColor(darkTheme: Boolean): Int{
        return if (darkTheme) R.color.pure_white else R.color.solid_black
    }

    /**
     * Caption colour: white when dark, otherwise a softer dark grey than the title's black.
     */
    private fun getTopicTextColor(darkTheme: Boolean): Int{
        return if (darkTheme) R.color.pure_white else R.color.dark_grey
    }

    /**
     * The single switch for the dark card style. Adding another dark type here changes the
     * background and both text colours together.
     */
    private fun isDarkTheme(type: ImageAspectRatio) = type == LAST_VIDEO
    private fun isVideoType(type: ImageAspectRatio): Boolean {

        // These two types skip the media section in onCreateLayout.
        return type == LAST_VIDEO || type == FIRST_VIDEO
    }

    /**
     * Builds the flat list of Text builders for the wrapping multi-author row, returning them in
     * display order. A null author list yields an empty list.
     */
    private fun createMultiAuthor(context: ComponentContext,authors: List<AuthorUIModel>?): MutableList<Text.Builder> {
        val textList = mutableListOf<Text.Builder>()
        try {
            // Authors are walked in list order, and their index decides whether a separator is
            // needed.
            authors?.forEachIndexed { index, authorItem ->
                if (index != 0) {
                    // Every author after the first is preceded by a " / " text, so no separator
                    // appears before the first author.
                    textList.add(createAuthorStyleTextComponent(context, " / "))
                }
                // Names are split on single spaces, and each word becomes its own Text with a " "
                // Text between words. A null name adds nothing, not even its separator's following
                // words.
                authorItem.name?.split(" ")?.forEachIndexed { i, s ->
                    if (i != 0)
                        textList.add(createAuthorStyleTextComponent(context, " "))
                    // Each word is uppercased later by createAuthorStyleTextComponent, not here.
                    textList.add(createAuthorStyleTextComponent(context, s))
                }
            }
        }catch (e: Exception){
            // Any exception is printed, and the builders created so far are still returned, so the
            // byline shows a partial list instead of failing the layout.
            e.printStackTrace()
        }

        return textList
    }

    /**
     * Appends one child to the given row and returns that same builder. The child is the video
     * icon for video articles, or an empty Wrapper for everything else.
     */
    private fun addVideoIconIfNeeded(builder: Row.Builder,context: ComponentContext,article: ArticleUIModel2): Component.Builder<*> {

        return builder.apply {
            child(
                if(article.isVideo())
                    Text.create(context)
                        .minWidthRes(R.dimen.style_node_video_icon)
                        .textRes(R.string.icon_video)
                        .verticalGravity(VerticalGravity.CENTER)
                        .textAlignment(Layout.Alignment.ALIGN_CENTER)
                        .paddingRes(YogaEdge.TOP, R.dimen.style_node_video_icon_padding_top)
                        .marginRes(YogaEdge.LEFT,R.dimen.style_node_video_icon_margin_start)
                        .textSizeRes(R.dimen.article_video_icon_size)
                        .textColorRes(R.color.white_2)
                        .typeface(loadComponentTypeface(context, R.font.scmp_next))
                else
                    Wrapper.create(context).delegate(EmptyComponent())
            )

        }


    }

    /**
     * Uppercases with Locale.US, so the case mapping does not depend on the device locale.
     * Separators and spaces pass through unchanged.
     */
    private fun createAuthorStyleTextComponent(context: ComponentContext,
                                               text: String): Text.Builder {
        return Text.create(context)
            .text(text.uppercase(Locale.US))
            .alignment(TextAlignment.CENTER)
            .textColorRes(R.color.dark_grey)
            .typeface(loadComponentTypeface(context, R.font.barlow_semi_condensed_regular))
            .lineHeightRes(R.dimen.style_node_story_author_line_height)
            .textAlignment(Layout.Alignment.ALIGN_CENTER)
    }
}
