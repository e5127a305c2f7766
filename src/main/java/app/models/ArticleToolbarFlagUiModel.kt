package app.models

/**
 * What the article toolbar shows after its back icon: the post magazine's icon, or the flag with
 * [text] beside it.
 */
data class ArticleToolbarFlagUiModel(
    val text: String? = null,
    val isPostMag: Boolean = false
)
