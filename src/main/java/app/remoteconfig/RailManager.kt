/*
 * Keeps the user's rail layout as four lists (pinned, displayed, hidden pages, hidden sections).
 * The saved state is in rails, and addItem, removeItem, moveItem and swapPinnedItems change an
 * editable copy in customRails. Defaults and edition sort orders come from the remote menu config
 * in firebaseManager, and lists for logged-out users follow the current edition's sorting list.
 * Each edit rebuilds a header-and-item display list and posts it through railsLiveData.
 * saveCustomRails writes the copy to appSettings as JSON, makes it the saved state and posts it
 * through changeLiveData. publishChanges sends the add and remove actions collected since the last
 * publish to the tracker, then clears them.
 */
package app.remoteconfig

import analytics.FaUserProperty
import analytics.GaCustomDimension
import androidx.lifecycle.MutableLiveData
import app.analytics.RailCustomisationEvent
import app.analytics.RailCustomisationEvent.RailAction
import app.analytics.RailCustomisationEvent.RailSection
import app.analytics.TrackerManager
import app.dialogue.SingleLiveEvent
import app.home.widget.CustomRailActionUIModel
import app.home.widget.CustomRailEditableItemUIModel
import app.home.widget.CustomRailUIModel
import app.lifecycle.Disposable
import logging.Logger
import app.model2.LayoutConfig
import app.navigation.SectionItem
import app.navigation.TopMenuItem
import io.reactivex.disposables.CompositeDisposable as DisposeBag
import app.ui.appSettings
import app.home.widget.deepCopy
import app.ui.model.BaseContentUIModel
import app.ui.model.WidgetHeaderUIModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.FeedSource
import javax.inject.Inject
import rail.ViewMode as ArticleNodeDisplayMode
import rail.CustomRailItemType
import rail.RailItemType

class RailManager : Disposable {
    @Inject lateinit var firebaseManager : RemoteConfigManager
    @Inject lateinit var tracker : TrackerManager
    @Inject lateinit var editionManager : EditionConfigManager
    /**
     * Last saved state, as four lists in the positions buildDefaultRails uses. getAllItems,
     * getDisplayRails and the tracking summaries read it.
     */
    private var rails: List<MutableList<CustomRailEditableItemUIModel>>? = null
    /**
     * Working copy that the edit methods change. saveCustomRails compares it with rails and
     * persists it, and resetRails replaces it with a deep copy of rails.
     */
    private var customRails: List<MutableList<CustomRailEditableItemUIModel>>? = null
    override val disposeBag: DisposeBag = DisposeBag()
    private val gson: Gson = GsonBuilder()
        .create()
    /**
     * Holds SectionItem values by key for getCachedItem and putCachedItem.
     */
    val cache = HashMap<String, SectionItem>()
    val customRailsLiveData = MutableLiveData<List<List<CustomRailEditableItemUIModel>>>()
    /**
     * Carries the saved lists and an optional index to observers. loadRails, saveCustomRails and
     * reloadRails post to it.
     */
    var changeLiveData = MutableLiveData<Pair<List<List<CustomRailEditableItemUIModel>>, Int?>>()
        private set
    /**
     * Seeded from the saved display mode setting. As a BehaviorSubject it hands its latest value
     * to each new subscriber.
     */
    val displayMode = io.reactivex.subjects.BehaviorSubject.createDefault(ArticleNodeDisplayMode.fromMode(appSettings.articleNodeDisplayMode))
    /**
     * Display list of headers, items and the swap action, rebuilt from customRails after each
     * edit.
     */
    var railsLiveData = SingleLiveEvent<List<Any>>()
        private set
    /**
     * Maps a rail name to its net add or remove since the last publishChanges. A later opposite
     * action on the same name deletes the entry instead of storing both.
     */
    private val pendingChanges by lazy { mutableMapOf<String, RailAction>() }

    init {
        // This call comes first because loadRails and refreshCustomRails read the @Inject lateinit
        // fields, and reading a lateinit field before it is set throws. refreshCustomRails follows
        // loadRails because it edits the customRails that loadRails creates.
        SCMPApplication.appComponent.setAnalyticsTracker(this)
        loadRails()
        refreshCustomRails()
    }

