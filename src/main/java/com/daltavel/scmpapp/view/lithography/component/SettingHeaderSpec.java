/*
 * Lays out a header bar for settings screens and handles its clicks: the generated SettingHeader
 * component passes its props into onCreateLayout and routes click events back to the two OnEvent
 * methods here. The layout is a padded row holding a back-arrow glyph, a title that takes the
 * remaining width and, when an icon resource is given, a trailing setting icon. Clicks reach the
 * caller only through the SettingHeaderListener prop, and the spec keeps no state of its own.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.graphics.Typeface;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.listener.SettingHeaderListener;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

@LayoutSpec
public class SettingHeaderSpec {

    /**
     * Sentinel for "no setting icon". onCreateLayout compares against exactly -1, so any other
     * value, including 0, adds the icon column; the generated SettingHeader field starts at the
     * same -1.
     */
    @PropDefault
    static final int settingIconRes = -1;

    /**
     * These defaults initialise the matching optional fields of the generated SettingHeader. A
     * builder that never calls backgroundColorRes, textColorRes or fontRes renders with these
     * resources.
     */
    @PropDefault
    static final int backgroundColorRes = R.color.navy_blue;

    @PropDefault
    static final int textColorRes = R.color.pure_white;

    @PropDefault
    static final int fontRes = R.font.roboto_condensed_bold;

    /**
     * SettingHeader.onCreateLayout supplies the props in this parameter order. topOffset is a raw
     * pixel value added as top padding to every text, while the other ints are resource ids.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop int topOffset,
            @Prop(optional = true) int backgroundColorRes,
            @Prop(optional = true) int textColorRes,
            @Prop(optional = true) int fontRes,
            @Prop(optional = true) int settingIconRes,
            @Prop int title) {
        // The onTitleClick handler is attached to the back-arrow glyph; the title text has no
        // handler. The title's flexGrow(1) takes the leftover width, which pushes any setting icon
        // to the far right.
        Row.Builder mainRow = Row.create(c)
                .paddingRes(YogaEdge.TOP, R.dimen.setting_header_padding_top)
                .paddingRes(YogaEdge.BOTTOM, R.dimen.setting_header_padding_bottom)
                .paddingRes(YogaEdge.LEFT, R.dimen.setting_header_padding_left)
                .paddingRes(YogaEdge.RIGHT, R.dimen.setting_header_padding_right)
                .backgroundRes(backgroundColorRes)
                .child(Text.create(c)
                        .text(ResourceUtilsKt.getComponentString(c, R.string.icon_arrow_back))
                        .textSizeRes(R.dimen.setting_header_back_icon_font_size)
                        .paddingPx(YogaEdge.TOP, topOffset)
                        .textStyle(Typeface.BOLD)
                        .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                        .verticalGravity(VerticalGravity.CENTER)
                        .paddingRes(YogaEdge.RIGHT, R.dimen.setting_header_back_icon_padding_right)
                        .textColorRes(textColorRes)
                        .clickHandler(SettingHeader.onTitleClick(c))
                        .build()
                )
                .child(Text.create(c)
                        .textRes(title)
                        .textSizeRes(R.dimen.setting_header_title_font_size)
                        .paddingPx(YogaEdge.TOP, topOffset)
                        .paddingRes(YogaEdge.LEFT, R.dimen.setting_header_back_icon_padding_right)
                        .flexGrow(1)
                        .typeface(TypefaceKt.loadComponentTypeface(c, fontRes))
                        .verticalGravity(VerticalGravity.CENTER)
                        .textColorRes(textColorRes)
                );
        // Example: with the default -1 the row ends after the title, with two children. Passing a
        // string resource adds a full-height column that aligns the glyph to its end, and the
        // whole column becomes the tap target for onSettingButtonClicked.
        if (settingIconRes != -1) {
            mainRow.child(Column.create(c)
                    .heightPercent(100)
                    .alignItems(YogaAlign.FLEX_END)
                    .clickHandler(SettingHeader.onSettingButtonClicked(c))
                    .child(Text.create(c)
                            .text(ResourceUtilsKt.getComponentString(c, settingIconRes))
                            .textSizeRes(R.dimen.setting_header_back_icon_font_size)
                            .paddingPx(YogaEdge.TOP, topOffset)
                            .textStyle(Typeface.BOLD)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                            .verticalGravity(VerticalGravity.CENTER)
                            .textColorRes(textColorRes)
                            .build()
                    ));
        }
        return mainRow.build();
    }

    /**
     * Reached through SettingHeader.dispatchOnEventImpl, which casts the dispatcher back to
     * SettingHeader and passes its listener prop. The builder only checks that listener was set,
     * so an explicit null reaches here and the click is dropped.
     */
    @OnEvent(ClickEvent.class)
    static void onSettingButtonClicked(ComponentContext c, @Prop SettingHeaderListener listener) {
        if (listener != null) {
            listener.onSettingButtonClicked();
        }
    }

    /**
     * Same null guard, for clicks on the back-arrow glyph.
     */
    @OnEvent(ClickEvent.class)
    static void onTitleClick(ComponentContext c, @Prop SettingHeaderListener listener) {
        if (listener != null) {
            listener.onTitleClick();
        }
    }
}
