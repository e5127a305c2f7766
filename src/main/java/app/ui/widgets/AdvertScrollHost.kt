package app.ui.widgets

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import logging.Logger
import app.ui.model.AdvertUIModel
import app.ui.model.BaseContentUIModel
import app.ui.model.SelectionState

/**
 * Host of adverts that may stick to the top of a scrolled list.
 */
interface AdvertScrollHost {
    val eventBus: MutableLiveData<SelectionState>

    /**
     * Resets isRefreshOnScroll on every advert that has isRefreshRequested set.
     */
    fun clearFloatingAdverts(nodes: List<BaseContentUIModel>) {
        // onEach is used only for its side effect. Adverts without isRefreshRequested keep their
        // flag.
        nodes.filterIsInstance<AdvertUIModel>().filter { advert -> advert.refreshRequested }.onEach { advertUIModel ->
            advertUIModel.refreshOnScroll = false
        }
    }

    /**
     * Posts a sticky state for the first advert with isRefreshRequested set, depending on the scroll.
     *
     * @param layoutManager layout manager of the list
     * @param nodes list to subset
     * @param stickyOffset offset at which the advert sticks
     * @param isScrollUpDirection whether the list is scrolled up
     * @param isAdLoaded not used
     */
    fun checkStickyPosition(layoutManager: LinearLayoutManager,
                            nodes: List<BaseContentUIModel>,
                            stickyOffset: Int,
                            isScrollUpDirection: Boolean,
                            isAdLoaded: Boolean) {

        if (nodes.isEmpty()) return

        val currentPosition = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 when nothing is visible. The upper bound guards
        // a list shorter than the adapter.
        if (currentPosition < 0 || currentPosition >= nodes.size) return

        // Only items from the first visible one onward are checked.
        val listToCheckForFirstVisibleItem = nodes.subList(currentPosition, nodes.size)

        // Nothing to do when no such advert exists or it has isRefreshOnScroll set.
        val advertUIModelToCheckForVisibility = listToCheckForFirstVisibleItem
                .filterIsInstance<AdvertUIModel>()
                .firstOrNull { advert -> advert.refreshRequested } ?: return
        if (advertUIModelToCheckForVisibility.refreshOnScroll) return
        // The index in the full list is needed, because findViewByPosition takes adapter
        // positions.
        val startFrom = nodes.indexOf(advertUIModelToCheckForVisibility)
        // Nothing is posted while the advert's view is not laid out.
        val advertView = layoutManager.findViewByPosition(startFrom) ?: return

        Logger.log("isScrollUpDirection = $isScrollUpDirection, advertUIModel.status = ${advertUIModelToCheckForVisibility.uiState}, " +
                "advertUIModel.isFloated = ${advertUIModelToCheckForVisibility.refreshOnScroll}, " +
                "advertUIModel.isFloating = ${advertUIModelToCheckForVisibility.initialized}, " +
                "stickyOffset = $stickyOffset, advertView.top = ${advertView.top}")

        // The advert sticks only when scrolling down, with uiState 1, not already stuck, and with
        // its top at or above stickyOffset: offset 120, top 100 sticks. isInitialized is set
        // first, so later scrolls do not post again. The release is posted in either direction
        // once the top passes below the offset: offset 120, top 150 releases.
        if (!isScrollUpDirection && (advertUIModelToCheckForVisibility.uiState == 1)
                && !advertUIModelToCheckForVisibility.initialized && (stickyOffset >= advertView.top)) {
            advertUIModelToCheckForVisibility.initialized = true
            eventBus.postValue(SelectionState(advertUIModelToCheckForVisibility, true, stickyOffset))
        } else if (advertUIModelToCheckForVisibility.initialized && (stickyOffset < advertView.top)) {
            eventBus.postValue(SelectionState(advertUIModelToCheckForVisibility, false, stickyOffset))
        }
    }
}
