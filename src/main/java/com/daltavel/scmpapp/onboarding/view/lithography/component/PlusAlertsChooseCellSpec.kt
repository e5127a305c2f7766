/*
 * Renders one alert option row with a title and a switch. Every row has a thin translucent divider
 * on top, and the BOTTOM_ITEM row has an extra one underneath. The switch position lives in
 * isSwitchOn state, seeded from defaultSwitchState. When the switch reports a change, the lambda
 * writes the reported value to state and forwards it, with the item, to AlertItemListener. The
 * title colour follows the same state: dodger blue when the switch is on and translucent white
 * when it is off.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import listener.AlertItemListener
import app.article.listener.CreateLayoutCallback
import app.ui.FontLoader
import app.ui.model.ItemUIModel as AlertItem
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.widget.SwitchView

@LayoutSpec
object PlusAlertsChooseCellSpec {
    /**
     * Runs only when the component is first created. After that, only updateAlertState changes
     * isSwitchOn.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        context: ComponentContext,
        isSwitchOn: StateValue<Boolean>,
        @Prop defaultSwitchState: Boolean
    ) {
        isSwitchOn.set(defaultSwitchState)
    }

    @OnCreateLayout
    fun onCreateLayout(
        context: ComponentContext,
        @Prop alertItem: AlertItem,
        @Prop listener: AlertItemListener?,
        @TreeProp layoutCallback: CreateLayoutCallback?,
        @Prop itemType: ItemPosition,
        @State isSwitchOn: Boolean
    ): Component {
        // Padding applies to the column as a whole, so placing paddingRes after the first child
        // does not move the top divider. A null title renders as empty text.
        val cellBuilder = Column.create(context)
            .child(SolidColor.create(context)
                .colorRes(R.color.white_5)
                .alpha(0.3f)
                .heightDip(1f))
            .paddingRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_alert_item_bottom_margin)
            .child(Row.create(context)
                .child(Text.create(context)
                    .text(alertItem.title ?: "")
                    .textSizeRes(R.dimen.choose_plus_notification_list_cell_text_size)
                    .textColorRes(if (isSwitchOn) R.color.dodger_blue else R.color.pure_white_alphaB3)
                    .verticalGravity(VerticalGravity.CENTER)
                    .flexGrow(1f)
                    .typeface(FontLoader.loadFont(context, R.font.roboto_condensed_bold)))
                .child(SwitchView.create(context)
                    .widthRes(R.dimen.switch_item_size)
                    .heightRes(R.dimen.switch_item_size)
                    .alignSelf(YogaAlign.CENTER)
                    .marginRes(YogaEdge.RIGHT, R.dimen.v6_landing_page_alerts_item_switch_right_margin)
                    .isChecked(isSwitchOn)
                    .onCheckedChangeListener { _, isChecked ->
                        PlusAlertsChooseCell.updateAlertState(context, isChecked)
                        // State takes the switch's reported value rather than negating isSwitchOn,
                        // so it matches what the switch shows. The listener then receives that
                        // same value.
                        listener?.onAlertItemChanged(alertItem, isChecked)
                    })
            )

        // Only the last row adds a closing divider. Since every row already has one on top, a list
        // of three rows shows four lines in all.
        if (itemType == ItemPosition.BOTTOM_ITEM) {
            cellBuilder.child(SolidColor.create(context)
                .colorRes(R.color.white_5)
                .alpha(0.3f)
                .heightDip(1f))
        }

        // Fires on every layout pass, after both dividers and the row are in place.
        layoutCallback?.onCreateLayout(context)
        return cellBuilder.build()
    }

    /**
     * Sets rather than toggles, so the value the switch reported becomes the stored state.
     */
    @OnUpdateState
    fun updateAlertState(isSwitchOn: StateValue<Boolean>, @Param isChecked: Boolean) {
        isSwitchOn.set(isChecked)
    }
}
