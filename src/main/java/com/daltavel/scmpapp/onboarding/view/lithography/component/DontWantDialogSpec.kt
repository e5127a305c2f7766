/*
 * Builds a centered dialog card with an icon, a bold title, a filled button and a tappable line of
 * text under it, all taken from resource id props. A tap on the button goes through
 * onPositiveClick to the positiveListener prop. A tap on the lower text goes through
 * onNegativeClick to negativeListener. The spec keeps no state, so each layout depends only on its
 * props.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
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
import com.daltavel.scmpapp.R
import app.ui.FontLoader

@LayoutSpec
object DontWantDialogSpec {

    /**
     * Puts the text in a new builder and covers every character, from 0 to text.length, with one
     * bold StyleSpan. SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to text that is later
     * inserted at either end of the span.
     */
    private fun createBoldString(text: String): SpannableStringBuilder {
        val boldBuilder = SpannableStringBuilder()
        boldBuilder.append(text)
        val boldSpan = StyleSpan(Typeface.BOLD)
        boldBuilder.setSpan(boldSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return boldBuilder
    }

    /**
     * Every Int prop is an Android resource id. drawableRes goes straight to the image, while
     * titleRes, positiveStr and freeTextRes are resolved with getString, so they must be string
     * resource ids or the lookup throws Resources.NotFoundException.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop drawableRes: Int,
        @Prop titleRes: Int,
        @Prop positiveStr: Int,
        @Prop freeTextRes: Int
    ): Component {
        // The column centers its children across its width, so the icon, the title, the button row
        // and the free text stack in that order. The button row centers its label on both axes
        // within its fixed width and height.
        return Column.create(c)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.dont_want_horizontal_margin)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.dont_want_vertical_margin)
            .backgroundRes(R.drawable.bg_promotion_dialog)
            .alignItems(YogaAlign.CENTER)
            .child(
            Image.create(c)
                .widthRes(R.dimen.dont_want_icon_width)
                .heightRes(R.dimen.dont_want_icon_height)
                .drawableRes(drawableRes))
            .child(
            Text.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.dont_want_content_top_margin)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .text(createBoldString(c.getString(titleRes)))
                .typeface(FontLoader.loadFont(c, R.font.merriweather_regular))
                .textSizeRes(R.dimen.promotion_title_text_size)
                .textColorRes(R.color.navy_blue))
            .child(
            Row.create(c)
                .backgroundRes(R.drawable.dont_want_btn_bg)
                .widthRes(R.dimen.dont_want_btn_width)
                .heightRes(R.dimen.dont_want_btn_height)
                .marginRes(YogaEdge.TOP, R.dimen.dont_want_btn_margin_top)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .child(
                Text.create(c)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .text(createBoldString(c.getString(positiveStr)))
                    .typeface(FontLoader.loadFont(c, R.font.roboto_regular))
                    .textSizeRes(R.dimen.dont_want_btn_text_size)
                    .textColorRes(R.color.pure_white))
                .clickable(true)
                .clickHandler(DontWantDialog.onPositiveClick(c)))
            .child(
            Text.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.dont_want_free_text_top_margin)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .text(c.getString(freeTextRes))
                .typeface(FontLoader.loadFont(c, R.font.roboto_regular))
                .textSizeRes(R.dimen.dont_want_btn_text_size)
                .textColorRes(R.color.dodger_blue)
                .clickable(true)
                .clickHandler(DontWantDialog.onNegativeClick(c))
        )
            .build()
    }

    /**
     * The click handler is attached to the button Row rather than to the inner Text, so a tap
     * anywhere on the button's background triggers it. The context parameter is unused.
     */
    @OnEvent(ClickEvent::class)
    fun onPositiveClick(
        c: ComponentContext,
        @Prop positiveListener: (() -> Unit)
    ) {
        positiveListener()
    }

    /**
     * Fires for a tap on the free text line under the button and only forwards the tap to
     * negativeListener.
     */
    @OnEvent(ClickEvent::class)
    fun onNegativeClick(
        c: ComponentContext,
        @Prop negativeListener: (() -> Unit)
    ) {
        negativeListener()
    }
}
