/*
 * Writes through the application's RealmCache and reads back with its observe methods, blocking on
 * each first emission so that every save finishes before the next step. Lists are stored under a
 * query key, articles are matched by uuid, and id lists are stored under a name.
 */
package app.cache

import app.model3.Document
import com.daltavel.scmpapp.common.application.SCMPApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored lists and articles that the content loaders read back from the app's realm cache. */
@RunWith(RobolectricTestRunner::class)
class RealmCacheTest {

    /**
     * The cache comes from the running application's data component, not from one built for the
     * test.
     */
    private val cache = SCMPApplication.dataComponent.realmCache()

    /**
     * Builds a list-shaped Document with only uuid, uid and a headline; its detail fields stay
     * unset.
     */
    private fun listItem(uuid: String, id: String) = Document().apply { this.uuid = uuid; uid = id; name = "headline $id" }

    @Test
    fun aQuerysListReadsBackAsItsLatestSave() {
        // There are two saves under queue:home, then one under another key. Reading queue:home
        // must give only the second list: a save replaces that key's list, and other keys do not
        // mix in.
        cache.observeSaveArticles("queue:home", listOf(listItem("art-01", "1"))).blockingFirst()
        cache.observeSaveArticles("queue:home", listOf(listItem("art-02", "2"), listItem("art-03", "3"))).blockingFirst()
        cache.observeSaveArticles("queue:other", listOf(listItem("art-04", "4"))).blockingFirst()

        val stored = cache.observeQuery("queue:home").blockingFirst().getValue()?.section
        assertEquals(listOf("art-02", "art-03"), stored?.map { it.uuid })
    }

    @Test
    fun anArticleStoredOnlyAsAListItemTakesItsDetail() {
        cache.observeSaveArticles("queue:home", listOf(listItem("art-01", "1"))).blockingFirst()
        // Same uuid as the stored list item, now with partial false and a description; the first
        // value of the emitted pair must be true for an article that so far existed only as a list
        // item.
        val detail = listItem("art-01", "1").apply { partial = false; description = "The whole story" }

        assertTrue(cache.observeArticle(detail).blockingFirst().first)
    }

    @Test
    fun thePushedArticlesUnreadListReadsBackAsItsLatestSave() {
        // If saves appended, the read would give three ids, one of them a duplicate. It must give
        // exactly the second list in order, so a save replaces the list held under that name.
        cache.observeSaveTopicList("notification_unread", listOf("3000001")).blockingFirst()
        cache.observeSaveTopicList("notification_unread", listOf("3000001", "3000002")).blockingFirst()

        val unread = cache.observeLatestTopic("notification_unread").blockingFirst().getValue()?.owner
        assertEquals(listOf("3000001", "3000002"), unread?.toList())
    }
}
