package app.article.lithography

import app.theme2.ThemeSettings
import com.daltavel.scmpapp.datamodel.ArticleActionItem

/**
 * Makes the action items of an article page's action bar.
 */
object ActionItemFactory {

    enum class ActionItemPage(val nodeType: ArticleActionFactory.NodeType) {
        CHILD_ARTICLE_PAGE(ArticleActionFactory.NodeType.CHILD_ARTICLE_PAGE)
    }

    /**
     * [trackerPageName] is the page the article was opened from, [commentCount] and
     * [isCommentClosed] the state of its comments.
     */
    fun createActionItems(
        page: ActionItemPage,
        themeSettings: ThemeSettings,
        trackerPageName: String?,
        commentCount: Int,
        isCommentClosed: Boolean,
    ): ArrayList<ArticleActionItem> =
        ArticleActionFactory.buildArticleActions(page.nodeType, themeSettings, commentCount, isCommentClosed, trackerPageName)
}
