/*
 * Names each widget kind as an enum constant tied to one string. The strings mix snake_case,
 * camelCase and other forms, so each must be kept exactly as written. fromValue checks the
 * constants in declaration order and returns the first whose string equals the input. When none
 * matches, it returns UNKNOWN, so unrecognised strings resolve to a constant instead of failing.
 */
package app.ui.model

enum class WidgetType2(val value: String) {

    LIST("list"),
    LIVE_WIDGET("live_widget"),

    OPINION_WIDGET("opinionWidget"),
    RELATED_NEWSLETTER_SUBSCRIPTION("related_newsletter_subscription"),
    ADVERT("advert"),
    NATIVE_ADVERT("native_advert"),
    COMBINE_ADVERT("combine_advert"),
    SPONSOR_ADVERT("sponsor_advert"),
    RECOMMEND_WIDGET("recommendWidget"),
    DAILY5_WIDGET("daily5Widget"),
    SMART_EMBED_VIDEO("smart_embed"),
    CONVERSATIONS("conversations"),
    SERIES_ARTICLES("series_articles"),
    KNOWLEDGE("knowledge"),
    AUTHOR_SUMMARY("author"),

    TOPIC_TAGS("tags"),
    ARTICLE_DETAIL_WIDGET("articleDetailWidget"),

    BOX("box"),
    HOME_BOX("home_box"),
    CAROUSEL("carousel"),

    SEARCH_HISTORY("searchHistory"),
    POPULAR_SEARCHES("popularSearches"),
    TRENDING_TOPICS("trending_topics"),
    MENU_SECTIONS("menu_sections"),
    LIVE_ARTICLE_CONTENT("liveArticleContent"),
    PERSONALIZATION_WIDGET("personalization"),

    MEDIA("media"),
    VIDEO("video"),
    PHOTO("photo"),

    AUTHOR_DETAIL("authorDetail"),
    READ_MORE("readmore"),
    /**
     * READ_MORE ("readmore") and READ_MORE_WIDGET ("ReadMoreWidget") are separate constants, and
     * neither string resolves to the other.
     */
    READ_MORE_WIDGET("ReadMoreWidget"),
    TAB("tab"),
    SERIES_WIDGET("seriesWidget"),
    SERVICE_JOURNALISM("service_journalism"),
    NOTIFICATION("notification"),

    EMPTY("empty"),
    FEATURE_PACKAGE("feature_package"),
    STORY_PACKAGE("storypackage"),
    STYLE_READ_MORE_HEADER("internal_style_read_more_header"),
    GROUP("group"),
    FLEXI_UNIT("flexi_unit"),

    HOME_CAROUSEL("home_carousel"),

    HOME_RECOMMEND_WIDGET("homeRecommendWidget"),
    RECOMMEND_SPONSOR_WIDGET("recommendSponsorWidget"),

    MAY_HAVE_MISSED_WIDGET("mayHaveMissedWidget"),
    MAY_HAVE_MISSED_SPONSOR_WIDGET("mayHaveMissedSponsorWidget"),

    WEATHER_WIDGET("weather_widget"),
    GREETING_WIDGET("greeting_widget"),
    DAILY_PULSE_WIDGET("daily_pulse_widget"),
    NEWS_AGENDA_WIDGET("news_agenda_widget"),
    DAILY_PULSE_TOPIC_WIDGET("daily_pulse_topic_widget"),
    FEATURED_OPINION_WIDGET("featured_opinion_widget"),
    PLUS_HIGHLIGHTS_WIDGET("plus_highlights_widget"),
    PLUS_FACTSHEET_DOCS("factsheet_documents"),
    PLUS_ARCHIVE_WIDGET("plus_archive_widget"),
    RELATED_TOPICS("related_topics"),
    RELATED_TOPIC_ARTICLES("related_topic_articles"),
    ARTICLE_RECOMMEND("article_recommend"),
    FOCUS_VIEW("focus_view"),
    PLUS_ARCHIVE_LIST("plus_archive_list"),
    /**
     * UNKNOWN is the fallback of fromValue, and passing its own string "unknown_type" also yields
     * it.
     */
    UNKNOWN("unknown_type");

    companion object {
        /**
         * The comparison is case-sensitive, so "readMore" or "Tab" both give UNKNOWN. values()
         * also builds a fresh array on each call.
         */
        fun fromValue(value: String): WidgetType2 {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
