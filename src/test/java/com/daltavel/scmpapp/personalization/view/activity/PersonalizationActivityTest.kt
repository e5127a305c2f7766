/*
 * Follows a topic from the personalization screen under Robolectric. The test opens the list
 * fragment, reaches the search fragment through the search icon, types a query, polls for the
 * matching row and taps its follow control. It then checks the manager, the list and the row. The
 * find and texts helpers walk the view tree depth-first, and the companion starts one content
 * server per class and points content.baseUrl at it.
 */
package com.daltavel.scmpapp.personalization.view.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.deeplink.createPersonalizationIntent
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import contentserver.ContentServer
import fragment.PersonalizationListFragment
import fragment.PersonalizationSearchFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * My News editing: the reader searches the content stand-in's topics, follows one, and the My News
 * list, which the app's personalization manager holds, then shows it.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalizationActivityTest {

    @Test
    fun followedTopicShowsInMyNews() {
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(PersonalizationActivity::class.java, context.createPersonalizationIntent()).setup().get()
        // Draining the main looper runs the posted fragment work, so the list fragment has a view
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.supportFragmentManager.fragments.first() as PersonalizationListFragment
        find(list.requireView(), context.getString(R.string.icon_search))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = screen.supportFragmentManager.fragments.last() as PersonalizationSearchFragment
        (find(search.requireView(), null) as EditText).setText("Climate")

        val follow = context.getString(R.string.follow_desc)
        var row: View? = null
        // Search results arrive asynchronously, so the loop drains the looper every 50 ms for up
        // to 20 seconds. The row is the parent of the first text that starts with Climate change.
        val deadline = System.currentTimeMillis() + 20_000
        while (row == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            row = find(search.requireView(), "Climate change", prefix = true)?.parent as? ViewGroup
        }
        assertNotNull("no topic found: " + texts(search.requireView()), row)
        find(row!!, follow)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val manager = SCMPApplication.appComponent.personalizationManager()
        // The subject's latest value must be set, and the entity ids in its first part's
        // personalization list must be exactly t-1.
        assertEquals(listOf("t-1"), manager.personalizationChangeSubject.value!!.first.personalization.map { it.entityId })
        assertNotNull(find(list.requireView(), "Climate change"))
        assertNotNull(find(search.requireView(), context.getString(R.string.following)))
    }

    /** The first view that shows [text], or the first EditText when [text] is null. */
    private fun find(view: View, text: String?, prefix: Boolean = false): View? {
        // With null text, the first EditText in depth-first order matches; with prefix, a TextView
        // whose text starts with the given text also matches. The first hit among the children is
        // returned at once.
        if (text == null && view is EditText) return view
        if (text != null && view is TextView && view.text.toString().let { it == text || prefix && it.startsWith(text) }) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), text, prefix)?.let { return it }
        }
        return null
    }

    /**
     * Collects every TextView's text depth-first; it is used only in the failure message.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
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
