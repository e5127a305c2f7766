/*
 * Maps the query type strings to enum constants by exact match, falling back to UNKNOWN when
 * nothing matches.
 */
package app.navigation

enum class ArchiveType(val type: String) {
    ARTICLE("articles"),
    TOPICS("topics"),
    QUEUE("queue"),
    UNKNOWN("");

    companion object ArchiveTypeLookup {
        fun fromType(value: String): ArchiveType {
            return values().find {
                it.type == value
            }?: UNKNOWN
        }
    }
}
