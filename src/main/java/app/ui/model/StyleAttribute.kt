/*
 * Pairs a style object of any type with a keyword and two override indices that default to 0;
 * equality and hashing cover all four.
 */
package app.ui.model

class StyleAttribute(
    val style: Any,
    val keyword: String,
    val overrideStartIndex: Int = 0,
    val overrideEndIndex: Int = 0
) {
    /**
     * style is compared with its own equals, so whether two attributes match depends on that style
     * type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StyleAttribute &&
            style == other.style &&
            keyword == other.keyword &&
            overrideStartIndex == other.overrideStartIndex &&
            overrideEndIndex == other.overrideEndIndex
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + keyword.hashCode()
        // The Int indices are added directly as their own hashes.
        result = 31 * result + overrideStartIndex
        result = 31 * result + overrideEndIndex
        return result
    }

    override fun toString(): String {
        return "StyleAttribute(" +
            "style=$style, " +
            "keyword=$keyword, " +
            "overrideStartIndex=$overrideStartIndex, " +
            "overrideEndIndex=$overrideEndIndex" +
            ")"
    }
}
