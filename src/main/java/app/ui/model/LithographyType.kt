package app.ui.model

/**
 * The article screens name the kind of page they lay out (main, left or right child article) by
 * this name; the values are those of [ArticleType].
 */
typealias LithographyType = ArticleType
