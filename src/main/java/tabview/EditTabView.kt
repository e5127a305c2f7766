/*
 * Builds its children once in init from the state's intro flag, then swaps the intro for the
 * editor when start is tapped. Every tap is passed to the shared TabEditState as an event, and
 * nothing in this view removes the view itself. The minimum-tabs hint follows the state's LiveData
 * only while the view is attached to a window.
 */
package tabview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.daltavel.scmpapp.R
import tabnav.TabEditState

/**
 * The panel above the footer bar while the reader edits the tabs. With the intro on, it first
 * offers to start (or close); then it shows the minimum-tabs hint and a save button.
 */
@SuppressLint("ViewConstructor")
class EditTabView(context: Context, private val state: TabEditState) : LinearLayout(context) {
    /**
     * Kept as a field so the observer can reach it whichever page was built first; only showEditor
     * adds it to the layout.
     */
    private val hint = TextView(context).apply { setText(R.string.home_tab_edit_minimum) }
    private val hintObserver = Observer<Boolean> { hint.visibility = if (it) VISIBLE else GONE }

    init {
        id = VIEW_ID
        orientation = VERTICAL
        setBackgroundResource(R.color.pure_white)
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (state.showIntro()) showIntro() else showEditor()
    }

    private fun showIntro() {
        addView(TextView(context).apply { setText(R.string.home_tab_edit_intro) })
        addView(Button(context).apply {
            setText(if (state.isExistingUser()) R.string.home_tab_edit_start_existing else R.string.home_tab_edit_start_new)
            setOnClickListener {
                // The views are swapped before start() fires, so observers of the start event
                // already find the editor shown; removeAllViews drops the intro text and both
                // intro buttons.
                removeAllViews()
                showEditor()
                state.start()
            }
        })
        addView(Button(context).apply {
            setText(R.string.home_tab_edit_close)
            setOnClickListener { state.close() }
        })
    }

    private fun showEditor() {
        addView(TextView(context).apply { setText(R.string.home_tab_edit_help) })
        addView(hint)
        addView(Button(context).apply {
            setText(R.string.home_tab_edit_save)
            setOnClickListener { state.save() }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is bound to no lifecycle, so it is paired with the removal in
        // onDetachedFromWindow. It delivers the current value at once, so with the initial false
        // the hint starts GONE.
        state.minimumHint().observeForever(hintObserver)
    }

    override fun onDetachedFromWindow() {
        state.minimumHint().removeObserver(hintObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        const val VIEW_ID = 200001
    }
}