    /**
     * Builds rails from the saved JSON, or from the defaults when that parses to null. It then
     * drops saved items the current config no longer offers and posts the result with no index.
     * customRails starts as a deep copy, so edits do not touch the saved lists.
     */
    private fun loadRails() {
        val type = object : TypeToken<CustomRailUIModel>() {}.type
        rails = gson.fromJson<CustomRailUIModel>(
            appSettings.customRailSavedList, type
        )?.run {
            railItems
        } ?: buildDefaultRails()
        rails?.forEach {
            // isPersonalized is true when the defaults hold no PERSONALIZATION item; in that case
            // saved PERSONALIZATION items are removed.
            val isPersonalized = buildDefaultRails().flatMap { it }.firstOrNull { it.customRailItemType?.type == RailItemType.PERSONALIZATION } == null
            if (isPersonalized) {
                it.removeIf { it.customRailItemType?.type == RailItemType.PERSONALIZATION }
            }
            // Keeps only items whose customRailItemType entityId matches some default item, so a
            // rail dropped from the remote config leaves the saved layout.
            it.removeIf { item ->
                buildDefaultRails().flatMap { it }.firstOrNull { it.customRailItemType?.entityId == item.customRailItemType?.entityId } == null
            }
        }
        // LiveData.setValue must run on the main thread, so this manager has to be constructed
        // there.
        changeLiveData.setValue(
            Pair(
                rails ?: emptyList(), null
            )
        )
        customRails = rails?.let {
            deepCopy(it)
        }

    }

    // Shows the rails that the current edition's sorting lists
    private fun refreshCustomRails() {
        // Only logged-out users get their displayed list driven by the edition; logged-in layouts
        // stay as saved.
        if (!appSettings.isLoggedIn) {
            val editionRails = ArrayList<CustomRailEditableItemUIModel>()
            editionRails.addAll(getPageRails() ?: emptyList())
            editionRails.addAll(getSectionRails() ?: emptyList())
            editionRails.forEach { item ->
                val editionSorting = when (editionManager.getEditionLiveData().value?.tid) {
                    EditionConfigManager.Edition.ASIA.value -> firebaseManager.topMenuItems?.sorting?.asia
                    EditionConfigManager.Edition.HK.value -> firebaseManager.topMenuItems?.sorting?.hongKong
                    EditionConfigManager.Edition.INT.value -> firebaseManager.topMenuItems?.sorting?.international
                    else -> emptyList()
                }
                item.customRailItemType?.entityId?.let { entityId ->
                    if (editionSorting != null && editionSorting.contains(entityId)) {
                        // addItem skips items already displayed and moves the rest from their
                        // hidden list to the top of the displayed list. The true flag makes the
                        // posted display list sort the displayed part by edition.
                        addItem(item, true)
                    }
                }
            }
            customRails = customRails?.map {
                it.sortByEditionOrder().toMutableList()
            }
            // After every list is sorted by edition, saveCustomRails persists only if the copy
            // differs from rails, posting index 0.
            saveCustomRails(0)
        }
    }

    /**
     * Default layout from config: pinned tops, pages as displayed, an empty hidden pages list and
     * sections as hidden. A missing config list becomes an empty one.
     */
    private fun buildDefaultRails() : MutableList<MutableList<CustomRailEditableItemUIModel>> {
        return mutableListOf(
            getPinnedRails()?.toMutableList() ?: mutableListOf(),
            getPageRails()?.toMutableList() ?: mutableListOf(),
            mutableListOf(),
            getSectionRails()?.toMutableList() ?: mutableListOf()
        )
    }

    /**
     * Picks the layout list by style, and any other style, null included, uses the home layouts.
     * getLayoutOverride then chooses for sectionId, and null entries are dropped.
     */
    private fun getPagesForSection(sectionId: String?, style: String?): List<LayoutConfig>? {
        val layouts = when (style) {
            "section" -> firebaseManager.railLayoutConfig.section
            "sub_section" -> firebaseManager.railLayoutConfig.sub_section
            "topic" -> firebaseManager.railLayoutConfig.topic
            else -> firebaseManager.railLayoutConfig.home
        }
        return firebaseManager.getLayoutOverride(sectionId, layouts)?.filterNotNull()
    }

    /**
     * A null trackId is joined as the text "null".
     */
    private fun joinItemIds(): String {
        // Reads the saved rails through getAllItems, so the summary reflects the last save, not
        // unsaved edits.
        return getAllItems()
            .filterIsInstance<CustomRailEditableItemUIModel>()
            .map { it.topMenuItem?.trackId }
            .joinToString(",")
    }

