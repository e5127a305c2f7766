/*
 * Keeps the user's rail layout as four lists (pinned, displayed, hidden pages, hidden sections) in
 * two states: a saved state persisted as JSON in user preferences, and a temp working copy that
 * the editing methods change. Defaults come from the remote rail config on firebaseManager, and
 * the edition's order list decides sorting. addItem, deleteItem and the swap methods edit temp and
 * emit a flat list with headers on railItemsForBSDLiveData. saveCustomRailItems persists temp and
 * emits the saved lists on railItemsLiveData, and cancel restores temp from saved. Add and remove
 * actions are collected per rail name until sendAddRemoveTrackingEvent reports them.
 */
package com.daltavel.scmpapp.manager

import analytics.AnalyticsEvent
import analytics.CustomDimension
import tracking.AnalyticsTracker
import tracking.GaAddRemoveEvent
import disposable.DisposableOwner
import extension.AppScope
import extension.RailListCopier
import livedata.EventLiveData
import logging.Logger
import model.RailLayoutConfig
import node.RailSectionHeader
import node.RailListItem
import rail.RailItemData
import rail.RailItemDataFactory
import rail.RailItemKind
import railedit.RailItemUiModel
import railedit.RailItemsContainer
import railedit.SwapPinnedRow
import remote.RemoteRailItem
import remote.SubSection
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.TrackingSource
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.disposables.CompositeDisposable as DisposeBag

/**
 * Dependencies arrive by injection in init, so no member that reads editionManager or
 * firebaseManager may run before it.
 */
class CustomRailManager : DisposableOwner {

  lateinit var editionManager: EditionManager
  lateinit var firebaseManager: FirebaseManager

  /**
   * Last persisted lists, in the order pinned, displayed, hidden pages, hidden sections; read by
   * getDisplayedRailItems and the analytics numbers, and replaced on load, save,
   * changeSectionPosition and the sorting in getRailItemEditableList.
   */
  private var savedCustomRailItems: List<MutableList<RailItemUiModel>>? = null
  /**
   * Working copy that edits change; saveCustomRailItems writes it only when it differs from the
   * saved lists, and cancel rebuilds it from them.
   */
  private var tempCustomRailItems: List<MutableList<RailItemUiModel>>? = null

  lateinit var tracker: AnalyticsTracker

  override val disposeBag: DisposeBag = DisposeBag()

  private val gson = GsonBuilder().create()

  /**
   * updateSelectedSubSection skips null keys or values, so entries are only added or replaced
   * here, never removed.
   */
  private val selectedSubsection = HashMap<String, SubSection>()
  private val subSectionsChangeEvent = MutableLiveData<Boolean>()

  /**
   * Emits the saved lists with a position: null on load, the caller's index or the first addable
   * displayed item on save, and the given position from changeSectionPosition.
   */
  var railItemsLiveData: MutableLiveData<Pair<List<List<RailItemUiModel>>, Int?>> = MutableLiveData()
  /**
   * Relay seeded once at construction with the value RailItemDataFactory builds from the stored
   * article node display mode.
   */
  val articleNodeDisplayModeBR =
    BehaviorRelay.createDefault(
      RailItemDataFactory.create(
        AppScope
          .of(this)
          .userPreferences
          .articleNodeDisplayMode,
      ),
    )
  /**
   * Receives the temp lists, flattened with section headers, after each add, delete, swap or
   * cancel, for the editing screen.
   */
  var railItemsForBSDLiveData: EventLiveData = EventLiveData()

  // rail name -> pending add/remove action for analytics
  private val gaAddRemoveCounter: MutableMap<String, GaAddRemoveEvent.GaAction> by lazy { LinkedHashMap() }

  /**
   * Runs after every property initializer above it, so the live data and the lazy counter exist
   * before loading and sorting emit through them; injection comes first because loading reads
   * firebaseManager for defaults.
   */
  init {
    SCMPApplication
      .appComponentProvider
      .appComponent()
      .inject(this)
    // Order matters: saved lists must be loaded and temp set before addSortingItem moves items
    // into temp.
    getSavedRailItemsForPreference()
    addSortingItem()
  }

