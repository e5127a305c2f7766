package com.daltavel.scmpapp.view.lithography.widget;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.SizeSpec;

import app.ui.TypefaceKt;

/**
 * Lays text out the way a text component would, for specs that need its line count before they
 * build their layout (CollapsableTextNode decides from it whether to show its toggle).
 */
public final class TextViewComponentSpec {

  private TextViewComponentSpec() {
  }

  /**
   * Lays {@code text} out in the font {@code fontRes} at {@code textSize} px, as wide as
   * {@code widthSpec} allows (no wider than {@code maxWidth} px when that is not -1), with
   * {@code spacingMultiplier} line spacing and at most {@code maxLines} lines.
   */
  public static Layout getTextLayout(ComponentContext c, int widthSpec, CharSequence text, int fontRes,
                                     int textSize, float spacingMultiplier, int maxLines, int maxWidth) {
    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    paint.setTextSize(textSize);
    paint.setTypeface(TypefaceKt.loadComponentTypeface(c, fontRes));
    CharSequence source = text != null ? text : "";
    int width = SizeSpec.getMode(widthSpec) == SizeSpec.UNSPECIFIED
        ? (int) Math.ceil(Layout.getDesiredWidth(source, paint))
        : SizeSpec.getSize(widthSpec);
    if (maxWidth != -1) {
      width = Math.min(width, maxWidth);
    }
    return StaticLayout.Builder.obtain(source, 0, source.length(), paint, Math.max(width, 0))
        .setLineSpacing(0f, spacingMultiplier)
        .setMaxLines(maxLines)
        .build();
  }
}
