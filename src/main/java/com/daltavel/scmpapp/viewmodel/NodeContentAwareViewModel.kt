/*
 * Base for screens that show content in sections: items holds one list of UI models per section,
 * and itemsLiveData is set to that same list whenever it changes. handleLoadError flags network
 * failures on errorLiveData and empties a section that holds only ImageUIModel or LoadMoreUIModel
 * entries. isAtEndOfList checks the flattened sections against the layout manager. The nested
 * types carry per-request results and updates for subclasses.
 */
package com.daltavel.scmpapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo.exception.ApolloNetworkException
import app.home.model.LoadMoreUIModel
import app.model2.LayoutConfigDetail
import java.net.UnknownHostException
import state.DataLoadState
import logging.Logger
import network.NetworkUnavailableException
import app.ui.model.ImageUIModel
import app.ui.model.UIModel
import app.ui.model.WidgetType2

abstract class NodeContentAwareViewModel : BaseViewModel() {

    val errorLiveData = MutableLiveData<Boolean>()
    val itemsLiveData = MutableLiveData<MutableList<MutableList<UIModel>>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData<Boolean>()
    val items: MutableList<MutableList<UIModel>> = mutableListOf()
    val pendingItems: MutableList<MutableList<Any>> = mutableListOf()

    protected val loadedItems: MutableList<MutableList<Any>> = mutableListOf()

    /**
     * index must be a valid section of items, or the lookup throws; errors other than network
     * failures skip the flag but still get the section check.
     */
    fun handleLoadError(exception: Throwable, index: Int) {
        if (exception is NetworkUnavailableException
            || exception is ApolloNetworkException
            || exception is UnknownHostException
        ) {
            Logger.error("[network-not-found] ${exception.localizedMessage}")
            errorLiveData.value = true
        }
        // all() is true on an empty section, so an empty one is also cleared and posted; e.g.
        // [ImageUIModel, LoadMoreUIModel] is cleared, but a section with any other model is kept.
        val noData = items[index].all { it is ImageUIModel || it is LoadMoreUIModel }
        if (noData) {
            items[index].clear()
            itemsLiveData.value = items
        }
    }

    open fun reset() {
        items.clear()
        pendingItems.clear()
        // Posts the same list instance that was just cleared, so observers see it empty.
        itemsLiveData.value = items
    }

    open fun cancelSubscriptions() {
        // clear rather than dispose keeps the CompositeDisposable usable, so new subscriptions can
        // be added after cancelling.
        disposeBag.clear()
    }

    fun isAtEndOfList(layoutManager: LinearLayoutManager?): Boolean {
        val list = items.flatten()
        val lastVisibleItem = layoutManager?.findLastVisibleItemPosition() ?: 0
        // With 10 flattened items ending in an ImageUIModel, a last visible position of 9 gives
        // true and 8 gives false; one item or a null layout manager (position 0) gives false.
        return (list.size > 1) && list.last() is ImageUIModel && lastVisibleItem >= list.size - 1
    }


    data class DataResponse(
        val loadIndex: Int,
        val widgetType: String? = null,
        val widgetGroup: WidgetType2 = WidgetType2.UNKNOWN,
        val layoutConfig: LayoutConfigDetail? = null,
        val dataLoadState: DataLoadState<Any?>,
        val parentLayoutConfig: LayoutConfigDetail? = null,
        val myNewsEntityIdsToLoad: List<String>? = null,
        val mediaQueryParameter: String? = null,
        val offset: Int = 0,
        val limit: Int? = null,
        val isLoadMore: Boolean = false
    )

    enum class SyncState {
        INIT, CHECKING, OUTDATED, UP_TO_DATE, REFRESHING, DONE
    }

    /** The state of one rail's request, with the [section] it fills and the rail's widget group. */
    class QueryResult(private val section: Int, private val widgetGroup: WidgetType2, private val state: state.DataState<*>) {
        fun getSection(): Int = section
        fun getWidgetGroup(): WidgetType2 = widgetGroup
        fun getState(): state.DataState<*> = state
    }

    /** A change of the item at [position], in the [dataState] of its request. */
    data class ContentUpdate(
        val position: Int,
        val contentState: app.model2.ContentState,
        val dataState: state.DataState<*>,
        val notifyChange: Boolean,
    )
}
