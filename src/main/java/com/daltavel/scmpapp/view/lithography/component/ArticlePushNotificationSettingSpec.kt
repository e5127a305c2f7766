/*
 * Draws one push-notification setting row from an ArticlePushNotificationUIModel and a
 * ColorStateProvider. The generated ArticlePushNotificationSetting passes both props into
 * onCreateLayout and routes its click handler id back to onSwitchClicked, which takes the listener
 * from tree props. The spec keeps no state: the on/off mark is read from isEnabled() at layout
 * time. So the mark only changes once the parent rebuilds the row with a new model.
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
import app.article.listener.OnNotificationSwitchOnChangedEvent
import app.metrics.ColorStateProvider
import app.ui.getComponentColor
import app.ui.loadComponentTypeface
import app.ui.model.ArticlePushNotificationUIModel

/**
 * The topic's notification name beside an on/off mark; a tap asks for the opposite state.
 */
@LayoutSpec
object ArticlePushNotificationSettingSpec {

    /**
     * The builder's checkArgs makes both props required, so build() fails if either is missing.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop articlePushNotificationUIModel: ArticlePushNotificationUIModel,
        @Prop colorTheme: ColorStateProvider
    ): Component {
        // The click handler sits on the whole row, not just the icon. The background goes through
        // getComponentColor, while the text color is passed as a resource id to textColorRes. The
        // text can grow and shrink, so a long name gives up width while the icon keeps its fixed
        // size.
        return Row.create(c)
            .widthPercent(100f)
            .alignItems(YogaAlign.CENTER)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.article_push_notification_settings_horizontal_padding)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.article_push_notification_settings_vertical_padding)
            .backgroundColor(c.getComponentColor(colorTheme.backgroundColor))
            .clickHandler(ArticlePushNotificationSetting.onSwitchClicked(c))
            .child(
                Text.create(c)
                    .flexGrow(1f)
                    .flexShrink(1f)
                    .text(articlePushNotificationUIModel.getDisplayName())
                    .textSizeRes(R.dimen.article_push_notification_settings_text_size)
                    .textColorRes(colorTheme.primaryTextColor)
                    .typeface(loadComponentTypeface(c, R.font.roboto_regular))
            )
            .child(
                Image.create(c)
                    .marginRes(YogaEdge.START, R.dimen.article_push_notification_settings_text_margin_start)
                    .widthRes(R.dimen.article_push_notification_settings_icon_circle_width)
                    .heightRes(R.dimen.article_push_notification_settings_icon_circle_height)
                    .drawableRes(
                        if (articlePushNotificationUIModel.isEnabled()) R.drawable.ic_selected
                        else R.drawable.ic_un_selected
                    )
            )
            .build()
    }

    /**
     * The listener is a nullable tree prop; when no ancestor supplies one, a tap does nothing.
     */
    @OnEvent(ClickEvent::class)
    fun onSwitchClicked(
        c: ComponentContext,
        @Prop articlePushNotificationUIModel: ArticlePushNotificationUIModel,
        @TreeProp listener: OnNotificationSwitchOnChangedEvent?
    ) {
        // It asks for the negation of the current state, so an enabled model sends false. This
        // method writes nothing to the model.
        listener?.onNotificationSwitchChanged(
            articlePushNotificationUIModel,
            !articlePushNotificationUIModel.isEnabled()
        )
    }
}
