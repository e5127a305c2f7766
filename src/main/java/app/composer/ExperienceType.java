/*
 * Chooses request shaping in buildParams; only ARTICLE_EXPERIENCE adds article data.
 */
package app.composer;

public enum ExperienceType {
    PAYWALL_AVAILIBILITY,
    ARTICLE_EXPERIENCE;

    private ExperienceType() {
    }
}
