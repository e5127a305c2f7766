package app.sheets

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.home.widget.ShareUIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.runUntil
import com.daltavel.scmpapp.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The share sheet shows the article's headline with the copy and share buttons, runs the model's
 * actions on their taps and closes on its close button; a second open within half a second makes
 * no second sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ShareBottomSheetFragmentTest {

    @Test
    fun shareSheetShowsTheArticleAndRunsItsActions() {
        val taps = mutableListOf<String>()
        val model = ShareUIModel(
            headLine = "Harbour ferry fares to rise next month",
            imgUrl = "https://img.newsroom.example/ferry.jpg",
            imgLqUrl = "https://img.newsroom.example/ferry-lq.jpg",
            isVideoArticle = false,
            isSponsorArticle = false,
            onShareClick = { taps += "share" },
            onCopyClick = { taps += "copy" }
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Thread.sleep(500) // past the throttle of a sheet that the other test opened
        val sheet = ShareBottomSheetFragment.createSheet(model)!!
        assertNull(ShareBottomSheetFragment.createSheet(model))
        sheet.show(activity.supportFragmentManager, ShareBottomSheetFragment.tag)

        val expected = listOf("Share this article", "Harbour ferry fares to rise next month", "Copy link", "Share")
        runUntil { sheet.dialog?.window?.decorView?.shownTexts()?.containsAll(expected) == true }
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(root.shownTexts().toString(), root.shownTexts().containsAll(expected))

        // The sheet's buttons are its clickable hosts: close (its icon), copy (an image) and share
        // (its icon).
        val buttons = sheet.dialog!!.findViewById<View>(R.id.content)!!.clickables()
        val copy = buttons.single { it.shownTexts().isEmpty() }
        val close = buttons.single { it.shownTexts() == listOf(activity.getString(R.string.icon_close_menu)) }
        val share = buttons.single { it.shownTexts() == listOf(activity.getString(R.string.icon_share_v6)) }
        copy.performClick()
        share.performClick()
        assertEquals(listOf("copy", "share"), taps)
        close.performClick()
        runUntil { !sheet.isAdded }
        assertFalse(sheet.isAdded)
    }

    @Test
    fun sheetClosesInsteadOfCrashingWhenTheScreenIsRecreated() {
        val model = ShareUIModel("Harbour ferry fares to rise next month", null, null,
            isVideoArticle = false, isSponsorArticle = false, onShareClick = {}, onCopyClick = {})
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ShareBottomSheetFragment.createSheet(model)!!.show(screen.get().supportFragmentManager, ShareBottomSheetFragment.tag)
        runUntil { screen.get().supportFragmentManager.findFragmentByTag(ShareBottomSheetFragment.tag) != null }

        // A rotation recreates the screen and its fragments through their empty constructors.
        screen.recreate()
        runUntil { screen.get().supportFragmentManager.findFragmentByTag(ShareBottomSheetFragment.tag) == null }
        assertNull(screen.get().supportFragmentManager.findFragmentByTag(ShareBottomSheetFragment.tag))
    }

    private fun View.clickables(): List<View> {
        val found = if (hasOnClickListeners()) listOf(this) else emptyList()
        return if (this is ViewGroup) found + (0 until childCount).flatMap { getChildAt(it).clickables() } else found
    }
}
