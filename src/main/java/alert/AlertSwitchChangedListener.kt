package alert

import app.ui.model.ItemUIModel

/**
 * Told when the reader turns an alert's switch on or off.
 */
interface AlertSwitchChangedListener {
    fun onAlertSwitchChanged(alertItem: ItemUIModel, checked: Boolean)
}
