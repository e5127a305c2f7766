/*
 * Supplies the layout and long-press handler that the generated TextNode calls. TextNode forwards
 * all its props to onCreateLayout, and routes the long-click event made by
 * TextNode.onTextLongClick back to onTextLongClick with its text prop. Optional resource props
 * left at 0 skip their styling step, so the Text defaults apply.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LongClickEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.widget.Text;
import com.daltavel.scmpapp.R;

import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

/**
 * One block of article body text, already styled by its spans. The base size follows the reader's
 * font size level (3 is the default). A selectable block copies its text to the clipboard on a
 * long press.
 */
@LayoutSpec
public class TextNodeSpec {
    /**
     * These defaults seed the matching TextNode fields, so they hold whenever a builder never
     * calls that setter.
     */
    @PropDefault static final int fontRes = R.font.merriweather_regular;
    @PropDefault static final int colorRes = R.color.solid_black;
    @PropDefault static final int fontSizeLevel = 3;
    /**
     * Integer.MAX_VALUE lets the text wrap to as many lines as it needs.
     */
    @PropDefault static final int maxLines = Integer.MAX_VALUE;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop CharSequence text,
                                    @Prop(optional = true) int fontRes,
                                    @Prop(optional = true) int colorRes,
                                    @Prop(optional = true) int sizeRes,
                                    @Prop(optional = true) int lineSpacingRes,
                                    @Prop(optional = true) int lineHeightRes,
                                    @Prop(optional = true) int fontSizeLevel,
                                    @Prop(optional = true) boolean selectable,
                                    @Prop(optional = true) int maxLines) {
        Text.Builder builder = Text.create(c)
                .text(text)
                .typeface(TypefaceKt.loadComponentTypeface(c, fontRes))
                .textColorRes(colorRes)
                .maxLines(maxLines);
        // The dimension comes back in pixels and is divided by density to get dp again; for
        // example, a 16dp resource at density 2 gives 32px, then 16, which adjustByIndex adjusts
        // by fontSizeLevel. Without a sizeRes, fontSizeLevel has no effect.
        if (sizeRes > 0) {
            float density = c.getResources().getDisplayMetrics().density;
            float baseDip = c.getResources().getDimension(sizeRes) / density;
            builder.textSizeDip(ResourceUtilsKt.adjustByIndex(baseDip, fontSizeLevel));
        }
        if (lineSpacingRes > 0) {
            builder.spacingMultiplier(ResourceUtilsKt.getComponentFloatResource(c, lineSpacingRes));
        }
        if (lineHeightRes > 0) {  // -1 means none
            builder.lineHeightRes(lineHeightRes);
        }
        // Without selectable no handler is attached, so a long press does nothing here.
        if (selectable) {
            builder.longClickHandler(TextNode.onTextLongClick(c));
        }
        return builder.build();
    }

    @OnEvent(LongClickEvent.class)
    static boolean onTextLongClick(ComponentContext c, @Prop CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) c.getAndroidContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Returning false leaves the long click unconsumed; the true below marks it handled.
        if (clipboard == null || text == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }
}
