/*
 * Builds the action and social-link items for article layouts and turns single action items into
 * Litho component builders. buildArticleActions picks comment, bookmark and share items from the
 * node type, comment state and page name. buildSocialItems picks social items from an author's
 * link list. buildActionItem wraps one item in a TouchDownFeedbackView, using CommentView for
 * comments and buildIconText for every other item. Each call creates fresh item objects, and no
 * state is kept between calls.
 */
package app.article.lithography

import app.theme2.Insets
import app.theme2.Range
import app.ui.loadComponentTypeface
import app.ui.model.SocialLinkType
import app.ui.model.SocialLinkUIModel
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.datamodel.ArticleActionItem
import com.daltavel.scmpapp.datamodel.SocialMediaItem
import com.daltavel.scmpapp.view.lithography.component.CommentView
import com.daltavel.scmpapp.view.lithography.widget.TouchDownFeedbackView

object ArticleActionFactory {

    /**
     * Chooses which action set buildArticleActions returns; AUTHOR_DETAIL gets no article actions
     * and is the only value for which buildSocialItems returns anything.
     */
    enum class NodeType {
        ARTICLE_NODE,
        ARTICLE_CARD_NODE,
        HERO_IMAGE_NODE,
        MULTIMEDIA_NODE,
        HOME_RAIL_MULTIMEDIA_NODE,
        OPINION_NODE,
        CHILD_ARTICLE_PAGE,
        AUTHOR_DETAIL,
        LIVE_RAIL_ARTICLE_NODE,
        FREE_TO_READ_NODE
    }

