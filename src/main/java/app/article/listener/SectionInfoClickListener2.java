package app.article.listener;

/**
 * Receives the section title and its description text.
 */
public interface SectionInfoClickListener2 {
    void onSectionInfoClick(String title, String description);
}
