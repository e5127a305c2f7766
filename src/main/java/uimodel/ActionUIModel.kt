package uimodel

/**
 * The article an action bar item acts on.
 */
data class ActionUIModel(
    val articleId: String? = null,
    val isPlusArticle: Boolean = false,
)
