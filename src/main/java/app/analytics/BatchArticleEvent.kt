/*
 * Defines the article-reading events sent through Batch. Each subclass fixes one event name and
 * forwards optional BatchEventAttributes to the sealed base, whose shared getter returns them.
 */
package app.analytics

import analytics.BatchEvent
import com.batch.android.BatchEventAttributes

/**
 * Every subclass defaults attributes to null, so the getter yields null unless a caller passes
 * some.
 */
sealed class BatchArticleEvent(private val _attributes: BatchEventAttributes?) : BatchEvent() {
    override val attributes get() = _attributes
    class ArticleCompletion50Event(attributes: BatchEventAttributes? = null) : BatchArticleEvent(attributes) {
        /**
         * The getter reads eventName only when called. The field below is set during construction,
         * so callers see it even though it is declared later.
         */
        override val name get() = eventName
        private val eventName = "article_completion_50"
    }

    class ArticleCompletion100Event(attributes: BatchEventAttributes? = null) : BatchArticleEvent(attributes) {
        override val name get() = eventName
        private val eventName = "article_completion_100"
    }

    class ReadArticleEvent(attributes: BatchEventAttributes? = null) : BatchArticleEvent(attributes) {
        override val name get() = eventName
        private val eventName = "read_article"
    }

    class SecondParagraphEvent(attributes: BatchEventAttributes? = null) : BatchArticleEvent(attributes) {
        override val name get() = eventName
        private val eventName = "2nd_paragraph"
    }

}
