/*
 * Keeps a history of read articles in the Realm-backed cache. saveArticle flattens an
 * ArticleUIModel2 into a Subscription record and hands it to the store, while removal and listing
 * delegate straight to that store.
 */
package app.remoteconfig

import app.cache.RealmCache
import app.model3.Subscription
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel2
import com.daltavel.scmpapp.common.application.SCMPApplication

class ArticleRepository {
    /**
     * Resolved lazily from the application's data component, so that component must be ready
     * before any method here is first called.
     */
    val articleStore: RealmCache by lazy { SCMPApplication.dataComponent.realmCache() }

    /**
     * Save article to history
     */
    fun saveArticle(articleUIModel: ArticleUIModel2) {
        val subscription = Subscription()

        subscription.name = articleUIModel.entityUuid.orEmpty()
        subscription.description = articleUIModel.entityId
        subscription.title = articleUIModel.title
        subscription.type = articleUIModel.articleTypeName
        subscription.label = articleUIModel.articleTypeInfo?.articleType?.typeId
        // VIDEO gives "video", GALLERY gives "gallery", and every other type falls back to
        // "article".
        subscription.hint = (
            when (articleUIModel.articleType) {
                ArticleType.VIDEO -> "video"
                ArticleType.GALLERY -> "gallery"
                else -> "article"
            }
        )
        // Takes the first section path and the last entry in it, so for sections [[World, Asia]]
        // the note is "Asia"; any missing level leaves the note null.
        subscription.note = articleUIModel.sections?.firstOrNull()?.lastOrNull()?.name
        subscription.link = articleUIModel.shareUrl
        subscription.icon = articleUIModel.thumbnail
        subscription.kind = articleUIModel.urlAlias7
        subscription.createdAt = articleUIModel.updatedDate
        // The enabled flag stores the doNotOpenInApp value.
        subscription.enabled = articleUIModel.doNotOpenInApp
        subscription.active = articleUIModel.isPlusArticle

        articleStore.saveHistoryContent(subscription)
    }

    /**
     * Remove article from history
     */
    fun removeArticle(id: Long) {
        articleStore.deleteOldTimestamps(id)
    }

    /**
     * Get all saved articles
     */
    fun getSavedArticles(): List<*> {
        return articleStore.getTimestamps()
    }
}
