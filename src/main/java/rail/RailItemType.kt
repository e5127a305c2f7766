/*
 * Lists the kinds of rail entry and converts them to and from the names the API uses.
 */
package rail

enum class RailItemType {
    PERSONALIZATION,
    HEADLINES,
    LIVE,
    OPINION,
    SECTION_OPINION,
    VIDEO,
    VIDEO_LATEST,
    VIDEO_SECTION,
    VIDEO_TAB,
    PHOTOS_LATEST,
    PHOTOS_SECTION,
    CONVERSATION,
    TRENDING,
    READING_LIST,
    SECTION,
    SWAP_PINNED,
    UNKNOWN,
    ;

    companion object {
        /**
         * Both section and sub_section map to SECTION, and null or any unlisted name gives
         * UNKNOWN, so parse never returns null.
         */
        fun parse(apiItemType: String?): RailItemType {
            when (apiItemType) {
                "home" -> return HEADLINES
                "section" -> return SECTION
                "sub_section" -> return SECTION
                "section_opinion" -> return SECTION_OPINION
                "opinion" -> return OPINION
                "live" -> return LIVE
                "video" -> return VIDEO
                "video_latest" -> return VIDEO_LATEST
                "video_section" -> return VIDEO_SECTION
                "video_tab" -> return VIDEO_TAB
                "photos_latest" -> return PHOTOS_LATEST
                "photos_section" -> return PHOTOS_SECTION
                "personalization" -> return PERSONALIZATION
            }

            return UNKNOWN
        }

        /**
         * This is not a full inverse of parse. Null and types with no API name (CONVERSATION,
         * TRENDING, READING_LIST, SWAP_PINNED, UNKNOWN) all give home, so
         * parse(toApiName(TRENDING)) returns HEADLINES, and sub_section is never produced.
         */
        fun toApiName(type: RailItemType?, onLight: Boolean = false): String {
            return when (type) {
                PERSONALIZATION -> "personalization"
                HEADLINES -> "home"
                SECTION -> "section"
                SECTION_OPINION -> "section_opinion"
                OPINION -> "opinion"
                VIDEO -> "video"
                VIDEO_LATEST -> "video_latest"
                VIDEO_SECTION -> "video_section"
                VIDEO_TAB -> "video_tab"
                LIVE -> "live"
                PHOTOS_LATEST -> "photos_latest"
                PHOTOS_SECTION -> "photos_section"
                else -> "home"
            }
        }
    }
}
