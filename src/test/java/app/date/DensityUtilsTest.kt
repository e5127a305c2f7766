/*
 * Checks dp-to-pixel conversion at xxhdpi, where the display density is 3.
 */
package app.date

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DensityUtilsTest {

    @Test
    @Config(qualifiers = "xxhdpi")
    fun dpToPxScalesByDensityAndTruncates() {
        val context: Context = RuntimeEnvironment.getApplication()
        // 1.5 times 3 is 4.5, truncated to 4 rather than rounded to 5.
        assertEquals(4, context.dpToPx(1.5f))
        // 16 times 3 is 48.
        assertEquals(48, context.dpToPxInt(16))
    }
}
