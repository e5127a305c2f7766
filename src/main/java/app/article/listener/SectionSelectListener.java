/*
 * Receives the SectionEntity the user selected.
 */
package app.article.listener;

import app.model2.SectionEntity;

public interface SectionSelectListener {
    void onSectionSelected(SectionEntity sectionTarget);
}
