/*
 * Draws a fixed-size column with a background drawable and two horizontally centred lines of text:
 * an icon glyph above a caption. Every optional prop is a resource ID for a dimension, drawable,
 * font or colour. These are resolved through the builders' Res methods, and fonts are loaded with
 * loadComponentTypeface. Only iconText and text must be supplied.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

@LayoutSpec
public class CircleIconTextSpec {

    @PropDefault
    static final int circle_width = R.dimen.circle_width;

    @PropDefault
    static final int circle_height = R.dimen.circle_height;

    @PropDefault
    static final int bgRes = R.drawable.circle_spotlight_icon;

    @PropDefault
    static final int iconFontSize = R.dimen.circle_icon_font_size;

    @PropDefault
    static final int textFontSize = R.dimen.circle_text_font_size;

    @PropDefault
    static final int iconFont = R.font.scmp_next;

    @PropDefault
    static final int textFont = R.font.roboto_regular;

    @PropDefault
    static final int iconColor = R.color.marigold;

    /**
     * Unless it is overridden, the caption uses the same colour resource as the icon.
     */
    @PropDefault
    static final int textColor = iconColor;

    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext context,
                                    @Prop(optional = true) int circle_width, @Prop(optional = true) int circle_height,
                                    @Prop(optional = true) int bgRes,
                                    @Prop(optional = true) int iconFontSize, @Prop(optional = true) int textFontSize,
                                    @Prop(optional = true) int iconFont, @Prop(optional = true) int textFont,
                                    @Prop(optional = true) int iconColor, @Prop(optional = true) int textColor,
                                    @Prop String iconText, @Prop String text) {

        // Width and height go through widthRes and heightRes, so callers must pass dimension
        // resource IDs and not pixel values. Only the icon line has top and bottom margins, and
        // the bottom margin is what separates it from the caption below.
        return Column.create(context).backgroundRes(bgRes).widthRes(circle_width).heightRes(circle_height)

                .child(Text.create(context)
                        .alignSelf(YogaAlign.CENTER)
                        .marginRes(YogaEdge.TOP, R.dimen.gallery_icon_margin_top)
                        .marginRes(YogaEdge.BOTTOM, R.dimen.gallery_icon_margin)
                        .textColorRes(iconColor)
                        .text(iconText)
                        .typeface(TypefaceKt.loadComponentTypeface(context, iconFont))
                        .textSizeRes(iconFontSize))
                .child(Text.create(context)
                        .alignSelf(YogaAlign.CENTER)
                        .textColorRes(textColor)
                        .text(text)
                        .typeface(TypefaceKt.loadComponentTypeface(context, textFont))
                        .textSizeRes(textFontSize))
                .build();
    }
}
