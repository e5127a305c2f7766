/*
 * Supplies RecyclerView rows from a list of menu items: each row is inflated from the
 * ayp_menu_item layout, the row count is the list size, and binding for every position goes to
 * bindItem, which reads the item at that index.
 */
package app.player.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.r_2
import androidx.recyclerview.widget.RecyclerView
import com.pierfrancescosoffritti.androidyoutubeplayer.R

class MenuAdapter(private val context: Context, private val menuItems: List<Any>) : RecyclerView.Adapter<MenuAdapter.MenuItemViewHolder>() {

    inner class MenuItemViewHolder(val root: View) : RecyclerView.ViewHolder(root){
        /**
         * The text view is looked up once, when the holder is built; the non-null assertion throws
         * at creation if the inflated row has no view with that id.
         */
        private val title = root.findViewById<TextView>(R.id.text)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        return MenuItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false))
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    fun bindItem(holder: MenuItemViewHolder, index: Int){
        val root = holder.root
        val item = menuItems[index]

        r_2.a(item)
        throw NullPointerException()
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
