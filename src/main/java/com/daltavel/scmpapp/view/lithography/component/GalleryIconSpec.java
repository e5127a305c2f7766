/*
 * Builds a gallery badge: a fixed-size column with a drawable background that holds an icon glyph
 * above the item count. Two optional flags steer its look. isStyleArticle picks the background and
 * the count font, and isPlusArticle picks the size and also the background when the style flag is
 * off.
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
import com.facebook.yoga.YogaJustify;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

@LayoutSpec
public class GalleryIconSpec {
    /**
     * These defaults match the false initial values of GalleryIcon's fields and apply when the
     * optional props are not set.
     */
    @PropDefault
    static final boolean isStyleArticle = false;
    @PropDefault
    static final boolean isPlusArticle = false;

    public GalleryIconSpec() {
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c, @Prop Integer count, @Prop(optional = true) boolean isStyleArticle, @Prop(optional = true) boolean isPlusArticle) {

        // isStyleArticle is checked first, so with both flags true the badge gets the style
        // background but the plus size. Width and height depend only on isPlusArticle.
        Column.Builder column = Column.create(c)
                .backgroundRes(isStyleArticle ? R.drawable.style_circle_gallery_icon : isPlusArticle ? R.drawable.plus_circle_gallery_icon : R.drawable.circle_gallery_icon)
                .widthRes(isPlusArticle ? R.dimen.plus_gallery_icon_size : R.dimen.gallery_icon_size)
                .heightRes(isPlusArticle ? R.dimen.plus_gallery_icon_size : R.dimen.gallery_icon_size)
                .justifyContent(YogaJustify.CENTER)
                .child(
                        Text.create(c)
                                .alignSelf(YogaAlign.CENTER)
                                .marginRes(YogaEdge.TOP, R.dimen.gallery_icon_margin_top)
                                .marginRes(YogaEdge.BOTTOM, R.dimen.gallery_icon_margin)
                                .textColorRes(R.color.pure_white)
                                .textRes(R.string.icon_photo_gallery)
                                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                                .textSizeRes(R.dimen.gallery_icon_text_icon_size));
        // count is required, but build() only checks that its setter was called, so a null count
        // fails here on toString(). A count of 12 shows as "12".
        Text.Builder text = Text.create(c)
                .alignSelf(YogaAlign.CENTER)
                .textColorRes(R.color.pure_white)
                .text(count.toString());
        // The style font and size are used only for style articles; plus and plain badges share
        // the regular count styling.
        if (isStyleArticle) {
            text.typeface(TypefaceKt.loadComponentTypeface(c, R.font.barlow_semi_condensed_regular))
                    .textSizeRes(R.dimen.style_gallery_icon_count_text_size);
        } else {
            text.typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                    .textSizeRes(R.dimen.gallery_icon_count_text_size);
        }
        // The count is added after the glyph, so it sits below it, and both are centred by the
        // column's justifyContent and each text's alignSelf.
        column.child(text);
        return column.build();
    }
}
