/*
 * Defines one fixed analytics event for a plus fact sheet download, carrying the article id and
 * the sheet name.
 */
package app.analytics

import analytics.FaEvent
import android.os.Bundle

class PlusFactSheetClickEvent(
    articleId: String,
    factSheetName:String
) : FaEvent() {
    private val eventName = "plus_fact_sheet_click"
    private val params = Bundle().apply {
        putString("action_type", "plus_fact_sheet_download")
        putString("article_id", articleId)
        putString("factsheet_name", factSheetName)
        putString("product", "plus")
    }

    /**
     * Declared after eventName and params because property initializers run in declaration order.
     */
    override val name = eventName
    override val rawParams = params
}
