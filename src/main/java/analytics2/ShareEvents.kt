/*
 * Turns share actions into analytics Bundles and maps PageType values to lowercase string labels.
 * buildShareEvent drops any null optional field, and toEventName returns null for the page types
 * it does not list.
 */
package analytics2

import android.os.Bundle

object ShareEvents {

    fun buildShareEvent(
        method: String?,
        articleId: String?,
        shareUrl: String?,
        position: String?,
        isPlus: Boolean,
        actionType: String?
    ): Bundle? {
        // A null position aborts the event, so the caller gets null instead of a Bundle without a
        // position.
        position ?: return null
        return Bundle().apply {
            method?.let { putString("method", it) }
            articleId?.let { putString("article_id", it) }
            shareUrl?.let { putString("share_url", it) }
            actionType?.let { putString("action_type", it) }
            putString("position", position)
            // Campaign tagging: a non-plus share from position "homepage" gets utm_campaign, while
            // a plus share or a share from "game_result" does not.
            if (!isPlus && position != "game_result") {
                putString("utm_campaign", "social_share")
            }
            if (isPlus) putString("product", "plus")
        }
    }

    /**
     * null and every PageType missing from this list fall to else and yield null.
     */
    fun toEventName(pageType: PageType?): String? = when (pageType) {
        PageType.LIVE_SNIPPET -> "live_snippet"
        PageType.BOOKMARK -> "bookmark"
        PageType.HISTORY -> "history"
        PageType.ARTICLE_HEADER -> "article_header"
        PageType.BLOCK_QUOTE -> "block_quote"
        PageType.HOME_PAGE -> "homepage"
        PageType.LATEST -> "latest"
        PageType.SECTION_PAGE -> "section_page"
        PageType.MY_NEWS -> "mynews"
        PageType.ARTICLE_RECOMMEND_FOR_YOU -> "article_recommend_for_you"
        PageType.TOPIC_PAGE -> "topic_page"
        PageType.FLOATING_BUTTON_EXPAND -> "floating_icon_expand"
        PageType.FLOATING_BUTTON_COLLAPSE -> "floating_icon_collapse"
        PageType.FOCUS_VIEW -> "focus_view"
        PageType.GAME_RESULT -> "game_result"
        else -> null
    }
}
