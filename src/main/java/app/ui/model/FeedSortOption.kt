/*
 * Feed sort choices, each tied to a display string used for lookup and for the default list.
 */
package app.ui.model

enum class FeedSortOption(val value: String) {
    TOP_STORIES("Top Stories"),
    MOST_COMMENTED("Most Commented"),
    TOPIC("Topic");

    companion object {
        fun getDefaults(): List<String> {
            return listOf(TOP_STORIES.value, MOST_COMMENTED.value)
        }

        /**
         * Exact, case-sensitive match; null or unknown text falls back to TOP_STORIES.
         */
        fun fromValue(value: String?): FeedSortOption {
            for (option in entries) {
                if (option.value == value) {
                    return option
                }
            }
            return TOP_STORIES
        }
    }
}
