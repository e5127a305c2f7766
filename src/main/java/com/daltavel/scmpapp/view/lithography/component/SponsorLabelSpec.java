/*
 * Builds one vertically centred row with an optional sponsor-type text followed by the sponsor
 * name, each with its own colour resource. Props choose the width mode, the centring, the border
 * and the single-line behaviour.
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
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

/**
 * The sponsor of a topic or article: its type ("Paid for by", ...) when there is one, then its
 * name, framed by a border unless applyBorder is false.
 */
@LayoutSpec
public class SponsorLabelSpec {

    @PropDefault
    static final int sponsorTypeColorRes = R.color.brown_grey;

    /**
     * This colour is also used for the border, so the frame matches the name text.
     */
    @PropDefault
    static final int sponsorColorRes = R.color.solid_black;

    @PropDefault
    static final boolean applyBorder = true;

    /**
     * Default horizontal padding; the vertical padding always uses its own fixed dimen.
     */
    @PropDefault
    static final int paddingHorizontalRes = R.dimen.article_homepage_sponsor_article_sponsor_horizontal_padding;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop String sponsorName,
            @Prop(optional = true) String sponsorType,
            @Prop(optional = true) int sponsorTypeColorRes,
            @Prop(optional = true) int sponsorColorRes,
            @Prop(optional = true) boolean applyBorder,
            @Prop(optional = true) int paddingHorizontalRes,
            @Prop(optional = true) boolean forStyle,
            @Prop(optional = true) boolean isFullWidth,
            @Prop(optional = true) boolean displayAsSingleLine) {

        Row.Builder row = Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .paddingRes(YogaEdge.HORIZONTAL, paddingHorizontalRes)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.article_homepage_sponsor_article_sponsor_vertical_padding);
        // Full width stretches the row across its parent. Otherwise FLEX_START keeps the row as
        // wide as its content at the parent's start, instead of letting the parent's alignment
        // stretch it.
        if (isFullWidth) {
            row.widthPercent(100);
        } else {
            row.alignSelf(YogaAlign.FLEX_START);
        }
        // Centring only shows when the row is wider than its content, as it is with isFullWidth; a
        // row sized to its content looks the same either way.
        if (forStyle) {
            row.justifyContent(YogaJustify.CENTER);
        }
        // The border colour follows sponsorColorRes and the width is a fixed dimen on all four
        // edges.
        if (applyBorder) {
            row.border(Border.create(c)
                    .colorRes(YogaEdge.ALL, sponsorColorRes)
                    .widthRes(YogaEdge.ALL, R.dimen.article_homepage_sponsor_article_sponsor_border_stroke_width)
                    .build());
        }
        // A null or empty type skips the type text and leaves just the name; when both are shown,
        // the right margin spaces them apart.
        if (sponsorType != null && !sponsorType.isEmpty()) {
            row.child(Text.create(c)
                    .text(sponsorType)
                    .textSizeRes(R.dimen.article_homepage_sponsor_article_sponsor_text_size)
                    .textColorRes(sponsorTypeColorRes)
                    .isSingleLine(displayAsSingleLine)
                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    .marginRes(YogaEdge.RIGHT, R.dimen.article_homepage_sponsor_article_sponsor_type_margin_right));
        }
        // Only the name is given flexShrink 1, so in a narrow row the name is what gives way: it
        // wraps, or with displayAsSingleLine it is cut to one line.
        row.child(Text.create(c)
                .text(sponsorName)
                .textSizeRes(R.dimen.article_homepage_sponsor_article_sponsor_text_size)
                .textColorRes(sponsorColorRes)
                .isSingleLine(displayAsSingleLine)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                .flexShrink(1f));
        return row.build();
    }
}
