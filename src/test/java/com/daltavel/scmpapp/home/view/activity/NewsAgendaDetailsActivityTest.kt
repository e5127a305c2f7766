package com.daltavel.scmpapp.home.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.startContentServer
import com.daltavel.scmpapp.view.activity.DeepLinkActivity
import com.daltavel.scmpapp.view.activity.SplashActivity
import com.facebook.litho.ComponentHost
import com.facebook.litho.widget.TextDrawable
import contentserver.ContentServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tab.TabType

/**
 * The news agenda page as a link to "/plus/agenda/6000003/city-budget-2026" opens it through
 * DeepLinkActivity: the agenda event from the content stand-in, then the articles of its topic.
 * The screen is tall enough to lay out the whole list. The Plus page's agenda, which leads to it,
 * draws its date buttons' words whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class NewsAgendaDetailsActivityTest {

    @Test
    fun agendaPageShowsTheEventAndItsArticles() {
        SCMPApplication.appComponent.flagSettings.setVisible(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        home.handleNormalTabClick(TabType.PLUS.typeId)
        val plus = home.window.decorView
        val dates = listOf("Start date", "End date")
        // Frames are drawn so that the pager slides to the Plus page.
        runUntil { plus.draw(Canvas(Bitmap.createBitmap(plus.width, plus.height, Bitmap.Config.ARGB_8888))); plus.shownTexts().containsAll(dates) }
        for (label in dates) {
            val button = plus.findShowing(label) as ComponentHost
            val text = button.drawables.filterIsInstance<TextDrawable>().single { it.text.toString() == label }
            assertTrue(label, text.layout.lineCount == 1 && text.layout.getLineWidth(0) <= text.bounds.width() && text.bounds.right <= button.width)
        }

        // The intent DeepLinkActivity builds for that link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/plus/agenda/6000003/city-budget-2026"))
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()
        val intent = shadowOf(deepLink).nextStartedActivity
        assertEquals(NewsAgendaDetailsActivity::class.java.name, intent.component?.className)
        val agenda = Robolectric.buildActivity(NewsAgendaDetailsActivity::class.java, intent).setup().get()
        val root = agenda.window.decorView
        val expected = listOf(
            "City budget 2026", "Budget speech and reactions", "About this event", "Coverage of city budget 2026.",
            "Related articles",
            "Hong Kong | Harbour ferry fares to rise next month", "Hong Kong | Lawmakers debate the city budget"
        )
        runUntil { root.shownTexts().containsAll(expected) }
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(expected))
        // The event's time of day (the data's 39600 seconds), as the Plus page's agenda list shows it.
        assertTrue(root.shownTexts().toString(), "11:00 HKT" in root.shownTexts())
        assertTrue(root.findShowing(agenda.getString(R.string.icon_back_header))!!.performClick())
        assertTrue(agenda.isFinishing)
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
