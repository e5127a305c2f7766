package com.daltavel.scmpapp.view.activity

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.sheets.ShareBottomSheetFragment
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.article.view.activity.ArticlesActivity
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.home.view.activity.HomeActivity
import com.daltavel.scmpapp.home.viewmodel.HomeListViewModel
import com.daltavel.scmpapp.findShowing
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import com.daltavel.scmpapp.tap
import com.facebook.litho.widget.SectionsRecyclerView
import contentserver.ContentServer
import contentserver.Edition
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tabfragment.HomeFragment
import java.io.File

/**
 * The start as Android runs it: the manifest's Application builds its component graph against the
 * local content stand-in, and the launcher, [SplashActivity], loads the app config from it and goes
 * on to the home screen, whose home tab draws the edition's sections from it under the tab bar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class StartTest {

    @Test
    fun splashGoesHomeAndHomeShowsTheSections() {
        val (home, page) = startHome()
        val shown = home.window.decorView.shownTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("News", "My News", "Plus", "Focus", "More")))
        // The first rail's header, its hero and the small tile under it, as the list draws them (each
        // headline after its section's name).
        val list = page.requireView().shownTexts()
        assertEquals(list.toString(), listOf("Top stories", "News | Live: heatwave updates", "News | Heatwave breaks records across the region"),
            list.filter { it == "Top stories" || it.startsWith("News | ") })
        // The live article's tile, and no other, shows the live label after its headline.
        val live = home.getString(R.string.article_live_on_label_text)
        assertEquals(list.toString(), listOf(list.indexOf("News | Live: heatwave updates") + 1), list.indices.filter { list[it] == live })
    }

    /** After the newsroom changes a listed story's headline and update time, a pull shows the new headline. */
    @Test
    fun pullingTheHomeListReloadsIt() {
        val (_, page) = startHome()
        serve(Edition::class.java.getResource(Edition.DEFAULT_RESOURCE)!!.readText()
            .replace("Heatwave breaks records across the region", "Heatwave eases as rain arrives").replace("1767337200000", "1767600000000"))
        val pull = (page.requireView() as ViewGroup).getChildAt(0) as SectionsRecyclerView
        var shownAgain = 0
        ViewModelProvider(page)[HomeListViewModel::class.java].itemsLiveData.observe(page.viewLifecycleOwner, Observer { shownAgain++ })
        shownAgain = 0
        val time = SystemClock.uptimeMillis()
        pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        for (y in 20..600 step 20) pull.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
        pull.dispatchTouchEvent(MotionEvent.obtain(time, time + 620, MotionEvent.ACTION_UP, 100f, 600f, 0))
        assertTrue(pull.isRefreshing)
        // The spinner's move into place ends (Robolectric runs view animations without the view's end call).
        (0 until pull.childCount).map { pull.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
            .let { it.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(it) }
        assertTrue("the list did not load again", runUntil { shownAgain > 0 && !pull.isRefreshing })
        assertTrue(runUntil { page.requireView().shownTexts().containsAll(listOf("News | Live: heatwave updates", "News | Heatwave eases as rain arrives")) })
    }

    @Test
    fun tappingAHomeTileOpensItsArticle() {
        val (_, page) = startHome()
        page.requireView().tap("News | Heatwave breaks records across the region")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val article = Robolectric.buildActivity(ArticlesActivity::class.java, opened).setup().get()
        assertTrue(runUntil { "The story is part of the local edition served by the content stand-in." in article.window.decorView.shownTexts() })
    }

    /** A home tile's share icon opens the share sheet, whose share button shares the tile's headline and link. */
    @Test
    fun aHomeTileShareIconOpensTheShareSheet() {
        val (home, page) = startHome()
        val share = home.getString(R.string.icon_share_v6)
        runUntil { page.requireView().findShowing(share) != null }
        page.requireView().tap(share)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (home.supportFragmentManager.findFragmentByTag(ShareBottomSheetFragment.tag) as ShareBottomSheetFragment).dialog!!.window!!.decorView
        assertTrue(runUntil { "Share this article" in sheet.shownTexts() })
        sheet.tap(share)
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Live: heatwave updates\n\nhttps://www.news.example/news/article/3000100/live-heatwave-updates"))
    }

    /** Back on the home screen sends the app to the background; with a screen beneath it, back closes it. */
    @Test
    fun backOnTheHomeScreenLeavesIt() {
        val (home, _) = startHome()
        home.onBackPressed()
        assertTrue(shadowOf(home).isTaskMovedToBack)
        shadowOf(home).setIsTaskRoot(false)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    /** The start for a reader who has been through onboarding, on to the drawn home sections. */
    private fun startHome(): Pair<HomeActivity, HomeFragment> {
        SCMPApplication.appComponent.toggleSettings.setVisible(false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.daltavel.scmpapp.home.view.activity.HomeActivity", next?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        var page: HomeFragment? = null
        assertTrue("no home sections drawn", runUntil {
            page = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()
            page?.view?.shownTexts().orEmpty().contains("Top stories")
        })
        return home to page!!
    }

    /** The stand-in serves the bundled edition again after each test. */
    @After
    fun serveTheEdition() = serve(null)

    /** Serves [edition] (the bundled one when null) at the stand-in's address. */
    private fun serve(edition: String?) {
        server.stop()
        server = ContentServer.start(server.port(), edition?.let { File.createTempFile("edition", ".json").apply { writeText(it) }.toPath() })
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
