package mapper

import app.ui.model.ArticleActionUIModel
import app.ui.model.ArticleNode2
import app.model2.MenuItem2
import app.ui.model.WidgetType2
import node.SearchTagsNode

/**
 * Makes the model the action items act on from a child article.
 */
object ActionUiModelMapper {
    @JvmStatic
    fun toActionUiModel(article: ArticleNode2): ArticleActionUIModel =
        ArticleActionUIModel(entityUuid = article.entityUuid, entityId = article.entityId, urlAlias = article.url)

    /** A menu list's topics as the popular searches, one tag each. */
    @JvmStatic
    fun mapItem(items: List<MenuItem2>?): SearchTagsNode = SearchTagsNode(WidgetType2.POPULAR_SEARCHES, items.orEmpty())

    /** Search keywords as the search history, one tag each. */
    @JvmStatic
    fun mapItems(keywords: List<String>): SearchTagsNode =
        SearchTagsNode(WidgetType2.SEARCH_HISTORY, keywords.map { MenuItem2(name = it) })
}
