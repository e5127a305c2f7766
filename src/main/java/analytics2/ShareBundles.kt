package analytics2

import android.os.Bundle
import com.daltavel.scmpapp.common.global.FeedSource
import rail.ViewMode

/**
 * Share, mode and subsection event parameter bundles.
 */
object ShareBundles {

    /**
     * Converts boolean add/remove state to action type string: "add" or "remove".
     */
    fun getFollowAction(added: Boolean): String {
        // Gives "add" for true and "remove" for false.
        return if (added) "add" else "remove"
    }

    /**
     * Converts ViewMode enum to tracking value string.
     * TEXT_ONLY -> "text", any other mode -> "image"
     */
    fun ViewMode.getTrackingValue(): String {
        // Every mode other than TEXT_ONLY reports "image", so a new ViewMode value is tracked as
        // "image" with no change here.
        return if (this == ViewMode.TEXT_ONLY) "text" else "image"
    }

    /**
     * Converts FeedSource enum to tracking name.
     * Maps to FeedSource: WHATS_NEWS -> "news_in_V6", RAIL -> "rail_customisation", SECTION -> "section_rail"
     */
    fun FeedSource.toTrackingName(): String {
        // This when has no else. Adding a FeedSource value stops compilation until it gets a
        // tracking name here.
        return when (this) {
            FeedSource.WHATS_NEWS -> "news_in_V6"
            FeedSource.RAIL -> "rail_customisation"
            FeedSource.SECTION -> "section_rail"
        }
    }


    /**
     * Creates a share action bundle for action_type, trigger_point, and optional section_type.
     */
    fun createShareActionBundle(
        actionType: String?,
        triggerPoint: String?,
        sectionType: String?
    ): Bundle {
        // Never returns null. Any null argument just leaves its key out, so all-null input gives
        // an empty bundle.
        return Bundle().apply {
            if (actionType != null) {
                putString("action_type", actionType)
            }
            if (triggerPoint != null) {
                putString("trigger_point", triggerPoint)
            }
            if (sectionType != null) {
                putString("section_type", sectionType)
            }
        }
    }

    /**
     * Creates a mode bundle for mode change events.
     */
    fun createModeBundle(mode: String?, sectionType: String?): Bundle {
        // Both keys are optional, and the result is never null.
        return Bundle().apply {
            if (mode != null) {
                putString("mode", mode)
            }
            if (sectionType != null) {
                putString("section_type", sectionType)
            }
        }
    }

    /**
     * Creates a subsection bundle for subsection change events.
     */
    fun createSubsectionBundle(subsection: String?, sectionType: String?): Bundle {
        // Both keys are optional, and the result is never null.
        return Bundle().apply {
            if (subsection != null) {
                putString("subsection", subsection)
            }
            if (sectionType != null) {
                putString("section_type", sectionType)
            }
        }
    }
}
