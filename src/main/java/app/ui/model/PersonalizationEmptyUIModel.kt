/*
 * Marks an empty state; equals and hashCode use only isForSearch, so two instances with the same
 * flag are equal and hash to 1 when it is true and 0 when it is false.
 */
package app.ui.model

class PersonalizationEmptyUIModel(val isForSearch: Boolean = false) : BaseContentUIModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalizationEmptyUIModel) return false

        if (isForSearch != other.isForSearch) return false

        return true
    }

    override fun hashCode(): Int {
        return if (isForSearch) 1 else 0
    }

    override fun toString(): String {
        return "PersonalizationEmptyUIModel(" +
                "isForSearch=" + isForSearch +
                ")"
    }
}
