/*
 * Shows one focus topic as a row with a title, a description and a select icon. The icon's text
 * and colour show whether the topic is selected. The layout is inflated in init, and the lazy
 * child lookups resolve after that, on first use by bindUiModel. A tap passes the current uiModel
 * to onItemClick. Reassigning uiModel changes what a click reports but not what is displayed,
 * because bindUiModel runs only from init.
 */
package com.daltavel.scmpapp.view.customview

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.model.FocusTopicUIModel
import com.daltavel.scmpapp.R

class FocusTopicItemView(
    context: Context,
    var uiModel: FocusTopicUIModel,
    private val compact: Boolean = false,
    val onItemClick: (FocusTopicUIModel) -> Unit,
) : ConstraintLayout(context) {

    /**
     * The !! makes a missing id in the inflated layout throw on first access.
     */
    private val rootView by lazy { findViewById<ConstraintLayout>(R.id.rootView)!! }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title)!! }
    private val tvContent by lazy { findViewById<TextView>(R.id.tv_content)!! }
    private val tvSelectIcon by lazy { findViewById<TextView>(R.id.tv_select_icon)!! }
    private val viewDivider by lazy { findViewById<View>(R.id.view_divider)!! }

    init {
        // Must come before bindUiModel, because the lazy lookups above find nothing until the
        // layout is inflated.
        inflate(context, R.layout.view_focus_topic, this)
        setOnClickListener {
            onItemClick(uiModel)
        }
        bindUiModel()
    }

    private fun applyHorizontalPadding() {
        // Compact mode removes the side padding, and the existing top and bottom padding are kept.
        val paddingHorizontal = if (compact) {
            0
        } else {
            context.resources.getDimensionPixelSize(R.dimen.onboarding_choose_news_focus_topic_padding_horizontal)
        }
        rootView.setPadding(
            paddingHorizontal,
            rootView.paddingTop,
            paddingHorizontal,
            rootView.paddingBottom
        )
    }

    private fun bindUiModel() {
        tvTitle.text = context.getString(uiModel.focusTopic.titleRes)
        tvContent.text = context.getString(uiModel.focusTopic.descriptionRes)
        tvSelectIcon.text = context.getString(
            if (uiModel.selected) {
                R.string.icon_circle_thin_tick
            } else {
                R.string.icon_following_menu
            }
        )
        tvSelectIcon.setTextColor(
            context.resources.getColor(
                if (uiModel.selected) {
                    R.color.dodger_blue
                } else {
                    R.color.greyish_2
                }
            )
        )
        applyHorizontalPadding()
    }

    fun setDividerVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so every row has the same height
        // with or without it.
        viewDivider.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
