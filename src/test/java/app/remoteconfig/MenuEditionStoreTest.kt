/*
 * Checks how MenuEditionStore.forEdition narrows menu sections to the id list an edition has in
 * Sorting.
 */
package app.remoteconfig

import app.navigation.MenuSectionEntry
import app.navigation.Sorting
import org.junit.Assert.assertEquals
import org.junit.Test

class MenuEditionStoreTest {
    private val world = MenuSectionEntry("1", "World")
    private val china = MenuSectionEntry("2", "China")
    private val sport = MenuSectionEntry("3", "Sport")
    private val all = listOf(world, china, sport)

    @Test
    fun editionKeepsOnlyItsListedSectionsInItsOrder() {
        // The hk list is 3, 9, 1. Section 3 comes first and 1 second, and the unknown 9 is
        // skipped, so the result is sport then world.
        val sorting = Sorting(hongKong = listOf("3", "9", "1"), asia = listOf("2"))

        assertEquals(listOf(sport, world), MenuEditionStore.forEdition(all, "hk", sorting))
        assertEquals(listOf(china), MenuEditionStore.forEdition(all, "asia", sorting))
    }

    @Test
    fun editionWithoutListGetsEverySection() {
        val sorting = Sorting(hongKong = listOf("3"))

        // Here int has no list, and a null edition with null sorting also returns every section in
        // its original order.
        assertEquals(all, MenuEditionStore.forEdition(all, "int", sorting))
        assertEquals(all, MenuEditionStore.forEdition(all, null, null))
    }
}