    /**
     * Returns the displayed items of the saved rails in category order, or of the defaults when
     * nothing is loaded. For logged-out users the whole flat list is re-sorted by edition order.
     */
    fun getAllItems(): List<Any> {
        var items: List<Any> = rails?.map {
            it.filter {
                it.isDisplayed
            }
        }?.flatMap { it } ?: buildDefaultRails().map {
            it.filter {
                it.isDisplayed
            }
        }.flatMap { it }
        if (!appSettings.isLoggedIn) {
            items = items.filterIsInstance<CustomRailEditableItemUIModel>().sortByEditionOrder()
        }
        return items
    }

    /**
     * Builds the editing screen from the saved rails plus the current config. Example: displayed
     * [A,B], config pages [A,B,C] and hidden pages [C] merge to [A,B,C]. Appending the hidden
     * pages gives [A,B,C,C], and keepUniqueSections drops both Cs, leaving [A,B]. The same step
     * removes displayed sections from the hidden sections list.
     */
    fun getDisplayRails(): MutableList<Any> {
        val list = mutableListOf<List<CustomRailEditableItemUIModel>>()
        // Logged-out users get both copies re-sorted by edition before the lists are read.
        if (!appSettings.isLoggedIn) {
            rails = rails?.map {
                it.sortByEditionOrder().toMutableList()
            }
            customRails = customRails?.map {
                it.sortByEditionOrder().toMutableList()
            }
        }
        val pinned = rails?.get(RailCategory.PINNED_DISPLAYED.category)
        // Saved pinned items come first; config pinned items are added only when their entityId is
        // new.
        list.add(mergeDistinctById(pinned, getPinnedRails()))
        val displayedRails = rails?.get(RailCategory.DISPLAYED.category) ?: mutableListOf()
        val hiddenPages = rails?.get(RailCategory.HIDDEN_PAGES.category) ?: mutableListOf()
        list.add(
            keepUniqueSections(mergeDistinctById(displayedRails, getPageRails()) + hiddenPages)
        )
        // Hidden pages are shown as saved, without merging.
        list.add(hiddenPages)
        val hiddenRails = rails?.get(RailCategory.HIDDEN_SECTIONS.category)
        val recommendedRailsHiddenSections =
            displayedRails.filter { rail ->
                rail.customRailItemType?.isSection() == true
            }
        list.add(
            keepUniqueSections(mergeDistinctById(hiddenRails, getSectionRails()) + recommendedRailsHiddenSections)
        )
        return buildDisplayList(list)
    }

    /**
     * Puts the header with the same index before each non-empty list. Example with pinned P1, P2:
     * [Displayed header, P1, swap action, P2, untitled header, ...]. The swap action goes in at
     * position 2, right after the first pinned item.
     */
    private fun buildDisplayList(displayRails: List<List<CustomRailEditableItemUIModel>>, isUserHideItem: Boolean = false): MutableList<Any> {
        val railHeader: List<BaseContentUIModel> = listOf(
            WidgetHeaderUIModel(title = "Displayed"),
            WidgetHeaderUIModel(),
            WidgetHeaderUIModel(title = "Hidden pages"),
            WidgetHeaderUIModel(title = "Hidden sections")
        )
        val displayList = mutableListOf<Any>()
        displayRails.forEachIndexed { index, rails ->
            // Hidden lists always follow the edition order; the recommended list only when the user hid an item
            val currentRails = if (isUserHideItem && index == 1) {
                rails.sortByEditionOrder()
            } else if (index == 2 || index == 3) {
                rails.sortByEditionOrder()
            } else {
                rails
            }
            if (rails.isNotEmpty()) {
                displayList.add(railHeader[index])
                displayList.addAll(currentRails)
                if (index == 0 && rails.size >= 2) {
                    displayList.add(2, CustomRailActionUIModel(CustomRailItemType(type = RailItemType.SWAP_PINNED)))
                }
            }
        }
        return displayList
    }

    /**
     * Concatenates both lists and keeps the first item for each topMenuItem entityId, so entries
     * of list1 win over list2. All items with a null id share one slot.
     */
    private fun mergeDistinctById(list1: List<CustomRailEditableItemUIModel>?, list2: List<CustomRailEditableItemUIModel>?): List<CustomRailEditableItemUIModel> {
        val combinedList = list1.orEmpty() + list2.orEmpty()
        val seenIds = mutableSetOf<String?>()
        return combinedList.fold(mutableListOf()) { result, item ->
            if (seenIds.add(item.topMenuItem?.entityId)) {
                // If the ID was added successfully (i.e., not seen before), add the item
                result.add(item)
            }
            result
        }
    }

