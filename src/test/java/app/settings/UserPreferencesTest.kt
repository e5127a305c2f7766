package app.settings

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPreferencesTest {

    private fun preferences() = UserPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun aDebugDateReplacesTheClockUntilItIsReset() {
        val written = preferences()
        val before = System.currentTimeMillis()
        assertTrue(written.getCurrentTimeMillis() >= before)
        written.debugDate = 1_700_000_000_000L
        // Another instance reads what this one wrote.
        assertEquals(1_700_000_000_000L, preferences().getCurrentTimeMillis())
        assertEquals(1_700_000_000_000L, preferences().timeMillis())
        written.debugDate = -1L
        assertTrue(preferences().getCurrentTime() >= before)
    }

    @Test
    fun theLocalPushValuesWrittenUnderOneNameAreReadUnderTheOther() {
        val scheduler = preferences()
        scheduler.localPushCount = 3
        scheduler.localPushTopicName = "China"
        scheduler.daily5LastReadTopic = "Asia"
        val receiver = preferences()
        assertEquals(3, receiver.localPushCount2)
        assertEquals("China", receiver.localPushTopicName2)
        assertEquals("Asia", receiver.daily5LastReadTopic2)
        receiver.localPushCount2 = 4
        assertEquals(4, preferences().localPushCount)
    }
}
