/*
 * Builds one clickable Row from the props: background, optional border and foreground, padding and
 * margin per side through setEdge, then at most one icon followed by the label, in that order. A
 * vector drawable takes precedence over an icon-font glyph when both are given. The label text
 * goes through applyStyles, which returns either the plain string or a SpannableStringBuilder
 * carrying the style spans. Taps reach onButtonClick through the click handler set on the row, and
 * it forwards them to the optional listener.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import java.util.ArrayList;

import app.article.listener.ButtonClickListener;
import app.ui.TypefaceKt;
import app.ui.model.StyleAttribute;

/**
 * A button: an optional icon (a drawable, or a glyph of the icon font) before its label, on a
 * background and border, that reports taps to its ButtonClickListener. Sizes, paddings, margins,
 * colours and fonts are resource ids; a padding or margin of 0 leaves that side unset. The styles
 * are spans laid over the label, matched the way AttributedText matches them.
 */
@LayoutSpec
public class ButtonSpec {

    @PropDefault
    static final int bgRes = R.color.transparent;

    @PropDefault
    static final int fontSize = R.dimen.btn_default_font_size;

    @PropDefault
    static final int fontStyleRes = R.font.roboto_regular;

    @PropDefault
    static final int textColorRes = R.color.solid_black;

    @PropDefault
    static final int iconFontColorRes = R.color.solid_black;

    /**
     * The vector icon is square, so by default it is as wide and tall as the default label text
     * size.
     */
    @PropDefault
    static final int vectorIconSizeRes = R.dimen.btn_default_font_size;

    /**
     * All eight edge defaults are 0, which setEdge reads as leaving that side unset rather than as
     * a resource id.
     */
    @PropDefault
    static final int paddingLeft = 0;

    @PropDefault
    static final int paddingTop = 0;

    @PropDefault
    static final int paddingRight = 0;

    @PropDefault
    static final int paddingBottom = 0;

    @PropDefault
    static final int marginLeft = 0;

    @PropDefault
    static final int marginTop = 0;

    @PropDefault
    static final int marginRight = 0;