    /**
     * Drops every item whose entityId occurs more than once and keeps the rest in their original
     * order, since groupBy keeps first-seen key order.
     */
    private fun keepUniqueSections(recommendedRails: List<CustomRailEditableItemUIModel>): List<CustomRailEditableItemUIModel> {
        val uniqueSections =  recommendedRails.groupBy {
            it.topMenuItem?.entityId
        }
            .filterValues {
                it.size == 1 && it.isNotEmpty()
            }
            .flatMap {
                it.value.toList()
            }
        return uniqueSections
    }

    /**
     * All items the config offers (pinned, pages and sections), with missing lists skipped.
     */
    fun getAllRailsFlat(): List<CustomRailEditableItemUIModel> {
        return listOfNotNull(getPinnedRails(), getPageRails(), getSectionRails()).flatten()
    }

    /**
     * Looks in the working copy, so an unsaved add or remove already counts. trackId is compared
     * with Any?.equals, so a null pageType matches an item with a null trackId.
     */
    fun isDisplayed(pageType: String?): Boolean {
        return customRails?.get(RailCategory.DISPLAYED.category)?.find {
            it.topMenuItem?.trackId.equals(pageType)
        } != null
    }

    /**
     * For each saved displayed item, uses its entityId as the section id and keeps the first
     * layout whose type equals the item's topMenuItem type.
     */
    fun getResolvedPages(): List<LayoutConfig> {
        return getAllItems()
            .filterIsInstance<CustomRailEditableItemUIModel>()
            .mapNotNull {
                val resolvedId = it.entityId
                val sectionStyle = it.topMenuItem?.type
                // Items with no layout list, or no layout of their type, are skipped by
                // mapNotNull.
                val pages = getPagesForSection(resolvedId, sectionStyle)?.firstOrNull { layout: LayoutConfig ->
                    layout.type == it.topMenuItem?.type
                }
                pages
            }
    }

    /**
     * Does nothing when the working copy equals the saved rails by list equality. Otherwise it
     * finds the flat index of the first newly added item among the displayed items, clears the
     * newly added flags before serializing, stores the JSON and copies it into rails. Example:
     * pinned [P] and displayed [N, A], with N new, give index 1; no new item gives -1. A given
     * defaultIndex wins.
     */
    fun saveCustomRails(defaultIndex: Int? = null) {
        if (customRails != rails) {
            Logger.debug("[debug-v6] saveCustomRailItems listForSave = $customRails")
            val railsSavedLastIndex = customRails?.map {
                it.filter {
                    it.isDisplayed
                }
            }?.flatMap {
                    it
                }?.indexOfFirst {
                    it.isNewlyAdded == true
                }
            customRails?.forEach { rail ->
                rail.forEach {
                    it.isNewlyAdded = false
                }
            }
            // Writes customRailSavedList, which loadRails and reloadRails read.
            appSettings.customRailSavedList = gson.toJson(CustomRailUIModel(customRails))
            // A deep copy keeps later edits of customRails from changing rails, which the equality
            // check at the top depends on.
            rails = customRails?.let {
                deepCopy(it)
            }
            changeLiveData.setValue(Pair(rails ?: emptyList(), defaultIndex ?: railsSavedLastIndex))
        }
    }

    /**
     * Call this after saveCustomRails, because the summary and trackRailsShown read the saved
     * rails. Each pending change is sent as a customisation event and a rail update. The map is
     * then cleared, so the same changes are not sent twice.
     */
    fun publishChanges(isSectionDetail: Boolean, feedSource: FeedSource?) {
        val allRailsSummary = joinItemIds()
        val value = if (isSectionDetail) {
            RailSection.SectionRailSection
        } else {
            RailSection.RailCustomisationSection
        }
        pendingChanges.forEach { (key, value1) ->
            tracker.trackCustomisationEvent(
                // 72 is the index of the custom dimension that carries the rail summary
                RailCustomisationEvent(value1, key, value), listOf(GaCustomDimension(72, allRailsSummary))
            )
            tracker.trackRailUpdate((value1 == RailAction.ADD), feedSource, key)
        }
        trackRailsShown()
        clearPendingChanges()
    }

