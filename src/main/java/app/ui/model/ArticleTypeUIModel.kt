package app.ui.model

import app.model2.ArticleType2

/**
 * One of an article's types (opinion, column, long read, ...) as its header, author row and
 * summary cards show it. [displayText] is the type that decides how the article is labelled and
 * laid out; it is [articleType] itself.
 */
data class ArticleTypeUIModel(
    val entityId: String? = null,
    val articleType: ArticleType2? = null
) {
    val displayText: ArticleType2?
        get() = articleType
}
