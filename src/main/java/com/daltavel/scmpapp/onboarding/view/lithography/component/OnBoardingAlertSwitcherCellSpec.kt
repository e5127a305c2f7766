/*
 * Renders one onboarding alert row as a Litho layout. The row has a background chosen by its
 * position, the alert title on the left and a switch on the right. The switch's checked value
 * lives in component state: it is seeded once from the isChecked prop and afterwards changed only
 * through updateAlertState. When the user flips the switch, the new value is first queued as an
 * async state update and then passed to the optional listener along with the alert item.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import alert.AlertSwitchChangedListener as AlertSwitchListener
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
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.R.dimen
import com.daltavel.scmpapp.R.font
import com.daltavel.scmpapp.onboarding.R.drawable
import com.daltavel.scmpapp.view.lithography.widget.SwitchView
import app.article.listener.CreateLayoutCallback as TreeLayoutHook
import app.ui.model.ItemUIModel as AlertItem
import app.ui.FontLoader as TypefaceLoader
import com.daltavel.scmpapp.onboarding.view.lithography.component.ItemPosition as ItemType

@LayoutSpec
object OnBoardingAlertSwitcherCellSpec {
    /**
     * This runs once when the component is created, so later changes to the isChecked prop do not
     * move the switch; only updateAlertState does.
     */
    @OnCreateInitialState
    fun onCreateInitialState(c: ComponentContext, isSwitchOn: StateValue<Boolean>, @Prop isChecked: Boolean) {
        isSwitchOn.set(isChecked)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop alertItem: AlertItem,
        @Prop listener: AlertSwitchListener?,
        @Prop itemType: ItemType,
        @TreeProp layoutHook: TreeLayoutHook?,
        @State isSwitchOn: Boolean
    ): Component {
        // A null title becomes an empty label, and the row and switch are still built.
        val alertItemName = alertItem.title ?: ""
        // TOP_ITEM and BOTTOM_ITEM each get their own drawable, while MID_ITEM and any other value
        // share the middle one.
        val alertItemBackgroundId = when (itemType) {
            ItemType.TOP_ITEM -> drawable.rounded_top_bg_alarms_list_bg
            ItemType.MID_ITEM -> drawable.rounded_bg_alarms_list_bg
            ItemType.BOTTOM_ITEM -> drawable.rounded_bottom_bg_alarms_list_bg
            else -> drawable.rounded_bg_alarms_list_bg
        }
        // The bottom padding sits on the outer column and the background sits on the inner row, so
        // the gap between stacked rows is not covered by the background.
        return Column.create(c)
                .paddingRes(
                    YogaEdge.BOTTOM,
                    dimen.v6_landing_page_alert_item_bottom_margin
                )
                .child(
                    Row.create(c).backgroundRes(alertItemBackgroundId)
                            .child(
                                Text.create(c)
                                        .text(alertItemName)
                                        .textSizeRes(dimen.v6_landing_page_alerts_item_name_font_size)
                                        .textColorRes(color.pure_white)
                                        .verticalGravity(VerticalGravity.CENTER)
                                        .flexGrow(1f)
                                        .paddingRes(
                                            YogaEdge.LEFT,
                                            dimen.alerts_list_item_name_padding_left
                                        )
                                        .typeface(TypefaceLoader.getTypeface(c, font.roboto_condensed_regular))
                            )
                            .child(
                                SwitchView.create(c)
                                        .widthRes(dimen.switch_item_size)
                                        .heightRes(dimen.switch_item_size)
                                        .alignSelf(YogaAlign.CENTER)
                                        .marginRes(
                                            YogaEdge.RIGHT,
                                            dimen.v6_landing_page_alerts_item_switch_right_margin
                                        )
                                        .isChecked(isSwitchOn)
                                        .onCheckedChangeListener { _, b ->
                                            OnBoardingAlertSwitcherCell.updateAlertStateAsync(c, b)
                                            // This runs after the state update is queued. With a
                                            // null listener, only the switch's own state changes.
                                            listener?.onAlertSwitchChanged(alertItem, b)
                                        }
                            )
                ).apply {
                // If the tree-level hook is present, it is called with the context while this
                // layout is built. It gets no reference to the builder, and the built component is
                // the same either way.
                layoutHook?.onCreateLayout(c)
            }.build()
    }

    /**
     * This is reached through the async update queued in the switch listener. It stores the new
     * value so the next layout pass renders the switch with it.
     */
    @OnUpdateState
    fun updateAlertState(isSwitchOn: StateValue<Boolean>, @Param isChecked: Boolean) {
        isSwitchOn.set(isChecked)
    }
}
