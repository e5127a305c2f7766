package tag

/**
 * How a row of article tags is drawn: under a child article, or as search history chips.
 */
enum class TagStyle {
    CHILD_ARTICLE,
    SEARCH_HISTORY
}
