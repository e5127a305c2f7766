/*
 * Shows an advert's view pinned in advertRootLayout and hides it again, revealing or fading
 * stickyAdvertContainer. showStickyAdvert either turns an unselected state into a hide, or moves
 * the view into the root layout, animates the container's top margin and schedules an automatic
 * hide after three seconds. Both hide paths end in removeStickyAdvert, which clears the root
 * layout, resets the content's flags, runs onLoaded and drops the content from the state.
 */
package app.ui.widgets

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.model.SelectionState
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

interface StickyAdvertHost2 {
    val handler: Handler
    val advertRootLayout: RelativeLayout
    val stickyAdvertContainer: RelativeLayout

    /**
     * Shows a sticky advert with animation.
     */
    fun showStickyAdvert(stickyAdvertObj: SelectionState, topMargin: Int) {
        // An unselected state becomes a hide that keeps its content and position.
        if (!stickyAdvertObj.selected) hideStickyAdvert(SelectionState(stickyAdvertObj.content, false, stickyAdvertObj.position))
        else {

            val stickyAdUIModel = stickyAdvertObj.content ?: return
            val advertView = stickyAdUIModel.adView

            if (advertView != null) {

                (advertView.parent as? ViewGroup)?.removeAllViews()
                (advertView.parent as? ViewGroup)?.removeView(advertView)
                // The view is detached from its previous parent first, because Android rejects
                // adding a view that still has a parent.
                advertRootLayout.addView(advertView)
                this.advertRootLayout.requestLayout()
                this.stickyAdvertContainer.visibility = View.VISIBLE

                // Only CoordinatorLayout or ConstraintLayout params are handled; with any other
                // params the margin is neither set nor animated.
                val lp = (this.stickyAdvertContainer.layoutParams as? CoordinatorLayout.LayoutParams)
                        ?: (this.stickyAdvertContainer.layoutParams as? ConstraintLayout.LayoutParams)
                if (lp != null) {
                    lp.topMargin = topMargin

                    // The margin animates from the state's position to topMargin over 300 ms, for
                    // example from 0 to 120, and each frame reassigns the params so the container
                    // lays out again.
                    val mAnimator = ValueAnimator.ofInt(stickyAdvertObj.position, lp.topMargin)
                    mAnimator.addUpdateListener {
                        lp.setMargins(lp.leftMargin, mAnimator.animatedValue as Int, lp.rightMargin, lp.bottomMargin)
                        this.stickyAdvertContainer.layoutParams = lp
                    }
                    mAnimator.duration = 300
                    mAnimator.start()
                }

                // If the content is still initialized after 3000 ms, it is marked refreshOnScroll
                // and hidden; an earlier removal resets initialized and nulls the content, so this
                // callback then does nothing.
                handler.postDelayed({
                    stickyAdvertObj.content?.takeIf { it.initialized }?.let {
                        stickyAdvertObj.content?.refreshOnScroll = true
                        hideStickyAdvert(SelectionState(stickyAdvertObj.content, false, stickyAdvertObj.position))
                    }
                }, 3000)
            }

        }
    }

    /**
     * Removes the sticky advert, fading it out when [animate] is set.
     */
    fun hideStickyAdvert(stickyAdvertObj: SelectionState, animate: Boolean = true) {
        if (!animate){
            removeStickyAdvert(stickyAdvertObj)
            stickyAdvertContainer.visibility = View.GONE
        } else {
            stickyAdvertContainer.layoutTransition = LayoutTransition()
            val fade: Transition = Fade(Fade.OUT)
            fade.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition)  = removeStickyAdvert(stickyAdvertObj)
                override fun onTransitionStart(transition: Transition) {}
                override fun onTransitionCancel(transition: Transition) {}
                override fun onTransitionPause(transition: Transition) {}
                override fun onTransitionResume(transition: Transition) {}
            })
            // The delayed transition turns the visibility change below into a fade-out, and the
            // removal waits for onTransitionEnd.
            TransitionManager.beginDelayedTransition(advertRootLayout, fade)
            stickyAdvertContainer.visibility = View.GONE
        }
    }

    /**
     * Nulling the content means later callbacks holding this state find nothing left to hide.
     */
    private fun removeStickyAdvert(stickyAdvertObj: SelectionState) {
        advertRootLayout.removeAllViews()
        stickyAdvertObj.content?.initialized = false
        stickyAdvertContainer.layoutTransition = null
        stickyAdvertObj.content?.let {
            it.initialized = false
            it.onLoaded?.invoke()
        }
        stickyAdvertObj.content = null
    }
}