    /**
     * Sends one event at once, outside pendingChanges, always tagged with the rail customisation
     * section.
     */
    fun trackRailAction(action: RailAction, railName: String) {
        tracker.trackRailEvent(RailCustomisationEvent(action, railName, RailSection.RailCustomisationSection))
    }

    /**
     * Orders items by their entityId's position in the current edition's sorting list. Ids not in
     * the list get the list size, so they go after listed ones and keep their relative order,
     * since sortedWith is stable. Example: sorting [a, b, c] and items [x, c, a] give indices 3,
     * 2, 0 and the order [a, c, x]. With no config the indices are null, and the input order
     * stays.
     */
    fun List<CustomRailEditableItemUIModel>.sortByEditionOrder(): List<CustomRailEditableItemUIModel>  {
        return sortedWith { item1, item2 ->
            val sorting1 = when (editionManager.getEditionLiveData().value?.tid) {
                EditionConfigManager.Edition.ASIA.value -> firebaseManager.topMenuItems?.sorting?.asia
                EditionConfigManager.Edition.HK.value -> firebaseManager.topMenuItems?.sorting?.hongKong
                EditionConfigManager.Edition.INT.value -> firebaseManager.topMenuItems?.sorting?.international
                else -> emptyList()
            }
            val index1 = sorting1?.indexOf(item1.customRailItemType?.entityId)?.let {
                if (it == -1) sorting1.size else it
            }
            val sorting2 = when (editionManager.getEditionLiveData().value?.tid) {
                EditionConfigManager.Edition.ASIA.value -> firebaseManager.topMenuItems?.sorting?.asia
                EditionConfigManager.Edition.HK.value -> firebaseManager.topMenuItems?.sorting?.hongKong
                EditionConfigManager.Edition.INT.value -> firebaseManager.topMenuItems?.sorting?.international
                else -> emptyList()
            }
            val index2 = sorting2?.indexOf(item2.customRailItemType?.entityId)?.let {
                if (it == -1) sorting2.size else it
            }
            compareValues(index1, index2) }
    }

    /**
     * Maps config entries to editable items. Pinned ones cannot be reordered, and only displayed
     * non-pinned ones can be removed. isHome is true for a type of home in any letter case.
     */
    private fun toRailItems(topMenuItems: List<TopMenuItem>, isPinned: Boolean, isDisplayed: Boolean): List<CustomRailEditableItemUIModel> {
        val railItems = mutableListOf<CustomRailEditableItemUIModel>()
        topMenuItems.forEach { topMenu ->
            val isHome = topMenu.type?.equals("home", ignoreCase = true) ?: false
            val itemType = RailItemType.parse(topMenu.type)
            val railItemType = CustomRailItemType(
                topMenu.entityId,
                null,
                topMenu.name,
                false,
                itemType,
                topMenu.trackId,
                null
            )
            val isDeletable = !isPinned && isDisplayed
            railItems.add(
                CustomRailEditableItemUIModel(
                    customRailItemType = railItemType,
                    isPinned = isPinned,
                    isHome = isHome,
                    isDisplayed = isDisplayed,
                    reorderEnabled = !isPinned,
                    cancelable = isDeletable,
                    topMenuItem = topMenu
                )
            )
        }
        return railItems
    }

    /**
     * Moves an item from its hidden list to the top of the displayed list of the working copy. If
     * its entityId is already displayed, nothing changes and nothing is posted.
     */
    fun addItem(itemToBeAdd: CustomRailEditableItemUIModel, isUserHideItem: Boolean = false) {
        val hiddenRails = if (itemToBeAdd.customRailItemType?.isSection() == true) {
            customRails?.get(RailCategory.HIDDEN_SECTIONS.category)
        } else {
            customRails?.get(RailCategory.HIDDEN_PAGES.category)
        }
        val exists = itemToBeAdd.topMenuItem?.entityId?.let { entityId ->
            customRails?.get(RailCategory.DISPLAYED.category)?.find { it.topMenuItem?.entityId == entityId } != null
        } ?: false
        if (exists) return
        val itemToRemove = hiddenRails?.find { it.topMenuItem?.entityId == itemToBeAdd.topMenuItem?.entityId }
        itemToRemove?.let {
            hiddenRails.remove(it)
        }

        customRails?.let {
            val data =  itemToBeAdd.copy(
                isDisplayed = true,
                cancelable = true
            )
            // The item counts as newly added when the saved displayed list lacks it. If rails is
            // null, the flag stays as copied.
            val indexInRails = rails?.get(RailCategory.DISPLAYED.category)?.indexOfFirst { it.topMenuItem?.entityId == data.topMenuItem?.entityId }
            if (indexInRails != null) {
                data.isNewlyAdded = indexInRails < 0
            }
            // Re-adding a rail that was saved as displayed cancels its pending REMOVE; adding one
            // that was not records ADD.
            data.topMenuItem?.name?.let { railName ->
                if (data.isNewlyAdded != true) {
                    pendingChanges.remove(railName)
                } else {
                    pendingChanges[railName] = RailAction.ADD
                }
            }
            it[RailCategory.DISPLAYED.category].add(0, data)
            railsLiveData.setValue(
                buildDisplayList(it, isUserHideItem)
            )
        }
    }

