/*
 * Maps briefing type strings to enum constants by a linear, case-sensitive search over values().
 */
package app.navigation

enum class BriefingType(val type: String) {
    DAILY_PULSE("daily_pulse"),
    FACT_SHEET("factsheet"),
    QUICK_DIGEST("quick_digest"),
    OPEN_QUESTIONS_SERIES("open_questions_series"),
    CHINA_FUTURE_TECH_BRIEFING("china_future_tech_briefing"),
    FEATURED_OPINION("featured_opinion"),
    INTERACTIVE("interactive"),
    UNKNOWN("");

    companion object BriefingTypeLookup {
        /**
         * An unmatched value such as "Daily_Pulse" returns UNKNOWN, and an empty string matches
         * UNKNOWN directly.
         */
        fun fromType(value: String): BriefingType {
            return values().find {
                it.type == value
            }?: UNKNOWN
        }
    }
}