  /**
   * Moves an item to the head of the temp displayed list and takes it out of the hidden list that
   * matches its section flag. Nothing happens when an item with the same key is already displayed.
   * The copy is marked displayed and editable. sortDisplayed only controls the edition sorting of
   * the displayed group in the emitted list, not the order of temp itself.
   */
  fun addItem(
    itemToBeAdd: RailItemUiModel,
    sortDisplayed: Boolean = false
  ) {
    val targetList =
      if (itemToBeAdd.railItemData?.isSectionItem == true) {
        tempCustomRailItems?.get(RailCategory.HIDDEN_SECTIONS.category)
      } else {
        tempCustomRailItems?.get(RailCategory.HIDDEN_PAGES.category)
      }
    // True only when the item has a key and that key is already in the displayed list; a null key
    // never blocks the add.
    val itemsToAdd = itemToBeAdd.remoteRailItem?.key?.let { key ->
      tempCustomRailItems?.get(RailCategory.DISPLAYED.category)?.any { item ->
        item.remoteRailItem?.key == key
      }
    } ?: false
    if (itemsToAdd) return


    // Matched by key, so the hidden copy is discarded even if its flags differ from the incoming
    // item.
    targetList?.firstOrNull {
      it.remoteRailItem?.key == itemToBeAdd.remoteRailItem?.key
    }?.let { targetList.remove(it) }
    tempCustomRailItems?.let { element ->
      val itemToBeSaved = itemToBeAdd.copy(isDisplayed = true, isEditable = true)

      // Compared against saved, not temp, so an item removed and re-added within one session is
      // not flagged as newly added.
      savedCustomRailItems?.let { list ->
        val targetList = list[RailCategory.DISPLAYED.category]
        val updatedIndex = targetList.indexOfFirst { it.remoteRailItem?.key ==  itemToBeSaved.remoteRailItem?.key}
        val isNewlyAdded = updatedIndex < 0
        itemToBeSaved.isNewlyAdded = isNewlyAdded
      }

      // An addable item records ADD and a non-addable one clears any entry; together with
      // deleteItem, adding and then deleting the same addable rail leaves no entry.
      itemToBeSaved.remoteRailItem?.name?.let {
        if (!itemToBeSaved.isAddable) {
          gaAddRemoveCounter.remove(it)
        } else {
          gaAddRemoveCounter[it] = GaAddRemoveEvent.GaAction.ADD
        }
      }

      // Inserted at index 0, so repeated adds end up in reverse call order until something sorts
      // the list.
      element[RailCategory.DISPLAYED.category].add(0, itemToBeSaved)
      railItemsForBSDLiveData.emit(value = insertHeaderNode(element, sortDisplayed = sortDisplayed))
    }
  }

  /**
   * Looks the alias up across all temp lists; an unknown alias does nothing.
   */
  fun addItemByUrlAlias(alias: String?) {
    findItem(alias)?.let { addItem(it) }
  }

  /**
   * Discards unsaved edits and pending analytics actions, then re-emits the restored lists; with
   * nothing saved, temp becomes null and nothing is emitted.
   */
  fun cancel() {
    tempCustomRailItems = savedCustomRailItems?.let { RailListCopier.copy(it) }
    clearAddRemoveCounter()
    tempCustomRailItems?.let { element ->
      railItemsForBSDLiveData.emit(value = insertHeaderNode(element))
    }
  }

  /**
   * Reloads the saved lists straight from preferences, without the pruning done at start-up, and
   * falls back to defaults when the JSON yields no lists; temp is left unchanged.
   */
  fun changeSectionPosition(position: Int) {
    val type = object : TypeToken<RailItemsContainer>() {}.type
    savedCustomRailItems = gson.fromJson<RailItemsContainer>(AppScope.of(this).userPreferences.customRailJson, type)?.railLists ?: getDefaultRailItems()
    railItemsLiveData.setValue(Pair(savedCustomRailItems ?: listOf(), position))
  }

  /**
   * True when the alias appears in any default list from the remote config, whatever the user has
   * saved; a null alias gives false.
   */
  fun checkIfNeedAddButton(alias: String?): Boolean {
    alias ?: return false
    val index = getDefaultRailItems().flatten()
      .indexOfFirst { item ->
        item.remoteRailItem?.alias == alias
      }
    return index > -1
  }

