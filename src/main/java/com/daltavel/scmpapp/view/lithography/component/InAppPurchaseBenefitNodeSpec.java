/*
 * Renders a full-width, centred list of subscription benefits, one row per string in the benefits
 * array resource. Each row has a tick glyph and wrapping text, both coloured by the paywall theme.
 * An empty array yields an empty column.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Column;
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
import com.daltavel.scmpapp.R;

import app.theme2.BaseSubscribeItemStyle;
import app.theme2.PaywallTheme;
import app.ui.TypefaceKt;

@LayoutSpec
public class InAppPurchaseBenefitNodeSpec {
    /**
     * Default theme used when no colorProp is passed; its icon and primary text colours tint every
     * row.
     */
    @PropDefault
    static final PaywallTheme colorProp = new BaseSubscribeItemStyle.WhiteIapAltStyle();

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) PaywallTheme colorProp
    ) {
        Column.Builder columnBuilder = Column.create(c)
                .widthPercent(100)
                .alignItems(YogaAlign.CENTER);

        // The strings are read from resources on each layout, so the array for the current locale
        // applies.
        for (String item : c.getResources().getStringArray(R.array.iap_benefits)) {
            // Each row keeps a minimum height; the text grows into the width left after the tick
            // and may wrap onto several lines.
            columnBuilder.child(Row.create(c)
                    .minHeightRes(R.dimen.iap_benefit_item_min_height)
                    .widthPercent(100)
                    .alignItems(YogaAlign.CENTER)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.iap_benefit_item_margin)
                    .child(Text.create(c)
                            .textSizeRes(R.dimen.iap_benefit_tick_size)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                            .textRes(R.string.icon_tick)
                            .textColorRes(colorProp.getIconColor())
                            .marginRes(YogaEdge.END, R.dimen.iap_benefit_item_margin))
                    .child(Text.create(c)
                            .flexGrow(1f)
                            .textSizeRes(R.dimen.iap_benefit_font_size)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                            .text(item)
                            .textColorRes(colorProp.getPrimaryTextColor())
                            .isSingleLine(false))
            );
        }

        // Row order follows the order of the string array.
        return columnBuilder.build();
    }
}
