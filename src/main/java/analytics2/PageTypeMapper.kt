/*
 * Defines the string values used for content modules and page types in analytics, and maps raw
 * page identifiers to a PageType. Some ContentModule values embed tokens such as {edition},
 * {module} or {style}, and the three placeholder entries hold these same tokens on their own.
 * toPageType is a pure lookup that needs no setup.
 */
package analytics2

object PageTypeMapper {

    /**
     * Values are stored exactly as listed, including the trailing underscores on the two
     * BREAKING_LARGE entries and the brace tokens in entries such as GBA and TOPICS.
     */
    enum class ContentModule(val value: String) {
        RECOMMENDED_FOR_YOU("ai_recommended_for_you"),
        BREAKING_LARGE_SHORT_LABEL("large_short_label_"),
        BREAKING_LARGE_LONG_LABEL("large_long_label_"),
        BREAKING_LIVE_BLOG("live_blog"),
        BREAKING_SMALL("small"),
        BREAKING_STYLE("breaking_{style}"),
        FEATURE_PACKAGE("feature_package"),
        FROM_OUR_ADVERTISERS("from_our_advertisers"),
        HAMBURGER_MENU("hamburger_menu"),
        HARD_LINK("hard_link"),
        INLINE("inline"),
        LEAD_HERO_STORY("lead_hero_story"),
        MORE_TOP_STORIES("more_top_stories_{edition}"),
        MOST_SHARED("most_shared"),
        MOST_VIEWED("most_viewed"),
        OPINION("opinion"),
        READ_MORE("read_more"),
        SERIES_PAGE("series_page"),
        SERIES_PAGE_WIDGET("series_page_widget"),
        SERIES_ARTICLE_BOTTOM("series_article_bottom"),
        KNOWLEDGE_ARTICLE_BOTTOM("knowledge_article_bottom"),
        GBA("gba_{edition}"),
        SPOTLIGHT("spotlight"),
        STORY_PACKAGE("storypackage"),
        TOPICS("topics_{edition}"),
        MY_DAILY_5("my_daily_5"),
        MY_NEWS_MODULE("my_news_{module}"),
        MY_NEWS_TOPIC("my_news_topic"),
        MY_NEWS_TOP_STORIES("top_stories"),
        HARRY_VIEW("harry_view"),
        SUPER_TOPIC("super_topic"),
        MY_NEWS_MOST_COMMENTED("most_commented"),
        SWIPE("swipe"),
        EDITION_PLACEHOLDER("{edition}"),
        MODULE_PLACEHOLDER("{module}"),
        STYLE_PLACEHOLDER("{style}"),
        MORE_ON_THIS("more_on_this"),
        BACK("back")
    }

    /**
     * Each value is the string stored for that page type. Several entries, such as ARTICLE and
     * SEARCH, are never returned by toPageType.
     */
    enum class PageType(val value: String) {
        ARTICLE("article"),
        SECTION_MENU("section_menu"),
        SECTION_RAIL("section_rail"),
        TOPIC("topic"),
        SERIES("series"),
        MY_NEWS("my_news"),
        OPINION("opinion"),
        HOMEPAGE("homepage"),
        LIVE("live"),
        SEARCH("search"),
        VIDEO("video"),
        PHOTOS("photos"),
        AUTHOR("author"),
        BOOKMARK("bookmark"),
        READING_HISTORY("reading_history"),
        NOTIFICATION_CENTER("notification_center"),
        PLUS("plus"),
        NEWS_AGENDA_DETAIL("news_agenda_detail"),
        FOCUS_VIEW("focus_view"),
        FREE_TO_READ("free_to_read"),
        GAMES_LANDING("games")
    }

    /**
     * Matching is exact on the whole string, so any unlisted or differently cased identifier
     * returns null. isRailView only matters for the photos and section groups: photos_latest gives
     * SECTION_RAIL when isRailView is true and PHOTOS when it is false, while section_opinion with
     * false gives SECTION_MENU.
     */
    fun toPageType(currPageType: String, isRailView: Boolean = false): PageType? {
        return when(currPageType) {
            "focus_view_home" -> PageType.FOCUS_VIEW
            "opinion" -> PageType.OPINION
            "video_section", "video_latest", "video" -> PageType.VIDEO
            "home" -> PageType.HOMEPAGE
            "live" -> PageType.LIVE
            "topic" -> PageType.TOPIC
            "photos_section", "photos_latest" -> if (isRailView) PageType.SECTION_RAIL else PageType.PHOTOS
            "personalization" -> PageType.MY_NEWS
            "section_opinion", "section" -> if (isRailView) PageType.SECTION_RAIL else PageType.SECTION_MENU
            else -> null
        }
    }
}
