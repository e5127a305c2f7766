/*
 * Holds the home screen's view state and passes section queries and edits to repositories taken
 * from the application component. Most repositories are resolved lazily on first use, but
 * railItems is filled at construction and so forces the menu edition store at that point. The
 * selected section lives in filterState, and pagePath returns that section's path. topicKey maps
 * the optional rail item to an API name, and the rail-section methods hand lookups and
 * replacements to the store.
 */
package com.daltavel.scmpapp.home.viewmodel

import app.remoteconfig.AdvertManager
import app.model2.RailLayoutInfo
import app.navigation.MenuSectionEntry
import app.remoteconfig.MenuEditionRepository
import app.remoteconfig.MenuEditionStore
import app.ui.AppComponentProvider
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.CheckPathViewModel
import rail.CustomRailItemType as RailItem
import rail.RailItemType

class HomeViewModel : CheckPathViewModel() {
    private val dataSourceLazy = lazy { SCMPApplication.appComponent.menuEditionRepository() }

    private val userRepoLazy = lazy { SCMPApplication.appComponent.cacheManager }
    private val feedRepoLazy = lazy { SCMPApplication.instance.advertManager }

    private val newsRepoLazy = lazy { SCMPApplication.appComponent.menuEditionStore() }

    private val configRepoLazy = lazy { SCMPApplication.appComponent.menuCache() }

    /**
     * Read when the view model is constructed, unlike the lazy repositories above.
     */
    private val scheduler = appPersonalizationManager.personalizationChangeSubject

    val dataSource: MenuEditionRepository by dataSourceLazy
    val feedRepo: AdvertManager by feedRepoLazy

    val newsRepo: MenuEditionStore by newsRepoLazy

    fun getCurrentHeadline(): String? {
        return dataSource.currentEdition.value?.displayName
    }

    var topic: RailItem? = null

    /**
     * With no topic, null is passed to toApiName.
     */
    val topicKey get() = RailItemType.toApiName(topic?.type)

    var filterState = RailLayoutInfo()

    /** The section that the home page shows. */
    fun currentSection(): RailLayoutInfo = filterState

    /** The path of the page that the home tab shows. */
    fun pagePath(): String = filterState.sectionPath()

    val sections get() = newsRepo.sections

    val railList get() = newsRepo.railSections

    /**
     * Computed once at construction from the store declared above, so later changes in the store
     * only show here if this property is reassigned.
     */
    var railItems = newsRepo.defaultRailItems()

    fun isMyNewsUrl(url: String): Boolean {
        // Both patterns must match the whole URL: "/news/MyNews" passes the case-insensitive
        // second test, while "/My-News" and "/my-news?x=1" fail both.
        return url.matches("(/.*)?/my-news".toRegex()) || url.matches("(/.*)?/mynews".toRegex(RegexOption.IGNORE_CASE))
    }

    // True when neither a menu entry nor any sub-section uses the given alias.
    fun isSectionMissing(name: String?): Boolean {
        // Sub-sections with a null list count as empty, and a null name is found only if some
        // entry has a null alias.
        return remoteConfigManager.menuSections.find { it.urlAlias == name } == null && remoteConfigManager.menuSections.flatMap { it.subSections ?: listOf() }.find { it.urlAlias == name } == null
    }

    fun renameRailSection(name: String?, newName: String?) {
        // Does nothing when no section has that name.
        findRailSection(name)?.rename(newName)
    }

    fun updateRailSection(name: String?, railSectionsItem: MenuSectionEntry) {
        return newsRepo.updateRailSection(name, railSectionsItem)
    }

    fun findRailSection(name: String?): MenuSectionEntry? {
        return newsRepo.findRailSection(name)
    }
}
