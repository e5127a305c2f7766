/*
 * Lists the feed kinds, each carrying a display string in value.
 */
package app.model3

enum class FeedType(val value: String) {

    BOOKMARK("Bookmark"),

    MYNEWS("MyNews"),

    HISTORY("ReadingHistory"), // Reading History

    FULL("Full"),

    CORONAVIRUS("Coronavirus");

    companion object

}
