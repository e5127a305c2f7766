/*
 * Applies one rail's load result to the home list view model, whose items hold one node list per
 * rail index and are republished through itemsLiveData. The Resource state picks the work: Loading
 * puts a spacer into an empty slot, Success turns the ContentResponse into nodes and routes them
 * to a section builder, Failure hands the error to the view model, and Completed clears done-state
 * nodes and requests the next rail. Rails thus load one after another, each Completed advancing
 * the shared pageIndex counter until the rails run out or the last section or page is reached.
 */
package com.daltavel.scmpapp.home.viewmodel

import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.viewmodel.NodeContentAwareViewModel
import content.ContentResponse
import content.LoadOptions
import extensions.appComponent
import extensions.preferences
import feed.StreamNode
import layout.GroupItem
import layout.Rail
import layout.RailHeader
import app.model2.RailLayoutInfo
import logging.Logger
import node.ArticleLayout
import node.ArticleNode
import node.EmptyNode
import node.EmptyStyle
import node.Node
import node.RailItemList
import node.RailStyle
import node.RankingSelection
import node.RankingType
import node.RecommendNode
import node.SectionType
import app.ui.model.SpacerNode
import node.SummaryNode
import resource.Resource
import sections.addArticles
import sections.addBoxSection
import sections.addDaily5Section
import sections.addFlexiUnitSection
import sections.addGbaSection
import sections.addGroupSection
import sections.addHomeBoxSection
import sections.addLiveSection
import sections.addLoadMore
import sections.addMenuListSection
import sections.addTabSection
import sections.buildRailRequest
import sections.buildTracking
import sections.decorateArticles
import sections.prepareRail
import sections.registerArticles
import sections.skipIfUnchanged
import widget.SubSectionHeaderNode
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/**
 * Holds the context of one rail request. pageIndex is a Ref.IntRef, so the increment made in the
 * Completed branch is visible to any caller holding the same reference. isLastPage, like the
 * result's isLastSection, stops the chaining to the next rail.
 */
