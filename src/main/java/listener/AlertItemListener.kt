package listener

import app.ui.model.ItemUIModel

/**
 * Told when the reader turns one of the Plus alerts on or off.
 */
interface AlertItemListener {
    fun onAlertItemChanged(alertItem: ItemUIModel, isChecked: Boolean)
}
