/*
 * Picker row model holding the selected sort option and the drop-down model shown with it.
 */
package app.ui.model

import app.home.widget.DropDownUIModel

class PersonalizationPickerUIModel(
    private val selectedOption: FeedSortOption = FeedSortOption.TOP_STORIES,
    val dropDownListUIModel: DropDownUIModel
) : BaseContentUIModel() {

    /**
     * The private selectedOption cannot be read from outside; it only counts here, in hashCode and
     * in toString, and inherited state is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PersonalizationPickerUIModel &&
            selectedOption == other.selectedOption &&
            dropDownListUIModel == other.dropDownListUIModel
    }

    override fun hashCode(): Int {
        var result = selectedOption.hashCode()
        result = result * 31 + dropDownListUIModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalizationPickerUIModel(" +
            "selectedOption=$selectedOption, " +
            "dropDownListUIModel=$dropDownListUIModel" +
            ")"
    }
}
