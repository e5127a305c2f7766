/*
 * Builds the Litho Text component behind AttributedText, whose onCreateLayout forwards its prop
 * fields here, with unset props falling back to the @PropDefault values below. The props for font
 * size, color, padding, margins and line height are resource ids, resolved by the Text builder's
 * *Res setters. The raw text is copied into a SpannableStringBuilder, and each StyleAttribute adds
 * its style as a span over a range. That range is found either by searching for a keyword or from
 * explicit indices, and the spanned text becomes the component's content.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import static com.facebook.yoga.YogaEdge.BOTTOM;
import static com.facebook.yoga.YogaEdge.LEFT;
import static com.facebook.yoga.YogaEdge.RIGHT;
import static com.facebook.yoga.YogaEdge.TOP;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.daltavel.scmpapp.R;

import java.util.ArrayList;

import app.ui.model.StyleAttribute;
import app.ui.TypefaceKt;

@LayoutSpec
public class AttributedTextSpec {

    /**
     * Unset props fall back to these defaults; the int values are resource ids, not pixel or color
     * values.
     */
    @PropDefault
    static final String text = "";
    @PropDefault
    static final int fontSize = R.dimen.attr_text_default_font_size;
    @PropDefault
    static final int fontStyleRes = R.font.roboto_regular;
    @PropDefault
    static final int textColorRes = R.color.solid_black;
    @PropDefault
    static final boolean hasSelectableForeground = true;
    @PropDefault
    static final float letterSpacing = 0.0f;
    @PropDefault
    static final int lineHeightRes = 0; // optional

    @PropDefault
    static final int paddingLeft = R.dimen.attr_text_default_padding;
    /**
     * Each padding default copies the one before it, so all four sides share
     * attr_text_default_padding; the margin chain below does the same with
     * attr_text_default_margin.
     */
    @PropDefault
    static final int paddingTop = paddingLeft;
    @PropDefault
    static final int paddingRight = paddingTop;
    @PropDefault
    static final int paddingBottom = paddingRight;
    @PropDefault
    static final int marginLeft = R.dimen.attr_text_default_margin;
    @PropDefault
    static final int marginTop = marginLeft;
    @PropDefault
    static final int marginRight = marginTop;
    @PropDefault
    static final int marginBottom = marginRight;

    @PropDefault
    static final Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop(optional = true) String text,
                                    @Prop(optional = true) int fontSize,
                                    @Prop(optional = true) int fontStyleRes,
                                    @Prop(optional = true) int textColorRes,
                                    @Prop(optional = true) int paddingLeft,
                                    @Prop(optional = true) int paddingTop,
                                    @Prop(optional = true) int paddingRight,
                                    @Prop(optional = true) int paddingBottom,
                                    @Prop(optional = true) int marginLeft,
                                    @Prop(optional = true) int marginTop,
                                    @Prop(optional = true) int marginRight,
                                    @Prop(optional = true) int marginBottom,
                                    @Prop(optional = true) float letterSpacing,
                                    @Prop(optional = true) int lineHeightRes,
                                    @Prop(optional = true) Layout.Alignment textAlignment,
                                    @Prop(optional = true) boolean hasSelectableForeground,
                                    @Prop(optional = true) ArrayList<StyleAttribute> styles) {

        // wrapInView mounts the text in its own view, and vertical centering is fixed here rather
        // than exposed as a prop.
        Text.Builder tb = Text.create(c)
                .textSizeRes(fontSize)
                .textColorRes(textColorRes)
                .typeface(TypefaceKt.loadComponentTypeface(c, fontStyleRes))
                .wrapInView()
                .verticalGravity(VerticalGravity.CENTER)
                .textAlignment(textAlignment)
                .paddingRes(LEFT, paddingLeft)
                .paddingRes(TOP, paddingTop)
                .paddingRes(RIGHT, paddingRight)
                .paddingRes(BOTTOM, paddingBottom)
                .marginRes(LEFT, marginLeft)
                .marginRes(TOP, marginTop)
                .marginRes(RIGHT, marginRight)
                .marginRes(BOTTOM, marginBottom)
                .letterSpacing(letterSpacing);

        // The line height is only applied when a resource is given.
        if (lineHeightRes != 0)
            tb.lineHeightRes(lineHeightRes);

        // Draws the theme's selectableItemBackground as a foreground for pressed-state feedback;
        // this is on by default.
        if (hasSelectableForeground)
            tb.foregroundAttr(android.R.attr.selectableItemBackground);

        // build attr string
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // A null styles list leaves the text unstyled.
        if (styles != null) {
            for (StyleAttribute attri : styles) {
                int start;
                int end;
                String keyword = attri.getKeyword();
                // An empty keyword means the style is placed by its override indices instead of by
                // searching the text.
                if (keyword.isEmpty()) {
                    start = attri.getOverrideStartIndex();
                    end = attri.getOverrideEndIndex();
                } else {
                    // Only the first occurrence is styled; for "Hello world" with keyword "world",
                    // start is 6 and end is 11. A keyword that is not found gives start -1 and is
                    // dropped by the range check below.
                    start = text.indexOf(keyword);
                    end = start + keyword.length();
                }
                // Equal bounds arise only from an empty keyword with equal override indices, since
                // a found keyword always gives end > start. The style then runs to the end of the
                // text, so start=end=6 on "Hello world" styles "world".
                if (start == end) {
                    sb.setSpan(attri.getStyle(), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (start >= 0 && end <= text.length()) {
                    sb.setSpan(attri.getStyle(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // This is set after the loop so that every span added above is part of the text.
        tb.text(sb);

        return tb.build();
    }
}
