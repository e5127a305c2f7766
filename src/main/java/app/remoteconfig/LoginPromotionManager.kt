/*
 * Decides which login promotion popup, if any, to show, using the remote config settings and the
 * usage statistics and popup records kept in RealmCache. choosePromotion checks the cooldown and
 * picks a FeedType into currentPromotion; for MYNEWS it also fills candidates. savePromotionRecord
 * then stores a record for that pick, sets lastShown and clears the statistics. recordStatistic
 * gathers statistics only outside the cooldown, and clearExpiredRecord wipes the tables once the
 * configured cycle has passed. Call loadLastShown before choosePromotion or recordStatistic; until
 * then lastShown is null and both skip the cooldown.
 */
package app.remoteconfig

import app.cache.RealmCache
import app.date.daysBetween
import app.model2.LoginPromotion
import app.model3.ContentType
import app.model3.FeedType
import app.model3.SessionRecord
import app.model3.SettingsRecord
import com.daltavel.scmpapp.common.application.SCMPApplication
import logging.Logger
import java.util.Date

class LoginPromotionManager {
    private val appConfigLazy: Lazy<RemoteConfigManager> =
        lazy { SCMPApplication.instance.remoteConfigManager }

    val settings: LoginPromotion
        get(): LoginPromotion = appConfig.loginPromotion

    private val promotionStoreLazy: Lazy<RealmCache> =
        lazy { SCMPApplication.dataComponent.realmCache() }

    private val promotionStore: RealmCache
        get(): RealmCache = promotionStoreLazy.value

    private val appConfig: RemoteConfigManager
        get(): RemoteConfigManager = appConfigLazy.value

    /**
     * Cap on stored FULL records; at 3 or more, FULL is no longer offered.
     */
    private val maxPromotionCount = 3

    private val minIntervalDays = 2

    /**
     * Lowest priority a top statistic needs to count as a MYNEWS candidate.
     */
    private val minStatisticCount = 2

    /**
     * Lowest priority an ARTICLE statistic needs to trigger HISTORY.
     */
    private val minArticleCount = 3


    var isEnabled = true

    var currentPromotion: FeedType? = null
        private set

    var candidates: List<SettingsRecord?> = emptyList()
        private set

    /**
     * Time of the last popup, from savePromotionRecord or loadLastShown; it drives the cooldown in
     * choosePromotion and recordStatistic.
     */
    private var lastShown: Date? = null

    class RecentFirstComparator : Comparator<SessionRecord> {
        override fun compare(o1: SessionRecord, o2: SessionRecord): Int {
            // Arguments are swapped, so records sort newest sentAt first, and first() is the
            // latest; compareValues treats null as smallest, so null dates sort last.
            return compareValues(o2.sentAt, o1.sentAt)
        }
    }

