/*
 * Holds the mutable display state of one article item: its content, texts, expand and highlight
 * flags, and two type tags.
 */
package app.model2

import app.ui.model.ArticleType
import app.ui.model.WidgetType2
import java.io.Serializable

class ArticleViewState : Serializable {
    var articleContent: WidgetType2? = null

    var title: String? = null
    var subtitle: String? = null

    var isExpanded = false
    var isHighlighted = false
    var label = ""

    var contentType: ArticleType = ArticleType.ARTICLE
    var displayType: ArticleType2 = ArticleType2.ARTICLE
}
