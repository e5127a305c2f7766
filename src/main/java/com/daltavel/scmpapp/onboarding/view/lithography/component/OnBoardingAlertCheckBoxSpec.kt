/*
 * Draws one toggleable channel row: the item's display name beside a checked or unchecked circle
 * icon, with a 1dp divider under every row except the BOTTOM_ITEM one. The checked flag lives in
 * component state and is seeded from defaultSwitchState when the component is created. A tap on
 * the whole cell runs onPersonalisedAlertChecked, which passes the flipped value to
 * updateAlertState. It then reports the same flipped value, with the item, to the optional change
 * listener, so the icon and the listener agree.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import app.article.listener.CreateLayoutCallback
import app.ui.FontLoader
import app.ui.model.OnboardingPushChannelItemUIModel as PushItem
import listener.ChannelCheckedChangeEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Param
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.SolidColor
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaEdge
import com.facebook.litho.ClickEvent
import com.daltavel.scmpapp.R

@LayoutSpec
object OnBoardingAlertCheckBoxSpec {
    /**
     * Litho runs this once, when the component is first created, so a later change to
     * defaultSwitchState does not reset a row the user has toggled. After that, only
     * updateAlertState changes isChecked.
     */
    @OnCreateInitialState
    fun onCreateInitialState(
            context: ComponentContext,
            isChecked: StateValue<Boolean>,
            @Prop defaultSwitchState: Boolean
    ) {
        isChecked.set(defaultSwitchState)
    }

    @OnCreateLayout
    fun onCreateLayout(
            context: ComponentContext,
            @Prop pushItem: PushItem,
            @Prop itemType: ItemPosition,
            @TreeProp listener: CreateLayoutCallback?,
            @State isChecked: Boolean
        ): Component {
        // The click handler sits on the outer column, so the padding and the divider area under
        // the row respond to taps as well as the name and icon do.
        val cellBuilder = Column.create(context)
                .clickHandler(OnBoardingAlertCheckBox.onPersonalisedAlertChecked(context))
                .paddingRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_alert_item_bottom_margin)
                .child(
                        Row.create(context)
                                .paddingRes(YogaEdge.TOP, R.dimen.v6_landing_page_personalised_alerts_item_padding_top)
                                .paddingRes(YogaEdge.BOTTOM, R.dimen.v6_landing_page_personalised_alerts_item_padding_bottom)
                                .child(
                                        Text.create(context)
                                                .text(pushItem.displayName)
                                                .textSizeRes(R.dimen.v6_landing_page_alerts_item_name_font_size)
                                                .textColorRes(R.color.navy_blue)
                                                .verticalGravity(VerticalGravity.CENTER)
                                                .flexGrow(1f)
                                                .typeface(FontLoader.loadFont(context, R.font.roboto_regular))
                                )
                                .child(
                                        Image.create(context)
                                                .drawableRes(if (isChecked) R.drawable.ic_circle_checked_blue_white else R.drawable.ic_circle_add_grey))
                )

        // Rows at TOP_ITEM and MID_ITEM get a full-width 1dp divider, and BOTTOM_ITEM skips it so
        // the list ends without a trailing line. For a list of three the parent passes TOP, MID
        // and BOTTOM, which gives two dividers.
        if (itemType != ItemPosition.BOTTOM_ITEM) {
            cellBuilder.child(
                    SolidColor.create(context)
                            .widthPercent(100f)
                            .heightDip(1f)
                            .colorRes(R.color.greyish_2_alpha4D))
        }

        // The tree-prop callback is told about each layout pass after the children are assembled
        // and before build.
        listener?.onCreateLayout(context)
        return cellBuilder.build()
    }

    @OnEvent(ClickEvent::class)
    fun onPersonalisedAlertChecked(
            context: ComponentContext,
            @State isChecked: Boolean,
            @Prop channelCheckedOnChangedEvent: ChannelCheckedChangeEvent?,
            @Prop pushItem: PushItem
    ) {
        // Both calls use !isChecked read from the current state. If isChecked is false, the icon
        // turns to checked and the listener receives true.
        OnBoardingAlertCheckBox.updateAlertState(context, !isChecked)
        channelCheckedOnChangedEvent?.onChannelCheckedChanged(pushItem, !isChecked)
    }

    /**
     * Sets rather than toggles, so the value chosen by the click handler becomes the new state as
     * given.
     */
    @OnUpdateState
    fun updateAlertState(isChecked: StateValue<Boolean>, @Param checked: Boolean) {
        isChecked.set(checked)
    }
}
