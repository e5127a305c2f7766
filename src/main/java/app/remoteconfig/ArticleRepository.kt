package app.remoteconfig

import app.cache.RealmCache
import app.model3.Subscription
import app.ui.model.ArticleType
import app.ui.model.ArticleUIModel
import com.daltavel.scmpapp.common.application.SCMPApplication

class ArticleRepository {
    val articleStore: RealmCache by lazy { SCMPApplication.dataComponent.realmCache() }

    /**
     * Save article to history
     */
    fun saveArticle(articleUIModel: ArticleUIModel) {
        // Article fields are copied onto Subscription fields with different names, for example
        // entityUuid to name and entityId to description.
        val subscription = Subscription()

        // A null entityUuid is stored as an empty name.
        subscription.setName(articleUIModel.entityUuid.orEmpty())
        subscription.setDescription(articleUIModel.entityId)
        subscription.setTitle(articleUIModel.title)
        subscription.setType(articleUIModel.type)
        subscription.setLabel(articleUIModel.typeInfo?.getTypeId())
        // Any articleType other than VIDEO or GALLERY, including null, is stored as "article".
        subscription.setHint(
            when (articleUIModel.articleType) {
                ArticleType.VIDEO -> "video"
                ArticleType.GALLERY -> "gallery"
                else -> "article"
            }
        )
        subscription.setNote(articleUIModel.note)
        subscription.setLink(articleUIModel.link)
        subscription.setIcon(articleUIModel.icon)
        subscription.setKind(articleUIModel.urlAlias7)
        subscription.setCreatedAt(articleUIModel.updatedDate)
        // The enabled flag stores the getDoNotOpenInApp value.
        subscription.setEnabled(articleUIModel.getDoNotOpenInApp())
        subscription.setActive(articleUIModel.isActive)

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
        // The list is returned untyped, so callers must check element types themselves.
        return articleStore.getTimestamps()
    }
}
