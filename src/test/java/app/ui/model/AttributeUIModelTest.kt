/*
 * Checks how AttributeUIModel resolves height and width strings, given in pixels or percent,
 * against a parent size.
 */
package app.ui.model

import org.junit.Assert.assertEquals
import org.junit.Test

class AttributeUIModelTest {

    @Test
    fun heightIsPixelsPercentOfParentOrTheDefault() {
        assertEquals(300f, AttributeUIModel(height = "300px").resolveHeight(800f), 0f)
        // 50% of a parent of 800 gives 400.
        assertEquals(400f, AttributeUIModel(height = "50%").resolveHeight(800f), 0f)
        // A null or unreadable height falls back to 500, not to the parent size.
        assertEquals(500f, AttributeUIModel(height = null).resolveHeight(800f), 0f)
        assertEquals(500f, AttributeUIModel(height = "auto").resolveHeight(800f), 0f)
    }

    @Test
    fun widthFallsBackToTheParentWidth() {
        assertEquals(300f, AttributeUIModel(width = "25%").resolveWidth(1200f), 0f)
        // A bare number is read as pixels.
        assertEquals(640f, AttributeUIModel(width = "640").resolveWidth(1200f), 0f)
        // A blank or unreadable width falls back to the parent width, here 1200.
        assertEquals(1200f, AttributeUIModel(width = " ").resolveWidth(1200f), 0f)
        assertEquals(1200f, AttributeUIModel(width = "wide").resolveWidth(1200f), 0f)
    }
}