    /**
     * Items are appended in the order comment, bookmark, share, and each appears at most once; a
     * null commentCount is passed on as 0. Example: ARTICLE_NODE with comments open on page "home"
     * gives [Comment, Bookmark, Share]; the same node with comments closed and 5 comments gives
     * [Comment, Share].
     */
    fun buildArticleActions(
        holder: NodeType,
        colorProp: Insets,
        commentCount: Int?,
        isCommentClosed: Boolean,
        trackerPageName: String?
    ): ArrayList<ArticleActionItem> {
        val list = ArrayList<ArticleActionItem>()
        // Created up front but added only if the page name matches; it takes its color from
        // colorProp.right, while comment and bookmark items use colorProp.bottom.
        val shareItem = ArticleActionItem.Share().apply {
            this.colorRes = colorProp.right
        }

        // AUTHOR_DETAIL is not listed in this when, so it falls to the empty else branch and gets
        // an empty list.
        when (holder) {
            NodeType.ARTICLE_NODE, NodeType.OPINION_NODE -> {
                addCommentItem(list, commentCount ?: 0, colorProp, isCommentClosed)
                addBookmarkItem(list, colorProp, isCommentClosed)
                // A null page name never adds a share item; a name outside the listed set does not
                // add one either.
                if (trackerPageName != null) {
                    // Only article and opinion nodes also accept "focus_view_home".
                    when(trackerPageName) {
                        "home",
                        "focus_view_home",
                        "section",
                        "topic",
                        "personalization" -> {
                            list.add(shareItem)
                        }
                        else -> {}
                    }
                }
            }
            // Cards get no comment item, only a bookmark and possibly a share.
            NodeType.ARTICLE_CARD_NODE -> {
                addBookmarkItem(list, colorProp, isCommentClosed)
                if (trackerPageName != null) {
                    when(trackerPageName) {
                        "home",
                        "section",
                        "topic",
                        "personalization" -> {
                            list.add(shareItem)
                        }
                        else -> {}
                    }
                }
            }
            NodeType.HERO_IMAGE_NODE, NodeType.MULTIMEDIA_NODE -> {
                addCommentItem(list, commentCount ?: 0, colorProp, isCommentClosed)
                addBookmarkItem(list, colorProp, isCommentClosed)
                if (trackerPageName != null) {
                    when(trackerPageName) {
                        "home",
                        "topic",
                        "section",
                        "personalization" -> {
                            list.add(shareItem)
                        }
                        else -> {}
                    }
                }
            }
            NodeType.HOME_RAIL_MULTIMEDIA_NODE -> {
                addCommentItem(list, commentCount ?: 0, colorProp, isCommentClosed)
                addBookmarkItem(list, colorProp, isCommentClosed)
                if (trackerPageName != null) {
                    when(trackerPageName) {
                        "section",
                        "topic",
                        "personalization",
                        "home" -> {
                            list.add(shareItem)
                        }
                        else -> {}
                    }
                }
            }
            // These nodes get no bookmark, and they also share on the "free_to_read" page.
            NodeType.FREE_TO_READ_NODE, NodeType.CHILD_ARTICLE_PAGE -> {
                addCommentItem(list, commentCount ?: 0, colorProp, isCommentClosed)
                if (trackerPageName != null) {
                    when(trackerPageName) {
                        "home",
                        "section",
                        "topic",
                        "personalization",
                        "free_to_read" -> {
                            list.add(shareItem)
                        }
                        else -> {}
                    }
                }
            }
            // Same rules as the card branch: bookmark plus share on the four listed pages.
            NodeType.LIVE_RAIL_ARTICLE_NODE -> {
                addBookmarkItem(list, colorProp, isCommentClosed)
                if (trackerPageName != null) {
                    when(trackerPageName) {
                        "home",
                        "section",
                        "topic",
                        "personalization" -> {
                            list.add(shareItem)
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }

        return list
    }

    private fun addBookmarkItem(
        list: ArrayList<ArticleActionItem>,
        colorProp: Insets,
        isCommentClosed: Boolean
    ) {
        // Gated on the comment-closed flag, so closing comments also removes the bookmark item.
        if (!isCommentClosed) {
            ArticleActionItem.Bookmark().apply {
                this.colorRes = colorProp.bottom
            }.let {
                list.add(it)
            }
        }
    }

    private fun addCommentItem(
        list: ArrayList<ArticleActionItem>,
        commentCount: Int,
        colorProp: Insets,
        isCommentClosed: Boolean
    ) {
        // Kept when comments are open, or when they are closed but there are more than 2 comments.
        // Example: closed with 2 gives no item, closed with 3 gives an item showing 3, and open
        // with 0 gives an item showing 0.
        if (commentCount > 2 || !isCommentClosed) {
            ArticleActionItem.Comment().apply {
                this.colorRes = colorProp.bottom
                this.commentCount = commentCount
            }.let {
                list.add(it)
            }
        }
    }

    /**
     * Only AUTHOR_DETAIL produces items, and a null list gives an empty result. For each type, the
     * first link whose type equals that type's value supplies the URL, and later duplicates are
     * ignored. The output order is always Facebook, Twitter, Instagram, Email, whatever the input
     * order.
     */
    fun buildSocialItems(
        holder: NodeType,
        list: List<SocialLinkUIModel>?,
        props: Range
    ): ArrayList<SocialMediaItem> {
        val socialItems = ArrayList<SocialMediaItem>()
        // Each platform reads its color from a different Range field: Facebook end, Twitter start,
        // Instagram offset, Email length.
        val socialFacebook = SocialMediaItem.Facebook().apply {
            this.colorRes = props.end
        }
        val socialTwitter = SocialMediaItem.Twitter().apply {
            this.colorRes = props.start
        }
        val socialInstagram = SocialMediaItem.Instagram().apply {
            this.colorRes = props.offset
        }
        val socialEmail = SocialMediaItem.Email().apply {
            this.colorRes = props.length
        }
        // Records which types were found, in the fixed order they are checked below; the loop
        // further down maps each one to its prepared item.
        val socialMediaTypeList = ArrayList<SocialLinkType>()
        when (holder) {
            NodeType.AUTHOR_DETAIL -> {
                list?.firstOrNull { it.type == SocialLinkType.FACEBOOK.value }?.let {
                    socialMediaTypeList.add(SocialLinkType.FACEBOOK)
                    socialFacebook.intentUrl = it.url
                }
                list?.firstOrNull { it.type == SocialLinkType.TWITTER.value }?.let {
                    socialMediaTypeList.add(SocialLinkType.TWITTER)
                    socialTwitter.intentUrl = it.url
                }
                list?.firstOrNull { it.type == SocialLinkType.INTAGRAM.value }?.let {
                    socialMediaTypeList.add(SocialLinkType.INTAGRAM)
                    socialInstagram.intentUrl = it.url
                }
                list?.firstOrNull { it.type == SocialLinkType.EMAIL.value }?.let {
                    socialMediaTypeList.add(SocialLinkType.EMAIL)
                    socialEmail.intentUrl = it.url
                }
            }
            else -> {}
        }

        for (item in socialMediaTypeList) {
            when (item) {
                SocialLinkType.FACEBOOK -> socialItems.add(socialFacebook)
                SocialLinkType.TWITTER -> socialItems.add(socialTwitter)
                SocialLinkType.INTAGRAM -> socialItems.add(socialInstagram)
                SocialLinkType.EMAIL -> socialItems.add(socialEmail)
                else -> {}
            }
        }

        return socialItems
    }

    /**
     * Returns a builder for one action; a null item yields an empty Row, so callers always get a
     * builder back.
     */
    fun buildActionItem(
        c: ComponentContext,
        item: ArticleActionItem?,
        mActionItemSizeRes: Int,
        mActionItemMinSizeRes: Int,
        mActionItemSpace: Int,
        mViewColorRes: Int,
        rotation: Float,
        isHorizontal: Boolean
    ): Component.Builder<*> {
        if (item == null) {
            return Row.create(c)
        }

        var builder: Component.Builder<*>
        // Comments get the count-aware CommentView, with "Comments" as the view tag. A null count
        // shows as 0. An mViewColorRes of 0 means the item's own color is used; any other value
        // overrides it.
        if (item is ArticleActionItem.Comment) {
            builder = TouchDownFeedbackView
                    .create(c)
                    .viewTag("Comments")
                    .child(
                            CommentView.create(c)
                                    .actionItemSizeRes(mActionItemSizeRes)
                                    .actionItemMinSizeRes(mActionItemMinSizeRes)
                                    .actionItemSpace(mActionItemSpace)
                                    .viewColorRes(
                                            if (mViewColorRes == 0)
                                                item.colorRes
                                            else
                                                mViewColorRes)
                                    .isHorizontal(isHorizontal)
                                    .commentCount(item.commentCount ?: 0))
        } else {
            // Every other item is tagged with its label and drawn as an icon glyph. It always uses
            // the item's own color and ignores mViewColorRes.
            builder = TouchDownFeedbackView
                    .create(c)
                    .viewTag(item.label)
                    .child(
                            buildIconText(
                                    c = c,
                                    fontRes = item.iconFontRes,
                                    iconSizeRes = mActionItemSizeRes,
                                    iconMinSizeRes = mActionItemMinSizeRes,
                                    colorRes = item.colorRes,
                                    rotation))
        }

        // Spacing goes on the left edge in a horizontal bar and on the bottom edge in a vertical
        // one, sized by the mActionItemSpace dimension resource.
        return builder.marginRes(if (isHorizontal) YogaEdge.LEFT else YogaEdge.BOTTOM, mActionItemSpace)
    }

    /**
     * Renders the text resource fontRes in the scmp_next typeface, so the icon is a glyph rather
     * than an image.
     */
    fun buildIconText(
        c: ComponentContext,
        fontRes: Int,
        iconSizeRes: Int,
        iconMinSizeRes: Int,
        colorRes: Int,
        rotation: Float
    ): Component.Builder<*> {
        // Size and minimum-size ids of 0 fall back to the default action-bar dimensions. Width and
        // height share one minimum, so the icon's box is at least square, and the touch expansion
        // enlarges the tap area on all edges.
        return Text
                .create(c)
                .textRes(fontRes)
                .rotation(rotation)
                .typeface(c.loadComponentTypeface(R.font.scmp_next))
                .textSizeRes(if (iconSizeRes == 0) R.dimen.action_bar_action_icon_size else iconSizeRes)
                .textColorRes(colorRes)
                .verticalGravity(VerticalGravity.CENTER)
                .minWidthRes(if (iconMinSizeRes == 0) R.dimen.action_bar_action_icon_min_size else iconMinSizeRes)
                .minHeightRes(if (iconMinSizeRes == 0) R.dimen.action_bar_action_icon_min_size else iconMinSizeRes)
                .touchExpansionRes(YogaEdge.ALL, R.dimen.article_action_item_touch_expansion)
    }
}
