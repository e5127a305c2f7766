package com.daltavel.scmpapp.home.viewmodel

import app.model2.RailLayoutInfo
import app.navigation.MenuSectionEntry
import app.remoteconfig.MenuEditionRepository
import app.remoteconfig.MenuEditionStore
import rail.CustomRailItemType
import rail.RailItemType
import app.ui.AppComponentProvider
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.CheckPathViewModel

class MoreViewModel : CheckPathViewModel() {
    private val sectionRepoLazy = lazy { SCMPApplication.appComponent.menuEditionRepository }

    private val sectionRepo: MenuEditionRepository by sectionRepoLazy

    /**
     * Built once at construction with the default widget meta information; later profile changes are not reflected
     * here.
     */
    var filterState = RailLayoutInfo()
    /**
     * Starts on "home" until changed.
     */
    private var startPage = "home"

    val newsRepo: MenuEditionStore by lazy { SCMPApplication.appComponent.menuEditionStore() }

    /** The page's rail item: its type, name and section. */
    var topic: CustomRailItemType? = null

    /** The page type's API name; "home" without a rail item. */
    val topicKey get() = RailItemType.toApiName(topic?.type)

    /** Puts [entry] in place of the rail section named [name]. */
    fun updateRailItem(name: String?, entry: MenuSectionEntry) = newsRepo.updateRailSection(name, entry)
}
