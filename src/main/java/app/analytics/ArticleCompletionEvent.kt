/*
 * Builds AnalyticsEvent records for article-completion milestones: every subclass shares the
 * category and uses the article id as label, and they differ only in the name.
 */
package app.analytics

import analytics.AnalyticsEvent

sealed class ArticleCompletionEvent(
    articleId: String
) : AnalyticsEvent() {

    override val category: String?
        get() = "Article completion"

    override val label: String = articleId

    override var duration: Long? = null

    class ArticleCompletionPercentEvent(
        articleId: String,
        percent: Int
    ) : ArticleCompletionEvent(articleId) {
        /**
         * Any Int is accepted, so percent 50 gives the name "50-percent".
         */
        override val name: String? = "$percent-percent"
    }

    class ArticleCompletionParagraphEvent(
        articleId: String,
        withWall: Boolean
    ) : ArticleCompletionEvent(articleId) {
        override val name: String? =
            if (withWall) "3rd paragraph/with wall" else "3rd paragraph/without wall"

    }
}
