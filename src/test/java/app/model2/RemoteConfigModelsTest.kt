package app.model2

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfigModelsTest {

    private val gson = Gson()

    @Test
    fun versionConfigReadsTheStoreLinksForOtherStores() {
        val config = gson.fromJson(
            """{"min_ver":"5.1.0","link":"market://details","other_stories":{"huawei":"appmarket://details","amazon":"amzn://apps"}}""",
            AppVersionConfig::class.java
        )
        assertEquals("5.1.0", config.minVersion)
        assertEquals("appmarket://details", config.otherStories?.huawei)
        assertEquals("amzn://apps", config.otherStories?.amazon)
        assertNull(config.otherStories?.samsung)
    }

    @Test
    fun aLayoutHasATopicFormatOnlyWhenOneFormatIsOfSectionTypeTopic() {
        val withTopic = gson.fromJson(
            """{"layout_formats":[{"section_type":"section"},{"section_type":"topic"}]}""",
            LayoutConfigDetail::class.java
        )
        val withoutTopic = gson.fromJson(
            """{"layout_formats":[{"section_type":"section"}]}""",
            LayoutConfigDetail::class.java
        )
        val noFormats = gson.fromJson("{}", LayoutConfigDetail::class.java)

        assertTrue(withTopic.hasTopicFormat())
        assertFalse(withoutTopic.hasTopicFormat())
        assertFalse(noFormats.hasTopicFormat())
    }
}
