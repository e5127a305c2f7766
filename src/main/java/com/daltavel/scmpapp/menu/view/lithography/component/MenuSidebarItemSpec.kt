/*
 * Builds one sidebar entry as a centered Litho column holding an icon glyph drawn with an icon
 * font. The tipType prop can add a badge on top of the icon. A positive count shows a red counter,
 * a dot tip shows a badge image, and any other tip adds nothing. The badge uses absolute
 * positioning, so it does not push the icon out of the center. When textColor is null, the icon
 * falls back to a semi-transparent white color resource.
 */
package com.daltavel.scmpapp.menu.view.lithography.component

import android.text.Layout
import app.home.model.TipType
import app.ui.FontLoader
import com.facebook.litho.Column
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.Prop
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.VerticalGravity
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaPositionType
import com.daltavel.scmpapp.menu.R

@LayoutSpec
object MenuSidebarItemSpec {

  @OnCreateLayout
  fun onCreateLayout(c: ComponentContext,
          @Prop iconFontRes: Int,
          @Prop textRes: Int,
          @Prop tipType: TipType,
          @Prop(optional = true) textColor: Int?): Component {
    // The icon is a Text whose string resource is a glyph in the icon font, sized to fixed width
    // and height resources so every entry lines up.
    val rootBuilder = Column.create(c)
      .alignItems(YogaAlign.CENTER)
      .paddingRes(YogaEdge.ALL, R.dimen.menu_sidebar_padding)
      .child(Text.create(c)
                 .textRes(iconFontRes)
                 .widthRes(R.dimen.menu_sidebar_item_width)
                 .heightRes(R.dimen.menu_sidebar_item_height)
                 .typeface(FontLoader.getTypeface(c, com.daltavel.scmpapp.R.font.scmp_next))
                 .textSizeRes(R.dimen.menu_sidebar_icon_font_size)
                 .verticalGravity(VerticalGravity.CENTER)
                 .textAlignment(Layout.Alignment.ALIGN_CENTER)
                 .textColorRes(textColor ?: com.daltavel.scmpapp.R.color.pure_white_alphaB3))
    // Render a counter if count > 0, or a dot badge
    when (tipType) {
      is TipType.CountTip -> {
        // A count of zero or below adds no child, so the entry shows only the icon.
        if (tipType.count > 0)
          // Counts above 99 swap the number for a max-count string and swap the circle for a
          // rounded background, so the wider label fits. For example, a count of 7 shows "7" in
          // the red circle, and a count of 120 shows the max text on the rounded shape. minWidth
          // rather than width lets the shape grow with the label.
          rootBuilder.child(
              Text.create(c)
                  .minWidthRes(R.dimen.menu_sidebar_unread_count_size)
                  .heightRes(R.dimen.menu_sidebar_unread_count_size)
                  .paddingRes(YogaEdge.ALL, R.dimen.menu_sidebar_unread_padding_all)
                  .text(if (tipType.count > 99) c.getString(com.daltavel.scmpapp.R.string.menu_action_notification_count_max_text) else "${tipType.count}")
                  .verticalGravity(VerticalGravity.CENTER)
                  .textAlignment(Layout.Alignment.ALIGN_CENTER)
                  .alignSelf(YogaAlign.FLEX_END)
                  .maxLines(1)
                  .typeface(
                      FontLoader.getTypeface(c, com.daltavel.scmpapp.R.font.roboto_regular))
                  .backgroundRes(
                      if (tipType.count > 99) com.daltavel.scmpapp.R.drawable.rounded_5_bg_light_red else com.daltavel.scmpapp.R.drawable.circle_notify_red)
                  .textColorRes(com.daltavel.scmpapp.R.color.pure_white)
                  .positionType(YogaPositionType.ABSOLUTE)
                  .positionRes(YogaEdge.RIGHT, R.dimen.menu_sidebar_unread_number_position_right)
                  .positionRes(YogaEdge.TOP, R.dimen.menu_sidebar_unread_number_position_top))
      }

      is TipType.DotTip -> {
        // The dot has no text, only an image. It is offset from the right and top edges like the
        // counter.
        rootBuilder.child(
            Image.create(c)
                .heightRes(R.dimen.menu_sidebar_unread_count_size)
                .drawableRes(com.daltavel.scmpapp.R.drawable.top_menu_badge)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionRes(YogaEdge.RIGHT, R.dimen.menu_sidebar_unread_dot_position_left)
                .positionRes(YogaEdge.TOP, R.dimen.menu_sidebar_unread_dot_position_top))
      }

      else -> {}
    }
    // For other TipType values, such as NoTip, the else branch leaves the column with just the
    // icon.
    return rootBuilder.build()
  }

}