class HomeListDataLoadHandler(
    private val railLayoutInfo: RailLayoutInfo,
    private val sectionId: String,
    private val isFirstPage: Boolean,
    private val viewModel: HomeListViewModel,
    private val isLastPage: Boolean,
    private val pageIndex: Ref.IntRef,
    private val rails: List<Rail>,
    private val groupItem: GroupItem,
    private val isRefresh: Boolean,
    private val loadOptions: LoadOptions
) : (NodeContentAwareViewModel.DataLoadResult<*>) -> Unit {

    override fun invoke(dataLoaded: NodeContentAwareViewModel.DataLoadResult<*>) {
        handleResult(dataLoaded)
    }

    private fun handleResult(dataLoaded: NodeContentAwareViewModel.DataLoadResult<*>) {
        val index = dataLoaded.index
        val typeId = dataLoaded.type
        // typeId is nullable, so with no type the safe call yields null and toString turns it into
        // the text "null"; otherwise id is the decimal hash code of the type.
        val id = typeId?.hashCode().toString()
        val pageType = dataLoaded.type
        val contentSectionType = dataLoaded.sectionType
        val rail = dataLoaded.rail
        // A result that is not a Resource becomes null here and matches no branch below, so
        // nothing happens.
        val content = dataLoaded.result as? Resource<*>
        val cachedArticles = dataLoaded.articles
        val subTitle = dataLoaded.subTitle
        val railLength = dataLoaded.railLength
        val configLimit = dataLoaded.limit
        val isLastSection = dataLoaded.isLastSection
        val parentRail = dataLoaded.parentRail
        val parentType = parentRail?.containerType
        when (content) {
            is Resource.Loading -> {
                // Top space is never shown for topic layouts or the personalization section.
                // Otherwise the first page reserves it for slots 0 and 1, and later pages reserve
                // it only for slot 0; index 1 gives true on the first page and false on any later
                // one.
                val showTopSpace = if (railLayoutInfo.type != "topic" && sectionId != "personalization") {
                    if (isFirstPage) {
                        index == 0 || index == 1
                    } else {
                        index == 0
                    }
                } else {
                    false
                }
                Logger.debug("Loading DataLoaded : $index" + ", railLayoutInfo?.title = ${railLayoutInfo.title}")
                // The spacer is added and published only while the slot is still empty, so a
                // repeated Loading for a filled slot changes nothing.
                viewModel.items[index].apply {
                    takeIf { it.isEmpty() }?.let {
                        it.add(SpacerNode(showTopSpace))
                        viewModel.itemsLiveData.setValue(viewModel.items)
                    }
                }
            }
            is Resource.Success -> {
                //specific for personalization widget
                val isPersonalizationWidget = pageType == SectionType.PERSONALIZATION_WIDGET.value
                // The same flag later lets the widget bypass skipIfUnchanged and adds its header
                // and cached articles.
                if (isPersonalizationWidget) {
                    viewModel.items[index].removeAll(PersonalizationWidgetFilter)
                }
                // A null payload skips the type handling and goes straight to attachHeaderItems
                // and the publish at the end of this branch.
                val data = content.data as ContentResponse?
                if (data != null) {
                    when (data) {
                        is ContentResponse.MenuList -> {
                            // Each typed branch below ends in return, which skips
                            // attachHeaderItems and the publish at the end of Success; Ranking,
                            // Summary, Header and SubSection publish themselves. The last argument
                            // reduces to !isFirstPage || isPaginationEnabled, false only on the
                            // first page with pagination off.
                            viewModel.addMenuListSection(
                                data,
                                index,
                                id,
                                pageType,
                                contentSectionType,
                                railLayoutInfo,
                                rail,
                                subTitle,
                                isLastSection,
                                parentRail,
                                groupItem,
                                !isFirstPage || (isFirstPage && viewModel.appComponent().remoteConfig.isPaginationEnabled)
                            )
                            return
                        }
                        is ContentResponse.Ranking -> {
                            // The copy is mutable because the top-stories path slices it and
                            // removes entries. Without a rail, maxCount defaults to 100 and the
                            // page size to 25.
                            var rankedArticles = data.articles.toMutableList()
                            val maxCount = rail?.maxCount ?: 100
                            var pageSize = rail?.displayCount ?: 25
                            val rankingType = (viewModel.dataManager.rankingTypeRelay.value as RankingSelection).type
                            if ((viewModel.dataManager.rankingTypeRelay.value as RankingSelection).type == RankingType.TOP_STORIES) {
                                // show the stored page of top stories and move on to the next page for the next load
                                val page = rankingType.preferences().topStoriesPage
                                // The stored page selects a window of pageSize articles: page 2
                                // with size 25 takes 50 until 75, cut at the list size. When start
                                // is not below end, as for a page past the list's end, the whole
                                // list is kept.
                                val start = page * pageSize
                                val end = Math.min(start + pageSize, rankedArticles.size)
                                if (start < end) {
                                    rankedArticles = rankedArticles.subList(start, end)
                                }
                                // The stored page cycles through 1 to maxCount / pageSize: with
                                // the defaults 100 / 25 = 4, a stored 1 becomes 2 and a stored 4
                                // becomes 4 % 4 + 1 = 1. It is written before the articles are
                                // added, so the next load reads the following window.
                                rankingType.preferences().topStoriesPage = page % (maxCount / pageSize) + 1
                                // drop articles that are already shown in the rail's item list
                                (viewModel.items[index].firstOrNull { it is RailItemList } as? RailItemList)?.items?.let { shownItems ->
                                    shownItems.mapNotNull { it.id }.forEach { shownId ->
                                        val filter = ExistingArticleFilter(shownId)
                                        // One ExistingArticleFilter is built per id already in the
                                        // slot's RailItemList, and every ranked article it matches
                                        // is removed.
                                        rankedArticles.removeIf { filter(it) }
                                    }
                                }
                            }
                            when (rankingType) {
                                RankingType.TOP_STORIES -> {
                                    val size = rankedArticles.size
                                    // Top stories keep five fewer than the page size: with the
                                    // default 25, the window, after shown articles are dropped, is
                                    // cut to its first 20.
                                    pageSize -= 5
                                    rankedArticles = rankedArticles.subList(0, Math.min(size, pageSize))
                                }
                                RankingType.MOST_COMMENTED -> {
                                    // Most-commented keeps at most 20 articles; other ranking
                                    // types keep the list unchanged.
                                    rankedArticles = rankedArticles.subList(0, Math.min(rankedArticles.size, 20))
                                }
                                else -> {
                                }
                            }
                            if (rankedArticles.isNotEmpty()) {
                                viewModel.addArticles(index, rail, rankedArticles)
                            } else {
                                viewModel.items[index].add(EmptyNode(EmptyStyle.NORMAL))
                            }
                            viewModel.itemsLiveData.setValue(viewModel.items)
                            return
                        }
                        is ContentResponse.Summary -> {
                            // Summary, Header and SubSection replace the whole slot with one node.
                            // headers needs at least one entry, since first() throws on an empty
                            // list.
                            val itemArray = viewModel.items[index]
                            itemArray.clear()
                            val summaryNode = SummaryNode(
                                data.headers.first(),
                                data.rows,
                                data.labels,
                                data.values,
                                rail?.paddingTop,
                                rail?.paddingBottom
                            )
                            summaryNode.tracking = viewModel.buildTracking(summaryNode, rail)
                            itemArray.add(summaryNode)
                            viewModel.itemsLiveData.setValue(viewModel.items)
                            return
                        }
                        is ContentResponse.Header -> {
                            val itemArray = viewModel.items[index]
                            itemArray.clear()
                            val headerNode = data.header
                            // The header node from the response is changed in place; without a
                            // rail both paddings are 0.
                            val topPadding = rail?.paddingTop ?: 0
                            headerNode.paddingTop = topPadding
                            val bottomPadding = rail?.paddingBottom ?: 0
                            headerNode.paddingBottom = bottomPadding
                            itemArray.add(headerNode)
                            viewModel.itemsLiveData.setValue(viewModel.items)
                            return
                        }
                        is ContentResponse.SubSection -> {
                            val itemArray = viewModel.items[index]
                            itemArray.clear()
                            val displayString = SubSectionHeaderNode()
                            displayString.id = data.section.entityId
                            displayString.title = data.section.name
                            displayString.iconMarginTop = R.dimen.style_rail_header_sub_section_icon_vertical_margin
                            displayString.iconMarginBottom = R.dimen.style_rail_header_sub_section_icon_vertical_margin
                            itemArray.add(displayString)
                            viewModel.itemsLiveData.setValue(viewModel.items)
                            return
                        }
                        else -> {
                            // These stay null or false unless the response type carries them; they
                            // feed the recommend title, the load-more check and the
                            // personalization header.
                            var title: String? = null
                            var hasMore = false
                            var syncTime: Date? = null
                            var flexiTitle: String? = null
                            // Five response types yield their article list; any other type returns
                            // at once, without attaching headers or publishing.
                            val flexiItems = when (data) {
                                is ContentResponse.Articles -> {
                                    data.articles
                                }
                                is ContentResponse.Flexi -> {
                                    // A Flexi response turns skipFallbackArticles on and stores
                                    // its last-updated time; for the personalization widget the
                                    // flag is recomputed from cached articles further down.
                                    viewModel.skipFallbackArticles = true
                                    flexiTitle = data.title
                                    hasMore = data.hasMore
                                    syncTime = data.lastUpdated
                                    viewModel.lastUpdated = syncTime
                                    data.articles
                                }
                                is ContentResponse.Recommend -> {
                                    title = data.header?.title
                                    // Where the section type is limited, the list is cut to the
                                    // configured limit, or 5 when none is set: 12 articles with
                                    // limit 8 give 8.
                                    if (viewModel.shouldLimitItems(contentSectionType)) {
                                        data.articles.take(configLimit ?: 5)
                                    } else {
                                        data.articles
                                    }
                                }
                                is ContentResponse.Latest -> {
                                    data.articles
                                }
                                is ContentResponse.Live -> {
                                    data.articles
                                }
                                else -> return
                            }
                            val liveStatus = (data as? ContentResponse.Live)?.status
                            val liveTitle = (data as? ContentResponse.Live)?.liveTitle
                            val liveSummary = (data as? ContentResponse.Live)?.liveSummary
                            // skipIfUnchanged is always called, even for the personalization
                            // widget, but only other sections return when it reports true.
                            if (viewModel.skipIfUnchanged(index, flexiItems, data, isLastSection, rail, parentRail, rails) && !isPersonalizationWidget) {
                                return
                            }
                            // Nodes are built only from a non-empty list; a null result from
                            // buildNodes skips the whole block below, registerArticles included.
                            if (flexiItems.isNotEmpty()) {
                                //add group items to section
                                viewModel.buildNodes(
                                    flexiItems,
                                    rail,
                                    railLayoutInfo,
                                    index,
                                    id,
                                    pageType,
                                    contentSectionType,
                                    flexiTitle,
                                    false,
                                    subTitle,
                                    isLastSection,
                                    liveStatus,
                                    isRefresh,
                                    parentType
                                )?.apply {
                                    // Later steps work on this mutable copy. The random pick below
                                    // leaves only the picked entries in it.
                                    val clipMenuContent = this.toMutableList()
                                    viewModel.prepareRail(railLayoutInfo)

                                    // Home-box sections never get an ad whatever the rail says;
                                    // without a rail hasAd is false.
                                    val hasAd = (rail?.hasAd ?: false) && contentSectionType != SectionType.HOME_BOX
                                    val menuRowSpan = rail?.paddingTop ?: 0
                                    val groupClipTitle = rail?.style
                                    // HOME_GBA style is checked before the feature-package type,
                                    // so a feature-package rail with that style gets the GBA
                                    // layout.
                                    val groupItemType =
                                        if (groupClipTitle == RailStyle.HOME_GBA.value) {
                                            ArticleLayout.HOME_GBA
                                        } else if (rail?.type == SectionType.FEATURE_PACKAGE.value) {
                                            ArticleLayout.HOME_FEATURE_PACKAGE
                                        } else {
                                            ArticleLayout.DEFAULT
                                        }
                                    viewModel.decorateArticles(
                                        clipMenuContent, index, pageType, id, hasAd, menuRowSpan, groupItemType, rail?.style
                                    )

                                    // The parent container wins over the section type: a rail
                                    // inside a tab or group goes to that container's builder
                                    // whatever its own type. Tab sections also receive the current
                                    // pageIndex value and the pagination flag described above.
                                    if (parentType == SectionType.TAB.value) {
                                        viewModel.addTabSection(
                                            clipMenuContent,
                                            index,
                                            pageIndex.element,
                                            rail,
                                            parentRail,
                                            railLayoutInfo,
                                            loadOptions,
                                            pageType,
                                            id,
                                            !isFirstPage || (isFirstPage && viewModel.appComponent().remoteConfig.isPaginationEnabled)
                                        )
                                    } else if (parentType == SectionType.GROUP.value) {
                                        viewModel.addGroupSection(clipMenuContent, groupItem, rail, index, parentRail)
                                    } else {
                                        when (contentSectionType) {
                                            SectionType.DAILY5_WIDGET -> viewModel.addDaily5Section(clipMenuContent, pageType, rail, index)
                                            SectionType.BOX -> viewModel.addBoxSection(clipMenuContent, groupItem, rail, index)
                                            SectionType.HOME_BOX -> viewModel.addHomeBoxSection(clipMenuContent, groupItem, rail, index, true)
                                            SectionType.LIVE_WIDGET -> viewModel.addLiveSection(
                                                index,
                                                clipMenuContent,
                                                liveStatus,
                                                liveTitle,
                                                liveSummary,
                                                rail,
                                                groupItem,
                                                FocusWidgetFilter
                                            )
                                            SectionType.RECOMMEND_WIDGET -> {
                                                // Each ArticleNode gets the recommend title, and the
                                                // whole copy goes into one RecommendNode whose title
                                                // is empty when the response had no header title.
                                                clipMenuContent.forEach { (it as? ArticleNode)?.recommendTitle = title }
                                                viewModel.items[index].apply {
                                                    add(RecommendNode(clipMenuContent, groupItem, title ?: ""))
                                                }
                                            }
                                            SectionType.FLEXI_UNIT -> viewModel.addFlexiUnitSection(clipMenuContent, rail, index)
                                            else -> {
                                                val clipTitle = rail?.style
                                                if (clipTitle == RailStyle.HOME_GBA.value) {
                                                    viewModel.addGbaSection(clipMenuContent, index)
                                                } else {
                                                    // Random picking needs both a display count and the
                                                    // random flag; otherwise all nodes of the copy are
                                                    // added in order.
                                                    if (rail?.displayCount != null && rail.isRandom) {
                                                        val limit = rail.displayCount?.toInt()
                                                        if (limit != null) {
                                                            var pickCount = limit
                                                            val newItemArray = arrayListOf<Node>()
                                                            // pickCount is capped at the node count:
                                                            // displayCount 3 picks 3 of 5 nodes but only 2 of 2.
                                                            // A count of 0 runs no iteration, adds nothing and,
                                                            // through the clear below, leaves the copy empty.
                                                            if (pickCount > clipMenuContent.size) {
                                                                pickCount = clipMenuContent.size
                                                            }
                                                            //pick the configured number of items in random order
                                                            for (i in 1..pickCount) {
                                                                // A new Random seeded with the current time is made
                                                                // for each pick, and the index is drawn from the
                                                                // copy's current size, which shrinks after each
                                                                // pick.
                                                                val picked = clipMenuContent[Random(System.currentTimeMillis()).nextInt(clipMenuContent.size)]
                                                                newItemArray.add(picked)
                                                                // Removing the pick and any equal node keeps it from
                                                                // being chosen twice.
                                                                clipMenuContent.removeAll {
                                                                    it == picked
                                                                }
                                                            }
                                                            viewModel.items[index].run {
                                                                addAll(newItemArray)
                                                            }
                                                            // The copy is replaced by the picks so
                                                            // registerArticles sees only the nodes added to the
                                                            // slot.
                                                            clipMenuContent.clear()
                                                            clipMenuContent.addAll(newItemArray)
                                                        }
                                                    } else {
                                                        viewModel.items[index].run {
                                                            addAll(clipMenuContent)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The home flag is true only for the "home" layout type; the
                                    // last flag is the same pagination check as for menu lists and
                                    // tabs.
                                    viewModel.registerArticles(
                                        clipMenuContent,
                                        index,
                                        pageType,
                                        id,
                                        railLayoutInfo.type == "home",
                                        !isFirstPage || (isFirstPage && viewModel.appComponent().remoteConfig.isPaginationEnabled)
                                    )
                                }
                            } else if (isPersonalizationWidget && contentSectionType == SectionType.DAILY5_WIDGET) {
                                // Only a personalization Daily5 widget without articles still
                                // reaches addDaily5Section, with an empty list.
                                viewModel.addDaily5Section(arrayListOf(), pageType, rail, index)
                            }
                            if (isPersonalizationWidget) {
                                if (rail != null) {
                                    // The personalization header is added only when the rail
                                    // exists and has contentIds. It gets the Flexi title when
                                    // there is one and the layout name otherwise; a missing
                                    // description or title becomes an empty string.
                                    val contentIds = rail.contentIds
                                    if (contentIds != null) {
                                        viewModel.addPersonalizationHeader(
                                            railLayoutInfo,
                                            RailHeader(
                                                contentIds,
                                                railLayoutInfo.type,
                                                null,
                                                railLayoutInfo.description ?: "",
                                                listOf(railLayoutInfo.description ?: ""),
                                                listOf(railLayoutInfo.title ?: ""),
                                                flexiTitle ?: railLayoutInfo.name,
                                                rail.marginTop ?: 0,
                                                rail.paddingBottom ?: 0
                                            ),
                                            ArrayList(),
                                            index,
                                            0,
                                            true,
                                            sectionId
                                        )
                                    }
                                }
                                // This overrides the value a Flexi response set: two cached
                                // articles give false and are added to the slot, while null or an
                                // empty list gives true and adds nothing.
                                viewModel.skipFallbackArticles = cachedArticles.isNullOrEmpty()
                                if (!viewModel.skipFallbackArticles && cachedArticles != null) {
                                    viewModel.addArticles(index, rail, cachedArticles)
                                }
                            }

                            // Nodes matched by FocusItemFilter are removed first; a FocusViewModel
                            // then appends one StreamNode built from nextFocusArticles, each
                            // mapped through a ContentStateMapper for the rail.
                            if (railLayoutInfo.type == "focus_view_home") {
                                viewModel.items[index].removeAll(FocusItemFilter)
                                (viewModel as? FocusViewModel)?.apply {
                                    // Inside this apply, this is the article count, and a null
                                    // articles list adds nothing: nextStartIndex 10 with 12
                                    // articles adds a node, with 10 articles none.
                                    articles?.size?.apply {
                                        if (nextStartIndex < this) {
                                            //add focus items to section
                                            val focusItems = items[index]
                                            val focusArticles = nextFocusArticles()
                                            val mapper = ContentStateMapper(rail)
                                            val layoutConfig = focusArticles.map { mapper(it) }
                                            focusItems.add(StreamNode(layoutConfig))
                                        }
                                    }
                                }
                            }
                            // Load more needs the rail's loadMore setting plus either a full page
                            // or hasMore; && binds tighter than ||, so hasMore alone suffices.
                            // With limit 10, ten items qualify, seven only when hasMore is true,
                            // and a recommend list already cut to the limit counts as full.
                            if (rail?.loadMore != null) {
                                val size = flexiItems.size
                                if (configLimit != null && size == configLimit || hasMore) {
                                    viewModel.addLoadMore(rail, railLayoutInfo, railLength, configLimit, index, syncTime)
                                }
                            }
                            Logger.debug("DataLoaded : $index" + ", railLayoutInfo?.title = ${railLayoutInfo.title}")
                        }
                    }
                }
                // Reached only by a null payload or the article path above; the typed branches
                // return before this.
                viewModel.attachHeaderItems(viewModel)
                viewModel.itemsLiveData.setValue(viewModel.items)
            }
            is Resource.Failure -> {
                Logger.error("[HomeListViewModel][DataLoad Failed] index - $index, error - ${content.error}")
                // The error is logged with the slot index and handed to the view model; nothing is
                // published here.
                viewModel.handleLoadError(content.error, index)
            }
            is Resource.Completed -> {
                Logger.debug("Completed DataLoaded : $index" + ", railLayoutInfo?.title = ${railLayoutInfo.title}")
                // The slot is published when done-state nodes were removed and again when it holds
                // a StreamNode, so one Completed can publish twice.
                if (viewModel.items[index].removeAll(DoneStateFilter)) viewModel.itemsLiveData.setValue(viewModel.items)
                if (viewModel.items[index].any { it is StreamNode }) {
                    viewModel.itemsLiveData.setValue(viewModel.items)
                }
                if (!isLastSection && !isLastPage) {
                    // The counter is advanced before the lookup, so it names the rail to load
                    // next: with 5 rails, 2 becomes 3 and rails[3] is requested, while 4 becomes
                    // 5, finds no rail and ends the chain.
                    pageIndex.element++
                    val nextRail = rails.getOrNull(pageIndex.element)
                    nextRail?.let {
                        viewModel.refreshSubject.accept(
                            buildRailRequest(
                                viewModel = viewModel,
                                railLayoutInfo = railLayoutInfo,
                                section = it,
                                sectionIndex = pageIndex.element,
                                loadOptions = loadOptions,
                                dataSize = rails.size
                            )
                        )
                    } ?: kotlin.run {
                        // With no rail left, loadingLiveData is set to true and only a REFRESHING
                        // state is moved to DONE.
                        viewModel.loadingLiveData.setValue(true)
                        if (viewModel.refreshLiveData.value == NodeContentAwareViewModel.RefreshState.REFRESHING) {
                            viewModel.refreshLiveData.setValue(NodeContentAwareViewModel.RefreshState.DONE)
                        }
                    }
                }
            }
        }
    }
}