    fun choosePromotion(feedType: FeedType?, myNewsList: List<SettingsRecord>?): Boolean {
        if (!settings.enabled) {
            return false
        }

        // Cooldown gate; the day count from daysBetween must reach numberOfDayForNextTrigger
        // before any promotion is picked.
        if (lastShown != null && Date().daysBetween(lastShown!!) < settings.numberOfDayForNextTrigger) {
            return false
        }

        when (feedType) {

            FeedType.BOOKMARK -> {
                // BOOKMARK is offered only while no BOOKMARK record is stored, so at most once per
                // statistics cycle.
                val bookmark = promotionStore.getAllStatistics().find { it?.message ==  FeedType.BOOKMARK.value }
                if (bookmark == null) {
                    currentPromotion = FeedType.BOOKMARK
                    return true
                }
                return false
            }

            FeedType.FULL -> {
                val fullArticle = promotionStore.getAllStatistics()
                    .filter { it?.message ==  FeedType.FULL.value }
                    .sortedWith(RecentFirstComparator())

                // A missing CORONAVIRUS record takes precedence, so the first FULL request shows
                // CORONAVIRUS rather than FULL.
                val coronavirus = promotionStore.getAllStatistics().find { it?.message == FeedType.CORONAVIRUS.value }
                if (coronavirus == null) {
                    currentPromotion = FeedType.CORONAVIRUS
                    return true
                }

                // FULL is limited to 3 records, and needs at least 2 days since the newest record.
                // Example: 2 records, the newest one a day old, gives false.
                if (fullArticle.isNotEmpty()) {
                    if (fullArticle.size >= maxPromotionCount) {
                        return false
                    }

                    if (Date().daysBetween(fullArticle.first().sentAt) < minIntervalDays) {
                        return false
                    }
                }

                currentPromotion = FeedType.FULL
                return true
            }

            else -> {
                // Any other feed type, null included, lands here and needs a non-empty myNewsList.
                if (myNewsList.isNullOrEmpty()) {
                    return false
                }

                val allStatistics = promotionStore.getAllStatistics()
                val myNews = allStatistics.find { it?.message == FeedType.MYNEWS.value }
                if (myNews == null) {
                    val statistics =
                        promotionStore.getTopStatistics().filter {
                            // Keeps top statistics that have a name and a code, a priority of at
                            // least 2 and a name matching an entry in myNewsList.
                            !it?.name.isNullOrBlank()
                                    && !it?.code.isNullOrBlank()
                                    && it!!.priority >= minStatisticCount
                                    && myNewsList.any { custom -> custom.name == it.name }
                        }

                    // Preference order is AUTHOR, then TOPIC, then SECTION; if AUTHOR matches
                    // nothing but a TOPIC at priority 2 and a SECTION at priority 5 remain, only
                    // the TOPIC is kept.
                    candidates = statistics.filter { it?.code == ContentType.AUTHOR.value }
                    if (candidates.isEmpty()) {
                        candidates = statistics.filter { it?.code == ContentType.TOPIC.value }
                    }
                    if (candidates.isEmpty()) {
                        candidates = statistics.filter { it?.code == ContentType.SECTION.value }
                    }

                    if (candidates.isNotEmpty()) {
                        currentPromotion = FeedType.MYNEWS
                        return true
                    }
                }

                // HISTORY is tried when MYNEWS was already shown or found no candidates.
                val history = allStatistics.find { it?.message == FeedType.HISTORY.value }
                if (history == null) {
                    val artical = promotionStore.getTopStatistics().filter {
                        !it?.name.isNullOrBlank() && !it?.code.isNullOrBlank() }

                    if (artical.any { it?.priority!! >= minArticleCount && it.code == ContentType.ARTICLE.value }) {
                        currentPromotion = FeedType.HISTORY
                        return true
                    }
                }
                return false
            }
        }
    }

    fun clearExpiredRecord() {
        val date = promotionStore.getLatestDate()
        if (date != null) {
            // Tables are kept while the newest stored date is younger than numberOfDayForCycle;
            // with no stored date nothing is cleared.
            if (Date().daysBetween(date) < settings.numberOfDayForCycle) {
                return
            }
            promotionStore.clearStatsTables()
        }
    }

    fun savePromotionRecord() {
        currentPromotion?.let {
            val record = SessionRecord().apply {
                message = it.value
            }
            promotionStore.saveLoginPromotionPopup(record)
            // lastShown takes the new record's sentAt, so the cooldown starts at once without
            // reloading from the store.
            lastShown = record.sentAt
            // Emptying the statistics makes the next promotion rest only on usage after this
            // popup.
            promotionStore.clearStatisticTable()
        }
    }

    fun recordStatistic(statisticRO: SettingsRecord) {
        // Same cooldown test as choosePromotion, so no statistics are gathered while promotions
        // are blocked.
        if (lastShown == null || Date().daysBetween(lastShown!!) >= settings.numberOfDayForNextTrigger) {
            Logger.v("Login Promotion record statistic data: ${statisticRO.name} ${statisticRO.code} ${statisticRO.value}")
            promotionStore.saveStatistic(statisticRO)
        }
    }

    fun loadLastShown() {
        lastShown = promotionStore.getLatestDate()
    }
}
