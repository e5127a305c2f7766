/*
 * Lays out an alert row whose switch position lives in component state rather than in the item.
 * The initial state reads defaultSwitchState once, and layout hands that state to the SwitchView.
 * A toggle queues updateSwitchState, which the generated AlertSwitcherCell applies through its
 * state container and carries across re-layouts, and then notifies the optional listener with the
 * item. Colours, padding and the icon are optional props whose defaults are declared here.
 */
package com.daltavel.scmpapp.view.lithography.component

import alert.AlertSwitchChangedListener
import app.ui.loadComponentTypeface
import app.ui.model.ItemUIModel
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.widget.SwitchView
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
import com.facebook.litho.annotations.PropDefault
import com.facebook.litho.annotations.State
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge

/**
 * One alert row: an optional bell icon, the alert's title and a switch, over a decorator line.
 * The switch position is kept in state, seeded once from defaultSwitchState.
 */
@LayoutSpec
object AlertSwitcherCellSpec {

    /**
     * Defaults used by the generated component when the caller sets none: icon shown, horizontal
     * padding on, white background and light grey separator.
     */
    @PropDefault val showIcon = true
    @PropDefault val haveCellHorizontalPadding = true
    @PropDefault val bgColorRes = R.color.pure_white
    @PropDefault val decoratorColorRes = R.color.light_grey

    /**
     * Called once when the component is first created. Changing defaultSwitchState later does not
     * move an existing switch, because transferState keeps the old value.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
        c: ComponentContext,
        isSwitchOn: StateValue<Boolean>,
        @Prop(optional = true) defaultSwitchState: Boolean
    ) {
        isSwitchOn.set(defaultSwitchState)
    }

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop alertItem: ItemUIModel?,
        @Prop(optional = true) showIcon: Boolean,
        @Prop(optional = true) haveCellHorizontalPadding: Boolean,
        @Prop(optional = true) bgColorRes: Int,
        @Prop(optional = true) decoratorColorRes: Int,
        @Prop(optional = true) alertSwitchOnChangedEvent: AlertSwitchChangedListener?,
        @State isSwitchOn: Boolean
    ): Component {
        // Top and bottom padding always apply; left and right padding apply only when
        // haveCellHorizontalPadding is true.
        val row = Row.create(c)
            .paddingRes(YogaEdge.TOP, R.dimen.alerts_item_padding_top)
            .paddingRes(YogaEdge.BOTTOM, R.dimen.alerts_item_padding_bottom)
        if (haveCellHorizontalPadding) {
            row.paddingRes(YogaEdge.LEFT, R.dimen.alerts_list_item_padding_left)
                .paddingRes(YogaEdge.RIGHT, R.dimen.alerts_list_item_padding_right)
        }
        // The icon is text drawn in its own typeface, so its size is set as a text size, and
        // minWidthRes gives it a fixed minimum width.
        if (showIcon) {
            row.child(
                Text.create(c)
                    .textRes(R.string.icon_alerts_menu)
                    .typeface(loadComponentTypeface(c, R.font.scmp_app_v6))
                    .textSizeRes(R.dimen.alerts_item_icon_font_size)
                    .minWidthRes(R.dimen.alerts_item_icon_size)
                    .textColorRes(R.color.navy_blue)
                    .verticalGravity(VerticalGravity.CENTER)
                    .alignSelf(YogaAlign.CENTER)
            )
        }
        // A null item shows an empty title. flexGrow and flexShrink let the title take the space
        // left beside the icon and switch, and shrink when the row is narrow.
        row.child(
            Text.create(c)
                .text(alertItem?.title ?: "")
                .textSizeRes(R.dimen.alerts_item_name_font_size)
                .textColorRes(R.color.solid_black)
                .typeface(loadComponentTypeface(c, R.font.roboto_condensed_regular))
                .verticalGravity(VerticalGravity.CENTER)
                .paddingRes(YogaEdge.LEFT, R.dimen.alerts_list_item_name_padding_left)
                .flexGrow(1f)
                .flexShrink(1f)
        )
        // The switch shows the state value, not anything in the item, so it reflects the latest
        // toggle whatever the listener does.
        row.child(
            SwitchView.create(c)
                .widthRes(R.dimen.switch_default_width)
                .heightRes(R.dimen.switch_default_height)
                .alignSelf(YogaAlign.CENTER)
                .isChecked(isSwitchOn)
                .onCheckedChangeListener { _, checked ->
                    // State is queued first so the next layout keeps the new position, then the
                    // listener hears about it. A row without an item only moves its switch.
                    AlertSwitcherCell.updateSwitchStateAsync(c, checked)
                    alertItem?.let { alertSwitchOnChangedEvent?.onAlertSwitchChanged(it, checked) }
                }
        )
        // The background colour sits on the column, so it covers both the row and the separator
        // line below it, which is painted in decoratorColorRes.
        return Column.create(c)
            .backgroundRes(bgColorRes)
            .child(row)
            .child(
                SolidColor.create(c)
                    .colorRes(decoratorColorRes)
                    .heightRes(R.dimen.alerts_item_separator_height)
            )
            .build()
    }

    /**
     * Applied by the generated state container for UPDATE_SWITCH_STATE. The new value simply
     * replaces the old one, so two quick toggles end at the last position.
     */
    @OnUpdateState
    fun updateSwitchState(isSwitchOn: StateValue<Boolean>, @Param checked: Boolean) {
        isSwitchOn.set(checked)
    }
}
