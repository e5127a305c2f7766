/*
 * Drives the two-label switch item with synthetic touches and label clicks, recording every value
 * its change listener reports. Lifting a finger on the switch reports a side chosen by where the
 * finger lay against half the width. Tapping a label selects that label's side, and the third test
 * shows this still happens when no listener is set.
 */
package com.daltavel.newspulse.items

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.daltavel.newspulse.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwitchButtonItemTest {

    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private val states = mutableListOf<Boolean>()

    private fun item(): SwitchButtonItem {
        val item = SwitchButtonItem(RuntimeEnvironment.getApplication())
        // Gives the item a size before any touch is dispatched, so positions along the width have
        // a meaning.
        item.layout(0, 0, 200, 40)
        item.setOnCheckSwitchChangeListener { states.add(it) }
        return item
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, 10f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun liftingTheFingerPicksTheSideOfHalfTheWidth() {
        val item = item()
        val switch = item.findViewById<View>(R.id.switch_item)!!

        // Only ACTION_UP reports a value. The lift at x 150 gives true, the lift at 40 gives
        // false, and the ACTION_DOWN at 150 adds nothing, which leaves [true, false].
        touch(switch, MotionEvent.ACTION_UP, 150f)
        touch(switch, MotionEvent.ACTION_UP, 40f)
        touch(switch, MotionEvent.ACTION_DOWN, 150f)

        assertEquals(listOf(true, false), states)
    }

    @Test
    fun tappingALabelSelectsItsSideAndRestoresThePlainSwitch() {
        val item = item()
        // Sets the starting state that the label tap must undo. The tap then reports false,
        // unchecks the switch and leaves the label unclickable.
        item.setSwicthState(true)
        item.setTextViewBG(1)
        val hk = item.findViewById<View>(R.id.item_text_hk)!!

        hk.performClick()

        assertEquals(listOf(false), states)
        assertFalse(hk.isClickable)
        assertFalse(item.findViewById<android.widget.Switch>(R.id.switch_item)!!.isChecked)
    }

    @Test
    fun tappingALabelWithoutAChangeListenerStillSelectsItsSide() {
        val item = SwitchButtonItem(RuntimeEnvironment.getApplication())
        item.setTextViewBG(1)

        item.findViewById<View>(R.id.item_text_intl)!!.performClick()

        assertTrue(item.findViewById<android.widget.Switch>(R.id.switch_item)!!.isChecked)
    }
}
