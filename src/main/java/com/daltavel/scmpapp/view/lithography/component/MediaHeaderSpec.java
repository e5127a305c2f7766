/*
 * Draws a full-width header row: a bordered title label followed by a thin filler line that
 * stretches to the far edge, coloured by a ColorStateProvider. Both colour getters are passed to
 * methods that take resource ids, so a theme must return ids, not colour values.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static com.facebook.yoga.YogaEdge.ALL;
import static com.facebook.yoga.YogaEdge.BOTTOM;
import static com.facebook.yoga.YogaEdge.HORIZONTAL;
import static app.ui.TypefaceKt.loadTypeface;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.Border;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.daltavel.scmpapp.R;

import app.metrics.ColorStateProvider;
import app.metrics.TagTheme;

@LayoutSpec
public class MediaHeaderSpec {

    /**
     * Used when the caller never sets colorTheme. One shared instance serves every header that
     * relies on this default.
     */
    @PropDefault
    static final ColorStateProvider colorTheme = new TagTheme.TagThemeBase();

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop String title,
            @Prop(optional = true) ColorStateProvider colorTheme
    ) {
        // FLEX_END aligns both children to the bottom. The filler has the same height, colour and
        // bottom margin as the label's border, and flexGrow(1) gives it all the width left over,
        // so it reads as the border continuing to the row's end.
        return
                Row.create(c)
                        .widthPercent(100)
                        .backgroundColor(ResourcesCompat.getColor(c.getResources(), colorTheme.getBackgroundColor(), null))
                        .alignItems(YogaAlign.FLEX_END)
                        .child(
                                Text.create(c)
                                        .marginRes(BOTTOM, R.dimen.media_header_title_bottom)
                                        .paddingRes(HORIZONTAL,R.dimen.media_header_title_padding)
                                        .typeface(loadTypeface(c.getAndroidContext(), R.font.roboto_condensed_regular))
                                        .textSizeRes(R.dimen.media_header_title_font_size)
                                        .text(title)
                                        .textColorRes(colorTheme.getTintColor())
                                        .border(Border.create(c)
                                                .widthRes(ALL, R.dimen.media_header_border_size)
                                                .colorRes(ALL, R.color.very_light_pink_4)
                                                .build())
                        )
                        .child(
                                SolidColor.create(c)
                                        .marginRes(BOTTOM, R.dimen.media_header_title_bottom)
                                        .heightRes(R.dimen.media_header_border_size)
                                        .flexGrow(1)
                                        .colorRes(R.color.very_light_pink_4)
                        )

                        .build();
    }
}
