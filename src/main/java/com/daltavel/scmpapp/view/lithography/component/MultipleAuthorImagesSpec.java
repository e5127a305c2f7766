/*
 * Lays out AuthorImage children from the authors model inside a Row or a Column, each a square
 * sized from one dimension resource. Props left unset fall back to the PropDefault constants. A
 * null model or a null author list gives an empty container.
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
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import java.util.List;

import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.AuthorUIModel;
import app.ui.model.ImageStyle;

/**
 * The round photos of an article's authors, at most maxAuthorDisplay of them, in a row (or a
 * column), each later photo overlapping the one before by imgOverlap.
 */
@LayoutSpec
public class MultipleAuthorImagesSpec {
    @PropDefault static final ImageStyle imageStyle = ImageStyle.STYLE_250_250;
    @PropDefault static final Integer authorImageSizeResId = R.dimen.opinion_list_columnist_image_size;
    /**
     * This default is a resource id rather than zero, so with no imgOverlap prop it still passes
     * the check below and is resolved to pixels.
     */
    @PropDefault static final Integer imgOverlap = R.dimen.zero_padding;
    @PropDefault static final int maxAuthorDisplay = 5;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) ImageStyle imageStyle,
            @Prop(optional = true) ArticleAuthorUIModel authors,
            @Prop(optional = true) boolean showBorder,
            @Prop(optional = true) int maxAuthorDisplay,
            @Prop(optional = true) boolean isChildArticle,
            @Prop(optional = true) boolean isShowOnArticleList,
            @Prop(optional = true) Integer authorImageSizeResId,
            @Prop(optional = true) boolean isHorizontal,
            @Prop(optional = true) Integer imgOverlap) {
        // The orientation also picks which margin edge the overlap is applied to further down.
        Component.ContainerBuilder<?> container = isHorizontal ? Row.create(c) : Column.create(c);
        List<AuthorUIModel> list = authors == null ? null : authors.getAuthorUIModels();
        if (list == null) {
            return container.build();
        }
        // Example: 7 authors with the default cap of 5 draw 5 photos, and 3 authors draw 3; a cap
        // of zero or below draws none.
        int count = Math.min(list.size(), maxAuthorDisplay);
        for (int i = 0; i < count; i++) {
            AuthorImage.Builder image = AuthorImage.create(c)
                    .imageStyle(imageStyle)
                    .author(list.get(i))
                    .enableShowBorder(showBorder)
                    .widthRes(authorImageSizeResId)
                    .heightRes(authorImageSizeResId);
            // i > 0 leaves the first photo unmoved, and a null or 0 resource id skips the margin
            // entirely, so a zero id is never resolved.
            if (i > 0 && imgOverlap != null && imgOverlap != 0) {
                // Each later photo is pulled back over the one before it.
                image.marginPx(isHorizontal ? YogaEdge.LEFT : YogaEdge.TOP,
                        -c.getResources().getDimensionPixelSize(imgOverlap));
            }
            // Children are added in list order, so with a negative margin each later photo is
            // drawn over the one before it.
            container.child(image);
        }
        return container.build();
    }
}
