/*
 * Builds a tappable card laid out as a column, with a row of icon glyphs on top and a white title
 * below. The main glyph is always shown, while a second glyph and a text badge join the row only
 * when supplied. Glyphs are string resources drawn in a bundled icon font, so each resource id
 * picks a character rather than an image. The UserProfileNavCard builder passes its props into
 * onCreateLayout, which assembles the whole tree on each call.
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
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import app.ui.TypefaceKt;

@LayoutSpec
class UserProfileNavCardSpec {
    /**
     * Zero means no sub-icon: if the caller never sets subIcon, the layout leaves out the second
     * glyph.
     */
    @PropDefault
    static final int subIcon = 0;

    /**
     * Zero means the sub-icon has no colour of its own and reuses iconColorRes.
     */
    @PropDefault
    static final int subIconColorRes = 0;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop int mainIcon,
                                    @Prop(optional = true) int subIcon,
                                    @Prop(optional = true) int subIconColorRes,
                                    @Prop int iconColorRes,
                                    @Prop(optional = true) String iconBadge,
                                    @Prop int titleRes
    ) {
        // Width, height and text size all share one dimension, so each glyph fills a square box of
        // that size.
        Row.Builder iconRow = Row.create(c).child(

                Text.create(c)
                        .verticalGravity(VerticalGravity.CENTER)
                        .widthRes(R.dimen.profile_nav_card_icon_size)
                        .heightRes(R.dimen.profile_nav_card_icon_size)
                        .textSizeRes(R.dimen.profile_nav_card_icon_size)
                        .textRes(mainIcon)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                        .textColorRes(iconColorRes)
        );

        // A resource id of 0 counts as unset. For example, a builder that sets only mainIcon,
        // iconColorRes and titleRes leaves subIcon at 0, so the row holds just the main glyph.
        if (subIcon != 0) {
            iconRow.child(
                    Text.create(c)
                            .verticalGravity(VerticalGravity.CENTER)
                            .widthRes(R.dimen.profile_nav_card_icon_size)
                            .heightRes(R.dimen.profile_nav_card_icon_size)
                            .textSizeRes(R.dimen.profile_nav_card_icon_size)
                            .marginRes(YogaEdge.LEFT, R.dimen.profile_nav_card_sub_icon_margin)
                            .textRes(subIcon)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                            .textColorRes(subIconColorRes == 0 ? iconColorRes : subIconColorRes)
            );
        }

        // Only null skips the badge. An empty string is not null, so it still adds a Text with its
        // left margin.
        if (iconBadge != null) {
            iconRow.child(
                    Text.create(c)
                            .text(iconBadge)
                            .verticalGravity(VerticalGravity.CENTER)
                            .textColorRes(iconColorRes)
                            .marginRes(YogaEdge.LEFT, R.dimen.profile_nav_card_badge_margin)
                            .textSizeRes(R.dimen.profile_nav_card_badge_font_size)
            );
        }

        // The ripple from selectableItemBackground is drawn as a foreground, so the rounded
        // background stays visible underneath it. The title uses a text font instead of the icon
        // font.
        return Column.create(c)
                .backgroundRes(R.drawable.rounded_bg_white1a)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .paddingRes(YogaEdge.ALL, R.dimen.profile_nav_card_padding)
                .child(
                        iconRow
                ).child(
                        Text.create(c)
                                .marginRes(YogaEdge.TOP, R.dimen.profile_nav_card_title_margin)
                                .textRes(titleRes)
                                .textColorRes(R.color.pure_white)
                                .textSizeRes(R.dimen.profile_nav_card_title_font_size)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
        ).build();
    }
}
