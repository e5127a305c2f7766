/*
 * Holds a pull quote's title and subheading with value equality, and joins the two parts for
 * display.
 */
package app.ui.model

class PullQuoteUIModel(
    var title: String? = null,
    var subHeading: String? = null
) {

    val fullText: String
        get() = "$title\n$subHeading"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PullQuoteUIModel) return false

        if (title != other.title) return false
        if (subHeading != other.subHeading) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subHeading?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PullQuoteUIModel(title=$title, subHeading=$subHeading)"
    }

}
