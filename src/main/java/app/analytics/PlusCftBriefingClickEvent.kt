/*
 * Reports a briefing download tap as one FaEvent, building its Bundle from the article id and
 * briefing name plus two fixed strings.
 */
package app.analytics

import android.os.Bundle
import analytics.FaEvent

class PlusCftBriefingClickEvent(articleId: String, cftName: String) : FaEvent() {
    override val name: String
        get() = "plus_cft_briefing_click"

    override val rawParams: Bundle =
        Bundle().apply {
            putString("action_type", "plus_cft_briefing_download")
            putString("article_id", articleId)
            putString("cft_briefing_name", cftName)
            putString("product", "plus")
        }
}
