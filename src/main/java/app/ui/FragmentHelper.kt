package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/** What the pages' fragments share: their status views and whether they were resumed before. */
object FragmentHelper {
    private val resumed = WeakHashMap<Fragment, Boolean>()

    /** The status views start hidden; the page shows each when its state comes. */
    fun bindStatusViews(fragment: Fragment, vararg statusViews: View?) {
        if (fragment.view != null) statusViews.forEach { it?.visibility = View.GONE }
    }

    fun hasBeenResumed(fragment: Fragment): Boolean = resumed[fragment] == true

    fun setHasBeenResumed(fragment: Fragment, value: Boolean) {
        resumed[fragment] = value
    }
}