    /**
     * from and to are positions in the display list. The offset subtracts the pinned header and
     * items, the swap action when there are at least two pinned, and the untitled displayed
     * header. Example with two pinned: the offset is 3 + 1 + 1 = 5, so display position 5 is
     * displayed index 0. to applies after the removal.
     */
    fun moveItem(from: Int, to: Int) {
        customRails?.let {
            val displayedRails = it[RailCategory.DISPLAYED.category]
            val pinnedRails = it[RailCategory.PINNED_DISPLAYED.category]
            // Offset of the displayed items in the list shown: pinned items, their header and the swap action
            val dataList = displayedRails
                .removeAt(from - (pinnedRails.size + 1) - (if (pinnedRails.size + 1 > 2) 1 else 0) - 1)
                .copy()
            displayedRails.add(to - (pinnedRails.size + 1) - (if (pinnedRails.size + 1 > 2) 1 else 0) - 1, dataList)
            railsLiveData.setValue(
                buildDisplayList(it)
            )
        }
    }
    /**
     * Needs at least two pinned items. takeIf returns the list itself, so the swap edits the
     * working copy in place. The new first item gets isHome true, and the old first becomes second
     * with isHome false.
     */
    fun swapPinnedItems() {
        customRails?.let { railLists ->
            val pinnedRailsCopy = railLists[RailCategory.PINNED_DISPLAYED.category].takeIf { it.size > 1 }
            pinnedRailsCopy?.let {
                val itemOne = it[0].copy().apply {
                    isHome = false
                }
                val itemTwo = it[1].copy().apply {
                    isHome = true
                }
                it.removeAt(1)
                it.removeAt(0)
                it.add(0, itemTwo)
                it.add(1, itemOne)
                railsLiveData.setValue(
                        buildDisplayList(railLists)
                )
            }
        }
    }
    /**
     * trackId is looked up over all lists of the working copy.
     */
    fun addItemById(trackId: String?) {
        findItemById(trackId)?.let {
            addItem(it)
        }
    }

    /**
     * Drops unsaved edits by copying the saved rails back and reposting.
     */
    fun resetRails() {
        customRails = rails?.let { deepCopy(it) }
        customRails?.run {
            railsLiveData.setValue(
                buildDisplayList(this)
            )
        }
    }

    /**
     * Publishes the saved rail summary both as a user property and as custom dimension 72.
     */
    fun trackRailsShown() {
        joinItemIds().also {
            tracker.setUserProperty(FaUserProperty("app_rail", it))
            tracker.setCustomDimension(GaCustomDimension(72, it))
        }
    }

    /**
     * Unlike loadRails, this keeps the saved lists unfiltered and leaves the customRails field as
     * it is. The local customRails shadows that field.
     */
    fun reloadRails(defaultIndex: Int) {
        val type = object : TypeToken<CustomRailUIModel>() {}.type
        val customRails = gson.fromJson<CustomRailUIModel>(
            appSettings.customRailSavedList, type
        )?.run {
            railItems
        } ?: buildDefaultRails()
        rails = customRails
        changeLiveData.setValue(
            Pair(
                customRails, defaultIndex
            )
        )
    }

    /**
     * True when any default item from config has a trackId equal to pageType; a null pageType
     * gives false.
     */
    fun containsRail(pageType: String?): Boolean {
        val containsRail = if (pageType != null) {
           val indexOfRailInDefault =  buildDefaultRails().flatMap { rail ->
                rail.map {
                    it
                }
            }.indexOfFirst {
               it.topMenuItem?.trackId.equals(pageType)
            }
            (indexOfRailInDefault > -1)
        } else {
            false
        }
        return containsRail
    }

