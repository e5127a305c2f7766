/*
 * A TextView that adjusts its selection on each touch. On API 23 and later, it also fills the
 * text-selection toolbar with one entry for each installed activity that accepts
 * ACTION_PROCESS_TEXT for plain text. Touch handling runs on every event. The toolbar callback is
 * only installed once the framework asks for a context menu, so it affects selection action modes
 * started after that.
 */
package app.dialogue

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.ActionMode
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.TextView

class ProcessTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextView(context, attrs, defStyleAttr) {

    private val mimeType = "text/plain"

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val startSelection = selectionStart
        val endSelection = selectionEnd
        // A negative start or end means there is no selection; for Spannable text, the cursor is
        // then placed at the end of the text.
        if (startSelection < 0 || endSelection < 0) {
            if (text is Spannable) Selection.setSelection(text as Spannable, text.length) else if (text is String) Selection.setSelection(SpannableString(text), text.length)
        } else if (startSelection != endSelection && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val stored = text
            setText(null)
            setText(stored)
        }
        // Any exception from the framework's touch handling is swallowed, and the event is
        // reported as not consumed.
        return try {
            super.dispatchTouchEvent(event)
        } catch (ignore: Exception) {
            false
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu?) {
        super.onCreateContextMenu(menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCustomSelectionActionModeCallback(object : ActionMode.Callback2() {
                override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
                    val intent = Intent(Intent.ACTION_PROCESS_TEXT).also {
                        it.type = mimeType
                    }
                    val manager = context.packageManager
                    // Flags of 0 return every matching activity, not only default ones. Each item
                    // gets id 0 and order 10, so items differ only in their label and intent.
                    val infoList = manager.queryIntentActivities(intent, 0)
                    for (info in infoList) {
                        val menuItem = menu.add(0, 0, 10, info.loadLabel(manager))
                        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        menuItem.intent = Intent(Intent.ACTION_PROCESS_TEXT).also {
                            it.type = mimeType
                            val activityInfo = info.activityInfo
                            // The explicit class name makes each item's intent target only the
                            // activity it was listed for.
                            it.setClassName(activityInfo.packageName, activityInfo.name)
                        }
                    }
                    return true
                }

                // Returning false leaves item clicks unhandled by this callback, and
                // onPrepareActionMode reports that the menu was not changed.
                override fun onActionItemClicked(actionMode: ActionMode, menuItem: MenuItem) = false
                override fun onPrepareActionMode(actionMode: ActionMode, menu: Menu) = false
                override fun onDestroyActionMode(mode: ActionMode?) = Unit
            })
        }
    }
}