  /**
   * Takes the item with the same key out of the temp displayed list and appends a hidden,
   * non-editable copy to hidden sections or hidden pages. When defaults for that group exist, the
   * group is rebuilt in default order and items whose key is not among them are dropped;
   * non-section items use the display rail defaults as their order. Emits even when no item
   * matched.
   */
  fun deleteItem(deletedItem: RailItemUiModel) {
    tempCustomRailItems?.also { listWithItem ->
      val targetList = listWithItem[RailCategory.DISPLAYED.category]
      val itemToRemove = targetList.find {
        it.remoteRailItem?.key == deletedItem.remoteRailItem?.key
      }
      if (itemToRemove != null) {
        targetList.remove(itemToRemove)
        // Mirror of addItem: a non-addable rail records REMOVE, and an addable one clears its
        // pending ADD.
        itemToRemove.remoteRailItem?.name?.let {
          if (!itemToRemove.isAddable) {
            gaAddRemoveCounter[it] = GaAddRemoveEvent.GaAction.REMOVE
          } else {
            gaAddRemoveCounter.remove(it)
          }
        }
        val targetListDeleted =  if (deletedItem.railItemData?.isSectionItem == true)
          listWithItem[RailCategory.HIDDEN_SECTIONS.category]
        else
          listWithItem[RailCategory.HIDDEN_PAGES.category]
        val defaultItems =  if (deletedItem.railItemData?.isSectionItem == true)
          getDefaultHiddenSections()
        else
          getDefaultDisplayRailItems()
        targetListDeleted.add(itemToRemove.copy(isDisplayed = false, isNewlyAdded = false, isEditable = false))
        // Example: defaults a, b, c and hidden c, a, x become a, c; x is lost because it has no
        // default entry.
        if (defaultItems != null) {
          // sort items
          val dataWithNewValue = defaultItems.mapNotNull { item ->
            (targetListDeleted.associateBy { it.remoteRailItem?.key })[item.remoteRailItem?.key]
          }
          targetListDeleted.clear()
          targetListDeleted.addAll(dataWithNewValue)
        }
      }
      railItemsForBSDLiveData.emit(value = insertHeaderNode(listWithItem))
    }
  }

  /**
   * Unlike deleteItem, saves at once, so the removal reaches preferences and railItemsLiveData
   * without a separate save call.
   */
  fun deleteItemByEntityId(alias: String?) {
    findItem(alias)?.also { item ->
      deleteItem(item)
      saveCustomRailItems()
    }
  }

  /**
   * Searches every temp list in order and returns the first match; null when temp is null or
   * nothing matches.
   */
  fun findItemByType(type: RailItemKind): RailItemUiModel? {
    tempCustomRailItems?.also { listOfItem ->
      return listOfItem.flatten().firstOrNull { item ->
        item.railItemData?.kind == type
      }
    }
    return null
  }

  /**
   * Each default getter turns the matching remote config list into UI models and returns null when
   * the config or that list is absent; pinned and hidden-section defaults are never editable,
   * display defaults are.
   */
  fun getDefaultDisplayRailItems(): List<RailItemUiModel>? {
    return firebaseManager.remoteRailConfig?.displayRails?.let {
      toCustomRailEditableItemUIModels(it, isPinned = false, isDisplayed = true)
    }
  }

  fun getDefaultHiddenSections(): List<RailItemUiModel>? {
    return firebaseManager.remoteRailConfig?.hiddenSections?.let {
      toCustomRailEditableItemUIModels(it, isPinned = false, isDisplayed = false)
    }
  }

  fun getDefaultPinnedRailItems(): List<RailItemUiModel>? {
    return firebaseManager.remoteRailConfig?.pinnedRails?.let {
      toCustomRailEditableItemUIModels(it, isPinned = true, isDisplayed = true)
    }
  }
  /**
   * Built from the saved displayed items; each result is a copy of the item's data whose name is
   * refreshed from the remote config by key, or set to null when that key is no longer configured.
   */
  fun getDisplayedRailItemTypes(): List<RailItemData> {
    val displayedRailItems = getDisplayedRailItems().filterIsInstance<RailItemUiModel>()
    return displayedRailItems.mapNotNull {
      it.railItemData?.copy()?.apply {
        val matchedItem = getRemoteConfiguredRailItems().firstOrNull { item -> item.remoteRailItem?.key == key }
        name = matchedItem?.remoteRailItem?.name
      }
    }
  }

