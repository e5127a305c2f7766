/*
 * Builds "search" analytics events. Each subclass fixes a path that is reported as the action, and
 * a key that is reported as the label. Paths are made from the category and enum strings. The key
 * defaults to the query text passed to the base constructor.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class SearchItem private constructor(private val queryText: String?) : AnalyticsEvent() {

    /**
     * This is a getter that returns a constant, so subclass initializers can read it during
     * construction and get "search".
     */
    override val category: String get() {
        return "search"
    }

    open val key: String? get() {
        return queryText
    }

    abstract val path: String

    /**
     * The path is reported as the action and the key as the label.
     */
    override val action: String get() = path
    /**
     * This is null only for ImpressionSearch, which passes null as its query text.
     */
    override val label: String? get() = key

    class TypedOpenSearch(
        keyword: String,
        urlAlias: String,
        searchTypeValue: SearchType,
        openType: OpenType
    ) : SearchItem(keyword) {
        /**
         * For example, keyword KEYWORD and ARTICLE give "search/keyword/article/open".
         */
        private val _path = category + "/" +searchTypeValue.value + "/" + openType.value+ "/open"
        /**
         * Joins the two values with "|", so "cats" and "a1" become the label "cats|a1".
         */
        private val _key = "$keyword|$urlAlias"


        override val path: String get() = _path
        override val key: String get() = _key
    }

    class ImpressionSearch : SearchItem(null) {
        /**
         * Gives "search/impression". The key stays null.
         */
        private val _path = "$category/impression"

        override val path: String get() = _path
    }

    class TypedSearch(keyword: String, searchTypeValue: SearchType) : SearchItem(keyword) {
        /**
         * For example, POPULAR gives "search/popular/search". The key falls back to the keyword.
         */
        private val _path = "$category/"+searchTypeValue.value+"/search"


        override val path: String get() = _path
    }

    class DateFilterSearch(
        keyword: String,
        dateRangeEnum: DateRange
    ) : SearchItem(keyword) {
        /**
         * For example, PAST_7_DAYS gives "search/filter by date/7 days". The spaces are kept as
         * they are.
         */
        private val _path = "$category/filter by date/${dateRangeEnum.value}"
        private val _key = keyword

        override val path: String get() = _path
        override val key: String get() = _key
    }

    class SectionFilterSearch(
        keyword: String,
        sectionName: String
    ) : SearchItem(keyword) {
        /**
         * The section name is inserted verbatim, so any "/" in it adds path segments.
         */
        private val _path = "$category/filter by section/$sectionName"
        private val _key = keyword

        override val path: String get() = _path
        override val key: String get() = _key
    }

    class SortedSearch(
        keyword: String,
        sortEnum: SortOrder
    ) : SearchItem(keyword) {
        /**
         * For example, NEWEST gives "search/sort/newest".
         */
        private val _path = "$category/sort/${sortEnum.value}"
        private val _key = keyword

        override val path: String get() = _path
        override val key: String get() = _key
    }

    /**
     * Each value string becomes one segment of the TypedOpenSearch path.
     */
    enum class OpenType(val value: String) {
        ARTICLE("article"),
        TOPIC("topic"),
        SECTION("section"),
        AUTHOR("author")
    }

    enum class SearchType(val value: String) {
        RECENT("recent"),
        POPULAR("popular"),
        KEYWORD("keyword")
    }

    enum class DateRange(val value: String) {
        PAST_24_HRS("past 24 hrs"),
        PAST_7_DAYS("7 days"),
        PAST_60_DAYS("60 days"),
        PAST_12_MONTHS("12 months"),
        ALL_SINCE_1903("all since 1903")
    }

    enum class SortOrder(val value: String) {
        RELEVANCE("relevance"),
        NEWEST("newest"),
        OLDEST("oldest")
    }
}
