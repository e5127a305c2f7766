package app.home.widget

/**
 * A drop-down list: its entries, in the order shown, and the index of the one picked.
 */
data class DropDownUIModel(
    val items: List<String> = emptyList(),
    val selectedIndex: Int = 0
)
