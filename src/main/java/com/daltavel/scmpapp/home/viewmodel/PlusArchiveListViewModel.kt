/*
 * Loads paged archive content for the selected archive tab and publishes it as a list of
 * MenuContentNode rows, alongside loading and tab-state LiveData. loadContent finds the tab entry
 * matching the current selection and adjusts the paging offset in loadedCount. It then sends an
 * article, topic or queue request built from that entry and the date range in uiModel, and maps
 * the reply through mapArchiveContent. changeArchiveType and updateUiModel replace the selection
 * or the filter and reload from offset zero, while setUiModel only stores a filter for the next
 * load.
 */
package com.daltavel.scmpapp.home.viewmodel

import analytics.trackEvent
import androidx.lifecycle.MutableLiveData
import api.mutation.ContentRequests
import io.reactivex.rxkotlin.addTo
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import content.ArchiveRepository
import content.QueueRepository
import content.TopicRepository
import io.reactivex.Observable
import mapper.mapArchiveContent
import model.ArchiveHeader
import app.ui.model.MenuContentNode
import navigation.ArchiveTab
import app.navigation.ArchiveType
import network.ApiResponse
import rx.applySchedulers
import widget.ArchiveState
import widget.ArchiveUiModel

class PlusArchiveListViewModel: BaseViewModel() {

    /**
     * Each repository is fetched from the data component on first use, so it is not created until
     * a caller reads it.
     */
    val archiveRepository: ArchiveRepository by lazy { SCMPApplication.dataComponent.archiveRepository() }
    val topicRepository: TopicRepository by lazy { SCMPApplication.dataComponent.topicRepository() }
    val queueRepository: QueueRepository by lazy { SCMPApplication.dataComponent.queueRepository() }

    private val loading = MutableLiveData<Boolean>()
    private val items= MutableLiveData<List<MenuContentNode>>()
    private val state = MutableLiveData<ArchiveState>()

    /**
     * Offset sent with each request: it starts at 0, grows by the tab's count on each loadMore and
     * is set back to 0 on a reset.
     */
    private var loadedCount = 0
    /**
     * Supplies the start and end dates sent with article and topic requests; a null date sends a
     * null bound.
     */
    private var uiModel = ArchiveUiModel()

    /**
     * Seeds the tab list from network preferences before any load, because loadContent reads the
     * items and selection of this state.
     */
    init {
        state.m(ArchiveState(getAppSettings().getNetworkPreferences().getTabs()))
    }

    fun getItems(): MutableLiveData<List<MenuContentNode>> {
        return items
    }

    fun getLoading():MutableLiveData<Boolean> {
        return loading
    }

    fun getState():MutableLiveData<ArchiveState> {
        return state
    }

    fun getUiModel():ArchiveUiModel{
        return uiModel
    }

    /**
     * When state is null or no entry's tab equals the selected tab, the disposeBag call is the
     * only step that runs. Both flags may be set together: resetList sets loadedCount to 0 first,
     * then loadMore adds count, so with a count of 20 the request uses offset 20.
     */
    fun loadContent(resetList: Boolean = false, loadMore: Boolean = false) {
        disposeBag.d()
        state.value?.items
            ?.firstOrNull { it.tab == state.value?.selected }
            ?.let { item ->
                if (resetList) {
                    loadedCount = 0
                    updateShareUrl(item.shareUrl)
                    // Only the header, state and filter rows survive a reset
                    items.value?.let { value ->
                        items.p(value.filter { it is ArchiveHeader || it is ArchiveState || it is ArchiveUiModel })
                    }
                }

                // The offset moves before the request is made, so with a count of 20 it goes from
                // 0 to 20 and then to 40; the error lambda undoes this step.
                if (loadMore) {
                    loadedCount += item.count
                }

                // Wraps the entry's pages value so the lambda below can pick a repository by
                // archive type; any other type yields Observable.empty().
                val disposable = Observable.just(item.pages)
                    .U {
                        when (it) {
                            ArchiveType.ARTICLE -> {
                                // Article requests pass the author id as a one-element list, using
                                // an empty string when the id is absent.
                                archiveRepository.getArchive(
                                    ContentRequests.ArticleRequest(
                                        listOf(item.authorId.orEmpty()),
                                        item.count,
                                        loadedCount,
                                        uiModel.startDate?.time,
                                        uiModel.endDate?.time)
                                )
                            }
                            ArchiveType.TOPICS -> {
                                topicRepository.getTopics(
                                    ContentRequests.TopicsRequest(
                                        item.authorId.orEmpty(),
                                        item.count,
                                        loadedCount,
                                        uiModel.startDate?.time,
                                        uiModel.endDate?.time
                                    )
                                )

                            }
                            // Queue requests carry no date range, so the uiModel filter does not
                            // affect them.
                            ArchiveType.QUEUE -> {
                                queueRepository.getQueue(
                                    ContentRequests.QueueRequest(
                                        item.authorId.orEmpty(),
                                        item.count,
                                        loadedCount
                                    )
                                )
                            }
                            else -> Observable.empty()
                        }
                    }
                    .P { loading.m(true) }
                    .applySchedulers()
                    .B0({ responseData ->
                        if (responseData is ApiResponse.DataSuccess) {
                            // Only DataSuccess replies with non-null data change items; other
                            // replies leave the list unchanged but still set loading to false.
                            responseData.data?.let {
                                // The last argument tells the mapper whether the reply filled the
                                // page: with a count of 20, a reply of 20 items gives true and a
                                // reply of 12 gives false.
                                items.m(mapArchiveContent(this, it, loadMore, it.items.size >= item.count))
                            }
                        }
                        loading.m(false)
                    }, {
                        it.printStackTrace()
                        // Takes back the offset added for this page, so the next loadMore asks for
                        // the same offset again.
                        if (loadMore) loadedCount -= item.count
                        loading.m(false)
                    })
                disposable.addTo(disposeBag)
                loading.m(false)
            }
    }

    /**
     * Selects the new tab and clears the date filter before reloading from offset zero, so the new
     * tab starts unfiltered.
     */
    fun changeArchiveType(type: ArchiveTab) {
        state.p(ArchiveState(getAppSettings().getNetworkPreferences().getTabs(), type))
        uiModel = ArchiveUiModel()
        loadContent(resetList = true)
    }

    /**
     * Stores the filter without reloading; it takes effect on the next loadContent.
     */
    fun setUiModel(value: ArchiveUiModel){
        uiModel = value
    }

    fun trackHomepageEvent(view: String?, eventName: String?) {
        // Uses the selected entry's id as the event's deeplink; no event is sent when no entry
        // matches the selection.
        state.value?.items?.firstOrNull { it.tab == state.value?.selected }?.let { item ->
            trackerManager.trackEvent(
                deeplinkUrl = item.id,
                pageName = "homepage",
                label = view,
                placeId = eventName,
                section = "plus"
            )
        }
    }

    /**
     * Unlike setUiModel, this reloads at once from offset zero with the new date range.
     */
    fun updateUiModel(newUIModel: ArchiveUiModel) {
        uiModel = newUIModel
        loadContent(true, false)
    }

    /**
     * Runs on every reset load, so the tracker's share URL follows the selected tab; a null value
     * is passed through unchanged.
     */
    fun updateShareUrl(shareUrl: String?) {
        trackerManager.setShareUrl(shareUrl)
    }
}
