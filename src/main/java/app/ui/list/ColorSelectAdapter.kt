/*
 * Adapts a list of strings to rows inflated from the given layout, colouring the selected row's
 * title with the palette's primary colour and every other title with its foreground colour.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import app.concurrent.ViewLayerHelper
import app.theme2.Palette
import com.daltavel.scmpapp.R

class ColorSelectAdapter(
    context: Context,
    private val layout: Int,
    private var selectedPosition: Int,
    private var names: List<String>,
    private var showSeparator: Boolean,
    private val colorProp: Palette,
) :
    ArrayAdapter<String>(context, 0) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are reused. Each call resets both the title colour and the separator
        // visibility, so nothing from an earlier row carries over.
        val view = convertView ?: inflater.inflate(layout, parent, false)

        view.findViewById<TextView>(R.id.titleTextView)?.let { title ->
            title.text = names[position]
            ViewLayerHelper.applyTextColor(title, if (selectedPosition == position) {
                title.context.resources.getColor(colorProp.primary)
            } else {
                title.context.resources.getColor(colorProp.foreground)
            })
        }

        // The separator shows only under the second row (position 1), and only when showSeparator
        // is true. With showSeparator false, every row hides it.
        view.findViewById<FrameLayout>(R.id.bottom_separator)?.visibility =
            if (showSeparator && position == 1) View.VISIBLE else View.GONE
        return view
    }

    override fun getItem(position: Int): String = names[position]

    /**
     * The count comes from names, not from the ArrayAdapter's own list, which the constructor
     * leaves empty.
     */
    override fun getCount(): Int = names.size

    override fun isEnabled(position: Int): Boolean =
        position >= 0
}
