/*
 * Checks the app's compiled resources under Robolectric. A layout inflates with its message view,
 * a string and a dimension read back their values, and selected resource ids keep fixed numbers.
 */
package com.daltavel.scmpapp

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceTableTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun inflatesAppLayoutAndReadsStringAndDimenFromCompiledTable() {
        val toast = LayoutInflater.from(context).inflate(R.layout.view_custom_toast, null)
        assertTrue(toast.findViewById<TextView>(R.id.toast_msg) is TextView)
        assertEquals("Good morning", context.getString(R.string.good_morning))
        // getDimensionPixelSize converts the dimension to whole pixels at the test environment's
        // density.
        assertEquals(8, context.resources.getDimensionPixelSize(R.dimen.fab_margin))
    }

    @Test
    fun keepsTheIdsOfTheFirstCommitsResourceFiles() {
        // The ids are pinned to exact numbers, so any resource change that shifts the table's
        // numbering fails this test. The last two numbers are checked through the entry name and
        // the text they resolve to.
        assertEquals(2131361860, R.id.activity_browser_root)
        assertEquals(0x7f070051, R.dimen.account_inapp_purchase_login_card_padding)
        assertEquals(2131558428, R.layout.activity_browser)
        assertEquals("account_fragment_tag", context.resources.getResourceEntryName(2131820571))
        assertEquals("Privacy policy", context.getString(2131820572))
    }
}
