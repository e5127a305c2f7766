package kj

/** The layout of the live widget's header, which decides the styles of its tiles. */
enum class LiveWidgetLayout {
    SMALL,
    LARGE_SMALL_LABEL,
    LARGE_LONG_LABEL,
    LIVE,
}

/** The home query that a rail's tiles came from, by the rail's query template. */
enum class RailSource(val template: String?) {
    HOMEPAGE("homepage_{edition}"),
    GBA("homepage_gba_{edition}"),
    OTHER(null);

    companion object {
        fun fromTemplate(template: String?): RailSource = values().firstOrNull { it.template != null && it.template == template } ?: OTHER
    }
}
