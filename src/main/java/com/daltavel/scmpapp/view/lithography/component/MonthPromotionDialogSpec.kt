/*
 * Builds a centered promotion dialog as a Litho column: an icon, a title, a styled body, a
 * fixed-size button and then either a tappable secondary line, a plain note or nothing. Title and
 * body text pass through createMultiBoldString, which tags substrings with style ids and hands
 * them to createMultiStyledText. Clicks go through the generated MonthPromotionDialog handlers to
 * onDismissClick and onActionClick. Those methods only invoke function props from the caller, so
 * the dialog keeps no state of its own.
 */
package com.daltavel.scmpapp.view.lithography.component

import android.text.Layout
import android.text.SpannableStringBuilder
import app.promotion.DialogContent
import app.ui.MultiStringSpan
import app.ui.applyMyNewsStyle
import app.ui.createMultiStyledText
import app.ui.loadComponentTypeface
import com.facebook.litho.ClickEvent
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.Wrapper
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

@LayoutSpec
object MonthPromotionDialogSpec {
  /**
   * Only dismissText and noteText are optional. The dismissListener and actionListener props are
   * read by the click methods below, not here.
   */
  @OnCreateLayout
  fun onCreateLayout(
      c: ComponentContext,
      @Prop iconRes: Int,
      @Prop titleRes: Int,
      @Prop contentStr: DialogContent,
      @Prop buttonTextRes: Int,
      @Prop(optional = true) dismissText: Int?,
      @Prop(optional = true) noteText: String?): Component {
    // Children stack top to bottom in the order they are added, and alignItems centers each one
    // horizontally.
    return Column.create(c)
        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.promotion_horizontal_margin)
        .paddingRes(YogaEdge.VERTICAL, R.dimen.promotion_vertical_margin)
        .backgroundRes(R.drawable.bg_promotion_dialog)
        .alignItems(YogaAlign.CENTER)
        .child(
            Image.create(c)
                .widthRes(R.dimen.promotion_icon_size)
                .heightRes(R.dimen.promotion_icon_size)
                .drawableRes(iconRes))
        .child(
            Text.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.promotion_item_separate_margin)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .text(c.getString(titleRes).createMultiBoldString(listOf(c.getString(titleRes))))
                .typeface(loadComponentTypeface(c, R.font.merriweather_regular))
                .textSizeRes(
                    if (titleRes == R.string.promotion_free_trail_all_set_title ||
                        titleRes == R.string.promotion_something_wrong ||
                        titleRes == R.string.promotion_free_already_subscriber_title) {
                      // Only the three title ids tested above get the small size. The whole title
                      // string is passed as its own single bold part, so the entire title carries
                      // style id 1.
                      R.dimen.promotion_title_text_small_size
                    } else {
                      // Any other title id gets the regular title size unless it is added to the
                      // condition above.
                      R.dimen.promotion_title_text_size
                    })
                .textColorRes(R.color.navy_blue))
        .child(
            Text.create(c)
                .marginRes(YogaEdge.TOP, R.dimen.promotion_item_separate_margin)
                .textAlignment(Layout.Alignment.ALIGN_CENTER)
                .text(
                    contentStr.text
                        .createMultiBoldString(contentStr.boldParts, contentStr.highlightParts)
                        .apply { applyMyNewsStyle() })
                .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                .textSizeRes(R.dimen.promotion_content_text_size)
                .textColorRes(R.color.solid_black))
        .child(
            Row.create(c)
                .backgroundRes(R.drawable.bg_promotion_button)
                .widthRes(R.dimen.promotion_button_width)
                .heightRes(R.dimen.promotion_button_height)
                .marginRes(YogaEdge.TOP, R.dimen.promotion_item_separate_margin)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .child(
                    Text.create(c)
                        .textRes(buttonTextRes)
                        .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                        .textSizeRes(R.dimen.promotion_content_text_size)
                        .textColorRes(R.color.pure_white))
                .clickable(true)
                .clickHandler(MonthPromotionDialog.onDismissClick(c)))
        .child(
            when {
              // dismissText is checked first, so when both optional props are set only this
              // tappable line appears and noteText is ignored. The line is wholly bold, and
              // tapping it calls actionListener, not dismissListener.
              dismissText != null ->
                  Text.create(c)
                      .marginRes(YogaEdge.TOP, R.dimen.promotion_item_separate_margin)
                      .text(
                          c.getString(dismissText)
                              .createMultiBoldString(listOf(c.getString(dismissText))))
                      .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                      .textSizeRes(R.dimen.promotion_content_text_size)
                      .textColorRes(R.color.navy_blue)
                      .clickable(true)
                      .clickHandler(MonthPromotionDialog.onActionClick(c))

              // The note is plain, unstyled text at the smaller note size. When both optional
              // props are null, the else branch supplies an empty wrapper so that child always
              // receives a component.
              noteText != null -> Text.create(c)
                  .marginRes(YogaEdge.TOP, R.dimen.promotion_item_separate_margin)
                  .text(noteText)
                  .typeface(loadComponentTypeface(c, R.font.roboto_regular))
                  .textSizeRes(R.dimen.promotion_note_text_size)
                  .textColorRes(R.color.solid_black)

              else -> Wrapper.create(c).delegate(EmptyComponent())
            })
        .build()
  }

  /**
   * Wired to the main button row, so tapping the button runs dismissListener. The optional
   * dismissText line uses onActionClick instead.
   */
  @OnEvent(ClickEvent::class)
  fun onDismissClick(c: ComponentContext, @Prop dismissListener:  () -> Unit) {
    dismissListener.invoke()
  }

  /**
   * Only the dismissText line triggers this, so with dismissText null nothing in the layout calls
   * actionListener.
   */
  @OnEvent(ClickEvent::class)
  fun onActionClick(c: ComponentContext, @Prop actionListener:  () -> Unit) {
    actionListener.invoke()
  }

  // Tags each part with its style id: 1 for boldParts, 2 for highlightParts.
  private fun String.createMultiBoldString(
      boldParts: List<String> = emptyList(),
      highlightParts: List<String> = emptyList()
  ): SpannableStringBuilder {
    // Spans keep list order, with all bold parts first and then all highlight parts. Duplicates
    // stay as separate entries, and with both lists empty the text goes to createMultiStyledText
    // with no spans.
    val spans = ArrayList<MultiStringSpan>()
    for (part in boldParts) {
      spans.add(MultiStringSpan(part, 1))
    }
    for (part in highlightParts) {
      spans.add(MultiStringSpan(part, 2))
    }
    // Example: "Save 50% now" with boldParts ["50%"] and highlightParts ["now"] gives spans
    // [("50%",1),("now",2)].
    return this.createMultiStyledText(spans)
  }
}
