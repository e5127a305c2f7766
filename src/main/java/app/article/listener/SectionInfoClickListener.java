/*
 * Receives a section's title and description when its info is tapped.
 */
package app.article.listener;

public interface SectionInfoClickListener {
    void onSectionInfoClick(String title, String description);
}
