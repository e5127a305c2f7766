/*
 * Homepage analytics events that all share the "Homepage Depth" category. Each subclass builds its
 * action string once at construction from its arguments, and most click events pass an optional
 * depth as the label. Rank-based actions add "_rank" only when a rank is given, so a null rank
 * yields the bare name. Fixed actions for homepage blocks and personalisation live in the
 * HomepageAction enum, which HomepageActionClickEvent wraps.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class HomepageDepthEvent: AnalyticsEvent() {
    private val _category = "Homepage Depth"
    /**
     * Nothing in this class assigns this field. Subclasses that do not override label, such as the
     * impression events below, therefore report a null label.
     */
    private var depth: String? = null

    override val category: String? get() = _category
    override val label: String? get() = depth

    class TrendingTopicsClickEvent(private val depth: String?): HomepageDepthEvent() {
        private val _action = "Click/trending_topics"
        override val action: String? get() = _action
        override val label: String? get() = depth
    }

    class YouMayHaveMissedClickEvent(rank: Int?, private val depth: String?): HomepageDepthEvent() {
        /**
         * For example, rank 3 gives "Click/you_may_have_missed_3", while a null rank gives
         * "Click/you_may_have_missed".
         */
        private val _action = "Click/you_may_have_missed" + (if (rank != null) "_$rank" else "")
        override val action: String? get() = _action
        override val label: String? get() = depth
    }

    class YouMayHaveMissedImpressionEvent(rank: Int?): HomepageDepthEvent() {
        private val _action = "Impression/you_may_have_missed" + (if (rank != null) "_$rank" else "")
        override val action: String? get() = _action
    }

    class RecommendedForYouClickEvent(rank: Int? = null, private val depth: String? = null): HomepageDepthEvent() {
        private val _action = "Click/recommended_for_you" + (if (rank != null) "_$rank" else "")
        override val action: String? get() = _action
        override val label: String? get() = depth
    }

    class RecommendedForYouImpressionEvent(rank: Int? = null, private val depth: String? = null): HomepageDepthEvent() {
        private val _action = "Impression/recommended_for_you" + (if (rank != null) "_$rank" else "")
        override val action: String? get() = _action
        override val label: String? get() = depth
    }

    class TopStoryClickEvent(rank: Int, private val depth: String? = null): HomepageDepthEvent() {
        /**
         * The rank here is non-null, so the suffix is always present; rank 1 gives
         * "Click/top_story_1".
         */
        private val _action = "Click/top_story_$rank"
        override val action: String? get() = _action
        override val label: String? get() = depth
    }

    class TopStoryImpressionEvent(rank: Int): HomepageDepthEvent() {
        private val _action = "Impression/top_story_$rank"
        override val action: String? get() = _action
    }

    class FoldImpressionEvent(fold: Int): HomepageDepthEvent() {
        /**
         * Fold 2 gives "Impression/second_fold". Any value outside 1 to 3 gives
         * "Impression/_fold".
         */
        private val _action = "Impression/" + when (fold) {
            1 -> "first"
            2 -> "second"
            3 -> "third"
            else -> ""
        } + "_fold"
        override val action: String? get() = _action
    }

    class FlexiUnitImpressionEvent(articleType: String): HomepageDepthEvent() {
        /**
         * articleType is inserted verbatim as the last path segment.
         */
        private val _action = "Impression/flexi_unit/$articleType"
        override val action: String? get() = _action
    }

    class FlexiUnitClickEvent(articleType: String, private val depth: String? = null): HomepageDepthEvent() {
        private val _action = "Click/flexi_unit/$articleType"
        override val action: String? get() = _action
        override val label: String? get() = depth
    }

    /**
     * Despite its name, this class sends whatever action string the enum holds, including
     * impression and Personalisation actions.
     */
    class HomepageActionClickEvent(act: HomepageAction, private val depth: String? = null): HomepageDepthEvent() {
        private val _action = act.action
        override val action: String? get() = _action
        override val label: String? get() = depth
    }

    /**
     * Most blocks come as an Impression/Click pair. The last four entries are Personalisation/Add
     * actions.
     */
    enum class HomepageAction(val action: String) {
        OPINION_IMPRESSING("Impression/opinion"),
        OPINION_CLICK("Click/opinion"),

        TOP_STORY_BREAKING_IMPRESSING("Impression/top_story_breaking"),
        TOP_STORY_BREAKING_CLICK("Click/top_story_breaking"),

        GBA_IMPRESSING("Impression/homepage_gba"),
        GBA_CLICK("Click/homepage_gba"),

        SPOTLIGHT_IMPRESSION("Impression/scmp_spotlight"),
        SPOTLIGHT_CLICK("Click/scmp_spotlight"),

        TOPICS_IMPRESSION("Impression/topics"),
        TOPICS_CLICK("Click/topics"),

        ADVERTISERS_IMPRESSION("Impression/advertisers"),
        ADVERTISERS_CLICK("Click/advertisers"),

        THINGS_TO_DO_HK_IMPRESSION("Impression/things_to_do_hk"),
        THINGS_TO_DO_HK_CLICK("Click/things_to_do_hk"),

        MULTIMEDIA_IMPRESSION("Impression/multimedia"),
        MULTIMEDIA_CLICK("Click/multimedia"),

        MOST_POPULAR_IMPRESSION("Impression/most_popular"),
        MOST_POPULAR_CLICK("Click/most_popular"),

        FEATURE_PACKAGE_IMPRESSION("Impression/feature_package"),
        FEATURE_PACKAGE_CLICK("Click/feature_package"),

        MOST_SHARED_IMPRESSION("Impression/most_shared"),
        MOST_SHARED_CLICK("Click/most_shared"),

        ADD_HP_TOPICS_TOPIC("Personalisation/Add/HP Topics/topic"),
        ADD_HP_TOP_STORY_TOPIC("Personalisation/Add/hp_top_story/topic"),
        ADD_HP_GBA_TOPIC("Personalisation/Add/hp_gba/topic"),
        ADD_FEATURE_PACKAGE_TOPIC("Personalisation/Add/feature_package/topic");
    }
}