  /**
   * Collects the items flagged displayed across all four saved lists, or across the defaults when
   * nothing is saved, so pinned items are included. Unless sorting is disabled they are reordered
   * by edition, which can move pinned items behind others.
   */
  fun getDisplayedRailItems(): List<RailListItem> {
    val displayedItems = savedCustomRailItems?.map { categories ->
      categories.filter { it.isDisplayed }
    }?.flatten()
      ?: getDefaultRailItems().map { categories ->
        categories.filter { it.isDisplayed }
      }.flatten()
    if (AppScope.of(this).userPreferences.isRailSortingDisabled) {
      return displayedItems
    }
    return displayedItems.filterIsInstance<RailItemUiModel>().sortByEdition()
  }

  fun getGson(): Gson {
    return gson
  }

  /**
   * Builds the editor's grouped list from saved state merged with the current remote defaults;
   * unless sorting is disabled, it first replaces every saved and temp list with an edition-sorted
   * copy.
   */
  fun getRailItemEditableList(): List<RailListItem> {
    // Keeps only items whose key occurs once, so a key present twice removes both copies. Example:
    // keys a, b, c, b give a, c.
    fun groupByRailItem(list: List<RailItemUiModel>): MutableList<RailItemUiModel> {
      val groupedItems = list.groupBy { it.remoteRailItem?.key }
      val itemsWithOnlyOneOccurrence = groupedItems.filter { it.value.size == 1 }
      return mutableListOf<RailItemUiModel>().apply {
        itemsWithOnlyOneOccurrence.forEach { (_, items) ->
          addAll(items.toMutableList())
        }
      }
    }

    // Concatenates both lists and keeps the first item for each key, so saved entries win over
    // defaults with the same key; null lists count as empty.
    fun distinctList(list: List<RailItemUiModel>?, customList: List<RailItemUiModel>?): MutableList<RailItemUiModel> {
      val allItems = ((list ?: listOf()) + (customList ?: listOf()))
      val uniqueItems = mutableListOf<RailItemUiModel>()
      val keySet = mutableSetOf<String?>()
      allItems.forEach { item ->
        if (keySet.add(item.remoteRailItem?.key)) {
          uniqueItems.add(item)
        }
      }
      return uniqueItems
    }


    val railListDataValue = arrayListOf<List<RailItemUiModel>>()
    if(!AppScope.of(railListDataValue).userPreferences.isRailSortingDisabled){
      savedCustomRailItems = savedCustomRailItems?.map { it.sortByEdition().toMutableList() }
      tempCustomRailItems = tempCustomRailItems?.map { it.sortByEdition().toMutableList() }
    }

    // Add PINNED rails from default and remoteRailValue
    railListDataValue.add(distinctList(savedCustomRailItems?.get(RailCategory.PINNED_DISPLAYED.category), getDefaultPinnedRailItems()))

    // Add custom rails
    val customRails = savedCustomRailItems?.get(RailCategory.DISPLAYED.category) ?: arrayListOf()
    // Holds the saved hidden pages list.
    val hiddenSections = savedCustomRailItems?.get(RailCategory.HIDDEN_PAGES.category) ?: arrayListOf()
    // Appending hidden pages and keeping only single keys removes from this group any displayed or
    // default rail the user has hidden, together with the hidden copy itself; a hidden page with
    // no displayed or default counterpart stays here.
    railListDataValue.add(groupByRailItem(distinctList(customRails, getDefaultDisplayRailItems()) + hiddenSections))

    // Add hidden pages
    railListDataValue.add(hiddenSections)

    // Add hidden sections from default and remoteRailValue
    val defaultHiddenSection = savedCustomRailItems?.get(RailCategory.HIDDEN_SECTIONS.category)
    // Sections the user has displayed; adding them before the single-key filter removes them from
    // the hidden sections group.
    val sectionItems = customRails.filter { it.railItemData?.isSectionItem == true }
    railListDataValue.add(groupByRailItem(distinctList(defaultHiddenSection, getDefaultHiddenSections()) + sectionItems))


    // The result comes from saved state only; temp is not touched beyond the sort above.
    return insertHeaderNode(railListDataValue)
  }

