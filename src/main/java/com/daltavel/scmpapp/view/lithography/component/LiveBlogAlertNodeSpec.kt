/*
 * Builds the live blog's alert toggle row and handles taps on it. onCreateLayout reads isOn only
 * to choose between the selected and unselected drawables. The row's click handler routes through
 * LiveBlogAlertNode.onAlertClicked back to onAlertClicked here, which reports the requested state
 * to the LiveEventListener tree prop. The row keeps no state of its own, so its mark changes only
 * when a new model with a different isOn is passed in.
 */
package com.daltavel.scmpapp.view.lithography.component

import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import app.article.listener.LiveEventListener
import app.ui.model.LiveBlogAlertUiModel
import app.ui.loadComponentTypeface

/**
 * The live blog's alert row with an on/off mark; a tap asks the live listener for the opposite
 * state of this alert.
 */
@LayoutSpec
object LiveBlogAlertNodeSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop liveBlogAlertUIModel: LiveBlogAlertUiModel
    ): Component {
        // The click handler sits on the whole row, so both the title and the icon respond. The
        // title grows and shrinks to fill the spare width, which keeps the icon at the end.
        return Row.create(c)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .paddingRes(YogaEdge.ALL, R.dimen.article_margin)
            .clickHandler(LiveBlogAlertNode.onAlertClicked(c))
            .child(
                Text.create(c)
                    .flexGrow(1f)
                    .flexShrink(1f)
                    .textRes(R.string.article_live_alert_title)
                    .textSizeRes(R.dimen.node_text_size)
                    .textColorRes(R.color.solid_black)
                    .typeface(loadComponentTypeface(c, R.font.roboto_condensed_bold))
            )
            .child(
                Image.create(c)
                    .widthRes(R.dimen.article_push_notification_settings_icon_circle_width)
                    .heightRes(R.dimen.article_push_notification_settings_icon_circle_height)
                    .drawableRes(if (liveBlogAlertUIModel.isOn) R.drawable.ic_selected else R.drawable.ic_un_selected)
            )
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onAlertClicked(
        c: ComponentContext,
        @Prop liveBlogAlertUIModel: LiveBlogAlertUiModel,
        @TreeProp listener: LiveEventListener?
    ) {
        // The listener receives the opposite of the current state. With isOn true it gets false
        // plus this alert's entity id. A null listener skips the call.
        listener?.onLiveEvent(!liveBlogAlertUIModel.isOn, liveBlogAlertUIModel.liveAlertEntityId)
    }
}
