/*
 * Immutable set of inputs: custom contents, a layout type string, section and zone identifiers and
 * list filters. The two separator counts default to 0, and sentiment, parent section and style
 * flag are optional.
 */
package app.model2

import app.ui.model.ArticleType

data class LoadAdsInput(

    val customContents: List<LayoutCustomContent>,
    val railLayoutInfoType: String,
    val articleContentType: ArticleType?,
    val scnid: String,
    val sctid: List<String>,
    val scsection: List<String>,
    val advertZone: String?,
    val separator: Int = 0,
    val widgetSeparator: Int = 0,
    val sentiment: SentimentAnalysis? = null,
    val parentSectionId: String? = null,
    val isStyleArticle: Boolean = false

)
