/*
 * Share variant of the gallery overlay that uses a layout with a share button and a bottom
 * container. A share tap reports currentIndex through listener.onShow. applyStyle keeps the base
 * styling and also makes the bottom container transparent.
 */
package com.daltavel.scmpapp.view.customview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.daltavel.scmpapp.R

class ShareOverlayView(context: Context) :
    GalleryOverlayView(context, R.layout.view_embed_gallery_overlay_view) {

    /**
     * These lookups run after the base class has inflated view_embed_gallery_overlay_view, so that
     * layout must contain both ids along with the base ones.
     */
    private val shareButton: TextView = view.findViewById<TextView>(R.id.gallery_overlay_view_share_btn)!!
    private val bottomViewsContainer : RelativeLayout = view.findViewById<RelativeLayout>(R.id.bottomViewsContainer)!!

    init {
        shareButton.setOnClickListener { onShareClicked(this, it) }
    }

    private fun onShareClicked(overlayView: ShareOverlayView, view: View) {
        overlayView.listener?.onShow(overlayView.currentIndex)
    }

    override fun setBottomViewsVisible(visible: Boolean) {
        view.findViewById<ViewGroup>(R.id.bottomViewsContainer)!!.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    override fun applyStyle() {
        // The base title and page styling is applied first, then the container background is
        // added.
        super.applyStyle()

        bottomViewsContainer.setBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
    }
}
