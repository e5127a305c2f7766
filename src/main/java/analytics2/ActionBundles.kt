/*
 * Builds Android Bundle parameter sets for action, position, completion and section analytics
 * events, mostly as extension functions on TrackerManager, plus two mappers from FeedSortOption to
 * sort strings. Each builder has one or two required arguments and returns null when any of them
 * is null, so callers get either no bundle or one that always holds the required keys. Optional
 * arguments are added only when non-null, which keeps absent keys out of the bundle rather than
 * storing null values. No state is kept between calls, and each call creates a new Bundle.
 */
package analytics2

import android.os.Bundle
import app.analytics.TrackerManager
import app.ui.model.FeedSortOption

/**
 * Action and section event parameter bundles.
 * Action, position, complete, section, and sort parameter bundles.
 */
object ActionBundles {

    /**
     * Creates a trigger bundle for action events with trigger points.
     */
    fun TrackerManager.createTriggerBundle(triggerPoint: String? = null, clickPoint: String? = null): Bundle? {
        // Without a trigger point there is no bundle at all, even when clickPoint is given: (null,
        // "share") returns null, while ("menu", null) gives a bundle holding trigger_point only.
        if (triggerPoint == null) return null

        return Bundle().apply {
            putString("trigger_point", triggerPoint)
            if (clickPoint != null) {
                putString("click_point", clickPoint)
            }
        }
    }

    /**
     * Creates an action bundle.
     */
    fun TrackerManager.createActionBundle(
        actionType: String?,
        mode: String?,
        sectionType: String?,
        followName: String?
    ): Bundle? {
        if (actionType == null) return null

        return Bundle().apply {
            putString("action_type", actionType)
            if (mode != null) {
                putString("mode", mode)
            }
            if (sectionType != null) {
                putString("section_type", sectionType)
            }
            if (followName != null) {
                putString("follow_name", followName)
            }
        }
    }

    /**
     * Creates a position bundle for position-based events.
     */
    fun TrackerManager.createPositionBundle(
        actionType: String?,
        triggerPoint: String?,
        position: Int?,
        articleId: String?
    ): Bundle? {
        if (actionType == null) return null

        return Bundle().apply {
            putString("action_type", actionType)
            if (triggerPoint != null) {
                putString("trigger_point", triggerPoint)
            }
            // Only null is skipped, so position 0 is still stored, and it goes in as an Int rather
            // than a String.
            if (position != null) {
                putInt("position", position)
            }
            if (articleId != null) {
                putString("article_id", articleId)
            }
        }
    }

    /**
     * Creates a complete bundle.
     */
    fun TrackerManager.createCompleteBundle(
        completeType: String?,
        followName: String?,
        triggerPoint: String?
    ): Bundle? {
        if (completeType == null) return null

        return Bundle().apply {
            putString("complete_type", completeType)
            if (followName != null) {
                putString("follow_name", followName)
            }
            if (triggerPoint != null) {
                putString("trigger_point", triggerPoint)
            }
        }
    }

    /**
     * Converts FeedSortOption to its sort value for analytics.
     */
    fun toSortTypeValue(sortOption: FeedSortOption?): String? {
        // Covers all three sort options, and a null option maps to null rather than to a default
        // string.
        return when (sortOption) {
            FeedSortOption.TOP_STORIES -> "top_stories"
            FeedSortOption.MOST_COMMENTED -> "most_commented"
            FeedSortOption.TOPIC -> "topic"
            null -> null
        }
    }

    /**
     * Converts FeedSortOption to its sort value, using "most_comment" for MOST_COMMENTED.
     */
    fun toSortTypeLegacyValue(sortOption: FeedSortOption?): String? {
        // Same mapping as toSortTypeValue except MOST_COMMENTED, which becomes most_comment
        // instead of most_commented; the other two values match.
        return when (sortOption) {
            FeedSortOption.TOP_STORIES -> "top_stories"
            FeedSortOption.MOST_COMMENTED -> "most_comment"
            FeedSortOption.TOPIC -> "topic"
            null -> null
        }
    }

    /**
     * Creates a section bundle.
     */
    fun TrackerManager.createSectionBundle(
        sectionType: String?,
        followName: String?,
        articleId: String?
    ): Bundle? {
        // Both sectionType and articleId are required here, unlike the other builders in this
        // object, which need only one argument; followName stays optional.
        if (sectionType == null || articleId == null) return null

        return Bundle().apply {
            putString("section_type", sectionType)
            if (followName != null) {
                putString("follow_name", followName)
            }
            putString("article_id", articleId)
        }
    }
}
