/*
 * Holds fetched content in memory in separate maps keyed by query parameters, entity ids or uuids,
 * and serves it either directly or through single-shot RxJava Observables. Callers store with a
 * put method and later read with the matching get or observe method on the same key. Each observe
 * method looks up its map when subscribed, emits one value and completes. A miss becomes an empty
 * CacheResult, or an empty list or blank ContentRealm for topics and details, so subscribers get a
 * value instead of an error. clear empties every map at once.
 */
package app.cache

import result.CacheResult
import io.reactivex.Observable as Observable2
import io.realm.RealmList
import app.data.model.ReadFlagRecord
import app.model3.Article
import app.model3.ContentRealm
import app.model3.Document
import label.LabelType
import logging.Logger
import mapper.toRealmList
import java.util.Date

class ContentCache {

    /**
     * Keyed by the same query-parameter string that putDetails also writes into the stored
     * ContentRealm.
     */
    private val detailsByQuery = mutableMapOf<String, ContentRealm>()
    private val articleByEntityUuid = mutableMapOf<String, Document>()
    private val queryStringByQuery = mutableMapOf<String, String?>()
    private val extraByQuery = mutableMapOf<String, ContentRealm>()
    private val topicsByQuery = mutableMapOf<String, List<Any>>()
    private val pendingByQuery = mutableMapOf<String, ContentRealm>()
    private val authorByUuid = mutableMapOf<String, Article>()
    private val seriesByEntityId = mutableMapOf<String, ReadFlagRecord>()

    /**
     * The lookup runs inside create, so it happens on each subscription and sees writes made after
     * the Observable was built. A key mapped to null is reported as empty, the same as an absent
     * key.
     */
    private fun observeString(store: Map<String, String?>, key: String): Observable2<CacheResult<String>> =
        Observable2.create { emitter ->
            val value = store[key]
            emitter.onNext(if (value != null) CacheResult.of(value) else CacheResult.empty())
            emitter.onComplete()
        }

    fun observeQueryString(queryParameters: String): Observable2<CacheResult<String>> =
        observeString(queryStringByQuery, queryParameters)

    // Emits the cached details, or an empty model when nothing is cached for the query
    fun observeDetails(queryParameters: String): Observable2<ContentRealm> {
        // Logged when the Observable is built, not when it is subscribed.
        Logger.debug("[memory-cache-get] memory - queryParams: " + queryParameters)
        return Observable2.create { emitter ->
            val model = detailsByQuery[queryParameters]
            if (model != null) {
                emitter.onNext(model)
            } else {
                // A fresh model with an empty section list stands in for a miss, so subscribers
                // can read section without a null check; this model is not put into the map.
                emitter.onNext(
                    ContentRealm().apply { section = RealmList() }
                )
            }
            emitter.onComplete()
        }
    }

    /**
     * Unlike observeDetails, a miss here returns null.
     */
    fun getDetails(queryParameters: String): ContentRealm? = detailsByQuery[queryParameters]

    fun observeSeries(entityId: String): Observable2<CacheResult<ReadFlagRecord>> =
        Observable2.create { emitter ->
            val entity = seriesByEntityId[entityId]
            if (entity != null) {
                emitter.onNext(CacheResult.of(entity))
            } else {
                emitter.onNext(
                    CacheResult.empty()
                )
            }
            emitter.onComplete()
        }

    /**
     * A miss emits an empty list, so a cached empty list and no entry look the same to
     * subscribers.
     */
    fun observeTopics(queryParameters: String): Observable2<List<Any>> =
        Observable2.create { emitter ->
            emitter.onNext(topicsByQuery[queryParameters] ?: emptyList())
            emitter.onComplete()
        }

    fun putQueryString(queryParameters: String, queryString: String?) {
        // Null is stored under the key, yet observeQueryString still reports that key as empty.
        queryStringByQuery[queryParameters] = queryString
    }

    fun putDetails(
        queryParameters: String,
        articleROs: List<Document>,
        hasNextPage: Boolean = false,
        currentPage: Int = 0,
        updatedDate: Date? = null,
        label: LabelType? = null,
        heroCaption: String? = null,
        heroSubTitle: String? = null
    ) {
        // Replaces any earlier entry for the key with a newly built model. A call with only the
        // first two arguments stores page 0, no next page, and a null date, label and hero texts.
        detailsByQuery[queryParameters] =
            ContentRealm().apply {
                this.hasNextPage = hasNextPage
                this.currentPage = currentPage
                this.section = articleROs.toRealmList()
                this.queryParameters = queryParameters
                this.updatedDate = updatedDate
                // A null label leaves labelStyle null.
                this.labelStyle = label?.style
                this.heroSubTitle = heroSubTitle
                this.heroCaption = heroCaption
            }
    }

    fun putSeries(entityId: String, roModel: ReadFlagRecord) {
        seriesByEntityId[entityId] = roModel
    }

    fun putTopics(queryParameters: String, topicROs: List<Any>) {
        topicsByQuery[queryParameters] = topicROs
    }

    // ── Author ────────────────────────────────────────────────────────
    fun observeAuthor(authorUuid: String): Observable2<CacheResult<Article>> =
        Observable2.create { emitter ->
            val author = authorByUuid[authorUuid]
            if (author != null) {
                emitter.onNext(CacheResult.of(author))
            } else {
                emitter.onNext(CacheResult.empty())
            }
            emitter.onComplete()
        }

    fun getAuthor(authorUuid: String): Article? = authorByUuid[authorUuid]

    fun putAuthor(authorUuid: String, authorRO: Article) {
        authorByUuid[authorUuid] = authorRO
    }

    // ── Article ───────────────────────────────────────────────────────
    fun observeArticle(entityUuid: String): Observable2<CacheResult<Document>> =
        Observable2.create { emitter ->
            val article = articleByEntityUuid[entityUuid]
            if (article != null) {
                emitter.onNext(CacheResult.of(article))
            } else {
                emitter.onNext(
                    CacheResult.empty()
                )
            }
            emitter.onComplete()
        }

    fun getArticle(entityUuid: String): Document? = articleByEntityUuid[entityUuid]

    fun putArticle(entityUuid: String, articleRO: Document) {
        articleByEntityUuid[entityUuid] = articleRO
    }

    /**
     * Observables built earlier stay usable; subscribed after this, they emit empty results until
     * new data is put.
     */
    fun clear() {
        detailsByQuery.clear()
        articleByEntityUuid.clear()
        queryStringByQuery.clear()
        extraByQuery.clear()
        topicsByQuery.clear()
        pendingByQuery.clear()
        authorByUuid.clear()
        seriesByEntityId.clear()
    }
}
