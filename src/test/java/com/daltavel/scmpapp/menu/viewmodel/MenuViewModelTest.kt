package com.daltavel.scmpapp.menu.viewmodel

import app.model2.EditionSettingConfig
import app.model2.MenuItem2
import app.model2.MenuItemType
import androidx.collection.ArrayMap
import com.daltavel.scmpapp.common.application.SCMPApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The menu's topic list (MenuFragment stores what the topic query returns and reads it back when
 * it rebuilds its list) is kept per edition: another edition has none until it loads its own, and
 * the stored items come back tagged as topics. The menu's sections parse from the stored remote
 * config even when its v6 list is blank.
 */
@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {

    @Test
    fun topicListIsKeptPerEditionAndReadBackAsTopics() {
        val editions = SCMPApplication.appComponent.editionConfigManager()
        val hongKong = EditionSettingConfig(enabled = true, tid = "hk")
        val viewModel = MenuViewModel()

        editions.saveEdition(hongKong)
        viewModel.setTopicList(listOf(MenuItem2(title = "Trade", type = MenuItemType.SECTION)))

        editions.saveEdition(EditionSettingConfig(enabled = true, tid = "us"))
        assertNull(viewModel.currentTopicList)

        editions.saveEdition(hongKong)
        assertEquals(listOf("Trade" to MenuItemType.TOPIC), viewModel.currentTopicList?.map { it.title to it.type })
    }

    @Test
    fun sectionsAndTheirSubSectionsAreMappedWhenTheV6ListIsBlank() {
        val config = SCMPApplication.appComponent.remoteConfigManager()
        config.remoteConfigMap = ArrayMap<String, String>().apply {
            put("menu_sections", """[{"entityId": "91", "name": "News", "subSections": [{"entityId": "2", "name": "Hong Kong"}]}]""")
            put("menu_sections_v6", "")
        }
        config.parseMenuSections()

        assertEquals(listOf("News"), config.menuSections.map { it.name })
        assertTrue(config.menuSectionsV6.isEmpty())
        assertEquals("News", config.subsectionMap["2"])
    }
}
