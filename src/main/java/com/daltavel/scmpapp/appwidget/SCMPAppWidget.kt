/*
 * Home-screen widget provider that reports add and remove events to the tracker and refreshes
 * widget content. Enabling the first instance or disabling the last one sends both an older and a
 * newer form of the event. Each update request re-renders every listed widget ID, and an update
 * broadcast also marks the list view's data as changed so its remote factory reloads.
 * sendUpdateBroadcast lets other code start that path for every placed instance.
 */
package com.daltavel.scmpapp.appwidget

import app.analytics.TodayWidgetEvent
import app.analytics.TodayWidgetEvent2
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.daltavel.scmpapp.R
import app.widget.WidgetUpdater

class SCMPAppWidget : AppWidgetProvider() {

    /**
     * The tracker is fetched lazily from the application on first use, so the application instance
     * must exist by then.
     */
    private val service by lazy(WidgetServiceProvider)

    override fun onEnabled(context: Context) {
        service.trackTodayWidgetEvent(TodayWidgetEvent(TodayWidgetEvent.TodayWidgetAction.ADD))
        service.trackEvent(TodayWidgetEvent2.TodayWidgetSysAddEvent())
    }
    override fun onDisabled(context: Context) {
        service.trackTodayWidgetEvent(TodayWidgetEvent(TodayWidgetEvent.TodayWidgetAction.REMOVE))
        service.trackEvent(TodayWidgetEvent2.TodayWidgetSysRemoveEvent())
    }
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            WidgetUpdater.updateWidgets(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The data change is flagged before super.onReceive, which then dispatches the same
        // broadcast on to onUpdate.
        if (intent!!.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE) {
            val mgr = AppWidgetManager.getInstance(context)
            val cn = ComponentName(context!!, SCMPAppWidget::class.java)
            mgr.notifyAppWidgetViewDataChanged(mgr.getAppWidgetIds(cn), R.id.scmpapp_widget_listview)
        }
        super.onReceive(context, intent)
    }

    companion object {

        fun sendUpdateBroadcast(context: Context) {
            val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            intent.component = ComponentName(context, SCMPAppWidget::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, SCMPAppWidget::class.java)))
            context.sendBroadcast(intent)
        }
    }
}
