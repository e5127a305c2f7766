/*
 * Lays out a menu header holding a single close glyph, pushed down by a pixel offset from the
 * caller, whose click goes through the generated PageHeader event handler to the listener prop.
 */
package com.daltavel.scmpapp.menu.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R.font;
import com.daltavel.scmpapp.R.string;
import com.daltavel.scmpapp.menu.R.dimen;

import app.ui.FontLoader;
import app.ui.DimensionUtils;

import app.article.listener.InfoHeaderClickListener;

@LayoutSpec
public class PageHeaderSpec {
    @OnCreateLayout
    static Component onCreateLayout(final ComponentContext c, @Prop int topOffset) {
        // FLEX_END puts the glyph at the far end of the column's cross axis. topOffset is raw
        // pixels, not a resource, so 48 leaves exactly 48 px above it. For the right edge, the
        // RIGHT padding takes precedence over the ALL value.
        Text closeText = Text.create(c)
                .text(DimensionUtils.getString(c, string.icon_close_menu))
                .alignSelf(YogaAlign.FLEX_END)
                .marginPx(YogaEdge.TOP, topOffset)
                .typeface(FontLoader.getFont(c, font.scmp_next))
                .paddingRes(YogaEdge.ALL, dimen.page_header_padding)
                .paddingRes(YogaEdge.RIGHT, dimen.page_header_padding_right)
                .textSizeRes(dimen.page_header_font_size)
                .clickHandler(PageHeader.onCloseBtnClick(c))
                .build();

        return Column.create(c)
                .child(closeText)
                .build();
    }

    @OnEvent(ClickEvent.class)
    static void onCloseBtnClick(ComponentContext context,
                                @Prop InfoHeaderClickListener listener) {
        // The builder checks that listener was set but not that it is non-null, so a null listener
        // makes a tap do nothing.
        if (listener != null) {
            listener.onClick();
        }
    }
}
