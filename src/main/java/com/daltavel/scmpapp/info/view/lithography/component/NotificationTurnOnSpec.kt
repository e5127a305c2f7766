/*
 * Builds a Litho layout that stacks an icon, a bold title, a regular-weight message and a
 * fixed-size rounded button, all centred in a full-width column, to prompt the user to turn
 * notifications on. Litho generates the NotificationTurnOn component from this spec. The button's
 * click handler goes through that generated class to onButtonClick, which passes the tap on to the
 * optional listener prop, so the layout keeps no state of its own.
 */
package com.daltavel.scmpapp.info.view.lithography.component

import android.text.Layout
import app.article.listener.InfoHeaderClickListener
import app.ui.FontLoader
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.R.drawable
import com.daltavel.scmpapp.R.font
import com.daltavel.scmpapp.info.R.dimen
import com.daltavel.scmpapp.info.R.string
import com.daltavel.scmpapp.view.lithography.widget.Button

@LayoutSpec
object NotificationTurnOnSpec {
    /**
     * Litho calls this each time the component is laid out, and both typefaces are loaded again
     * through FontLoader on every call.
     */
    @OnCreateLayout
    fun onCreateLayout(context: ComponentContext): Component {
        // alignItems(CENTER) centres each child horizontally, and the shared horizontal padding
        // makes both texts wrap within the padded width rather than the full width. textAlignment
        // on each Text also centres every wrapped line, not just the text box.
        return Column.create(context)
            .widthPercent(100f)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .paddingRes(YogaEdge.TOP, dimen.notification_center_turn_on_padding_top)
            .paddingRes(YogaEdge.HORIZONTAL, dimen.notification_center_turn_on_padding_horizontal)
            .child(
                Image.create(context)
                    .drawableRes(drawable.ic_notication_turn_on)
            )
            .child(
                Text.create(context)
                    .textRes(string.notification_center_turn_on_title_text)
                    .textSizeRes(dimen.notification_center_turn_on_title_text_size)
                    .typeface(FontLoader.load(context, font.roboto_condensed_bold))
                    .marginRes(YogaEdge.TOP, dimen.notification_center_turn_on_title_margin_top)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .textColorRes(color.navy_blue)
            )
            .child(
                Text.create(context)
                    .textRes(string.notification_center_turn_on_content_text)
                    .textSizeRes(dimen.notification_center_turn_on_content_text_size)
                    .marginRes(
                        YogaEdge.TOP,
                        dimen.notification_center_turn_on_content_margin_top
                    )
                    .typeface(FontLoader.load(context, font.roboto_condensed_regular))
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .textColorRes(color.navy_blue)
            )
            .child(
                Button.create(context)
                    .widthRes(dimen.notification_center_turn_on_button_width)
                    .heightRes(dimen.notification_center_turn_on_button_height)
                    .bgRes(drawable.rounded_bg_dodger_blue)
                    .label(context.getString(string.notification_center_turn_on_button_text))
                    .marginRes(
                        YogaEdge.TOP,
                        dimen.notification_center_turn_on_button_margin_top
                    )
                    .textColorRes(color.pure_white)
                    .fontStyleRes(font.roboto_regular)
                    .clickable(true)
                    .clickHandler(NotificationTurnOn.onButtonClick(context))
            )
            .build()
    }

    /**
     * The button is bound here through NotificationTurnOn.onButtonClick(context), so the event
     * reads the listener as prop n from the component instance that raised the click.
     */
    @OnEvent(ClickEvent::class)
    fun onButtonClick(context: ComponentContext, @Prop(optional = true) n: InfoHeaderClickListener? = null) {
        // If no listener was passed, n stays null and the tap is ignored, because the click does
        // nothing else.
        n?.onClick()
    }
}
