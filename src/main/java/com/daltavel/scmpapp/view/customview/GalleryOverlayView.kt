/*
 * Gallery overlay with a title, a page label and a close button. It inflates a layout that
 * subclasses can replace through layoutId, as long as that layout contains the same three ids. A
 * close tap reports onHide to listener. currentIndex is stored for subclasses to report. setTitle
 * and setPage hide their text view when given null or empty text.
 */
package com.daltavel.scmpapp.view.customview

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.article.listener.GalleryListener
import com.daltavel.scmpapp.R

open class GalleryOverlayView constructor(
    context: Context,
    layoutId: Int = R.layout.view_gallery_overlay_view
) : RelativeLayout(context) {

    var listener: GalleryListener? = null
    var currentIndex = 0

    /**
     * Property initialisers run in order before init, so view exists before the lookups below run.
     * A subclass's own fields are still unset at this point.
     */
    protected var view: View = inflate(context, layoutId, this)
    protected val _titleTextView: TextView = view.findViewById<TextView>(R.id.gallery_overlay_view_textView)!!
    protected val _closeButton: TextView = view.findViewById<TextView>(R.id.gallery_overlay_view_close_btn)!!
    protected val _pageTextView: TextView = view.findViewById<TextView>(R.id.gallery_overlay_view_page_text)!!

    init {
        // listener is read at click time, so it can be assigned after construction.
        _closeButton.setOnClickListener { onCloseClicked(this, it) }

    }

    private fun onCloseClicked(overlayView: GalleryOverlayView, view: View) {
        overlayView.listener?.onHide()
    }

    open fun setBottomViewsVisible(visible: Boolean) {
        // Default implementation does nothing
        // Overridden in ShareOverlayView
    }


    open fun applyStyle() {
        val typeface = ResourcesCompat.getFont(context, R.font.playfair_display_italic_variable_font_wght)
        _titleTextView.typeface = typeface
        _titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.node_image_info_text_size).toFloat())
        // Resource id 0 removes the page label's background.
        _pageTextView.setBackgroundResource(0)
        _titleTextView.setBackgroundColor(ResourcesCompat.getColor(context.resources, android.R.color.transparent, null))
    }


    fun setPage(page: String?) {
        // Both null and "" give GONE, so the label takes no space. Any non-empty text makes it
        // VISIBLE.
        _pageTextView.visibility =
            if (page?.isNotEmpty() == true) View.VISIBLE else View.GONE
        _pageTextView.text = page
    }


    fun setTitle(title: String?) {
        _titleTextView.visibility =
            if (title?.isNotEmpty() == true) View.VISIBLE else View.GONE
        _titleTextView.text = title
    }

}
