/*
 * Groups child articles with an optional sentiment result, and maps an entity id to a display mode
 * by its position among the first two children.
 */
package app.ui.model

import app.mode.DisplayMode
import app.model2.SentimentAnalysis
import java.util.Objects

data class ChildArticleUIModel @JvmOverloads constructor(
    override val entityUuid: String? = null,
    override val entityId: String? = null,
    val childArticles: List<ArticleUIModel2> = emptyList(),
    val sentiment: SentimentAnalysis? = null,
) : BaseContentUIModel() {

    override fun contentHash(): Int = Objects.hash(super.contentHash(), childArticles)

    fun hasChildArticles(): Boolean = childArticles.isNotEmpty()

    fun getFirstChildArticle(): ArticleUIModel2? = childArticles.firstOrNull()

    /**
     * Returns the second article, or null when there are fewer than two.
     */
    fun getSecondChildArticle(): ArticleUIModel2? = if (childArticles.size > 1) childArticles[1] else null

    /**
     * The parameter shadows the entityId property; the first branch wins, so with no children a
     * null argument matches the null first id and yields FallbackMode.
     */
    fun resolveSentiment(entityId: String?): DisplayMode? {
        return when (entityId) {
            getFirstChildArticle()?.entityId -> DisplayMode.FallbackMode
            getSecondChildArticle()?.entityId -> DisplayMode.DarkMode
            else -> null
        }
    }
}
