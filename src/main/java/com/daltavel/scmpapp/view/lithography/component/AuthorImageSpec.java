/*
 * Builds a circular author image as an Img component and sends taps on it to an
 * AuthorInfoClickListener. The listener is found through the tree prop, by way of the generated
 * AuthorImage click handler. Every image starts with an empty URL, circle rounding, a placeholder
 * and a click handler. When an author is present, the layout then adds gray styling, full and
 * low-quality URLs picked by the image style, and an optional border.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import com.facebook.drawee.generic.RoundingParams;

import app.article.listener.AuthorInfoClickListener;
import app.ui.model.AuthorUIModel;
import app.ui.model.ImageStyle;

@LayoutSpec
public class AuthorImageSpec {
    @PropDefault static final ImageStyle imageStyle = ImageStyle.STYLE_250_250;
    @PropDefault static final int borderColorRes = R.color.pure_white;
    @PropDefault static final int borderWidthRes = R.dimen.node_author_image_border;
    @PropDefault static final boolean enableShowBorder = true;

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) ImageStyle imageStyle,
            @Prop(optional = true) AuthorUIModel author,
            @Prop(optional = true) boolean enableShowBorder,
            @Prop(optional = true) int borderColorRes,
            @Prop(optional = true) int borderWidthRes){
        Img.Builder builder = Img.create(c)
                .url("")
                .roundingParams(RoundingParams.asCircle())
                .placeholderColorRes(R.drawable.ic_placeholder_reporters_circled)
                .clickHandler(AuthorImage.onAuthorImageClick(c, author));
        // With no author, only the placeholder shows: no gray style, no border even if
        // enableShowBorder is set, and the click handler passes a null author to the listener.
        if (author == null){
            return builder.build();
        }
        // Authors that are not editorial are drawn in gray.
        builder.grayStyle(!author.isEditorial());
        String url = getImageUrl(author, imageStyle, true);
        String lq = getImageUrl(author, imageStyle, false);
        // Each URL is set when it is not null; if the full URL is null, the empty URL set above
        // stays.
        if (url != null){
            builder.url(url);
        }
        if (lq != null){
            builder.urlLq(lq);
        }
        // Border width and colour come from the props, but the corner radius is always the
        // opinion_list_columnist_image_size dimension, whatever the image style.
        if(enableShowBorder){
            Border.Builder b = Border.create(c);
            builder.border(b.widthRes(YogaEdge.ALL, borderWidthRes).radiusRes(R.dimen.opinion_list_columnist_image_size).colorRes(YogaEdge.ALL, borderColorRes).build());
        }
        return builder.build();
    }

    /**
     * The style is compared with ==, so STYLE_250_250 takes getImageUrl (original) or
     * getImageTitle (low quality). Any other style, null included, takes getLargeImageAltText or
     * getLargeImageCredit.
     */
    private static String getImageUrl(AuthorUIModel author, ImageStyle imageStyle, boolean original){
        return ImageStyle.STYLE_250_250 == imageStyle? original ? author.getImageUrl() : author.getImageTitle(): original? author.getLargeImageAltText():author.getLargeImageCredit();
    }

    @OnEvent(ClickEvent.class)
    static void onAuthorImageClick(
            ComponentContext context,
            @Param AuthorUIModel author,
            @TreeProp AuthorInfoClickListener listener){
        // With no listener in the tree, the click does nothing.
        if(listener != null) listener.onAuthorInfoClick(author);
    }
}
