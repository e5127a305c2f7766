/*
 * Plain value holder, not a content model, pairing the chosen sort option, TOP_STORIES by default,
 * with an optional Personalization; equality and hashing use both.
 */
package app.ui.model

import app.model2.Personalization

class PersonalizationPickerSelectedType(
    val selectedOption: FeedSortOption = FeedSortOption.TOP_STORIES,
    val personalization: Personalization? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PersonalizationPickerSelectedType &&
            selectedOption == other.selectedOption &&
            personalization == other.personalization
    }

    override fun hashCode(): Int {
        var result = selectedOption.hashCode()
        // A null personalization contributes 0, so the hash then equals 31 times the option's
        // hash.
        result = 31 * result + personalization.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalizationPickerSelectedType(" +
            "selectedOption=$selectedOption, " +
            "personalization=$personalization" +
            ")"
    }
}