  /**
   * Matches by alias; a null alias matches the first item that has no alias.
   */
  private fun findItem(alias: String?): RailItemUiModel? {
    return tempCustomRailItems?.run {
      flatten().find { alias == it.remoteRailItem?.alias }
    }
  }

  /**
   * Pinned, display and hidden section defaults in that order, skipping any list the config lacks;
   * hidden pages have no default source.
   */
  fun getRemoteConfiguredRailItems(): List<RailItemUiModel> {
    return listOfNotNull(getDefaultPinnedRailItems(), getDefaultDisplayRailItems(), getDefaultHiddenSections()).flatten()
  }

  fun getSelectedSubSection(key: String?): SubSection? {
    key ?: return null
    return selectedSubsection[key]
  }

  fun getSelectedSubsection(): HashMap<String, SubSection> {
    return selectedSubsection
  }

  fun getSubSectionsChangeEvent(): MutableLiveData<Boolean> {
    return subSectionsChangeEvent
  }

  /**
   * Checks only the temp displayed group, so pinned rails give false; a null alias matches items
   * without an alias.
   */
  fun isItemDisplayed(alias: String?): Boolean {
    return tempCustomRailItems?.let { customRailItems ->
      customRailItems[RailCategory.DISPLAYED.category].any {
        it.remoteRailItem?.alias == alias
      }
    } ?: false
  }

  /**
   * For each saved displayed item, picks the first layout in its rail type's layout group whose
   * code equals that rail type; items with no match are left out.
   */
  fun retrieveCustomRailItems(): List<RailLayoutConfig>? {
    return getDisplayedRailItems().filterIsInstance<RailItemUiModel>().mapNotNull { item ->
      val key = item.id
      val railItemLayouts = getDefaultRailLayoutConfig(key, item.remoteRailItem?.railType)
      railItemLayouts?.firstOrNull { it.code == item.remoteRailItem?.railType }
    }
  }

  /**
   * Does nothing when temp equals saved. Otherwise it clears isNewlyAdded on every temp item,
   * writes temp as JSON, makes saved a copy of it and emits saved with index, or with the computed
   * position when index is null.
   */
  fun saveCustomRailItems(index: Int? = null) {
    if (tempCustomRailItems != savedCustomRailItems) {
      Logger.debug("[debug-v6] saveCustomRailItems listForSave = $tempCustomRailItems")
      var position: Int? = null
      // Position is the index of the first addable item among the displayed-flagged items across
      // all lists, or -1 when there is none. Example: two pinned items followed by an addable rail
      // give 2.
      tempCustomRailItems?.map {
        it.filter { item -> item.isDisplayed }
      }?.flatten()?.indexOfFirst { item ->
        item.isAddable
      }?.also {
        position = if (it < 0) {
          -1
        } else {
          it
        }
      }
      // Cleared after the equality check, so the flag never reaches the stored JSON.
      tempCustomRailItems?.forEach {
        it.forEach { item ->
          item.isNewlyAdded = false
        }
      }
      AppScope.of(this).userPreferences.saveCustomRailJson(gson.toJson(RailItemsContainer(railLists =tempCustomRailItems)))
      savedCustomRailItems = tempCustomRailItems?.let { RailListCopier.copy(it) }
      railItemsLiveData.setValue(Pair(savedCustomRailItems ?: listOf(), index ?: position))
    }
  }

