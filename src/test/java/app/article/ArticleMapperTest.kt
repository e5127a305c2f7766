/*
 * Exercises three groups of extension functions. flattenVariants expands layout formats into one
 * flat style list. The expiry and issue readers work on a three-part token string. The mappers
 * turn a Personalization tag into a MyNews item and a SectionEntity into a section item.
 */
package app.article

import android.app.Application
import app.model2.FeedSourceType
import app.model2.ItemType
import app.model2.LayoutFormat
import app.model2.Personalization
import app.model2.SectionEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleMapperTest {

    /**
     * Puts the Base64 JSON payload in the middle of three dot-separated parts; only that middle
     * part carries data, and the outer two are plain text.
     */
    private fun token(payload: String) =
        "header." + Base64.getEncoder().encodeToString(payload.toByteArray()) + ".signature"

    @Test
    fun flattensLayoutFormatsByRepeatCount() {
        // The first format repeats hero and list twice, giving four styles. The null-items format
        // adds none despite its repeat of 5. A null repeat count counts as one and yields grid. A
        // repeat of 0 drops skipped, which leaves five styles in all.
        val formats = listOf(
            LayoutFormat(items = listOf("hero", "list"), repeat_count = 2, show_topic = true, section_type = "news"),
            LayoutFormat(items = null, repeat_count = 5),
            LayoutFormat(items = listOf("grid"), repeat_count = null),
            LayoutFormat(items = listOf("skipped"), repeat_count = 0)
        )

        val styles = formats.flattenVariants()

        assertEquals(listOf("hero", "list", "hero", "list", "grid"), styles.map { it.style })
        // Each style carries the show_topic and section_type of the format it came from; the grid
        // format set neither, so its show_topic reads false.
        assertEquals(true, styles[0].show_topic)
        assertEquals("news", styles[1].section_type)
        assertEquals(false, styles[4].show_topic)
    }

    @Test
    fun readsExpiryAndIssueTimesFromTheTokenPayload() {
        // exp and iat are in seconds, and the readers return milliseconds, so 1700000000 becomes
        // 1700000000000.
        val accessToken = token("{\"sub\":\"42\",\"exp\":1700000000,\"iat\":1690000000,\"aud\":\"app\"}")

        assertEquals(1700000000000L, accessToken.extractExpiryUnixTime())
        assertEquals(1690000000000L, accessToken.extractInitialUnixTime())
        // A string without the three-part shape, and a payload without an exp claim, both give
        // null instead of throwing.
        assertNull("no payload piece", "not-a-token".extractExpiryUnixTime())
        assertNull("no exp claim", token("{\"sub\":\"42\",\"iat\":1,\"aud\":\"app\"}").extractExpiryUnixTime())
    }

    @Test
    fun mapsBetweenMyNewsItemsAndSections() {
        // The parent's title, not the tag's own, becomes parentTitle, and the item type is always
        // MY_NEWS.
        val tag = Personalization(entityId = "91", title = "Hong Kong", alias = "/news/hong-kong",
            parents = mutableListOf(Personalization(title = "News")))

        val myNews = tag.toMyNewsItem()
        assertEquals("91", myNews.entityId)
        assertEquals("News", myNews.parentTitle)
        assertEquals(FeedSourceType.MY_NEWS, myNews.type)

        // This entity has an empty entityId and sub-sections: its item uses urlAlias as the id and
        // adds - Top Stories to the name. Sport, with id 7 and no sub-sections, keeps its bare
        // name.
        val withSubSections = SectionEntity(entityId = "", name = "China", urlAlias = "/news/china",
            subSections = listOf(SectionEntity(name = "Politics")), parentTitle = "News")
        val item = withSubSections.toSectionItem()
        assertEquals("/news/china", item.entityId)
        assertEquals("China - Top Stories", item.title)
        assertEquals(ItemType.SECTION.value, item.type)
        assertEquals("News", item.firstParentTitle)
        assertEquals("Sport", SectionEntity(entityId = "7", name = "Sport").toSectionItem().title)
    }
}
