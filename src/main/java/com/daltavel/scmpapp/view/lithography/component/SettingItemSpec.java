/*
 * Builds one entry of a settings list as a column holding, in order, an optional top divider, the
 * label text (optionally paired with a right-hand icon glyph) and an optional bottom separator.
 * The generated SettingItem component passes its props into onCreateLayout and fills unset
 * optional ones from the PropDefault values declared here. Only label is required. The column
 * draws the theme's selectableItemBackground as its foreground, so touch feedback covers the whole
 * entry.
 */
package com.daltavel.scmpapp.view.lithography.component;

import androidx.annotation.Nullable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

@LayoutSpec
public class SettingItemSpec {

    @PropDefault
    static final boolean isGroupSection = false;

    @PropDefault
    static final boolean showSeparator = false;

    @PropDefault
    static final boolean showTopLine = false;

    /**
     * Default text colour for ordinary items; group-section items replace it whatever the prop
     * says.
     */
    @PropDefault
    static final int textColorRes = R.color.pure_white_alphaCC;

    @OnCreateLayout
    static Component onCreateLayout(
        ComponentContext c,
        @Prop String label,
        @Prop(optional = true) boolean isGroupSection,
        @Prop(optional = true) boolean showSeparator,
        @Prop(optional = true) boolean showTopLine,
        @Prop(optional = true) int textColorRes,
        @Prop(optional = true) @Nullable Integer rightIconTextRes
    ) {
        Column.Builder root = Column.create(c)
                .foregroundAttr(android.R.attr.selectableItemBackground);

        // Base text settings. The branch below adds size and typeface, and for group sections it
        // also overrides colour and top and bottom padding, because later setter calls on the same
        // builder replace earlier values.
        Text.Builder text = Text.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.setting_item_padding_horizontal)
                .paddingRes(YogaEdge.TOP, R.dimen.setting_item_padding_top)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.setting_item_padding_bottom)
                .text(label)
                .textColorRes(textColorRes);
        // With isGroupSection true, textColorRes has no effect, since pure_white is set after it.
        if (isGroupSection) {
            text.textSizeRes(R.dimen.setting_section_name_font_size)
                .textColorRes(R.color.pure_white)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                .paddingRes(YogaEdge.TOP, R.dimen.setting_section_item_padding_top)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.setting_section_item_padding_bottom);
        } else {
            text.textSizeRes(R.dimen.setting_item_name_font_size)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular));
        }

        // The top line is added before the label, so it renders above it in the column.
        if (showTopLine) {
            root.child(
                SolidColor.create(c)
                    .colorRes(R.color.whisper_grey)
                    .heightRes(R.dimen.setting_item_top_line_height)
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.setting_divider_margin_horizontal)
            );
        }

        // A null rightIconTextRes means no icon. Otherwise the label gets flex 1 inside a
        // full-size row so the icon text sits at the right edge, and the Integer is unboxed as a
        // string resource id.
        if (rightIconTextRes == null) {
            root.child(text);
        } else {
            root.child(
                Row.create(c)
                    .widthPercent(100F)
                    .heightPercent(100F)
                    .child(text.flex(1f))
                    .child(
                        Text.create(c)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.setting_item_right_icon_padding_horizontal)
                            .paddingRes(YogaEdge.TOP, R.dimen.setting_item_padding_top)
                            .paddingRes(YogaEdge.BOTTOM, R.dimen.setting_item_padding_bottom)
                            .textRes(rightIconTextRes)
                            .textSizeRes(R.dimen.setting_item_right_icon_size)
                            .textColorRes(R.color.pure_white)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_app_v6))
                    )
            );
        }

        // The separator is added last, so it sits below the label or the label-and-icon row.
        if (showSeparator) {
            root.child(
                SolidColor.create(c)
                    .colorRes(R.color.very_light_pink_2)
                    .heightRes(R.dimen.setting_item_separator_height)
                    .marginRes(YogaEdge.HORIZONTAL, R.dimen.setting_divider_margin_horizontal)
            );
        }

        return root.build();
    }
}
