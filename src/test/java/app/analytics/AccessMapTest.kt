/*
 * Tests accessMapOf, which turns licence JSON into a map from each licence type to its resource
 * ids.
 */
package app.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AccessMapTest {

    @Test
    fun licenceJsonMapsEachTypeToItsResourceIds() {
        val map = accessMapOf("""{"corporate": ["R1", "R2"], "individual": [], "site_license": null}""")
        assertEquals(listOf("R1", "R2"), map?.get("corporate"))
        assertEquals(emptyList<String>(), map?.get("individual"))
        // A JSON null for a type reads as an empty list: the key is neither dropped nor mapped to
        // null.
        assertEquals(emptyList<String>(), map?.get("site_license"))
    }

    @Test
    fun missingOrMalformedLicenceJsonGivesNoMap() {
        assertNull(accessMapOf(null))
        assertNull(accessMapOf("not json"))
    }
}
