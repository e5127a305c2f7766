package app.analytics

import analytics2.GeneralEventBundles.createCategoryBundle
import analytics2.GeneralEventBundles.createSettingsBundle
import android.os.Bundle

/*
 * The settings screens' Firebase events: a row tapped on the settings screen, and a setting
 * turned on or off.
 */

/** A row of the settings screen was tapped; [item] names the row. */
fun TrackerManager.trackSettingClick(item: String) =
    trackFaEvent(CustomEvent("setting_click", createCategoryBundle(item) ?: Bundle()))

/** The setting [settingType] was changed to [status]. */
fun TrackerManager.trackEvent(settingType: String, status: String) {
    createSettingsBundle(settingType, status)?.let { trackFaEvent(CustomEvent("setting_change", it)) }
}
