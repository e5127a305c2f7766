/*
 * Builds the widget's RemoteViews and pushes them to one widget id. The list is bound to the
 * remote views service, and the refresh button broadcasts an update action back to the widget
 * provider. The header opens a fixed web address. List rows use a pending intent template that
 * each row's fill-in intent completes.
 */
package app.widget

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.appwidget.SCMPAppWidget
import com.daltavel.scmpapp.appwidget.SCMPWidgetRemoteViewsService

object WidgetUpdater {

    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val rvFactory = Intent(context, SCMPWidgetRemoteViewsService::class.java)
        val views = RemoteViews(context.packageName, R.layout.scmpapp_widget).apply {
            setRemoteAdapter(R.id.scmpapp_widget_listview, rvFactory)
        }

        // refresh action
        val i = Intent(context, SCMPAppWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse the same broadcast
        // pending intent and refresh its extras.
        val intent = PendingIntent.getBroadcast(
            context,
            0,
            i,
            withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        views.setOnClickPendingIntent(R.id.scmpapp_widget_refresh, intent)

        // header click
        val pendingIntentHeader = PendingIntent.getActivity(
            context,
            0,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example")).putExtra(
                "appWidgetClick",
                true
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.scmpapp_widget_header, pendingIntentHeader)

        // list item click
        val pendingIntent = TaskStackBuilder.create(context)
            .addNextIntent(Intent().setPackage(context.packageName).putExtra("appWidgetClick", true))
            .getPendingIntent(
                0,
                withPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        views.setPendingIntentTemplate(R.id.scmpapp_widget_listview, pendingIntent)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Adds FLAG_MUTABLE on API 31 and newer, where a mutability flag must be given. Older versions
     * get the flags unchanged.
     */
    private fun withPendingIntentFlags(flags: Int): Int {
        var mFlags: Int = flags
        mFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
            mFlags or PendingIntent.FLAG_MUTABLE
        } else { // Android 11 and lower
            mFlags
        }
        return mFlags
    }
}
