/*
 * Parses hand-written checkPath responses with the generated CheckPathQuery. The checks show that
 * __typename selects which class is built, both for the top-level result and for the nested item.
 */
package app.articles

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckPathQueryTest {

    /**
     * Wraps the given JSON as the checkPath field inside a data envelope; the urlAlias set on the
     * builder is not compared with the response.
     */
    private fun checkPath(json: String): CheckPathQuery.CheckPath? =
        (CheckPathQuery.builder().urlAlias("/topics/gba").build()
            .parse(Buffer().writeUtf8("""{"data":{"checkPath":$json}}""")).data as CheckPathQuery.Data).checkPath()

    @Test
    fun eachResultTypeIsReadAsItsOwnClass() {
        val redirect = checkPath("""{"__typename":"UrlRedirect","fromUrl":"/a","toUrl":"/b"}""")
        assertEquals("/b", (redirect as CheckPathQuery.UrlRedirect).toUrl())

        val path = checkPath(
            """{"__typename":"UrlPath","urlAlias":"/topics/gba","item":{"__typename":"Topic","entityId":"1","entityUuid":"u1","doNotOpenInApp":true}}"""
        ) as CheckPathQuery.UrlPath
        val topic = path.item() as CheckPathQuery.Topic
        assertEquals("u1", topic.entityUuid())
        assertEquals(true, topic.doNotOpenInApp())

        val section = checkPath(
            """{"__typename":"UrlPath","urlAlias":"/news","item":{"__typename":"Section","entityId":"2","entityUuid":"u2","doNotOpenInApp":null}}"""
        ) as CheckPathQuery.UrlPath
        // A Section item under a UrlPath is read as Section2 through entity(), while the Topic
        // above was read through item().
        assertTrue(section.entity() is CheckPathQuery.Section2)

        // An unknown __typename matches no result class, so checkPath() is null instead of an
        // error.
        assertNull(checkPath("""{"__typename":"Gone"}"""))
    }
}
