package tabview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import androidx.lifecycle.Observer
import tabmodel.HomeTabItemUIModel

/**
 * One tab of the home footer bar, found in the bar by its tab id. A tap reports a click, a long
 * press reports a long press and starts a drag whose moves (in the bar's coordinates) and end are
 * reported to the tab's model.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class TabItemView(context: Context, private val model: HomeTabItemUIModel) : TextView(context) {
    private var dragging = false
    private val visibilityObserver = Observer<Boolean> { visibility = if (it) VISIBLE else GONE }

    init {
        id = model.tabId()
        text = model.footerLabel()
        gravity = Gravity.CENTER
        setOnClickListener { model.onClick() }
        setOnLongClickListener {
            model.onLongPress()
            dragging = true
            model.onDragStart()
            true
        }
        setOnTouchListener { _, event ->
            if (dragging) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> model.onDragMove(Point((x + event.x).toInt(), (y + event.y).toInt()))
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        dragging = false
                        model.onDragEnd()
                    }
                }
            }
            false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        model.visible().observeForever(visibilityObserver)
    }

    override fun onDetachedFromWindow() {
        model.visible().removeObserver(visibilityObserver)
        model.setAttached(false)
        super.onDetachedFromWindow()
    }
}
