package com.daltavel.scmpapp.home.view.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.home.drawFrame
import com.daltavel.scmpapp.home.startHome
import com.daltavel.scmpapp.home.viewmodel.PlusViewModel
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.tap
import com.daltavel.scmpapp.view.activity.DeepLinkActivity
import com.facebook.litho.ComponentHost
import com.facebook.litho.widget.TextDrawable
import com.google.gson.JsonParser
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
import tabfragment.PlusFragment
import java.io.File
import java.util.Calendar

/**
 * The news agenda page as a link to "/plus/agenda/6000003/city-budget-2026" opens it through
 * DeepLinkActivity: the agenda event from the content stand-in, then the articles of its topic.
 * The screen is tall enough to lay out the whole list. The Plus page's agenda, which leads to it,
 * draws its date buttons' words whole. The stand-in's edition gets more agenda events: one past, and
 * five on the days after the city budget's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class NewsAgendaDetailsActivityTest {

    @Test
    fun agendaPageShowsTheEventAndItsArticles() {
        val plus = openPlus().window.decorView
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

    /**
     * A reader without Plus, on the Plus page, sees the agenda's events from today, four at a time:
     * Show more draws the next ones, and Apply (with dates set as the Plus reader's picker sets
     * them) only those between the dates.
     */
    @Test
    fun plusAgendaShowsMoreEventsAndThoseBetweenTheChosenDates() {
        val home = openPlus()
        val plus = home._adapter.findFragment(TabType.PLUS) as PlusFragment
        val names = listOf("Past event", "City budget 2026") + (1..5).map { "Agenda event $it" }
        fun shows(vararg events: String) =
            runUntil { home.window.decorView.drawFrame(); plus.requireView().shownTexts().filter { it in names } == events.toList() }
        assertTrue(shows("City budget 2026", "Agenda event 1", "Agenda event 2", "Agenda event 3"))
        plus.requireView().tap("Show more")
        assertTrue(shows("City budget 2026", *(1..5).map { "Agenda event $it" }.toTypedArray()))
        (plus.viewModel() as PlusViewModel).getPageState()!!.apply {
            startDate = Calendar.getInstance().apply { timeInMillis = BUDGET + 5 * DAY / 2 }
            endDate = Calendar.getInstance().apply { timeInMillis = BUDGET + 9 * DAY / 2 }
        }
        plus.requireView().tap("Apply")
        assertTrue(shows("Agenda event 3", "Agenda event 4"))
    }

    /** The start for a returning reader, settled on the News tab, then the Plus tab. */
    private fun openPlus(): HomeActivity = startHome().also { it.handleNormalTabClick(TabType.PLUS.typeId) }

    companion object {
        private lateinit var server: ContentServer
        private const val BUDGET = 1898380800000L
        private const val DAY = 86_400_000L

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val edition = JsonParser.parseReader(ContentServer::class.java.getResourceAsStream("/content-server/edition.json")!!.reader()).asJsonObject
            val topics = edition.getAsJsonArray("topics")
            val budget = topics.map { it.asJsonObject }.single { it["entityId"].asString == "6000003" }
            for ((i, start) in (listOf(1577836800000L) + (1..5).map { BUDGET + it * DAY }).withIndex()) {
                topics.add(budget.deepCopy().apply {
                    addProperty("entityId", "${6000100 + i}")
                    addProperty("entityUuid", "topic-agenda-$i")
                    addProperty("name", if (i == 0) "Past event" else "Agenda event $i")
                    getAsJsonObject("newsAgenda").apply { addProperty("startDate", start); addProperty("endDate", start) }
                })
            }
            val file = File.createTempFile("edition", ".json").apply { deleteOnExit(); writeText(edition.toString()) }
            server = ContentServer.start(0, file.toPath()).also { System.setProperty("content.baseUrl", it.url()) }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
