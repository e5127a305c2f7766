/*
 * Assembles a centred Row of one or two Text components from optional props. Each prop falls back
 * to its PropDefault or to zero. An int prop of zero is read as not set, giving no border, no
 * padding, or Text's own default size. The arrow reuses the label's colour and size so the two
 * stay matched.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Border;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

/**
 * A plain text button: its text, optionally followed by an arrow, inside a thin rounded border when
 * a border colour is given. The borderMargin props are dimen ids of the space between the border
 * and the text. Taps go to the clickHandler that the caller sets on it.
 */
@LayoutSpec
public class StandardButtonSpec {

    /**
     * Default colour for both label and arrow when textColor is not set: opaque black as an ARGB
     * int.
     */
    @PropDefault
    static final int textColor = 0xFF000000;

    /**
     * Zero means no horizontal padding. onCreateLayout skips zero instead of resolving it as a
     * resource id.
     */
    @PropDefault
    static final int borderMarginHorizontal = 0;

    /**
     * Zero means no vertical padding, checked the same way as the horizontal default.
     */
    @PropDefault
    static final int borderMarginVertical = 0;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop(optional = true, resType = ResType.STRING) CharSequence text,
                                    @Prop(optional = true, resType = ResType.COLOR) int textColor,
                                    @Prop(optional = true, resType = ResType.DIMEN_TEXT) int textSize,
                                    @Prop(optional = true) boolean showArrow,
                                    @Prop(optional = true, resType = ResType.COLOR) int borderColor,
                                    @Prop(optional = true) int borderMarginHorizontal,
                                    @Prop(optional = true) int borderMarginVertical) {
        // The selectableItemBackground foreground draws the theme's press feedback over the
        // children, so taps show even with no border.
        Row.Builder row = Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .foregroundAttr(android.R.attr.selectableItemBackground);
        // Zero is the unset value and leaves the row borderless. Any other ARGB value draws a 1dp
        // outline with a 2dp corner radius.
        if (borderColor != 0) {
            row.border(Border.create(c).color(YogaEdge.ALL, borderColor).widthDip(YogaEdge.ALL, 1).radiusDip(2).build());
        }
        // These props hold dimen resource ids that paddingRes resolves, so each axis can use a
        // different resource.
        if (borderMarginHorizontal != 0) {
            row.paddingRes(YogaEdge.HORIZONTAL, borderMarginHorizontal);
        }
        if (borderMarginVertical != 0) {
            row.paddingRes(YogaEdge.VERTICAL, borderMarginVertical);
        }
        // Vertical centring keeps the label level with the arrow when the row is taller than the
        // text.
        Text.Builder label = Text.create(c)
                .text(text)
                .textColor(textColor)
                .verticalGravity(VerticalGravity.CENTER);
        // textSize is already in pixels, because the builder resolves dimens with
        // resolveDimenSizeRes. Zero keeps Text's default size.
        if (textSize != 0) {
            label.textSizePx(textSize);
        }
        row.child(label);
        if (showArrow) {
            // The arrow is a string drawn in the scmp_app_v6 font, spaced from the label by a
            // dimen-resource left margin.
            Text.Builder arrow = Text.create(c)
                    .textRes(R.string.icon_arrow_down)
                    .textColor(textColor)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                    .marginRes(YogaEdge.LEFT, R.dimen.attr_text_default_padding);
            // Follows the same size rule as the label, so both change together.
            if (textSize != 0) {
                arrow.textSizePx(textSize);
            }
            row.child(arrow);
        }
        return row.build();
    }
}
