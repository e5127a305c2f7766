/*
 * Holds a list of string options together with a selected index, expansion state, three size
 * values and a relay that starts out holding true.
 */
package app.home.widget

import app.ui.model.BaseContentUIModel
import com.jakewharton.rxrelay2.BehaviorRelay

class ExpandableListUIModel(
        var itemList: List<String>,
        val isExpandEvent: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(true),
        var selectedIndex: Int = 0,
        val isExpandable: Boolean = false,
        val collapsedSize: Int,
        val expandedSize: Int,
        val defaultSize: Int,
        var isExpanded: Boolean = true
) : BaseContentUIModel() {

    // An expandable list with more than one item leaves out its first item
    val visibleItems: List<String>
        get() {
            return if (isExpandable) {
                // For example, an expandable list of A, B and C shows B and C, while a list of
                // only A keeps A, so dropping never empties a one-item list.
                if (itemList.count() > 1) {
                    itemList.drop(1)
                } else itemList
            } else {
                // A non-expandable list always shows every item.
                itemList
            }
        }
}
