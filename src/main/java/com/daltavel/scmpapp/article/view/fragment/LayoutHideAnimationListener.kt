/*
 * When a hide animation ends, this listener collapses the layout, clears its children and turns
 * the navigation bar transparent.
 */
package com.daltavel.scmpapp.article.view.fragment

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.daltavel.newspulse.R
import ui.ColorResolver

class LayoutHideAnimationListener internal constructor(private val layout: LinearLayout, private val fragment: ArticlesFragment) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {
        // No-op
    }

    override fun onAnimationEnd(animation: Animation?) {
        layout.apply {
            visibility = View.GONE
            // Clearing the children after hiding leaves the layout empty, so no stale views remain
            // when it is shown again.
            removeAllViews()

            // The colour change is skipped when the layout has no context or no window is
            // reachable.
            context?.let {
                fragment.c2()?.window?.navigationBarColor = ColorResolver.resolve(it, R.color.transparent)
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        // No-op
    }

}
