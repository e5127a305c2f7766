package app.ui.model

import app.model2.ArticleType2

data class SeriesContentUIModel(
    override val entityUuid: String? = null,
    override val entityId: String? = null,
    override var separator: Int = 0,
    override var topSeparator: Int? = 0,
    val articleUIModel: ArticleUIModel2? = null,
    val index: Int = 1,
    val videoContentBody: List<ContentUIModel>? = null
) : BaseContentUIModel() {

    /**
     * Prefers updatedDate, then publishedDate, then createdDate. Returns null without an
     * article.
     */
    fun getDate() = articleUIModel?.updatedDate ?: articleUIModel?.publishedDate ?: articleUIModel?.createdDate

    /**
     * A null isSlideshow counts as false. Returns null when imagesWithFlag is null or empty.
     */
    fun getPrimaryContent(): ImageUIModel2? =
        articleUIModel?.imagesWithFlag?.run {
            firstOrNull { it.isSlideshow == true } ?: firstOrNull()
        }

    fun getAuthorInfo(): ArticleTypeUIModel? = articleUIModel?.sectionTypes?.firstOrNull()?.firstOrNull()

    /**
     * Falls back to socialHeadline, then to an empty string, never null.
     */
    fun getTitle(): String = articleUIModel?.headline ?: articleUIModel?.socialHeadline ?: ""

    /**
     * False when there is no author info.
     */
    fun isColumnOrOpinion() = getAuthorInfo()?.displayText == ArticleType2.OPINION || getAuthorInfo()?.displayText == ArticleType2.COLUMN

}
