/*
 * Maps lower-case strings to content kinds. fromValue matches exactly and returns null for null or
 * unknown input.
 */
package app.model3

enum class ContentType(val value: String) {
    AUTHOR("author"),
    SECTION("section"),
    TOPIC("topic"),
    ARTICLE("article");

    companion object {
        fun fromValue(value: String?): ContentType? {
            return values()
                .firstOrNull { it.value == value }
        }
    }

}
