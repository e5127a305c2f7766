/*
 * Supplies the menu screen with per-edition topic and section lists, remote-config sections and
 * channels, and followed topics mapped to menu items. Its collaborators are pulled lazily from the
 * application's dependency components on first access. The per-edition lists live in MenuCache,
 * keyed by the id of the edition currently held in editionRepository's live data, so each getter
 * and setter acts on whichever edition is current at call time. Topic lists fetched over the
 * network arrive through topicLiveData.
 */
package com.daltavel.scmpapp.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import api.mutation.ContentRequests
import api.mutation.MenuResponse
import io.reactivex.rxkotlin.addTo
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import app.article.TopicMapper
import app.article.followedTopics
import app.model2.Edition
import app.model2.MenuItem2
import app.model2.MenuItemType
import app.navigation.MenuSectionEntry
import app.content.TopicListViewModel
import com.daltavel.scmpapp.search.viewmodel.fetchMenu
import rx.applySchedulers
import mf.AccountManager
import app.remoteconfig.MenuCache
import app.remoteconfig.MenuEditionRepository
import app.remoteconfig.MenuEditionStore
import app.remoteconfig.channels
import app.remoteconfig.extraMenuItems
import app.remoteconfig.featuredTagNames
import app.remoteconfig.sections
import state.DataState
import logging.Logger

class MenuViewModel : BaseViewModel() {
    val editionRepository: MenuEditionRepository by lazy {
        SCMPApplication.appComponent.menuEditionRepository()
    }
    private val menuApi: TopicListViewModel by lazy {
        SCMPApplication.dataComponent.topicListViewModel()
    }
    private val cache: MenuCache by lazy {
        SCMPApplication.appComponent.menuCache()
    }
    val menuRepository: AccountManager by lazy {
        SCMPApplication.appComponent.accountManager()
    }
    private val editionStore: MenuEditionStore by lazy {
        SCMPApplication.appComponent.menuEditionStore()
    }
    /**
     * Gets a value through postValue, so it can be set from a non-main thread. A null value means
     * a failed fetch or a response that is not a list.
     */
    val topicLiveData: MutableLiveData<List<MenuItem2>?> by lazy {
        MutableLiveData()
    }

    /**
     * Null until the live data holds an edition. The cache lookups then use a null key.
     */
    val currentEdition: Edition?
        get() = editionRepository.editionLiveData.value

    /**
     * applyMenuType stamps TOPIC onto the cached items in place, so each read changes the cached
     * objects themselves.
     */
    val currentTopicList: List<MenuItem2>?
        get() = applyMenuType(getTopicList(currentEdition), MenuItemType.TOPIC)
    val currentSectionList: List<MenuSectionEntry>?
        get() = getSectionList(currentEdition)

    val editionList: List<Edition>?
        get() = editionRepository.editions

    /**
     * If the list or the current edition id is null, putTopicList writes nothing.
     */
    fun setTopicList(list: List<MenuItem2>?) {
        putTopicList(list, currentEdition)
    }

    fun setSectionList(list: List<MenuSectionEntry>?) {
        putSectionList(list, currentEdition)
    }

    fun setEdition(edition: Edition) {
        editionRepository.selectEdition(edition)
    }

    fun toMenuItems(): List<MenuItem2> {
        val changeItems = appPersonalizationManager.followedTopics
        return changeItems.topics.map {
            TopicMapper.toMenuItem(it).apply {
                this.topicName = it.name
                // A header like "World - Top Stories" gives the title "World". Headers without the
                // suffix are kept as they are, and a null header gives a null title.
                this.title = header?.removeSuffix(" - Top Stories")
                // The section name is taken from the first available source: the remote-config
                // name for the item's featuredTag, then the topic's sectionName, then its name,
                // then an empty string.
                this.sectionName =
                    remoteConfigManager.featuredTagNames[featuredTag] ?: it.sectionName ?: it.name ?: ""
            }
        }
    }

    fun loadMenuTopicList(queryConfig: ContentRequests.MenuQueryConfig) {
        val disposable = menuApi.fetchMenu(queryConfig)
            .applySchedulers()
            .subscribe {
                when(it) {
                    is DataState.Success -> {
                        // A success whose data is not a MenuListResponse also posts null, so
                        // observers cannot tell it apart from a failure.
                        topicLiveData.postValue((it.data as? MenuResponse.MenuListResponse)?.items)
                    }
                    is DataState.Failed -> {
                        Logger.e("menu topic list error - " + (it.exception?.message))
                        topicLiveData.postValue(null)

                    }
                    is DataState.ResourceLoading -> {
                        // Loading is only logged and does not change topicLiveData.
                        Logger.d("[view-model][fetch-data] Loading Menu Topic List...")
                    }
                    else -> {}
                }
            }
        disposable.addTo(disposeBag)
    }

    /**
     * Looks up the main section by id, then the child whose entityId matches. The selection is
     * saved only when both are found, and nothing happens otherwise.
     */
    fun selectSubSection(mainSectionId: String?, menuSectionDetail: MenuItem2) {
        val mainSection = remoteConfigManager.menuSections.firstOrNull { item ->
            item.entityId == mainSectionId
        }
        val subSection = mainSection?.subSections?.firstOrNull { child ->
            child.entityId == menuSectionDetail.entityId
        }
        subSection?.let {
            editionStore.saveSelectedSubSection(mainSectionId, it)
        }
    }

    fun getSectionItems(): List<MenuItem2>? {
        return applyMenuType(remoteConfigManager.sections, MenuItemType.SECTION)
    }

    val channelItems: List<MenuItem2>? get() = applyMenuType(remoteConfigManager.channels, MenuItemType.CHANNEL)

    val extraMenuItems: List<*>?
        get() = remoteConfigManager.extraMenuItems

    private fun getSectionList(e: Edition?): List<MenuSectionEntry>? {
        // The key is the edition id. A null edition looks up a null key.
        return cache.sectionLists[e?.id]
    }

    private fun getTopicList(e: Edition?): List<MenuItem2>? {
        return cache.topicLists[e?.id]
    }

    private fun putSectionList(
        list: List<MenuSectionEntry>?,
        e: Edition?
    ) {
        // The list and the edition id must both be non-null, otherwise the existing cache entry
        // stays unchanged.
        list?.let { l ->
            e?.id?.let { id ->
                cache.sectionLists.put(id, l)
            }
        }
    }

    private fun putTopicList(
        list: List<MenuItem2>?,
        e: Edition?
    ) {
        list?.let { l ->
            e?.id?.let { id ->
                cache.topicLists.put(id, l)
            }
        }
    }

    /**
     * Mutates the items and returns the same list. For example, with SECTION every top item
     * becomes SECTION, and each child becomes SUB_SECTION, inheriting the parent's featuredTag as
     * parentFeaturedTag and the parent's header as sectionName.
     */
    private fun applyMenuType(list: List<MenuItem2>?, menuItemType: MenuItemType): List<MenuItem2>? {
        list?.let {
            list.forEach { item ->
                item.type = menuItemType
                // TOPIC lists retype only their top-level items, and their children are left
                // untouched.
                if (menuItemType != MenuItemType.TOPIC) {
                    item.children?.forEach { subItem ->
                        subItem.type = when (menuItemType) {
                            MenuItemType.SECTION -> MenuItemType.SUB_SECTION
                            MenuItemType.CHANNEL -> MenuItemType.SUB_CHANNEL
                            else -> menuItemType
                        }
                        subItem.parentFeaturedTag = item.featuredTag
                        subItem.sectionName = item.header
                    }
                }
            }
        }
        // Returns the input reference, so a null input stays null.
        return list
    }
}
