/*
 * Model for a header that holds only a title. Equality, hashing and toString look at the title
 * alone, and the title can be changed after creation.
 */
package app.ui.model

class GroupHeaderUIModel(
    var title: String = ""
) : BaseContentUIModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupHeaderUIModel) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "GroupHeaderUIModel(title=$title)"
    }
}
