package com.daltavel.scmpapp.appwidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.daltavel.scmpapp.R
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import kotlin.concurrent.thread

/**
 * The home-screen widget: the provider lays out its list, and the list's factory, from the
 * manifest's RemoteViewsService, fills it with the edition's top stories (queue homepage_top_int)
 * and the latest gallery or video of section 324599, each row under its section's name. As a
 * launcher does, the count is read as soon as onDataSetChanged returns on a thread of its own. The
 * widget's refresh button tells the launcher to do so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LauncherAppWidgetManager::class])
class SCMPAppWidgetTest {

    @Test
    fun widgetListShowsTheTopStories() {
        val context = RuntimeEnvironment.getApplication()
        val widgetId = shadowOf(AppWidgetManager.getInstance(context)).createWidget(SCMPAppWidget::class.java, R.layout.scmpapp_widget)
        val widget = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widgetId)
        assertNotNull(widget.findViewById(R.id.scmpapp_widget_listview))
        // The header and the refresh button are drawn, so their taps can be made.
        widget.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, 720, 1200)
        assertTrue(listOf(R.id.scmpapp_widget_header, R.id.scmpapp_widget_refresh).all { widget.findViewById<View>(it)!!.height > 0 })
        // The refresh tap tells the launcher that the list's data changed; the launcher then
        // asks the list's factory for its rows again, as below.
        LauncherAppWidgetManager.changed.clear()
        widget.findViewById<View>(R.id.scmpapp_widget_refresh)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.scmpapp_widget_listview), LauncherAppWidgetManager.changed)

        val intent = Intent(context, SCMPWidgetRemoteViewsService::class.java)
        val factory = Robolectric.buildService(SCMPWidgetRemoteViewsService::class.java, intent).create().get()
            .onGetViewFactory(intent)
        factory.onCreate()
        val launcher = thread { factory.onDataSetChanged() }
        val deadline = System.currentTimeMillis() + 20_000
        while (launcher.isAlive && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(5, factory.count)
        val rows = (0 until factory.count).map { factory.getViewAt(it)!!.apply(context, FrameLayout(context)) }.map { row ->
            listOf(R.id.item_scmpapp_widget_section, R.id.item_scmpapp_widget_title).map { row.findViewById<TextView>(it)?.text.toString() }
        }
        assertEquals(listOf("News", "Heatwave breaks records across the region"), rows[1])
        assertEquals(listOf("Tech", "A tour of the new chip plant"), rows[4])
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ContentServer.start(0)
            System.setProperty("content.baseUrl", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/** The launcher's side of the widget manager: which lists it was told to load again. */
@Implements(AppWidgetManager::class)
class LauncherAppWidgetManager : ShadowAppWidgetManager() {
    @Implementation
    protected fun notifyAppWidgetViewDataChanged(appWidgetIds: IntArray, viewId: Int) {
        changed += viewId
    }

    companion object {
        val changed = mutableListOf<Int>()
    }
}
