/*
 * Adapts a list of strings to rows inflated from the given layout, colouring the selected title
 * marigold and the others pure white, with a separator under every row but the last.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.concurrent.ViewLayerHelper
import com.daltavel.scmpapp.R

class TitleListAdapter(
    context: Context,
    private val layout: Int,
    private var selectedPosition: Int,
    private var names: List<String>
) :
    ArrayAdapter<String>(context, 0) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled views are reused. Each call resets both the title colour and the separator
        // visibility, so no state from an earlier row lingers.
        val view = convertView ?: inflater.inflate(layout, parent, false)

        view.findViewById<TextView>(R.id.titleTextView)?.let { title ->
            title.text = names[position]
            ViewLayerHelper.applyTextColor(
                title,
                if (selectedPosition == position)
                    ResourcesCompat.getColor(title.resources, R.color.marigold, null)
                else
                    ResourcesCompat.getColor(title.resources, R.color.pure_white, null)
            )
        }

        // Example: with three names, positions 0 and 1 show the separator and position 2 hides it.
        // With one name, that single row has none.
        view.findViewById<FrameLayout>(R.id.bottom_separator)?.visibility =
            if (position == names.size - 1) View.GONE else View.VISIBLE

        return view
    }

    override fun getItem(position: Int): String = names[position]

    override fun getCount(): Int = names.size

    /**
     * Any non-negative position counts as enabled, so every row the adapter reports can be tapped.
     */
    override fun isEnabled(position: Int): Boolean =
        position >= 0
}
