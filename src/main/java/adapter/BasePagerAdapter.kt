package adapter

import androidx.fragment.app.FragmentManager
import app.ui.pager.FragmentStatePagerAdapter

/** A keyed fragment pager adapter whose screens ask it to re-read its pages by [notifyChanged]. */
abstract class BasePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    fun notifyChanged() = notifyDataSetChanged()
}
