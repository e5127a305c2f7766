package app.article.listener;

import app.ui.model.ArticleUIModel2;

public interface ArticleClickListener {
    void onSectionClick(ArticleUIModel2 article, String targetSectionId);

    /** A link in an article's text was tapped. */
    void onLinkClick(String url);

    /** A link to a file (a PDF, say) named [fileName] was tapped. */
    void onFileLinkClick(String url, String fileName);

    /**
     * A non-null handler throws before the listener is called.
     */
    abstract class SectionClickDefaults {
        /**
         * Calls {@link ArticleClickListener#onSectionClick} with {@code targetSectionId} replaced by
         * null when bit 2 of {@code mask} is set.
         */
        public static void onSectionClick(ArticleClickListener listener, ArticleUIModel2 article, String targetSectionId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onSectionClick");
            }
            // Example: mask 3 sends null, while mask 1 keeps targetSectionId.
            listener.onSectionClick(article, (mask & 2) != 0 ? null : targetSectionId);
        }
    }
}