    /**
     * Removes the displayed item with the same entityId and files a hidden copy under sections or
     * pages. The display list is reposted even when no item matched.
     */
    fun removeItem(deletedItem: CustomRailEditableItemUIModel) {
        customRails?.let {
            val dataList = it[RailCategory.DISPLAYED.category]

            // Filter to get the actual item
            val itemToRemove =
                dataList.firstOrNull { item -> item.topMenuItem?.entityId == deletedItem.topMenuItem?.entityId }

            itemToRemove?.let { item ->
                // Remove the item
                dataList.remove(item)

                // Removing a saved rail records REMOVE; removing one added since the last save
                // only cancels its pending ADD.
                item.topMenuItem?.name?.let { railName ->
                    if (item.isNewlyAdded != true) {
                        pendingChanges[railName] = RailAction.REMOVE
                    } else {
                        pendingChanges.remove(railName)
                    }
                }

                val hiddenRails: MutableList<CustomRailEditableItemUIModel>?
                val sourceRails: List<CustomRailEditableItemUIModel>?
                if (deletedItem.customRailItemType?.isSection() == true) {
                    hiddenRails = customRails?.get(RailCategory.HIDDEN_SECTIONS.category)
                    sourceRails = getSectionRails()
                } else {
                    hiddenRails = customRails?.get(RailCategory.HIDDEN_PAGES.category)
                    sourceRails = getPageRails()
                }
                hiddenRails?.add(item.copy(isDisplayed = false, isNewlyAdded = false, cancelable = false))

                // Order the hidden rails like the source rails
                sourceRails?.let { source ->
                    val reOrdering = source.mapNotNull { sourceItem ->
                        hiddenRails?.associateBy { it.topMenuItem?.entityId }?.get(sourceItem.topMenuItem?.entityId)
                    }
                    hiddenRails?.clear()
                    hiddenRails?.addAll(reOrdering)
                }
            }

            railsLiveData.setValue(
                buildDisplayList(it)
            )
        }

    }

    /**
     * findItemById searches all lists, but removeItem only acts on a displayed match. The result
     * is saved at once.
     */
    fun removeItemById(trackId: String?) {
        findItemById(trackId)?.let {
            removeItem(it)
            saveCustomRails()
        }
    }

    private fun findItemById(trackId: String?) = customRails?.flatMap { it }?.firstOrNull {
        it.topMenuItem?.trackId == trackId
    }

    /**
     * Returns the first match across the working copy, in list order.
     */
    fun findItemByType(type: RailItemType): CustomRailEditableItemUIModel? = customRails?.flatMap { it }?.firstOrNull {
        it.customRailItemType?.type == type
    }

    /**
     * Works on copies of each saved displayed item's customRailItemType, so setting railName
     * leaves the saved models untouched. railName comes from the config item with the same
     * entityId, or is null.
     */
    fun getRailsSummary(): List<CustomRailItemType> {
        return getAllItems()
            .filterIsInstance<CustomRailEditableItemUIModel>()
            .mapNotNull {
                it.customRailItemType?.copy()
            }.map { item ->
                val filteredRails = getAllRailsFlat().find { it.topMenuItem?.entityId == item.entityId }
                item.railName = filteredRails?.topMenuItem?.name
                item
            }
    }

    private fun clearPendingChanges() {
        pendingChanges.clear()
    }

    /**
     * A null key always misses.
     */
    fun getCachedItem(key: String?): SectionItem? {
        key ?: return null
        return cache[key]
    }
    /**
     * Nothing is stored when the key or the value is null.
     */
    fun putCachedItem(key: String?, value: SectionItem?) {
        key ?: return
        value ?: return
        cache[key] = value
    }
    /**
     * Each of these three returns null when the config or its list is missing.
     */
    fun getPageRails() = firebaseManager.topMenuItems?.pages?.run {
        toRailItems(this, isPinned = false, isDisplayed = true)
    }
    fun getSectionRails() = firebaseManager.topMenuItems?.sections?.run {
        toRailItems(this, isPinned = false, isDisplayed = false)
    }
    fun getPinnedRails() = firebaseManager.topMenuItems?.tops?.run {
        toRailItems(this, isPinned = true, isDisplayed = true)
    }
}
