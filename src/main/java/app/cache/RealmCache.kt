/*
 * Keeps a local Realm database as a cache of content, statistics and history records, working
 * through one Realm reference that may be null. Most writes and all the Observables here post
 * their work through context.runOnUiThread and run it inside realm.executeTransaction, so a
 * stream's emission happens in that posted block after subscription. Read streams emit a detached
 * copy made with copyFromRealm and then complete, while the plain get methods return live managed
 * objects tied to the Realm's thread. Save streams compare the incoming object with the stored one
 * and report through a Boolean whether they wrote. When realm is null, reads give empty, default
 * or null results and save streams emit as though a write took place.
 */
package app.cache

import android.content.Context
import app.concurrent.runOnUiThread
import app.data.model.TimestampedRecord
import label.LabelType
import logging.Logger
import app.model3.Article
import app.model3.ArticleBlock
import app.model3.ArticleListEntity
import app.model3.ArticleRealm
import app.model3.ContentRealm
import app.model3.ContentType
import app.model3.Document
import app.model3.EventRecord
import app.model3.Folder
import app.model3.ItemRealm
import app.model3.Note
import app.model3.Profile
import app.model3.SavedItem
import app.model3.ScheduleRecord
import app.model3.SectionRealm
import app.model3.Section2
import app.model3.SessionRecord
import app.model3.SettingsRecord
import app.model3.SocialLink
import app.model3.Subscription
import app.model3.TaskRecord
import result.CacheResult
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import mapper.hasNodesChanged
import mapper.isNodeChanged
import java.util.Calendar
import java.util.Date

/**
 * Every member reads the realm field at the moment it runs, so with a null Realm the safe calls
 * skip the query or transaction instead of throwing.
 */
