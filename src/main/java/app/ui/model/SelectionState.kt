/*
 * Holds an optional AdvertUIModel, its selected flag and a position; equality is by identity, and
 * the hash changes whenever a field changes.
 */
package app.ui.model

import java.util.Objects

class SelectionState(
    var content: AdvertUIModel? = null,
    var selected: Boolean = false,
    var position: Int = 0
) {

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), content, selected, position)
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other) && other === this
    }
}
