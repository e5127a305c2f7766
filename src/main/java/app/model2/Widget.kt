/*
 * Describes a widget by its required id, with an optional name, recommended items and URL.
 */
package app.model2

import app.api.model.RecommendItems

data class Widget(
    var widgetId: String,
    var widgetName: String? = null,
    var recommendItems: RecommendItems? = null,
    var url: String? = null
)