  /**
   * Sends one event per pending rail name, in the map's insertion order, each with custom
   * dimension 72 set to the comma-joined gaNumbers of the saved displayed items; then it refreshes
   * that dimension and clears the map. The numbers come from saved lists, so calling this before
   * saveCustomRailItems reports the set before the edit. isAddTarget only picks the target, not
   * each rail's action.
   */
  fun sendAddRemoveTrackingEvent(isAddTarget: Boolean, source: TrackingSource? = null) {
    val gaNumber = getDisplayedItemsGANumber()
    val gaTarget = if (isAddTarget) {
      GaAddRemoveEvent.GaTarget.Add
    } else {
      GaAddRemoveEvent.GaTarget.Remove
    }

    for (entry in gaAddRemoveCounter) {
      tracker.trackAddRemove(
        event = GaAddRemoveEvent(
          entry.value,
          entry.key,
          gaTarget
        ),
        dimensions = listOf(CustomDimension(72, gaNumber))
      )
      tracker.trackRailItemAddRemove(entry.value == GaAddRemoveEvent.GaAction.ADD, source, entry.key)
    }
    updateCustomRailSavedDimension()
    clearAddRemoveCounter()
  }

  /**
   * A single event with the Remove target and no custom dimensions; the pending map is not
   * touched.
   */
  fun sendReminderForGA(action: GaAddRemoveEvent.GaAction, railName: String) {
    tracker.trackAddRemove(
      event = GaAddRemoveEvent(
        action,
        railName,
        GaAddRemoveEvent.GaTarget.Remove
      )
    )
  }

  /**
   * from and to are positions in the flat list the editor shows, not indices in the displayed
   * group; the moved item is reinserted as a copy.
   */
  fun swapItem(from: Int, to: Int) {
    tempCustomRailItems?.also { listWithItem ->

      val targetList = listWithItem[RailCategory.DISPLAYED.category]
      val pinnedCount = listWithItem[RailCategory.PINNED_DISPLAYED.category].size
      // header row, plus the swap row once two or more items are pinned
      val pinsSize = if (pinnedCount + 1 > 2) pinnedCount + 2 else pinnedCount + 1
      // skip the header row of the displayed list
      val threshold = pinsSize + 1

      // Example: 3 pinned items give pinsSize 5 and threshold 6, so position 6 is displayed index
      // 0; a position outside the list throws from removeAt or add.
      val itemAtId = targetList.removeAt(from - threshold)
      targetList.add(to - threshold, itemAtId.copy())
      railItemsForBSDLiveData.emit(value = insertHeaderNode(listWithItem))
    }
  }

  /**
   * Swaps only the first two pinned items, and only when there are at least two. The item moved to
   * the front is marked isSwapped and the other is cleared, so calling twice restores the order
   * with the original first item marked.
   */
  fun swapPinnedItem() {
    tempCustomRailItems?.also { listWithItem ->
      listWithItem[RailCategory.PINNED_DISPLAYED.category].takeIf { it.size > 1 }?.let { itemList ->
        itemList[0].copy().apply { isSwapped = false }.also { item ->
          itemList[1].copy().apply { isSwapped = true }.also { item2 ->
            itemList.removeAt(1)
            itemList.removeAt(0)
            itemList.add(0, item2)
            itemList.add(1, item)
          }
        }
        railItemsForBSDLiveData.emit(value = insertHeaderNode(listWithItem))
      }
    }
  }

  /**
   * Reports the saved displayed gaNumbers both as an app_rail event and as custom dimension 72.
   */
  fun updateCustomRailSavedDimension() {
    val gaNumber = getDisplayedItemsGANumber()
    tracker.trackEvent(
      event = AnalyticsEvent(
        "app_rail",
        gaNumber
      )
    )
    tracker.setCustomDimension(
      dimension = CustomDimension(72, gaNumber)
    )
  }

  fun updateSelectedSubSection(key: String?, subSection: SubSection?) {
    if (key == null || subSection == null) return
    selectedSubsection[key] = subSection
  }

