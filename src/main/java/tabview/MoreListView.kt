package tabview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.article.listener.MoreListListener
import com.daltavel.scmpapp.R
import tabmodel.MoreTabListModel

/**
 * The list above the footer bar of the tabs that are not in it. A tap on a tab opens it as a
 * tap in the bar does; the edit button starts editing the bar; a tap elsewhere closes the list.
 */
@SuppressLint("ViewConstructor")
class MoreListView(context: Context, model: MoreTabListModel, listener: MoreListListener) : LinearLayout(context) {
    init {
        id = VIEW_ID
        orientation = VERTICAL
        setBackgroundResource(R.color.pure_white)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener { listener.onRemove() }
        model.tabs.forEach { tab ->
            addView(TextView(context).apply {
                text = tab.footerLabel()
                setOnClickListener { tab.onClick() }
            })
        }
        addView(Button(context).apply {
            setText(R.string.home_tab_more_edit)
            setOnClickListener { listener.onEdit() }
        })
    }

    companion object {
        const val VIEW_ID = 300001
    }
}
