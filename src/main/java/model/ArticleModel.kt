package model

import app.ui.model.LithographyType

/**
 * The article a fragment of the article screen is made for, and the kind of page it lays out.
 */
class ArticleModel(
    var entityUuid: String? = null,
    var lithographyType: LithographyType? = null,
)
