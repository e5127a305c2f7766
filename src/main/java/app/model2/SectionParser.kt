/*
 * Maps a section string to an ItemType, returning SECTION for null, blank or unmatched names.
 */
package app.model2

object SectionParser {
    fun parse(section: String?): ItemType {
        if (section.isNullOrBlank()) return ItemType.SECTION
        // Exact match only; "Topics" skips this and is looked up by valueOf as "TOPICS".
        if (section == "topics") {
            return ItemType.TOPIC
        } else {
            return try {
                ItemType.valueOf(section.uppercase())
            } catch (ex: Exception) {
                ItemType.SECTION
            }
        }
    }
}
