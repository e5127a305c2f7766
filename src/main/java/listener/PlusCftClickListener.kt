package listener

import entity.CftItem

/**
 * Told which China Future Tech entry the reader tapped, as a card or as a pill.
 */
interface PlusCftClickListener {
    fun onCftItemClicked(cftItem: CftItem)
}
