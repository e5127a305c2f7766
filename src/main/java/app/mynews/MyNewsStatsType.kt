package app.mynews

/** The kind of a [MyNewsStats] entity; unknown or missing type strings give SECTION. */
enum class MyNewsStatsType(val value: String) {
    SECTION("section"),
    TOPIC("topic"),
    AUTHOR("author");

    companion object {
        fun from(type: String?): MyNewsStatsType =
            values().firstOrNull { it.value.equals(type, ignoreCase = true) } ?: SECTION
    }
}
