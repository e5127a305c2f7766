/*
 * Checks that an edition saved by one EditionConfigManager is read back by a new manager on the
 * same application. It also checks that saving the edition leaves the saved bookmark list as it
 * was.
 */
package app.remoteconfig

import android.os.Looper
import app.model2.EditionSettingConfig
import com.daltavel.scmpapp.common.application.SCMPApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditionConfigManagerTest {

    @Test
    fun theChosenEditionIsRestoredAtTheNextStartAndTheBookmarksStay() {
        val app = SCMPApplication.instance
        app.bookmarkManager.savedArticles.accept(listOf("art-03"))
        EditionConfigManager(app).saveEdition(EditionSettingConfig(enabled = true, tid = "hk"))

        val nextStart = EditionConfigManager(app)
        // Runs the tasks queued on the main looper before the new manager's edition is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("hk", nextStart.getCurrentEditionName())
        // A fresh BookmarkManager must still see the list accepted before the save.
        assertEquals(listOf("art-03"), BookmarkManager().savedArticles.value)
    }
}
