/*
 * Hands a Litho SectionContext to the code that builds a section.
 */
package app.article.listener;

import com.facebook.litho.sections.SectionContext;

public interface CreateSectionCallBack {
    void onCreateSection(SectionContext c);
}