  /**
   * Called from init. Moves every default display or hidden-section item whose key is in the
   * current edition's order list into the displayed group, then sorts all temp lists by edition
   * and saves with position 0. An unknown edition or a missing config adds nothing, and ADD
   * actions recorded here stay in the pending map.
   */
  private fun addSortingItem() {
    if (AppScope.of(this).userPreferences.isRailSortingDisabled){
      return
    }

    val defaultItems = arrayListOf<RailItemUiModel>()
    getDefaultDisplayRailItems()?.also {
      defaultItems.addAll(it)
    }
    getDefaultHiddenSections()?.also {
      defaultItems.addAll(it)
    }

    for (item in defaultItems) {
      val orderList = when (editionManager.getEdition().value?.code) {
        EditionManager.EditionCode.ASIA.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.asia
        EditionManager.EditionCode.HK.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.hk
        EditionManager.EditionCode.INT.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.international
        else -> arrayListOf()
      }
      item.railItemData?.key?.let { alias ->
        if (orderList?.contains(alias) == true) {
          addItem(item, true)
        }
      }
    }

    tempCustomRailItems = tempCustomRailItems?.map {
      it.sortByEdition().toMutableList()
    }
    saveCustomRailItems(0)
  }

  private fun clearAddRemoveCounter() {
    gaAddRemoveCounter.clear()
  }

  private fun convertTo2DList(list: List<RailItemUiModel>?): List<MutableList<RailItemUiModel>> {
    return list?.run {
      listOf(
        filter {
          it.isPinned
        }.toMutableList(),
        filter {
          !it.isPinned && it.isDisplayed
        }.toMutableList(),
        filter {
          !it.isDisplayed && it.railItemData?.kind != RailItemKind.SECTION
        }.toMutableList(),
        filter {
          !it.isDisplayed && it.railItemData?.kind == RailItemKind.SECTION
        }.toMutableList()
      )
    } ?: getDefaultRailItems()
  }

  /**
   * Builds fresh lists on every call in the order pinned, displayed, hidden pages, hidden
   * sections; hidden pages start empty, and any missing config list becomes empty.
   */
  private fun getDefaultRailItems(): List<MutableList<RailItemUiModel>> {
    val listData = arrayListOf<MutableList<RailItemUiModel>>()
    listData.add(getDefaultPinnedRailItems()?.toMutableList() ?: arrayListOf())
    listData.add(getDefaultDisplayRailItems()?.toMutableList() ?:arrayListOf())
    listData.add(arrayListOf())
    listData.add(getDefaultHiddenSections()?.toMutableList() ?: arrayListOf())
    return listData
  }

  /**
   * section, sub_section and topic each have their own layout group; any other type, null
   * included, uses the default layouts.
   */
  private fun getDefaultRailLayoutConfig(key: String?, type: String?): List<RailLayoutConfig>? {
    val configList = when (type) {
      "section" -> firebaseManager.railLayouts.sectionLayouts
      "sub_section" -> firebaseManager.railLayouts.subSectionLayouts
      "topic" -> firebaseManager.railLayouts.topicLayouts
      else -> firebaseManager.railLayouts.defaultLayouts
    }
    return firebaseManager.buildRailLayoutConfig(key, configList)
  }

  /**
   * Comma-joined gaNumbers of the saved displayed items in display order, as sent in custom
   * dimension 72.
   */
  private fun getDisplayedItemsGANumber(): String {
    return getDisplayedRailItems().filterIsInstance<RailItemUiModel>().map { items ->
      items.remoteRailItem?.gaNumber
    }.joinToString(",")
  }

  /**
   * Flattens the four lists into one, each non-empty list preceded by its header, while an empty
   * list adds neither header nor items. Hidden pages and hidden sections are always sorted by
   * edition, the displayed group only when sortDisplayed is set, and pinned never, regardless of
   * the sorting-disabled preference.
   */
  private fun insertHeaderNode(list: List<List<RailItemUiModel>>, sortDisplayed: Boolean = false): List<RailListItem> {
    val headerItems = listOf(
      RailSectionHeader(title = "Displayed"),
      RailSectionHeader(),
      RailSectionHeader(title = "Hidden pages"),
      RailSectionHeader(title = "Hidden sections")
    )
    val output = mutableListOf<RailListItem>()
    list.forEachIndexed { index, modelList ->
      if (modelList.isNotEmpty()) {
        output.add(headerItems[index])
        val listToAdd = if(index == 1 && sortDisplayed) modelList.sortByEdition()
          else if(index == 2 || index == 3) modelList.sortByEdition()
          else modelList
        output.addAll(listToAdd)
        // Position 2 is just after the pinned header and the first pinned item, which holds
        // because the pinned list comes first and the output starts with its header.
        if (index == 0 && modelList.size >= 2) {
          output.add(2, SwapPinnedRow(RailItemData(kind = RailItemKind.SWAP_PINNED)))
        }
      }
    }
    return output
  }

