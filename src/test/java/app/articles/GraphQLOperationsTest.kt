/*
 * Exercises generated operations without a network. composeRequestBody shows the JSON an operation
 * would send, and parse reads a hand-written response from an okio Buffer into the operation's
 * Data classes. The checks cover variables, nested and null objects, the encoding of enums and
 * input objects, the default limits in each query document, and the DateConverter behind UNIXDATE.
 */
package app.articles

import app.converters.DateConverter
import app.query2.ScmpAppConfigQuery
import com.apollographql.apollo.api.CustomTypeValue
import com.apollographql.apollo.api.Operation
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import type.ContentType
import type.CustomContent
import java.util.Date

class GraphQLOperationsTest {

    /**
     * Each parse call gets a new Buffer, because reading from an okio Buffer consumes its bytes.
     */
    private fun source(json: String) = Buffer().writeUtf8(json)

    @Test
    fun appConfigQuerySendsItsIdAndReadsTheConfigEntry() {
        // The builder's id becomes the only entry under variables, and the operation name in the
        // body is ScmpAppConfigQuery.
        val query = ScmpAppConfigQuery.builder().id("mobile").build()

        val body = query.composeRequestBody().utf8()
        assertTrue(body, body.contains("\"operationName\":\"ScmpAppConfigQuery\""))
        assertTrue(body, body.contains("\"variables\":{\"id\":\"mobile\"}"))

        val response = query.parse(source(
            """{"data":{"scmpAppConfigById":{"__typename":"ScmpAppConfig","entityId":"42","entityJson":"{\"advert\":{}}"}}}"""
        ))
        val entry = (response.data as ScmpAppConfigQuery.Data).scmpAppConfigById
        assertEquals("42", entry.entityId)
        // entityJson stays a raw string; the JSON nested inside it is not parsed.
        assertEquals("{\"advert\":{}}", entry.entityJson)
    }

    @Test
    fun nestedObjectsAreMappedAndAMissingOptionalObjectStaysNull() {
        // One query object parses both responses: an explicit null image reads as null, while the
        // section around it is still present.
        val query = AuthorLiteQuery.builder().entityId("7").build()

        val withImage = query.parse(source(
            """{"data":{"section":{"__typename":"Section","entityId":"7","image":{"__typename":"Image","url":"https://img/7.png"}}}}"""
        )).data as AuthorLiteQuery.Data
        assertEquals("7", withImage.section!!.entityId)
        assertEquals("https://img/7.png", withImage.section!!.image!!.url)

        val withoutImage = query.parse(source(
            """{"data":{"section":{"__typename":"Section","entityId":"7","image":null}}}"""
        )).data as AuthorLiteQuery.Data
        assertNull(withoutImage.section!!.image)
    }

    @Test
    fun articleDetailVariablesCarryTheEnumRawValueAndEachCustomContent() {
        // VIDEO is written as its raw string, and each CustomContent becomes an object with type
        // and row fields, in list order.
        val query = ArticleDetailQuery.builder()
            .entityUuid("uuid-1")
            .contentType(ContentType.VIDEO)
            .customContents(listOf(CustomContent("advert", 3)))
            .build()

        val body = query.composeRequestBody().utf8()
        assertTrue(body, body.contains("\"entityUuid\":\"uuid-1\""))
        assertTrue(body, body.contains("\"contentType\":\"VIDEO\""))
        assertTrue(body, body.contains("\"customContents\":[{\"type\":\"advert\",\"row\":3}]"))
    }

    @Test
    fun aBuilderWithoutALimitSendsTheDocumentsDefaultLimit() {
        // Each pair holds a builder left without its limit and the variable that must then appear
        // with the document's default: 1 for the push detail query, 30 for series articles and 10
        // for the rest.
        val ids = listOf("uuid-1")
        val sent = listOf<Pair<Operation<*, *, *>, String>>(
            ArticleDetailForPushQuery.builder().entityUuids(ids).build() to "\"limit\":1",
            ArticlesQuery.builder().setEntityUuids(ids).setApplicationUuid("app").build() to "\"articleLimit\":10",
            ArticlesWithEntityIdQuery.builder().entityIds(ids).applicationUuid("app").build() to "\"articleLimit\":10",
            ContentsQuery.builder().setEntityUuids(ids).build() to "\"limit\":10",
            LatestArticlesQuery.builder().applicationUuid("app").build() to "\"limit\":10",
            LatestContentsQuery.builder().setApplicationUuid("app").setContentType(listOf(ContentType.ARTICLE)).build() to "\"limit\":10",
            NewsAgendaDetailQuery.builder().setEntityId("1").setAfter("0").setApplicationUuid("app")
                .setExcludeEntityIds(ids).setContentTypes(listOf(ContentType.ARTICLE)).build() to "\"articleLimit\":10",
            SeriesArticlesQuery.builder().setEntityUuids(ids).build() to "\"articleLimit\":30",
        )
        sent.forEach { (query, limit) ->
            val body = query.composeRequestBody().utf8()
            // The expected text is escaped and must be followed by a comma or a closing brace, so
            // a limit such as 100 cannot pass as 10; the query's name labels any failure.
            assertTrue(query.name().name(), Regex(Regex.escape(limit) + "[,}]").containsMatchIn(body))
        }
    }

    @Test
    fun unixDatesDecodeFromMillisAndZeroMeansNoDate() {
        val converter = DateConverter()
        // Numbers are read as milliseconds. 0 decodes to null, and so does a string. Encoding null
        // writes 0, so no date and 0 stand for each other both ways.
        assertEquals(Date(1_600_000_000_000L), converter.decode(CustomTypeValue.GraphQLNumber(1_600_000_000_000L)))
        assertNull(converter.decode(CustomTypeValue.GraphQLNumber(0)))
        assertNull(converter.decode(CustomTypeValue.GraphQLString("yesterday")))
        assertEquals(0L, converter.encode(null).value)
    }
}
