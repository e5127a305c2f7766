/*
 * Shows a drop-down popup holding a vertical list of menu rows. Each call to show builds a new
 * PopupWindow from the ayp_player_menu layout, attaches a MenuAdapter over the items list to its
 * RecyclerView, and places the popup next to the anchor view.
 */
package app.player.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.R
import app.player.ui.PlayerMenu

class PlayerMenuPopup(private val context: Context) : PlayerMenu  {
    private val items = ArrayList<Any>()
    private var popup: PopupWindow? = null

    private fun createPopup(): PopupWindow {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.ayp_player_menu, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter keeps this same list object, so rows are bound from whatever items holds at
        // that time.
        recyclerView.adapter = MenuAdapter(context, items)
        recyclerView.setHasFixedSize(true)

        val popup = PopupWindow(view, WRAP_CONTENT, WRAP_CONTENT)
        popup.contentView = view
        popup.isFocusable = true
        popup.width = WRAP_CONTENT
        popup.height = WRAP_CONTENT

        return popup
    }

    override fun show(anchorView: View) {
        popup = createPopup()
        // Both offsets are the ayp_8dp size times -12, which moves the popup left of and above the
        // anchor's bottom-left corner; if that size is 16 px, each offset is -192 px.
        popup?.showAsDropDown(anchorView, -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp)*12, -context.resources.getDimensionPixelSize(R.dimen.ayp_8dp)*12)

        items.size
    }
}
