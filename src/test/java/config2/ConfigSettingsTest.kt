package config2

import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class ConfigSettingsTest {

    @Test
    fun remoteConfigSettingsAllowFetchingAtAnyTimeWithAFixedTimeout() {
        // The settings RemoteConfigModule builds for Firebase Remote Config.
        val settings = ConfigSettings.ConfigSettingsBuilder().setMinimumFetchInterval(0).build()
        assertEquals(0L, settings.minimumFetchInterval)
        assertEquals(60L, settings.fetchTimeout)
    }

    @Test
    fun negativeIntervalIsRejectedAndTheLastValidOneKept() {
        val builder = ConfigSettings.ConfigSettingsBuilder().setMinimumFetchInterval(30)
        try {
            builder.setMinimumFetchInterval(-1)
            fail("a negative interval must be rejected")
        } catch (expected: IllegalArgumentException) {
        }
        val settings = builder.build()
        assertEquals(30L, settings.minimumFetchInterval)
        // A built settings object does not follow later builder changes.
        builder.setMinimumFetchInterval(0)
        assertEquals(30L, settings.minimumFetchInterval)
    }
}
