package com.daltavel.scmpapp.home.view.lithographic.widget

import android.text.Layout
import app.ui.FontLoader
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.Row
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaJustify
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.R.color
import com.daltavel.scmpapp.R.drawable
import com.daltavel.scmpapp.R.font
import com.daltavel.scmpapp.home.R.dimen

@LayoutSpec
internal object RoundFabSpec {

    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop iconRes: Int,
        @Prop iconAlpha: Float,
        @Prop bgRes: Int,
        @Prop redCircleIconVisible: Boolean
    ): Component {
        // Fixed square. Centering lets the absolutely positioned glyph sit in the middle of the
        // background.
        return Row.create(c)
            .widthRes(dimen.fab_menu_size)
            .heightRes(dimen.fab_menu_size)
            .alignItems(YogaAlign.CENTER)
            .justifyContent(YogaJustify.CENTER)
            .child(
                Row.create(c)
                    .widthRes(dimen.fab_menu_size)
                    .heightRes(dimen.fab_menu_size)
                    .backgroundRes(bgRes)
                    .alpha(iconAlpha)
            )
            .child(
                Text.create(c)
                    .textRes(iconRes)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .typeface(FontLoader.getFont(c, font.scmp_next))
                    .textColorRes(color.pure_white)
                    .textSizeRes(dimen.fab_menu_font_size)
                    .spacingMultiplier(.7f)
                    .positionType(YogaPositionType.ABSOLUTE)
            )
            .apply {
                // the red tips
                if (redCircleIconVisible) {
                    // The badge is positioned absolutely from the top-right corner, and since it
                    // is added after the glyph it draws on top.
                    child(
                        Image.create(c)
                            .heightRes(dimen.customized_rail_badge_height)
                            .drawableRes(drawable.top_menu_badge)
                            .positionType(YogaPositionType.ABSOLUTE)
                            .alignSelf(YogaAlign.FLEX_START)
                            .positionRes(YogaEdge.TOP, dimen.fab_menu_notification_red_tips_margin_top)
                            .positionRes(YogaEdge.RIGHT, dimen.fab_menu_notification_red_tips_margin_left)
                    )
                }
            }
            .clickHandler(RoundFab.onClick(c))
            .build()
    }

    @OnEvent(ClickEvent::class)
    fun onClick(c: ComponentContext, @Prop(optional = true) clickEvent: () -> Unit = {}) {
        clickEvent()
    }
}
