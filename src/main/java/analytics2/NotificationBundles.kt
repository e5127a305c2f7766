package analytics2

import android.os.Bundle

/**
 * Notification-related event parameter bundles.
 * Push notification and notification enable parameter bundles.
 */
object NotificationBundles {

    /**
     * Creates a notification enable bundle with conditional parameters.
     */
    fun createEnableBundle(sectionType: String? = null, enable: String? = null): Bundle? {
        // Both parameters default to null, so a call with no arguments returns null. enable is
        // only added alongside a section type.
        if (sectionType == null) return null

        return Bundle().apply {
            putString("enable_section_type", sectionType)
            if (enable != null) {
                putString("enable", enable)
            }
        }
    }

    /**
     * Creates a push notification bundle, or null if any value is blank.
     */
    fun createPushBundle(
        section: String,
        articleId: String,
        pushTime: String
    ): Bundle? {
        // isBlank also rejects empty and whitespace-only strings. For example, a pushTime of " "
        // returns null.
        if (section.isBlank() || articleId.isBlank() || pushTime.isBlank()) {
            return null
        }

        return Bundle().apply {
            putString("section", section)
            putString("article_id", articleId)
            putString("push_time", pushTime)
        }
    }
}
