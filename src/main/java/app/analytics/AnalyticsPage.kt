package app.analytics

/** The pages that analytics events name. */
object AnalyticsPage {
    enum class Type(val value: String) {
        HOME("home"),
        SECTION("section"),
        SUBSECTION("subsection"),
        TOPIC("topic"),
    }
}
