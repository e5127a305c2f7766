package mapper

import app.ui.model.ArticleActionUIModel
import app.ui.model.ArticleNode2

/**
 * Makes the model the action items act on from a child article.
 */
object ActionUiModelMapper {
    @JvmStatic
    fun toActionUiModel(article: ArticleNode2): ArticleActionUIModel =
        ArticleActionUIModel(entityUuid = article.entityUuid, entityId = article.entityId, urlAlias = article.url)
}
