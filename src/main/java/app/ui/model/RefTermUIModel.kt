/*
 * A plain holder for a reference term's id, name, link and image data.
 */
package app.ui.model

data class RefTermUIModel(
    val entityId: String,
    val name: String,
    val urlAlias: String,
    val latestArticleLink: String?,
    val imageUrl: String?,
    private val imageType: String?,
)
