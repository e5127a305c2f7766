/*
 * Builds a fixed-size "live" badge: a small circle image followed by a one-line label, on a
 * colored background. Each of the four optional props holds a resource id and falls back to its
 * @PropDefault field, so callers can override each one on its own. The circle drawable is passed
 * to its child image as an android.resource URI string built from the package name and the
 * drawable id.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.content.ContentResolver;
import android.net.Uri;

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

@LayoutSpec
public class LiveLabelSpec {

    /**
     * The default is a dimen resource id, not a size value, because it goes to textSizeRes; any
     * override must also be a dimen id.
     */
    @PropDefault
    static final int fontSize = R.dimen.live_label_font_size;

    /**
     * A font resource id, turned into a Typeface by loadComponentTypeface in the layout.
     */
    @PropDefault
    static final int fontStyleRes = R.font.merriweather_black;

    /**
     * Color resource id passed to textColorRes.
     */
    @PropDefault
    static final int textColorRes = R.color.solid_black;

    /**
     * Color resource id passed to backgroundRes on the Row.
     */
    @PropDefault
    static final int bgColorRes = R.color.marigold;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) int fontSize,
            @Prop(optional = true) int fontStyleRes,
            @Prop(optional = true) int textColorRes,
            @Prop(optional = true) int bgColorRes) {

        Uri path = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + c.getAndroidContext().getPackageName() +
                "/" + R.drawable.live_badge_circle);

        // Width and height come from fixed dimens, and the children are centered on both axes. The
        // inner spacing comes from margins: a left margin on the image and a right margin on the
        // text.
        return Row.create(c)
                .widthRes(R.dimen.live_label_width)
                .heightRes(R.dimen.live_label_height)
                .backgroundRes(bgColorRes)
                .alignItems(YogaAlign.CENTER)
                .justifyContent(YogaJustify.CENTER)
                .child(
                        Img.create(c)
                                .url(path.toString())
                                .widthRes(R.dimen.live_label_indication_size)
                                .heightRes(R.dimen.live_label_indication_size)
                                .marginRes(YogaEdge.TOP, R.dimen.live_label_indication_offset_top)
                                .marginRes(YogaEdge.RIGHT, R.dimen.live_label_indication_margin_right)
                                .marginRes(YogaEdge.LEFT, R.dimen.live_label_padding_left)
                )
                .child(
                        Text.create(c)
                                .maxLines(1)
                                .isSingleLine(true)
                                .textRes(R.string.article_live_on_label_text)
                                .typeface(TypefaceKt.loadComponentTypeface(c, fontStyleRes))
                                .textSizeRes(fontSize)
                                .textColorRes(textColorRes)
                                .marginRes(YogaEdge.RIGHT, R.dimen.live_label_padding_right)
                )
                .build();
    }

}
