/*
 * Lets implementers supply two color resource ids and turns them into a two-state ColorStateList
 * for unchecked and checked views, resolving colors through the Litho context's resources.
 */
package app.theme2

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.facebook.litho.ComponentContext

interface CheckableColorSpec {
    @ColorRes
    fun getCheckedColorRes(): Int
    @ColorRes
    fun getUncheckedColorRes(): Int

    fun getColorStateList(context: ComponentContext): ColorStateList? {
        // Either id at or below -1 counts as unset, so no list is built and callers get null.
        if (getUncheckedColorRes() <= -1 || getCheckedColorRes() <= -1) {
            return null
        }

        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_checked) // checked
        )
        val colors = intArrayOf(
            ResourcesCompat.getColor(context.resources, getUncheckedColorRes(), null),
            ResourcesCompat.getColor(context.resources, getCheckedColorRes(), null)
        )
        return ColorStateList(states, colors)
    }
}