    @PropDefault
    static final int marginBottom = 0;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop(optional = true) String label,
                                    @Prop(optional = true) int fontSize,
                                    @Prop(optional = true) int fontStyleRes,
                                    @Prop(optional = true) int textColorRes,
                                    @Prop(optional = true) int bgRes,
                                    @Prop(optional = true) Border btnBorder,
                                    @Prop(optional = true) int paddingLeft,
                                    @Prop(optional = true) int paddingTop,
                                    @Prop(optional = true) int paddingRight,
                                    @Prop(optional = true) int paddingBottom,
                                    @Prop(optional = true) int marginLeft,
                                    @Prop(optional = true) int marginTop,
                                    @Prop(optional = true) int marginRight,
                                    @Prop(optional = true) int marginBottom,
                                    @Prop(optional = true) ArrayList<StyleAttribute> styles,
                                    @Prop(optional = true) int foregroundAttrRes,
                                    @Prop(optional = true) boolean isIconOnly,
                                    @Prop(optional = true) int iconFontRes,
                                    @Prop(optional = true) int iconFontSizeRes,
                                    @Prop(optional = true) int iconFontColorRes,
                                    @Prop(optional = true) boolean useVectorIcon,
                                    @Prop(optional = true) int vectorIconRes,
                                    @Prop(optional = true) int vectorIconSizeRes) {
        // The row centres its children on both axes. The click handler is set even with no
        // clickListener prop, in which case onButtonClick does nothing.
        Row.Builder row = Row.create(c)
                .justifyContent(YogaJustify.CENTER)
                .alignItems(YogaAlign.CENTER)
                .backgroundRes(bgRes)
                .clickHandler(Button.onButtonClick(c));
        if (btnBorder != null) {
            row.border(btnBorder);
        }
        // foregroundAttrRes is a theme attribute id, not a drawable id; 0 means no foreground.
        if (foregroundAttrRes != 0) {
            row.foregroundAttr(foregroundAttrRes);
        }
        setEdge(row, true, YogaEdge.LEFT, paddingLeft);
        setEdge(row, true, YogaEdge.TOP, paddingTop);
        setEdge(row, true, YogaEdge.RIGHT, paddingRight);
        setEdge(row, true, YogaEdge.BOTTOM, paddingBottom);
        setEdge(row, false, YogaEdge.LEFT, marginLeft);
        setEdge(row, false, YogaEdge.TOP, marginTop);
        setEdge(row, false, YogaEdge.RIGHT, marginRight);
        setEdge(row, false, YogaEdge.BOTTOM, marginBottom);

        // isIconOnly hides the label even when one is passed. A null or empty label also counts as
        // no label, and then the icon gets no spacing margin.
        boolean hasLabel = !isIconOnly && label != null && !label.isEmpty();
        // A vector icon needs both useVectorIcon and a non-zero vectorIconRes. With useVectorIcon
        // set but vectorIconRes 0, the code falls through to the icon-font glyph if iconFontRes is
        // set; with neither, no icon is added.
        if (useVectorIcon && vectorIconRes != 0) {
            Image.Builder icon = Image.create(c)
                    .drawableRes(vectorIconRes)
                    .widthRes(vectorIconSizeRes)
                    .heightRes(vectorIconSizeRes);
            if (hasLabel) {
                // The gap is added only when a label follows, so an icon-only button stays centred
                // without trailing space.
                icon.marginRes(YogaEdge.RIGHT, R.dimen.attr_text_default_padding);
            }
            row.child(icon);
        } else if (iconFontRes != 0) {
            // iconFontRes is a string resource drawn in the icon typeface; its size falls back to
            // the label's fontSize when iconFontSizeRes is 0.
            Text.Builder icon = Text.create(c)
                    .textRes(iconFontRes)
                    .textSizeRes(iconFontSizeRes != 0 ? iconFontSizeRes : fontSize)
                    .textColorRes(iconFontColorRes)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6));
            if (hasLabel) {
                icon.marginRes(YogaEdge.RIGHT, R.dimen.attr_text_default_padding);
            }
            row.child(icon);
        }

        if (hasLabel) {
            row.child(Text.create(c)
                    .text(applyStyles(label, styles))
                    .textSizeRes(fontSize)
                    .textColorRes(textColorRes)
                    .typeface(TypefaceKt.loadComponentTypeface(c, fontStyleRes)));
        }
        return row.build();
    }

    /**
     * res is a dimension resource id applied as padding or margin; 0 returns early so that side
     * stays unset.
     */
    private static void setEdge(Row.Builder row, boolean padding, YogaEdge edge, int res) {
        if (res == 0) {
            return;
        }
        if (padding) {
            row.paddingRes(edge, res);
        } else {
            row.marginRes(edge, res);
        }
    }

    /** Lays each style over the first occurrence of its keyword, or over its override range. */
    private static CharSequence applyStyles(String label, ArrayList<StyleAttribute> styles) {
        // With no styles the label is returned as the plain String, and no spans are built.
        if (styles == null || styles.isEmpty()) {
            return label;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(label);
        for (StyleAttribute attribute : styles) {
            String keyword = attribute.getKeyword();
            // An empty keyword means the attribute carries explicit indices. Otherwise the span
            // starts at the keyword's first occurrence; indexOf gives -1 when the keyword is
            // absent, and the checks below reject that range.
            int start = keyword.isEmpty() ? attribute.getOverrideStartIndex() : label.indexOf(keyword);
            int end = keyword.isEmpty() ? attribute.getOverrideEndIndex() : start + keyword.length();
            // Only override indices can be equal here, and equal values mean an open range running
            // to the end of the label: indices 5 and 5 on "Read more" (length 9) style positions 5
            // to 9, the word "more".
            if (start == end && start >= 0 && start <= label.length()) {
                sb.setSpan(attribute.getStyle(), start, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (start >= 0 && end <= label.length() && start < end) {
                // Any other range must lie inside the label and be non-empty: keyword "more" in
                // "Read more" gives start 5 and end 9. A missing keyword or indices past the end
                // are skipped without error.
                sb.setSpan(attribute.getStyle(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    /**
     * Runs for the row's ClickEvent; with no listener the tap has no effect.
     */
    @OnEvent(ClickEvent.class)
    static void onButtonClick(ComponentContext c, @Prop(optional = true) ButtonClickListener clickListener) {
        if (clickListener != null) {
            clickListener.onButtonClick();
        }
    }
}
