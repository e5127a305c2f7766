/*
 * Builds Bundles of parameters for category, non-subscriber and settings events as TrackerManager
 * extensions. The category and settings builders return null when a required argument is null,
 * while the non-subscriber bundle always carries the same two fixed strings.
 */
package analytics2

import android.os.Bundle
import app.analytics.TrackerManager

/**
 * General event parameter bundles.
 * Category, setting and subscription parameter bundles.
 */
object GeneralEventBundles {

    /**
     * Creates a category bundle.
     */
    fun TrackerManager.createCategoryBundle(category: String?): Bundle? {
        if (category == null) return null

        return Bundle().apply {
            putString("category", category)
        }
    }

    fun TrackerManager.createNonSubscriberBundle(): Bundle {
        return Bundle().apply {
            putString("subscriber_phase", "non subscriber")
            putString("call_to_action", "subscribe")
        }
    }

    fun TrackerManager.createSettingsBundle(settingType: String?, status: String?): Bundle? {
        // Both values are required, so if either is null no bundle is built.
        if (settingType == null || status == null) return null

        return Bundle().apply {
            putString("setting_type", settingType)
            putString("status", status)
        }
    }
}
