/*
 * Lays out a centred dialog card with an icon, a title, a body in which one fragment gets its own
 * styling, and a button-shaped row. A tap on that row becomes a call to the positiveListener prop.
 * Every visible input is a resource id, resolved through the ComponentContext each time the layout
 * is built, so the spec keeps no state of its own. Litho calls onCreateLayout to build the tree,
 * and the row's click handler, taken from the generated MyNewsAllSet class, later dispatches to
 * onPositiveClick.
 */
package com.daltavel.scmpapp.home.view.lithographic.component

import android.text.Layout
import app.ui.FontLoader
import app.ui.SpannableUtils
import app.ui.MultiStringSpan
import app.ui.applyMyNewsStyle
import app.ui.createMultiStyledText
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
import com.daltavel.scmpapp.R as AppR
import com.daltavel.scmpapp.home.R

@LayoutSpec
object MyNewsAllSetSpec {

    /**
     * Each Int prop is a resource id, not a value: the three text ids go through getString and
     * imageRes through drawableRes, so each has to name an existing resource of that kind.
     */
    @OnCreateLayout
    fun onCreateLayout(
        c: ComponentContext,
        @Prop imageRes: Int,
        @Prop titleRes: Int,
        @Prop contentRes: Int,
        @Prop buttonTextRes: Int
    ): Component {

        // alignItems CENTER centres every child across the card's width. The title top-margin
        // dimen is reused as the gap above the body and above the button row, so changing it moves
        // all three. The body's minimum height keeps it at least that tall, so short content text
        // does not pull the button up. The whole Row, not only its label, is the tap target.
        return Column.create(c)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.my_news_all_set_horizontal_margin)
            .paddingRes(YogaEdge.VERTICAL, R.dimen.my_news_all_set_vertical_margin)
            .backgroundRes(R.drawable.bg_my_news_dialog)
            .alignItems(YogaAlign.CENTER)
            .child(
                Image.create(c)
                    .widthRes(R.dimen.my_news_all_set_icon_size)
                    .heightRes(R.dimen.my_news_all_set_icon_size)
                    .drawableRes(imageRes)
            )
            .child(
                Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.my_news_all_set_title_top_margin)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .text(SpannableUtils.highlight(c.getString(titleRes),
                        listOf(c.getString(titleRes))))
                    .typeface(FontLoader.loadTypeface(c, AppR.font.merriweather_regular))
                    .textSizeRes(R.dimen.my_news_all_set_title_text_size)
                    .textColorRes(AppR.color.navy_blue)
            )
            .child(
                Text.create(c)
                    .marginRes(YogaEdge.TOP, R.dimen.my_news_all_set_title_top_margin)
                    .minHeightRes(R.dimen.my_news_all_set_content_min_height)
                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                    .text(
                        c.getString(contentRes).createMultiStyledText(
                            listOf(MultiStringSpan(
                                c.getString(R.string.all_set_content_bold_span_01),
                                1))
                        ).apply {
                            // apply passes this same spannable on to text(), so applyMyNewsStyle has
                            // to act on it in place, and any value it returns is dropped. It runs
                            // after createMultiStyledText has added the bold item.
                            applyMyNewsStyle()
                        }
                    )
                    .typeface(FontLoader.loadTypeface(c, AppR.font.roboto_regular))
                    .textSizeRes(R.dimen.my_news_all_set_content_text_size)
                    .textColorRes(AppR.color.solid_black)
            )
            .child(
                Row.create(c)
                    .backgroundRes(R.drawable.bg_my_news_btn)
                    .widthRes(R.dimen.my_news_all_set_btn_width)
                    .heightRes(R.dimen.my_news_all_set_btn_height)
                    .marginRes(YogaEdge.TOP, R.dimen.my_news_all_set_title_top_margin)
                    .alignItems(YogaAlign.CENTER)
                    .justifyContent(YogaJustify.CENTER)
                    .child(
                        Text.create(c)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .text(c.getString(buttonTextRes))
                            .typeface(FontLoader.loadTypeface(c, AppR.font.roboto_regular))
                            .textSizeRes(R.dimen.my_news_all_set_btn_text_size)
                            .textColorRes(AppR.color.pure_white)
                    )
                    .clickable(true)
                    .clickHandler(MyNewsAllSet.onPositiveClick(c))
            )
            .build()
    }

    /**
     * Runs on every click with no guard against repeats, so each tap calls positiveListener again;
     * dismissing the dialog or anything else is left to the lambda.
     */
    @OnEvent(ClickEvent::class)
    fun onPositiveClick(c: ComponentContext, @Prop positiveListener: () -> Unit) {
        positiveListener()
    }
}
