package label

/**
 * The label style of a live widget or a featured article list, as the content's style names it.
 */
enum class LabelType(val style: String) {
    SMALL("small"),
    LIVE("live"),
    LARGE_SMALL_LABEL("large_small_label"),
    LARGE_LONG_LABEL("large_long_label");

    companion object {
        /** The type whose style is given; SMALL for a missing or unknown style. */
        @JvmStatic
        fun of(style: String?): LabelType = values().firstOrNull { it.style == style } ?: SMALL
    }
}