class RealmCache(
        private var realm: Realm?,
        _context: Context
) {

    /**
     * Used only to post work through runOnUiThread.
     */
    private var context: Context = _context

    /**
     * 60 * 60 * 24 * 30 = 2,592,000 seconds, i.e. 30 days, subtracted from the current time by
     * clearStaleContent.
     */
    private val maxAgeSeconds = 60 * 60 * 24 * 30

    /**
     * Number of calendar months clearOldHistory keeps.
     */
    private val statisticsMonths = 6

    // get a list of all timestamps
    fun getTimestamps(): List<ScheduleRecord> {
        // The sort runs in memory, newest first, over managed objects, so the returned elements
        // are live rows rather than copies.
        val query = realm?.where(ScheduleRecord::class.java)?.findAll() ?: return emptyList()
        val timestamps = query.sortedByDescending { it.timestamp }
        return timestamps
    }

    /**
     * maxByOrNull gives null on an empty table, so null means either no Realm or no SessionRecord
     * rows.
     */
    fun getLatestDate(): Date? {
        val query = realm?.where(SessionRecord::class.java)?.findAll() ?: return null
        val stat = query.maxByOrNull { it.sentAt }
        return stat?.sentAt
    }

    /**
     * Same as getLatestDate but with minByOrNull, so null again covers both an empty table and a
     * missing Realm.
     */
    fun getEarliestDate(): Date? {
        val query = realm?.where(SessionRecord::class.java)?.findAll() ?: return null
        val stat = query.minByOrNull { it.sentAt }
        return stat?.sentAt
    }

    fun getAllStatistics(): List<SessionRecord> {
        val query = realm?.where(SessionRecord::class.java)?.findAll() ?: return listOf()
        // copyFromRealm returns unmanaged copies that the caller can keep after the query results
        // change.
        return realm?.copyFromRealm(query) ?: listOf()
    }

    fun getTopStatistics(): List<SettingsRecord> {
        val query = realm?.where(SettingsRecord::class.java)?.findAll() ?: return emptyList()
        // Highest priority first; the sorted list is copied so callers get unmanaged objects.
        val stat = query.sortedByDescending { it.priority }
        return realm?.copyFromRealm(stat) ?: listOf()
    }

    fun saveLoginPromotionPopup(loginPromotionPopupRO: SessionRecord) {
        context.runOnUiThread {
            realm?.executeTransaction { realm ->
                realm.insertOrUpdate(loginPromotionPopupRO)
            }
        }
    }

    /**
     * Merges an incoming record with any stored match before writing it, so repeated saves of the
     * same item raise the priority that getTopStatistics sorts by.
     */
    fun saveStatistic(statisticRO: SettingsRecord) {
        context.runOnUiThread {
            realm?.executeTransaction { realm ->
                var statisticDb: SettingsRecord? = null
                // ARTICLE codes are matched on the itemType field using code; any other code is
                // matched on entityId using name.
                if(statisticRO.code == ContentType.ARTICLE.value) {
                    statisticDb = realm.where(SettingsRecord::class.java).equalTo("itemType", statisticRO.code).findFirst()
                } else {
                    statisticDb = realm.where(SettingsRecord::class.java).equalTo("entityId", statisticRO.name).findFirst()
                }

                // With a match, the stored name and label replace the incoming ones and priority
                // becomes stored plus one, e.g. stored 4 saves as 5; with no match the incoming
                // priority is written as given.
                if(statisticDb != null) {
                    statisticRO.name = statisticDb.name
                    statisticRO.label = statisticDb.label
                    statisticRO.priority = statisticDb.priority + 1
                }
                realm.insertOrUpdate(statisticRO)
            }
        }
    }

    /**
     * Tables wiped by clearContentTables and pruned by clearStaleContent; a class added here falls
     * under both, and clearStaleContent queries rowUpdated on each one.
     */
    private val contentClasses: List<Class<out RealmModel>> = listOf(
        ItemRealm::class.java,
        ContentRealm::class.java,
        Document::class.java,
        Section2::class.java,
        Note::class.java,
        TaskRecord::class.java,
        Article::class.java,
        Profile::class.java,
        SavedItem::class.java,
        EventRecord::class.java,
        ArticleListEntity::class.java,
        ArticleBlock::class.java,
        SocialLink::class.java,
        ArticleRealm::class.java,
        SectionRealm::class.java,
        Folder::class.java,
        TimestampedRecord::class.java
    )

    /**
     * Tables wiped by clearStatsTables.
     */
    private val statsClasses: List<Class<out RealmModel>> = listOf(
        SessionRecord::class.java,
        SettingsRecord::class.java
    )

    fun clearContentTables() {
        context.runOnUiThread {
            // All deletions share one transaction, so an exception in any of them cancels the
            // whole clear.
            realm?.executeTransaction { realm ->
                contentClasses.forEach { cls -> realm.delete(cls) }
            }
        }
    }

    fun clearStatsTables() {
        context.runOnUiThread {
            realm?.executeTransaction { realm ->
                statsClasses.forEach { cls -> realm.delete(cls) }
            }
        }
    }

    fun clearStaleContent() {
        context.runOnUiThread {
            // The cutoff is computed when the posted block runs, not when the method is called.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.SECOND, -maxAgeSeconds)
            val queryTime = calendar.time
            realm?.executeTransaction { realm ->
                contentClasses.forEach { cls ->
                    realm.where(cls).lessThan("rowUpdated", queryTime).findAll().deleteAllFromRealm()
                }
            }
        }
    }

    /**
     * Clears SettingsRecord only and leaves SessionRecord, unlike clearStatsTables.
     */
    fun clearStatisticTable() {
        context.runOnUiThread {
            realm?.executeTransaction { realm ->
                realm.delete(SettingsRecord::class.java)
            }
        }
    }

    fun clearOldHistory() {
        context.runOnUiThread {
            val startingPoint = Calendar.getInstance()
            // Month arithmetic on Calendar clamps the day when the target month is shorter than
            // the current one.
            startingPoint.add(Calendar.MONTH, -statisticsMonths)
            val queryTime = startingPoint.time
            // ScheduleRecord.timestamp is compared as epoch milliseconds while
            // Subscription.rowUpdated is compared as a Date; both come from the same instant.
            val queryTime2 = startingPoint.timeInMillis
            realm?.executeTransaction { realm ->
                realm.where(ScheduleRecord::class.java).lessThan("timestamp", queryTime2).findAll().deleteAllFromRealm()
                realm.where(Subscription::class.java).lessThan("rowUpdated", queryTime).findAll().deleteAllFromRealm()
            }
        }
    }

    fun saveHistoryContent(historyContentRO: Subscription) {
        context.runOnUiThread {
            realm?.executeTransaction { realm ->
                val tsRec: ScheduleRecord = ScheduleRecord().also { it.location = historyContentRO }
                realm.insertOrUpdate(tsRec)
            }
        }
    }

    fun saveAdvertZone(queryParameters: String, advertZoneRO: ItemRealm) {
        context.runOnUiThread {
            realm?.executeTransaction { realm ->
                val advertZone = realm.where(ItemRealm::class.java).equalTo("title", queryParameters).findFirst()
                // A missing row gives a null body, so it is written unless the incoming body is
                // null as well.
                if(advertZone?.body != advertZoneRO.body)
                    realm.insertOrUpdate(advertZoneRO)
            }
        }
    }

    /**
     * Subscribers get a value even on a miss: a default ItemRealm stands for no cached row or no
     * Realm.
     */
    fun observeAdvertZone(queryParameters: String): Observable<ItemRealm> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                val query = realm?.where(ItemRealm::class.java)?.equalTo("title", queryParameters)
                val advertZone = query?.findFirst()
                // No value or completion is sent while emitter.isDisposed is true.
                if (!emitter.isDisposed) {
                    val result = if (advertZone != null) {
                        realm?.copyFromRealm(advertZone) ?: ItemRealm()
                    } else ItemRealm()

                    emitter.onNext(result)
                    emitter.onComplete()
                }
            }
        }
    }

    fun observeEntityByUuid(entityUuid: String): Observable<CacheResult<Document?>> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                // Looked up by uuid; observeGalleryEntity and observeArticle match on uid instead.
                val query = realm?.where(Document::class.java)?.equalTo("uuid", entityUuid)
                val cachedNode = query?.findFirst()

                if (!emitter.isDisposed) {
                    val result = if (cachedNode != null) {
                        // A cache miss still goes through CacheResult.of, carrying null rather than an
                        // error.
                        realm?.copyFromRealm(cachedNode)
                    } else null

                    emitter.onNext(CacheResult.of(result))
                    emitter.onComplete()
                }
            }
        }
    }

    fun getArticle(entityUuid: String): Document? {
        return realm?.where(Document::class.java)?.equalTo("uuid", entityUuid)?.findFirst()
    }

    fun observeGalleryEntity(galleryEntityId: String): Observable<CacheResult<Document?>> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                // Same shape as observeEntityByUuid but keyed on the uid field.
                val query = realm?.where(Document::class.java)?.equalTo("uid", galleryEntityId)
                val cachedNode = query?.findFirst()

                if (!emitter.isDisposed) {
                    val result = if (cachedNode != null) {
                        realm?.copyFromRealm(cachedNode)
                    } else null

                    emitter.onNext(CacheResult.of(result))
                    emitter.onComplete()
                }
            }
        }
    }

    fun queryAuthor(authorUuid: String): Observable<CacheResult<Article?>> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                // The argument is matched against the slug field.
                val query = realm?.where(Article::class.java)?.equalTo("slug", authorUuid)
                val cachedNode = query?.findFirst()

                if (!emitter.isDisposed) {
                    val result = if (cachedNode != null) {
                        realm?.copyFromRealm(cachedNode)
                    } else null

                    emitter.onNext(CacheResult.of(result))
                    emitter.onComplete()
                }
            }
        }
    }

    fun getAuthor(authorUuid: String): Article? {
        // Returns a managed object, usable only on the Realm's thread while the Realm stays open.
        return realm?.where(Article::class.java)?.equalTo("slug", authorUuid)?.findFirst()
    }

    fun observeAuthor(authorUuid: String, authorRO: Article): Observable<Article> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                // The elvis branch after the transaction runs only when realm is null, emitting
                // the author unsaved.
                realm?.executeTransaction { realm ->
                    val cachedNode = realm.where(Article::class.java).equalTo("slug", authorUuid).findFirst()
                    // Compares hashCode of the stored managed object with the incoming one; when
                    // they match nothing is written and the stream completes with no value at all.
                    if (cachedNode == null || cachedNode.hashCode() != authorRO.hashCode()) {
                        realm.insertOrUpdate(authorRO)
                        // Emitted inside the transaction, so subscribers receive the value before
                        // the write commits.
                        emitter.onNext(authorRO)
                    }
                    emitter.onComplete()
                } ?: emitter.onNext(authorRO).let { emitter.onComplete() }
            }
        }
    }

    fun observeArticle(articleRO: Document): Observable<Pair<Boolean, Document>> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                // The stored document is read through the class field, and a match on uid decides
                // which of the two branches emits.
                realm?.executeTransaction { realm ->
                    val cachedNode = this@RealmCache.realm?.where(Document::class.java)?.equalTo("uid", articleRO.uid)?.findFirst()
                    // Both branches emit the incoming document. The Boolean tells the caller
                    // whether the cache was overwritten; with no realm it is reported as true. A
                    // stored list item (partial) is overwritten by the detail of the same date.
                    if (cachedNode == null || cachedNode.partial || cachedNode.isNodeChanged(articleRO)) {
                        realm.insertOrUpdate(articleRO)
                        emitter.onNext(Pair(true, articleRO))
                    } else {
                        emitter.onNext(Pair(false, articleRO))
                    }
                    emitter.onComplete()
                } ?: emitter.onNext(Pair(true, articleRO)).let { emitter.onComplete() }
            }
        }
    }

    fun observeArticleUpdate(articleRO: Document, allowEmptyRelated: Boolean = false): Observable<Pair<Boolean, Document>> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                realm?.executeTransaction { realm ->
                    val cachedArticle = getArticle(articleRO.uuid)

                    // Note: When allowEmptyRelated is true, if the cached document
                    //       is missing its related documents, we will overwrite it
                    //       with the updated version

                    val isCacheUpdateNeeded = allowEmptyRelated && cachedArticle?.related?.isEmpty() ?: true

                    // Elvis binds tighter than &&, so isCacheUpdateNeeded is allowEmptyRelated &&
                    // (related empty or unknown): with true, a missing document, a null related or
                    // an empty related forces a write, and a non-empty list falls back to
                    // isNodeChanged; with false it is false.
                    if (isCacheUpdateNeeded || cachedArticle == null || cachedArticle.isNodeChanged(articleRO)) {
                        realm.insertOrUpdate(articleRO)
                        emitter.onNext(Pair(true, articleRO))
                    } else {
                        emitter.onNext(Pair(false, articleRO))
                    }

                    emitter.onComplete()
                } ?: emitter.onNext(Pair(true, articleRO)).let { emitter.onComplete() }
            }
        }
    }

    /**
     * Stores a list of documents under queryParameters as one ContentRealm row, emitting true when
     * it wrote and false when the stored list matched.
     */
    fun observeSaveArticles(queryParameters: String, articleROs: List<Document>, isFeatured: Boolean = false, position: Int = 0, publishedAt: Date? = null, style: LabelType? = null, title: String? = null, summary: String? = null): Observable<Boolean> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                realm?.executeTransaction { realm ->
                    val cachedQuery = realm.where(ContentRealm::class.java).equalTo("queryParameters", queryParameters).findFirst()
                    val cachedDocuments = cachedQuery?.section
                    // hasNodesChanged compares the stored section with the incoming documents; no
                    // stored row or no section counts as a change.
                    val documentsHaveUpdate = cachedQuery == null || cachedDocuments == null || hasNodesChanged(cachedDocuments, articleROs)
                    // Only the documents are compared, so a call that changes only isFeatured,
                    // position, publishedAt, style, title or summary leaves the row as stored and
                    // emits false.
                    if (documentsHaveUpdate) {
                        val section = ContentRealm().also {
                            it.section = RealmList<Document>().apply { addAll(articleROs) }
                            it.queryParameters = queryParameters
                            it.featured = isFeatured
                            it.position = position
                            it.publishedAt = publishedAt
                            it.author = style?.style
                            it.subtitle = summary
                            it.summary = title
                        }
                        // The new row replaces the stored one and writes the documents in its
                        // section with it.
                        realm.insertOrUpdate(section)
                        emitter.onNext(true)
                    } else {
                        emitter.onNext(false)
                    }
                    emitter.onComplete()
                } ?: emitter.onNext(true).let { emitter.onComplete() }
            }
        }
    }

    fun observeQuery(queryParameters: String): Observable<CacheResult<ContentRealm?>> {
        // Logged when observeQuery is called, once per call, whether or not anything subscribes.
        Logger.log("[realm-cache-get] realm - queryParams: $queryParameters")
        return Observable.create { emitter ->
            context.runOnUiThread {
                val query = realm?.where(ContentRealm::class.java)?.equalTo("queryParameters", queryParameters)
                val cachedNode = query?.findFirst()

                if (!emitter.isDisposed) {
                    val result = if (cachedNode != null) {
                        realm?.copyFromRealm(cachedNode)
                    } else null

                    emitter.onNext(CacheResult.of(result))
                    emitter.onComplete()
                }
            }
        }
    }

    fun getQuery(queryParameters: String): ContentRealm? {
        // Returns the managed row, not a copy, unlike observeQuery.
        val query = realm?.where(ContentRealm::class.java)?.equalTo("queryParameters", queryParameters)
        return query?.findFirst()
    }

    fun observeLatestTopic(queryParameters: String): Observable<CacheResult<TimestampedRecord?>> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                val query = realm?.where(TimestampedRecord::class.java)?.equalTo("identifier", queryParameters)
                val cachedNode = query?.findFirst()

                if (!emitter.isDisposed) {
                    // let skips copyFromRealm on a miss, so the result stays null.
                    val result = cachedNode?.let { realm?.copyFromRealm(it) }
                    emitter.onNext(CacheResult.of(result))
                    emitter.onComplete()
                }
            }
        }
    }

    fun observeArticleList(queryParameters: String): Observable<List<Any>> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                val query = realm?.where(SectionRealm::class.java)?.equalTo("name", queryParameters)
                val cachedNode = query?.findFirst()

                if (!emitter.isDisposed) {
                    // Elements of parent that are not RealmModel are dropped before copying; no
                    // section or no Realm yields an empty list.
                    val result = realm?.copyFromRealm((cachedNode?.parent ?: emptyList<RealmModel>()).filterIsInstance<RealmModel>())
                    emitter.onNext(result ?: emptyList())
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * Writes unconditionally with no comparison, and emits true whether or not a Realm exists.
     */
    fun observeSaveTopics(queryParameters: String, topicROs: List<Any>): Observable<Boolean> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                realm?.executeTransaction { realm ->
                    val section = SectionRealm().also {
                        it.name = queryParameters
                        it.parent = RealmList<Any>().apply { addAll(topicROs) }
                    }
                    realm.insertOrUpdate(section)
                    emitter.onNext(true)
                    emitter.onComplete()
                } ?: emitter.onNext(true).let { emitter.onComplete() }
            }
        }
    }

    fun observeSaveTopicList(queryParameters: String, list: List<Any>): Observable<Boolean> {
        return Observable.create { emitter ->
            context.runOnUiThread {
                realm?.executeTransaction { realm ->
                    val section = TimestampedRecord().also {
                        it.identifier = queryParameters
                        // Each item is stored as its toString, e.g. [12, "news"] becomes ["12",
                        // "news"], so readers get strings back whatever went in.
                        it.owner = RealmList<String>().apply { addAll(list.map { item -> item.toString() })  }
                    }
                    realm.insertOrUpdate(section)
                    emitter.onNext(true)
                    emitter.onComplete()
                } ?: emitter.onNext(true).let { emitter.onComplete() }
            }
        }
    }

    // Deletes the schedule records from midnight of the given day up to midnight of the next day.
    fun deleteOldTimestamps(oldTimestamp: Long) {
        // Runs on the calling thread rather than through runOnUiThread. Example: a timestamp at
        // 15:30 gives selectedDate at 00:00:00.000 that day and calendar at 00:00:00.000 the next.
        val calendar = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        calendar.timeInMillis = oldTimestamp
        selectedDate.timeInMillis = oldTimestamp
        // Adding the day before zeroing the time gives the next midnight; DAY_OF_MONTH rolls over
        // into the next month or year as needed.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        selectedDate.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        selectedDate.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        selectedDate.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        selectedDate.set(Calendar.MILLISECOND, 0)

        // Both bounds are inclusive, so a record stamped exactly at the next midnight is deleted
        // too.
        realm?.executeTransaction { realm ->
            realm.where(ScheduleRecord::class.java)
                .greaterThanOrEqualTo("timestamp", selectedDate.timeInMillis)
                .lessThanOrEqualTo("timestamp", calendar.timeInMillis)
                .findAll().deleteAllFromRealm()
        }
    }
}
