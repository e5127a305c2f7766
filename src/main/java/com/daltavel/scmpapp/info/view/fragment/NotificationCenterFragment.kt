/*
 * Builds the notification centre screen in code: a scroll view around a vertical column whose
 * first child is a Litho header, followed by one text row per loaded alert. onViewCreated
 * subscribes to the notification source on an io thread and handles results on the main thread,
 * where showItem appends each record from a successful load. The column reference and the
 * subscription are shared state, and onDestroyView disposes the one and clears the other.
 */
package com.daltavel.scmpapp.info.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.mutation.QueryConfig
import api.mutation.QueryResponse
import app.data.model.ArticleRecord
import app.deeplink.IntentFactory
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.info.R
import com.daltavel.scmpapp.info.view.lithography.component.InfoHeader
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import state.DataLoadState
import java.util.Date

/**
 * The notification centre's page: the alerts sent so far, newest first, each with its alert topic
 * and text, as the app's notification centre source loads them; a tap opens the article an alert
 * names.
 */
class NotificationCenterFragment : Fragment() {

    /**
     * Set only while the view exists; showItem does nothing when this is null.
     */
    private var list: LinearLayout? = null
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }.also { list = it }
        val c = ComponentContext(inflater.context)
        column.addView(LithoView.create(c, InfoHeader.create(c).titleTextRes(R.string.alerts_title).build()))
        return ScrollView(inflater.context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the first PAGE_SIZE alerts at offset 0, dated from the epoch up to now. Other
        // load states and response types add no rows, and errors are only logged.
        loading = SCMPApplication.appComponent.notificationCenterViewModel()
            .loadNotifications(QueryConfig.NotificationCenterListQueryConfig(PAGE_SIZE, 0, Date(0), Date()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                ((state as? DataLoadState.Success<*>)?.data as? QueryResponse.NotificationListResponse)?.data?.forEach(::showItem)
            }, { Logger.e("[notification-center] ${it.message}") })
    }

    private fun showItem(item: ArticleRecord) {
        val column = list ?: return
        column.addView(TextView(column.context).apply {
            text = "${item.title}\n${item.body.orEmpty()}"
            setPadding(32, 24, 32, 24)
            // Rows whose record has no slug get no click listener.
            item.slug?.let { slug -> setOnClickListener { IntentFactory.openDeepLink(context, slug) } }
        })
    }

    override fun onDestroyView() {
        // Stopping the load before clearing the column means no row is added after the view is
        // gone.
        loading?.dispose()
        list = null
        super.onDestroyView()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
