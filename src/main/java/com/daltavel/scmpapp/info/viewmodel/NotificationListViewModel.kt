package com.daltavel.scmpapp.info.viewmodel

import app.ui.model.AlertItem
import alert.AlertItemBase
import android.text.format.DateUtils
import androidx.lifecycle.MutableLiveData
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.viewmodel.BaseViewModel
import extension.loadToUi
import helper.buildItem
import helper.buildQuery
import helper.buildResult
import helper.isRequestValid
import io.reactivex.Observable
import repository.NotificationRepository
import response.QueryResponse
import service.NotificationService
import state.DataLoadState
import widget.ListItem
import java.util.Date

class NotificationListViewModel : BaseViewModel() {
    val service: NotificationService by lazy {
        SCMPApplication.appComponent.topicSubscriptionManager()
    }
    val notificationListQueryModel: NotificationRepository by lazy {
        SCMPApplication.dataComponent.notificationRepository()
    }

    val notifications: MutableLiveData<List<ListItem>> = MutableLiveData()

    private val loadingState: MutableLiveData<Any> = MutableLiveData()

    var notification: AlertItem? = null

    private var offset: Int = 0

    /**
     * Loads Notification List.
     */
    fun loadNotificationList(refresh: Boolean = false, loadMore: Boolean = false) {
        // Refresh resets paging to the first page and load-more advances by the page size of 10,
        // so a call with both flags set starts at offset 10.
        if (refresh) offset = 0
        if (loadMore) offset += 10

        // Without a notification or its ids nothing is queried, though the offset change above
        // still stands.
        notification?.ids?.let { types ->
            val currentOffset: Int = offset
            // Query window: the last seven days up to now
            val startDate: Date = Date().apply {
                time -= DateUtils.WEEK_IN_MILLIS
            }
            val endDate: Date = Date()

            val subscription =
                Observable.combineLatest(
                    buildQuery(
                        10,
                        currentOffset,
                        startDate,
                        endDate,
                        types,
                    ),
                    notificationListQueryModel.getUnreadIds(),
                    { dataState, unreadIds ->
                        dataState to unreadIds
                    },
                ).B0(
                    { result ->
                        val loadState = result.first.dataLoadState
                        // Only a successful state replaces the list; any other state leaves the
                        // current items as they are.
                        if (loadState is DataLoadState.Success) {
                            (loadState as DataLoadState.Success<QueryResponse>).data?.let { response ->

                                (response as? QueryResponse.Notifications)?.let { notifications.value =
                                        buildResult(
                                                it,
                                                result.second,
                                                loadMore,
                                                it.total,
                                        )
                                }
                            }
                        }
                    },
                    {
                        // Failures are printed and a load-more page step is undone; the list keeps
                        // its previous value.
                        it.printStackTrace()
                        if (loadMore && offset == currentOffset) offset -= 10
                    },
                )

            disposeBag.add(subscription)
        }
    }

    fun markAsRead(id: String) {
        val single = notificationListQueryModel.markAsRead(id).loadToUi()
        // Both the result and any error of marking as read are ignored.
        val disposable = single.B0({
        }, {
        })

        disposeBag.add(disposable)
    }

    fun onItemSelected(item: AlertItem) {
        if (isRequestValid(item)) {
            notification?.content = buildItem(notification?.id)
            if (notification?.type == AlertItemBase.AlertItemType.MY_ALERT_ITEM) {
                notification?.source = service.getAlertSettings()
            }

            // Before the first load there is no value, so nothing is rebuilt.
            val notificationItem = notifications.value
            notificationItem?.let { list ->
                val notifItem = mutableListOf<ListItem>()
                // Only an unread notification that is not a MY_ALERT_ITEM goes at the head of the
                // list.
                if (notification?.isRead == false && (notification?.type != AlertItemBase.AlertItemType.MY_ALERT_ITEM)) {
                    notification?.let { notificationItem ->
                        notifItem.add(ListItem.Alert(notificationItem))
                    }
                }

                // Every earlier Alert entry is dropped, so the list holds at most one Alert,
                // always first.
                notifItem.addAll(list.filter { it !is ListItem.Alert })

                notifications.value = notifItem
            }
        }
    }
    data class DataResponse<T>(
        val dataLoadState: DataLoadState<T?>,
        val offset: Int = 0,
        val limit: Int? = null,
        val isLoadMore: Boolean = false,
    )

    companion object
}
