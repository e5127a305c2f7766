package app.analytics

import analytics.AnalyticsEvent

sealed class SearchItem private constructor(private val queryText: String?) : AnalyticsEvent() {

    override fun getCategory(): String {
        return "search"
    }

    override fun getKey(): String? {
        return queryText
    }

    class TypedOpenSearch(
        keyword: String,
        urlAlias: String,
        searchTypeValue: SearchType,
        openType: OpenType
    ) : SearchItem(keyword) {
        /**
         * The path is computed once at construction from the inherited "search" category, e.g.
         * KEYWORD with ARTICLE gives "search/keyword/article/open".
         */
        private val path = category + "/" +searchTypeValue.value + "/" + openType.value+ "/open"
        /**
         * The key joins keyword and alias with "|", so "cats" with alias "pets" reports
         * "cats|pets".
         */
        private val key = "$keyword|$urlAlias"


        override fun getPath(): String = path
        override fun getKey(): String = key
    }

    /**
     * Passing null makes the inherited getKey return null, so impressions carry no key.
     */
    class ImpressionSearch : SearchItem(null) {
        private val path = "$category/impression"

        override fun getPath(): String = path
    }

    class TypedSearch(keyword: String, searchTypeValue: SearchType) : SearchItem(keyword) {
        private val path = "$category/"+searchTypeValue.value+"/search"


        override fun getPath(): String = path
    }

    class DateFilterSearch(
        keyword: String,
        dateRangeEnum: DateRange
    ) : SearchItem(keyword) {
        private val path = "$category/filter by date/${dateRangeEnum.value}"
        /**
         * The override narrows the key from String? to a non-null String.
         */
        private val key = keyword

        override fun getPath(): String = path
        override fun getKey(): String = key
    }

    class SectionFilterSearch(
        keyword: String,
        sectionName: String
    ) : SearchItem(keyword) {
        private val path = "$category/filter by section/$sectionName"
        private val key = keyword

        override fun getPath(): String = path
        override fun getKey(): String = key
    }

    class SortedSearch(
        keyword: String,
        sortEnum: SortOrder
    ) : SearchItem(keyword) {
        private val path = "$category/sort/${sortEnum.value}"
        private val key = keyword

        override fun getPath(): String = path
        override fun getKey(): String = key
    }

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
        /**
         * Enum values appear verbatim in event paths, so renaming one changes the reported path.
         */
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
