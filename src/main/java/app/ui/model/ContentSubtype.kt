/*
 * Maps subtype strings to enum constants, and each constant holds one exact string. fromValue
 * checks the constants in declaration order and returns the first whose string equals the input.
 * When nothing matches, it returns UNKNOWN.
 */
package app.ui.model

enum class ContentSubtype(val value: String) {
    HOME("home"),
    OPINION("opinion"),
    LIVE("live"),
    VIDEO_LATEST("video_latest"),
    VIDEO_SECTION("video_section"),
    SECTION("section"),
    TOPIC("topic"),
    PHOTOS_LATEST("photos_latest"),
    PHOTOS_SECTION("photos_section"),
    SERIES("series"),
    SERVICE_JOURNALISM("service_journalism"),
    LIST("LI"),
    SECTION_IMAGE("section_image"),
    SECTION_VIDEO("section_video"),
    MULTIMEDIA("multimedia"),
    FLEXI_UNIT("flexi_unit"),
    HOME_GBA("home_gba"),
    HOME_TOPIC("home_topic"),
    HOME_SECTION("home_section"),

    EMPTY("empty"),
    UNKNOWN("unknown_subtype");


    companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("list") gives UNKNOWN because LIST
         * holds "LI".
         */
        fun fromValue(value: String): ContentSubtype {
            ContentSubtype.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
