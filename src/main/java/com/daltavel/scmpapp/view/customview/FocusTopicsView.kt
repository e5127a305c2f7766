/*
 * Builds one FocusTopicItemView per entry in the value held by a BehaviorRelay. Assigning
 * focusTopicsBR clears any earlier subscription and subscribes to the new relay. Each emission
 * rebuilds every row from the relay's current value. Item clicks go to listener. Subscriptions are
 * cleared when the view is detached.
 */
package com.daltavel.scmpapp.view.customview

import io.reactivex.disposables.CompositeDisposable
import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.model.FocusTopicUIModel
import com.daltavel.scmpapp.R
import io.reactivex.rxkotlin.addTo
import com.jakewharton.rxrelay2.BehaviorRelay
import listener.FocusTopicClickListener

class FocusTopicsView(
    context: Context,
    val listener: FocusTopicClickListener,
    private val compactMode: Boolean = false
) : FrameLayout(context) {

    var focusTopicsBR: BehaviorRelay<List<FocusTopicUIModel>>? = null
        set(value) {
            field = value
            observeFocusTopics()
        }

    private val rootView by lazy { findViewById<LinearLayout>(R.id.rootView)!! }

    private val disposables = CompositeDisposable()

    init {
        inflate(context, R.layout.view_focus_topics, this)
        // focusTopicsBR is still null at construction, so this call only empties the container.
        renderTopics()
    }

    private fun observeFocusTopics() {
        disposables.clear()
        // A BehaviorRelay replays its latest value to a new subscriber, so a relay that already
        // holds a list is drawn immediately.
        focusTopicsBR?.subscribe {
            renderTopics()
        }?.addTo(disposables)
    }

    private fun renderTopics() {
        rootView.removeAllViews()
        // Reads the relay's stored value instead of the emitted item. A null relay or an empty
        // relay leaves the container empty.
        val topics = focusTopicsBR?.value ?: return
        topics.forEachIndexed { index, topic ->
            FocusTopicItemView(context, topic, compactMode) {
                listener.onTopicClicked(it)
            }.apply {
                // Every row except the last gets a divider, so three topics show dividers under
                // rows 0 and 1.
                setDividerVisible(index != topics.lastIndex)
                layoutParams = ConstraintLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                this@FocusTopicsView.rootView.addView(this)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reattaching does not resubscribe; only assigning focusTopicsBR again does.
        disposables.clear()
    }
}
