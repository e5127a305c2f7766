/*
 * Builds a horizontal divider for Litho layouts. With a null or empty label it returns one
 * solid-color bar. Otherwise it returns a row holding a fixed-width, single-line, centered label
 * plus one or two solid-color lines, placed by labelAlignment. Every size and color prop is a
 * resource id, not a pixel or color value, and the defaults below supply those ids when a caller
 * leaves a prop unset.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

@LayoutSpec
public class AttributedLineSpec {

  @PropDefault static final String label = null;
  @PropDefault static final int labelSize = R.dimen.attr_line_default_label_font_size;
  @PropDefault static final Layout.Alignment labelAlignment = Layout.Alignment.ALIGN_CENTER;
  @PropDefault static final int labelSpacingLeft = R.dimen.attr_line_default_label_margin_left;
  @PropDefault static final int labelSpacingRight = R.dimen.attr_line_default_label_margin_right;
  @PropDefault static final int textColorRes = R.color.navy_blue;
  @PropDefault static final int lineSize = R.dimen.attr_line_default_size;
  @PropDefault static final int lineColorRes = R.color.very_light_pink_3;


  @OnCreateLayout
  static Component onCreateLayout(
      ComponentContext c,
      @Prop(optional = true) String label,
      @Prop(optional = true) int labelSize,
      @Prop(optional = true) int textColorRes,
      @Prop(optional = true) Layout.Alignment labelAlignment,
      @Prop(optional = true) int labelSpacingLeft,
      @Prop(optional = true) int labelSpacingRight,
      @Prop(optional = true) int lineSize,
      @Prop(optional = true) int lineColorRes
  ) {
    // Null and empty labels are treated alike. The bar gets the same vertical margin as the
    // labelled row, so both forms take equal outer spacing.
    if (label == null || label.isEmpty()) {
      return SolidColor.create(c)
          .heightRes(lineSize)
          .marginRes(YogaEdge.VERTICAL, R.dimen.attr_line_vertical_margin)
          .colorRes(lineColorRes)
          .build();
    }

    Row.Builder attrRow = Row.create(c);
    Text.Builder lineText = Text.create(c)
        .widthRes(R.dimen.attr_line_label_width)
        .isSingleLine(true)
        .textAlignment(Layout.Alignment.ALIGN_CENTER)
        .alignSelf(YogaAlign.CENTER)
        .text(label)
        .textSizeRes(labelSize)
        .textColorRes(textColorRes)
        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular));
    // Each side gets its own builder so the left and right lines are distinct children. Their
    // alignSelf CENTER overrides the row's FLEX_START, so the thin line sits at the label's
    // vertical middle.
    SolidColor.Builder leftLine = SolidColor.create(c)
        .widthPercent(100f)
        .alignSelf(YogaAlign.CENTER)
        .heightRes(lineSize)
        .colorRes(lineColorRes);
    SolidColor.Builder rightLine = SolidColor.create(c)
        .widthPercent(100f)
        .alignSelf(YogaAlign.CENTER)
        .heightRes(lineSize)
        .colorRes(lineColorRes);

    // labelAlignment chooses where the label sits in the row; the label's own text stays centered.
    // ALIGN_NORMAL gives label then right line, with only the right spacing. ALIGN_OPPOSITE gives
    // left line then label, with only the left spacing. Any other value reaches the default case,
    // which uses both lines and both spacings. A null labelAlignment throws NullPointerException
    // at this switch.
    switch (labelAlignment) {
      case ALIGN_NORMAL:
        attrRow.child(lineText.marginRes(YogaEdge.RIGHT, labelSpacingRight))
            .child(rightLine);
        break;
      case ALIGN_OPPOSITE:
        attrRow.child(leftLine)
            .child(lineText.marginRes(YogaEdge.LEFT, labelSpacingLeft));
        break;
      default:
      case ALIGN_CENTER:
        attrRow.child(leftLine)
            .child(lineText.marginRes(YogaEdge.LEFT, labelSpacingLeft).marginRes(YogaEdge.RIGHT, labelSpacingRight))
            .child(rightLine);
        break;
    }

    return attrRow
        .justifyContent(YogaJustify.SPACE_BETWEEN)
        .alignItems(YogaAlign.FLEX_START)
        .marginRes(YogaEdge.VERTICAL, R.dimen.attr_line_vertical_margin)
        .build();
  }
}
