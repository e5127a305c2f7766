/*
 * Checks that the value stored by setNextRateUsTime is the one ratingPromptTime returns. The read
 * is made through a second UserPreferences on the same application.
 */
package app.settings

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesTest {

    @Test
    fun nextRateUsTimeIsTheTimeThePromptIsReadFrom() {
        val preferences = UserPreferences(RuntimeEnvironment.getApplication())
        preferences.setNextRateUsTime(1_700_000_000_000L)
        // A second instance reads what the first wrote.
        assertEquals(1_700_000_000_000L, UserPreferences(RuntimeEnvironment.getApplication()).ratingPromptTime)
    }
}
