/*
 * Checks two extensions on Personalization lists. buildMetadata joins entity ids per item type
 * with commas, and collectSectionAndTopics gathers the entity uuids of sections and of topics.
 */
package app.ui

import app.model2.ItemType
import app.model2.Personalization
import org.junit.Assert.assertEquals
import org.junit.Test

class ArticleMetadataMapperTest {

    /**
     * Two sections each lack one field. The null-id one is left out of the joined ids, and the
     * null-uuid one is left out of the collected uuids.
     */
    private val tags = listOf(
        Personalization(entityId = "1", entityUuid = "s-1", type = ItemType.SECTION.value),
        Personalization(entityId = "10", entityUuid = "t-10", type = ItemType.TOPIC.value),
        Personalization(entityId = null, entityUuid = "s-x", type = ItemType.SECTION.value),
        Personalization(entityId = "2", entityUuid = null, type = ItemType.SECTION.value),
        Personalization(entityId = "100", entityUuid = "a-100", type = ItemType.AUTHOR.value)
    )

    @Test
    fun joinsTagIdsByType() {
        val metadata = tags.buildMetadata()

        assertEquals("1,2", metadata.sectionIds)
        assertEquals("10", metadata.topicIds)
        assertEquals("100", metadata.authorIds)
        // An empty list gives an empty string, not null.
        assertEquals("", emptyList<Personalization>().buildMetadata().topicIds)
    }

    @Test
    fun collectsSectionAndTopicUuids() {
        val (sections, topics) = tags.collectSectionAndTopics()

        assertEquals(listOf("s-1", "s-x"), sections)
        assertEquals(listOf("t-10"), topics)
    }
}
