/*
 * Passes a caller-built Bundle through unchanged as rawParams; each subclass only fixes the event
 * name it reports.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

sealed class ArticleCompletionBaseEvent(
    override val rawParams: Bundle
) : FaEvent() {
    class ArticleCompletionSysEvent(
        eventParams: Bundle
    ) : ArticleCompletionBaseEvent(eventParams) {
        override val name: String
            get() = "article_completion_sys"
    }
}
