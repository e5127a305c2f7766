/*
 * Checks that the store from SecurityBoxModule persists values across instances. A
 * SecurityDataStore built afterwards on the same context reads what was put, and putting null
 * removes it.
 */
package app.di2

import android.app.Application
import android.content.Context
import app.security.storage.SecurityDataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityBoxModuleTest {

    @Test
    fun sessionValuesOutliveTheStoreAndNullSignsOut() {
        val context: Context = RuntimeEnvironment.getApplication()
        // The module builds the store from the context alone.
        val store = SecurityBoxModule().provideSecurityBox(context)
        store.put("sessionId", "abc")

        // A store built later, as after a restart, reads what the first one kept.
        assertEquals("abc", SecurityDataStore(context).getDynamicData("sessionId"))

        // Putting null removes the value for every later reader.
        store.put("sessionId", null)
        assertNull(SecurityDataStore(context).getDynamicData("sessionId"))
    }
}
