/*
 * Lays out one menu-bar item: an icon glyph drawn as text in a custom font, sometimes followed by
 * a small red circular badge. The generated MenuItemTextIcon class passes its props into
 * onCreateLayout. It routes the row's click back to onClick here, passing along its listener prop.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.listener.ButtonClickListener;
import app.ui.TypefaceKt;

@LayoutSpec
class MenuItemTextIconSpec {

  @OnCreateLayout
  static Component onCreateLayout(ComponentContext c,
      @Prop int colorRes,
      @Prop int iconRes,
      @Prop(optional = true) Integer commentCount,
      @Prop String title) {

    // The click handler sits on the whole row, so taps on the icon or the badge both reach
    // onClick. The share icon gets its own text size and right margin. The copy icon gets its own
    // margin, and every other icon gets a zero margin.
    Row.Builder row = Row.create(c)
        .clickHandler(MenuItemTextIcon.onClick(c))
        .child(Text.create(c)
            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
            .textSizeRes(iconRes == com.daltavel.scmpapp.R.string.icon_share_v6 ? R.dimen.menu_bar_share_icon_size : R.dimen.menu_bar_icon_size_large)
            .verticalGravity(VerticalGravity.CENTER)
            .marginRes(YogaEdge.RIGHT, iconRes == com.daltavel.scmpapp.R.string.icon_share_v6 ? R.dimen.menu_bar_icon_margin : iconRes == com.daltavel.scmpapp.R.string.icon_copy_v6 ? R.dimen.menu_bar_icon_copy_margin : R.dimen.zero_margin)
            .textColorRes(colorRes)
            .textRes(iconRes));

    // A badge is added only for the comment icon with a non-null, non-zero count. A count of 0 or
    // null shows the icon alone. The badge displays the title prop, not the count.
    if (commentCount != null && iconRes == com.daltavel.scmpapp.R.string.icon_comment && commentCount != 0) { // comment badge
      row.child(
          Text.create(c)
              .minWidthDip(16f)
              .text(title)
              .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
              .textColorRes(R.color.pure_white)
              .backgroundRes(R.drawable.circle_notify_red)
              .textSizeRes(R.dimen.action_bar_action_text_badge_size)
              .textAlignment(Layout.Alignment.ALIGN_CENTER)
              .paddingRes(YogaEdge.HORIZONTAL, R.dimen.action_bar_action_text_badge_padding)
              .paddingRes(YogaEdge.VERTICAL, R.dimen.action_bar_action_text_badge_padding_vertical)
              .marginRes(YogaEdge.LEFT, R.dimen.action_bar_action_text_badge_margin_left)
              .marginRes(YogaEdge.BOTTOM, R.dimen.action_bar_action_text_badge_margin_bottom));
    }
    return row.build();
  }

  @OnEvent(ClickEvent.class)
  static void onClick(ComponentContext c, @Prop(optional = true) ButtonClickListener listener) {
    // The listener is optional, so a click with none set does nothing.
    if (listener != null) {
      listener.onButtonClick();
    }
  }

}
