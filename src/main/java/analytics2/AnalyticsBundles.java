/*
 * Builds Android Bundle payloads for analytics events and maps personalisation sections and screen
 * sources to the values sent with them. Callers use the shared INSTANCE because the constructor is
 * private. buildBundle accepts nullable inputs and writes only the keys whose values are non-null.
 * buildBundleWithDefaults is a static front end that blanks chosen arguments by bit mask before
 * delegating to buildBundle.
 */
package analytics2;

import android.os.Bundle;

import app.analytics.PersonalisationEvent;

import app.model2.ItemType;

import com.daltavel.scmpapp.common.global.ScreenSource;

/**
 * Typed analytics Bundle builders.
 */
public final class AnalyticsBundles {
    private AnalyticsBundles() {}

    public static final AnalyticsBundles INSTANCE = new AnalyticsBundles();

    /** Converts a personalisation section type to its screen source. */
    public final ScreenSource toGlobalType(PersonalisationEvent.PersonalisationSection type) {
        // A null type returns null early, because a switch on a null enum throws; any section
        // without a case below also yields null.
        if (type == null) return null;
        return switch (type) {
            case SECTION            -> ScreenSource.SECTION;
            case TOPIC              -> ScreenSource.TOPIC;
            case AUTHOR             -> ScreenSource.AUTHOR;
            case ARTICLE            -> ScreenSource.ARTICLE_TOP;
            case HOME_RELATED_TOPIC -> ScreenSource.HOMEPAGE_TOPIC;
            case TOPIC_WIDGET       -> ScreenSource.TOPIC_WIDGET;
            default                 -> null;
        };
    }

    /**
     * Null or any unlisted source gives null; HOMEPAGE_TOPIC is sent as "homepage_click", not a
     * name matching its constant.
     */
    public final String toTypeName(ScreenSource type) {
        if (type == null) return null;
        return switch (type) {
            case ARTICLE_TOP   -> "article_top";
            case SECTION       -> "section";
            case TOPIC         -> "topic";
            case AUTHOR        -> "author";
            case MYNEWS_INDEX  -> "mynews_index";
            case ONBOARDING    -> "onboarding";
            case HOMEPAGE_TOPIC -> "homepage_click";
            case TOPIC_WIDGET  -> "TOPIC_WIDGET";
            default            -> null;
        };
    }

    public final String followAction(boolean followed) {
        return followed ? "follow" : "unfollow";
    }

    /** Route targetId into the correct bundle param based on its type. */
    public final Bundle buildBundle(String event, String triggerPoint,
                                    String followType, ItemType type,
                                    String targetId, String onboardingType,
                                    boolean isPlus) {
        // targetId lands in at most one of these by type; for a null type or any type other than
        // TOPIC, SECTION or AUTHOR, targetId is not written at all.
        String topicId = null, sectionId = null, authorId = null;
        if (type != null) {
            switch (type) {
                case TOPIC:
                    topicId = targetId;
                    break;
                case SECTION:
                    sectionId = targetId;
                    break;
                case AUTHOR:
                    authorId = targetId;
                    break;
            }
        }
        Bundle bundle = new Bundle();
        // With all-null arguments and isPlus false the Bundle comes back empty.
        if (event != null) bundle.putString("action_type", event);
        if (triggerPoint != null) bundle.putString("trigger_point", triggerPoint);
        if (followType != null) bundle.putString("follow_type", followType);
        if (topicId != null) bundle.putString("topic_id", topicId);
        if (sectionId != null) bundle.putString("section_id", sectionId);
        if (authorId != null) bundle.putString("author_id", authorId);
        if (onboardingType != null) bundle.putString("onboarding_type", onboardingType);
        if (isPlus) bundle.putString("product", "plus");
        return bundle;
    }

    public static Bundle buildBundleWithDefaults(AnalyticsBundles self, String event, String triggerPoint,
                                                String followType, ItemType type, String targetId,
                                                String onboardingType, boolean isPlus,
                                                int mask, Object ignored) {
        // Each set bit nulls one argument in order, 1 for event through 32 for onboardingType, and
        // 64 forces isPlus false; mask 5 drops event and followType.
        return self.buildBundle(
                (mask & 1)  != 0 ? null : event,
                (mask & 2)  != 0 ? null : triggerPoint,
                (mask & 4)  != 0 ? null : followType,
                (mask & 8)  != 0 ? null : type,
                (mask & 16) != 0 ? null : targetId,
                (mask & 32) != 0 ? null : onboardingType,
                (mask & 64) == 0 && isPlus
        );
    }
}
