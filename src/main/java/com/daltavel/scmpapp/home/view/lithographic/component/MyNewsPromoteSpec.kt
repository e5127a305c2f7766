/*
 * Lays out a promotional dialog: a padded outer column holding a clipped content card and, as a
 * sibling, a round close control laid over the card's top-end corner. The card stacks a title, a
 * body with one phrase passed for highlighting, an image and a custom Button. There are two
 * independent click paths: the Button reaches onPositiveClick and the close control reaches
 * onCloseClick. Each gets its handler from the generated MyNewsPromote class and just calls its
 * own lambda prop. Nothing is stored between builds, and resource ids are resolved each time
 * onCreateLayout runs.
 */
package com.daltavel.scmpapp.home.view.lithographic.component

import android.text.Layout
import app.ui.FontLoader
import app.ui.SpannableUtils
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
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.R as AppR
import com.daltavel.scmpapp.home.R
import com.daltavel.scmpapp.view.lithography.widget.Button

/**
 * The generated MyNewsPromote component takes six props from the methods below, the four resource
 * ids plus positiveListener and onCloseListener, and both lambdas have to be supplied.
 */
@LayoutSpec
object MyNewsPromoteSpec {

    /**
     * Props are matched by name on the generated builder, so listing them in a different order
     * from MyNewsAllSetSpec has no effect. The body's highlight phrase comes from a fixed string
     * resource rather than a prop, so whatever text contentRes names has to stay in step with it.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop titleRes: Int,
        @Prop contentRes: Int,
        @Prop imageRes: Int,
        @Prop buttonTextRes: Int
    ): Component {
        // clipChildren on the card cuts off anything drawn past its bounds. The close control is a
        // sibling of the card with ABSOLUTE positioning, so the clip does not hide it and it takes
        // no space in the column's flow. With no offsets set, its place follows the column's
        // layout, and alignSelf FLEX_END moves it to the end edge. The Image gets no width or
        // height, so its size comes from the drawable. selectableItemBackground on the close
        // control's foreground draws press feedback over its circle background.
        return Column.create(c)
            .paddingDip(YogaEdge.ALL, 11f)
            .alignItems(YogaAlign.CENTER)
            .child(
                Column.create(c)
                    .backgroundRes(R.drawable.bg_my_news_dialog)
                    //Content Layout
                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.my_news_promote_horizontal_padding)
                    .clipChildren(true)
                    .child(
                        Text.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.my_news_promote_horizontal_top_padding)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .text(SpannableUtils.highlight(c.getString(titleRes),
                                listOf(c.getString(titleRes))))
                            .typeface(FontLoader.loadTypeface(c, AppR.font.merriweather_regular))
                            .textSizeRes(R.dimen.my_news_promote_title_text_size)
                            .textColorRes(AppR.color.navy_blue)
                    )
                    .child(
                        Text.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.my_news_promote_title_top_margin)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .text(
                                SpannableUtils.highlight(
                                    c.getString(contentRes),
                                    listOf(c.getString(R.string.my_news_promote_content_bold_font_text))
                                )
                            )
                            .typeface(FontLoader.loadTypeface(c, AppR.font.roboto_regular))
                            .textSizeRes(R.dimen.my_news_promote_content_text_size)
                            .textColorRes(AppR.color.solid_black)
                    )
                    .child(
                        Image.create(c)
                            .marginRes(YogaEdge.TOP, R.dimen.my_news_promote_content_top_margin)
                            .drawableRes(imageRes)
                    )
                    .child(
                        Button.create(c)
                            .backgroundRes(R.drawable.bg_my_news_promote_btn)
                            .widthRes(R.dimen.my_news_promote_btn_width)
                            .heightRes(R.dimen.my_news_promote_btn_height)
                            .marginRes(YogaEdge.TOP, R.dimen.my_news_promote_btn_top_margin)
                            .marginRes(YogaEdge.BOTTOM, R.dimen.my_news_promote_horizontal_bottom_padding)
                            .alignSelf(YogaAlign.CENTER)
                            .paddingRes(
                                YogaEdge.HORIZONTAL,
                                R.dimen.my_news_promote_btn_padding_vertical
                            )
                            .label(c.getString(buttonTextRes))
                            .fontStyleRes(AppR.font.roboto_regular)
                            .fontSize(R.dimen.my_news_promote_btn_text_size)
                            .textColorRes(AppR.color.pure_white)
                            .clickable(true)
                            .clickHandler(MyNewsPromote.onPositiveClick(c))
                    )
            )
            .child(
                // Close button pinned to the top-end corner over the dialog
                Text.create(c)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .foregroundAttr(android.R.attr.selectableItemBackground)
                    .widthRes(R.dimen.my_news_promote_close_btn_width)
                    .heightRes(R.dimen.my_news_promote_close_btn_height)
                    .textRes(AppR.string.icon_close_menu)
                    .textSizeRes(R.dimen.my_news_promote_close_btn_text_size)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .verticalGravity(VerticalGravity.CENTER)
                    .typeface(FontLoader.loadTypeface(c, AppR.font.scmp_next))
                    .alignSelf(YogaAlign.FLEX_END)
                    .backgroundRes(com.daltavel.scmpapp.R.drawable.circle_midnight_blue)
                    .textColorRes(AppR.color.pure_white)
                    .clickHandler(MyNewsPromote.onCloseClick(c))
            )
            .build()
    }

    /**
     * Runs on each tap of the Button with no guard against repeats; dismissing the dialog or
     * anything else is left to positiveListener.
     */
    @OnEvent(ClickEvent::class)
    fun onPositiveClick(c: ComponentContext, @Prop positiveListener: () -> Unit) {
        positiveListener()
    }

    /**
     * The only path to onCloseListener; the spec removes nothing itself, so the dialog closes only
     * if the lambda does it.
     */
    @OnEvent(ClickEvent::class)
    fun onCloseClick(c: ComponentContext, @Prop onCloseListener: () -> Unit) {
        onCloseListener()
    }
}