  /**
   * Stable sort by the position of each item's key in the current edition's order list; keys
   * missing from it take the list size, so they follow every listed key and keep their relative
   * order. Example: order b, a and items a, c, b give b, a, c. With no remote config, or an
   * unknown edition, all positions are equal and the order stays the same.
   */
  fun List<RailItemUiModel>.sortByEdition(): List<RailItemUiModel> {
    return sortedWith { o1, o2 ->
      val orderList1 = when (editionManager.getEdition().value?.code) {
        EditionManager.EditionCode.ASIA.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.asia
        EditionManager.EditionCode.HK.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.hk
        EditionManager.EditionCode.INT.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.international
        else -> arrayListOf()
      }

      var position1 = orderList1?.indexOf(o1.railItemData?.key)
      if (position1 == -1) {
        position1 = orderList1?.size
      }

      val orderList2 = when (editionManager.getEdition().value?.code) {
        EditionManager.EditionCode.ASIA.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.asia
        EditionManager.EditionCode.HK.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.hk
        EditionManager.EditionCode.INT.getValue() -> firebaseManager.remoteRailConfig?.editionRailLists?.international
        else -> arrayListOf()
      }

      var position2 = orderList2?.indexOf(o2.railItemData?.key)
      if (position2 == -1) {
        position2 = orderList2?.size
      }

      return@sortedWith compareValues(position1, position2)
    }
  }

  /**
   * Kind comes from railType, and isHome is set when railType equals home, ignoring case; an item
   * is addable when not pinned and editable only when not pinned and displayed.
   */
  private fun toCustomRailEditableItemUIModels(
    list: List<RemoteRailItem>,
    isPinned: Boolean,
    isDisplayed: Boolean
  ): List<RailItemUiModel> {
    val output = arrayListOf<RailItemUiModel>()
    list.forEach { remoteRailItem ->
      val isHome = remoteRailItem.railType?.equals("home", ignoreCase = true) ?: false
      val railItemKind = RailItemKind.fromValue(remoteRailItem.railType)
      val item = RailItemData(key = remoteRailItem.key, name = remoteRailItem.name, kind = railItemKind, alias = remoteRailItem.alias)
      val isEditable = !isPinned && isDisplayed
      output.add(
        RailItemUiModel(
          railItemData = item,
          isPinned = isPinned,
          isHome = isHome,
          isDisplayed =isDisplayed,
          isAddable = !isPinned,
          isEditable = isEditable,
          remoteRailItem = remoteRailItem
        )
      )
    }
    return output
  }

  /**
   * Loads the saved lists from preferences, or the defaults when the JSON yields no container or
   * lists, and prunes them against the current remote config before emitting them with no position
   * and starting temp from a copy.
   */
  private fun getSavedRailItemsForPreference() {
    val preference = AppScope.of(this).userPreferences
    val json = preference.customRailJson

    val containerType = object : TypeToken<RailItemsContainer>() {}.type
    val container = gson.fromJson<RailItemsContainer>(json, containerType)
    val railLists = container?.railLists ?: getDefaultRailItems()
    savedCustomRailItems = railLists

    railLists.forEach { items ->
      val personalizationItem = getDefaultRailItems().flatten().firstOrNull {
        it.railItemData?.kind == RailItemKind.PERSONALIZATION
      }
      // drop the personalization rail when the remote config no longer provides one
      if (personalizationItem == null) {
        items.removeIf { it.railItemData?.kind == RailItemKind.PERSONALIZATION }
      }
      // drop saved items that are no longer in the remote config
      items.removeIf { item ->
        getDefaultRailItems().flatten().firstOrNull {
          it.railItemData?.key == item.railItemData?.key
        } == null
      }
    }

    // The pruning above changes the saved lists themselves, so the emitted value and temp both
    // reflect it.
    railItemsLiveData.setValue(Pair(savedCustomRailItems ?: listOf(), null))
    tempCustomRailItems = savedCustomRailItems?.let { RailListCopier.copy(it) }
  }
}
