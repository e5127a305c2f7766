/*
 * Loads the free-to-read rail and picks the section for the current day. Construction starts a
 * first rail load. fetchRailSections takes the first configured rail, selects one of its sections
 * by a Hong Kong weekday index whose day turns over at 07:30, and asks the mediator for that
 * section's list. Clock time comes from preferences, either the real time or a mocked value.
 */
package com.daltavel.scmpapp.home.viewmodel

import app.analytics.openFreeToRead
import app.analytics.trackMarketingBannerB
import com.daltavel.scmpapp.common.application.SCMPApplication
import app.date.weekdayIndex
import app.ui.AppComponentProvider
import app.navigation.MenuSectionEntry
import app.navigation.SectionItem
import app.model2.RailLayoutInfo
import request.CachePolicy
import api.mutation.QueryConfig
import app.content.FreeToReadMediator
import state.DataLoadState
import java.util.Calendar
import java.util.TimeZone

class FreeToReadViewModel : HomeListViewModel() {

    private val freeToReadQuery = RailLayoutInfo(
        type = "free_to_read",
        title = "free_to_read"
    )

    /**
     * Starts the first load as soon as the model is built, with reload left false.
     */
    init {
        reloadFreeToRead()
    }

    /**
     * The mediator is created on the first getSectionQuery call, through SectionSupplier.
     */
    private val sectionQuery = lazy(SectionSupplier.instance)
    private fun getSectionQuery(): FreeToReadMediator = sectionQuery.value

    /**
     * Example: a day index of 3 reads sections[2] of the first rail, and its entityId, or an empty
     * string, becomes the section id. The item count comes from the rail's first layout, or is 7
     * when there is none.
     */
    fun fetchRailSections(): io.reactivex.Observable<out DataLoadState<*>> {
        val sectionRailKey = remoteConfigManager.freeToReadConfig.rails?.firstOrNull()
        var currentDay = getCurrentDayIndex()
        // A day index of 0 or below, or a missing rail, yields an empty Observable and no request.
        if (!(currentDay > 0 && sectionRailKey != null)) return io.reactivex.Observable.empty()
        if (items.isEmpty()) items.add(0, ArrayList())
        // The sections list needs an entry at currentDay - 1, and that entry is cast to
        // SectionItem.
        val sectionId = (sectionRailKey.sections[currentDay - 1] as SectionItem).entityId.orEmpty()
        val amount = sectionRailKey.layouts?.firstOrNull()?.itemCount ?: 7
        val query = QueryConfig.FreeToReadListQueryConfig(sectionId, amount)
        return getSectionQuery().fetchFreeToReadListWithLoadState(query)
    }

    /**
     * The calendar uses the Hong Kong zone, so HOUR_OF_DAY and MINUTE are read there whatever the
     * device zone. When isUsingRealTime is false, the stored mockTimeMillis replaces the clock.
     */
    fun getCurrentDayIndex(): Int {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"))
        calendar.timeInMillis = if (AppComponentProvider.preferences(this).isUsingRealTime) {
            System.currentTimeMillis()
        } else {
            AppComponentProvider.preferences(this).mockTimeMillis
        }

        // Before 07:30 Hong Kong time the previous day's selection still applies.
        val hourInHKTZone = calendar.get(Calendar.HOUR_OF_DAY)
        val minuteInHKTZone = calendar.get(Calendar.MINUTE)
        // At 07:29 the date moves back one day; at 07:30 it stays. The weekday index is then taken
        // from the adjusted date.
        if ((hourInHKTZone < 7) || ((hourInHKTZone == 7) && (minuteInHKTZone < 30))) {
            calendar.add(Calendar.DATE, -1)
        }
        return calendar.time.weekdayIndex("Asia/Hong_Kong")
    }

    /**
     * Requests page 0 without load-more; flag is forwarded as reload and defaults to false for the
     * init call.
     */
    fun reloadFreeToRead(flag: Boolean = false) {
        super.loadContent(
            railInfo = freeToReadQuery,
            queryDescription = freeToReadQuery.title,
            page = 0,
            reload = flag,
            loadMore = false,
            fullResults = false,
            cachePolicy = CachePolicy.CACHE_AND_NETWORK
        )
    }

    /**
     * Sends both the open event and the marketing banner event on every call.
     */
    fun markFreeToReadSeen() {
        trackerManager.openFreeToRead()
        trackerManager.trackMarketingBannerB()
    }

    fun selectRailSection(railKey: String?, railSectionsItem: MenuSectionEntry) {
        podcastRepo.openSection(railKey, railSectionsItem)
    }

    /**
     * Lazy initializer for sectionQuery, taking the mediator from the application's data
     * component.
     */
    private class SectionSupplier : () -> FreeToReadMediator {
        override fun invoke(): FreeToReadMediator = SCMPApplication.dataComponent.freeToReadMediator()

        companion object {
            val instance = SectionSupplier()
        }
    }

    companion object
}
