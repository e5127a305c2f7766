package app.article.listener;

import com.facebook.litho.sections.SectionContext;

/**
 * Called with the Litho SectionContext once a section is created, so that a screen can keep the
 * section's event handlers.
 */
public interface SectionCallback {
    void onSectionCreated(SectionContext context);
}
