package config2

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class ConfigSettingsTest {

    @Test
    fun defaultsToFirebaseIntervalAndSixtySecondTimeout() {
        val settings = ConfigSettings.ConfigSettingsBuilder().build()
        assertEquals(ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS, settings.minimumFetchInterval)
        assertEquals(60L, settings.fetchTimeout)
    }

    @Test
    fun negativeIntervalIsRejectedAndTheLastValidOneKept() {
        val builder = ConfigSettings.ConfigSettingsBuilder().setMinimumFetchInterval(0)
        try {
            builder.setMinimumFetchInterval(-1)
            fail("a negative interval must be rejected")
        } catch (expected: IllegalArgumentException) {
        }
        val settings = builder.build()
        assertEquals(0L, settings.minimumFetchInterval)
        // A built settings object does not follow later builder changes.
        builder.setMinimumFetchInterval(30)
        assertEquals(0L, settings.minimumFetchInterval)
    }
}
