/*
 * Checks that the page indicator adds one dot view per page and that the current dot gets its own
 * bitmap. The exception is a single page, which gets a dot only when the second setupIndicator
 * argument is true.
 */
package com.daltavel.newspulse.items

import android.app.Application
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SCMPIndicatorTest {

    /**
     * The first test sets up this one indicator three times. The child counts of 0, then 1, then 3
     * show that each call replaces the earlier dots rather than adding to them.
     */
    private val indicator = SCMPIndicator(RuntimeEnvironment.getApplication())

    @Test
    fun aSinglePageShowsADotOnlyWhenAskedTo() {
        indicator.setupIndicator(1, false)
        assertEquals(0, indicator.childCount)

        indicator.setupIndicator(1, true)
        assertEquals(1, indicator.childCount)

        indicator.setupIndicator(3, false)
        assertEquals(3, indicator.childCount)
    }

    @Test
    fun onlyTheCurrentDotLooksSelected() {
        indicator.setupIndicator(3, false)
        indicator.setCurrentIndex(1)

        // Dots are compared by Bitmap identity. With index 1 current, dots 0 and 2 must share one
        // bitmap and dot 1 must use a different one.
        val bitmaps = (0 until 3).map { (indicator.getChildAt(it) as ImageView).drawable }
            .map { (it as android.graphics.drawable.BitmapDrawable).bitmap }
        assertSame(bitmaps[0], bitmaps[2])
        assertNotSame(bitmaps[0], bitmaps[1])
    }
}
