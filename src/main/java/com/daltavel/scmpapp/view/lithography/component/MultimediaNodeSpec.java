/*
 * Builds the Litho layout for a multimedia list cell, which is a video or photo gallery item. It
 * shows a full-width image with an absolutely positioned overlay column on top of it, and a
 * MultimediaTitleContainer title that is either inside that overlay or stacked below the image.
 * The article prop drives every choice: its type picks a play icon or a gallery-count icon, its
 * gallery flag picks the aspect ratio and image URLs, and its plus flag controls corner rounding,
 * padding, background tint and a duration box. Because isTitleOverlay defaults to true through
 * PropDefault, the title overlays the image unless a caller passes false.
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
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;

import app.ui.TypefaceKt;

import mapper.ComponentModelMappersKt;

import com.facebook.drawee.generic.RoundingParams;

import app.ui.model.ArticleType;
import app.ui.model.ArticleUIModel2;
import app.ui.model.ImageNodeUIModel;
import app.ui.model.WidgetType2;

@LayoutSpec
public class MultimediaNodeSpec {

    @PropDefault static final boolean addTitlePadding = true;
    @PropDefault static final boolean isTitleOverlay = true;

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop ArticleUIModel2 article,
                                    @Prop(optional = true) boolean isTitleOverlay,
                                    @Prop(optional = true) boolean addTitlePadding)
    {
        // A null article type compares unequal to VIDEO, so such an article takes the photo or
        // gallery path.
        boolean isVideoType = article.getArticleType() == ArticleType.VIDEO;
        ImageNodeUIModel thumbnail = null;
        // Width-to-height ratio shared by the image and the overlay column; at 1.5 a 300-wide cell
        // is 200 high.
        float imageRatio = 1.5F;
        boolean isGalleryView = article.isGalleryView();
        // getLayoutType() must be non-null here, or equals throws before any layout is built.
        boolean isPhotosLatest = article.getLayoutType().equals("photos_latest");

        Column.Builder container = Column.create(c).widthPercent(100f).foregroundAttr(android.R.attr.selectableItemBackground);
        Column.Builder content = Column.create(c).widthPercent(100f);
        // When this is skipped, the content column takes its height from its children instead of
        // filling the parent.
        if(article.getWidgetType() != WidgetType2.HOME_BOX && !article.isPlusArticle()) {//add height only if neither a home box nor a plus article
            content.heightPercent(100f);
        }
        // This must run before the thumbnail is mapped, because the mapper receives imageRatio.
        if (article.isGalleryView()) {
            imageRatio = 1.3459637F;
        }
        thumbnail = ComponentModelMappersKt.toThumbnailItem(article, imageRatio);

        // Only non-video articles with at least one gallery image swap to the gallery-derived
        // thumbnail, so a video keeps its article thumbnail even if it has gallery images.
        if (!isVideoType && article.getGalleryImages() != null && !article.getGalleryImages().isEmpty()){
            thumbnail = ComponentModelMappersKt.toThumbnailFromImages(article, imageRatio);
        }

        // Gallery view reads the gallery URL pair and other articles read the plain pair; plus
        // articles get 12-unit rounded corners and all others square ones.
        content.child(Img.create(c).key(article.getEntityId()).url(isGalleryView ? thumbnail.getGallerySrc() : thumbnail.getSrc())
                .urlLq(isGalleryView ? thumbnail.getGallerySrcLq() : thumbnail.getSrcLq())
                .widthPercent(100f)
                .imageRatio(imageRatio)
                .roundingParams(RoundingParams.fromCornersRadius(article.isPlusArticle() ? 12F : 0F))
                .scaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER)
                .build()
        );

        // Giving the overlay the image's width and aspect ratio, with ABSOLUTE positioning, lays
        // it exactly over the image; plus articles get no inner padding.
        Column.Builder thumbnailSectionContainer = Column.create(c).widthPercent(100f).aspectRatio(imageRatio).paddingRes(YogaEdge.ALL, article.isPlusArticle() ? R.dimen.zero_padding : R.dimen.cell_padding_vertical);
        thumbnailSectionContainer
                .positionType(YogaPositionType.ABSOLUTE);
        // Only non-plus cells get the translucent black tint over the image.
        if(!article.isPlusArticle()) {
            thumbnailSectionContainer.backgroundRes(R.color.solid_black_alpha66);
        }
        // SPACE_BETWEEN keeps the first child, the icon, at the top and pushes later children
        // (duration box or overlaid title) to the bottom. Plus videos use a drawable play icon,
        // other videos a glyph drawn in the custom font, and everything else a gallery icon whose
        // count falls back to 0 when the image list is null.
        thumbnailSectionContainer
                .justifyContent(YogaJustify.SPACE_BETWEEN)
                .child(isVideoType ?
                    article.isPlusArticle() ?
                        Image.create(c)
                                .drawableRes(R.drawable.icon_play)
                                .widthRes(R.dimen.plus_play_icon_size)
                                .heightRes(R.dimen.plus_play_icon_size)
                                .marginRes(YogaEdge.TOP, R.dimen.flexi_unit_video_margin)
                                .marginRes(YogaEdge.END, R.dimen.flexi_unit_video_margin)
                                .alignSelf(YogaAlign.FLEX_END) :
                        Text.create(c)
                       .alignSelf(YogaAlign.FLEX_END)
                        .textColorRes(R.color.pure_white)
                       .textRes(R.string.icon_play)
                       .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                       .textSizeRes(R.dimen.play_icon_size):
                        GalleryIcon.create(c)
                                .alignSelf(YogaAlign.FLEX_END)
                                .widthRes(R.dimen.gallery_icon_size)
                                .heightRes(R.dimen.gallery_icon_size)
                                .count(article.getGalleryImages() != null ? article.getGalleryImages().size() : 0)
                );

        // The duration box is added after the icon, so it sits at the overlay's bottom edge; the
        // outer container also gets horizontal and bottom padding for plus cells.
        if (article.isPlusArticle()) {
            Text.Builder tb = Text.create(c)
             .textColorRes(R.color.dodger_blue)
             .widthRes(R.dimen.article_list_video_duration_width)
             .minWidthRes(R.dimen.article_list_video_duration_width)
                    .isSingleLine(true)
                    .maxLines(1)
             .text(article.getVideoDuration())
             .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold));

            Text durationText = tb.build();

            Row.Builder timeBoxBuilder = Row.create(c)
                    .widthRes(R.dimen.article_list_video_duration_width)
                    .paddingRes(YogaEdge.ALL, R.dimen.article_list_plus_video_duration_box_padding)
                    .backgroundRes(R.drawable.rounded_bg_white_4_top_right_radius)
                    .child(durationText);
            thumbnailSectionContainer.child(timeBoxBuilder);

            container.paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_plus_page_vertical_padding);
            container.paddingRes(YogaEdge.BOTTOM, R.dimen.home_plus_page_vertical_padding);
        }


        // One title builder is reused by every branch below, and isOverlay is passed on so the
        // title can style itself for its position.
        MultimediaTitleContainer.Builder titleBuilder = MultimediaTitleContainer.create(c).isOverlay(isTitleOverlay).article(article);
        if (isTitleOverlay) {
            // In overlay mode the title goes inside the overlay column, below the icon.
            content.child(thumbnailSectionContainer.child(titleBuilder));
        } else {
            if (isVideoType) {
                // For video in non-overlay mode the overlay keeps only its icon, and the title
                // follows under the image with a top margin.
                content.child(thumbnailSectionContainer).child(titleBuilder.marginRes(YogaEdge.TOP, R.dimen.cell_margin));
            } else {
                container.paddingRes(YogaEdge.HORIZONTAL, R.dimen.photo_cell_padding);
                content.child(thumbnailSectionContainer).child(titleBuilder);
                if (isGalleryView || isPhotosLatest) {
                    // The 1dp translucent white divider is added after the title, so it draws
                    // beneath it; this variant pads the title only vertically.
                    content.child(SolidColor.create(c).widthPercent(100f).heightDip(1F).colorRes(R.color.pure_white_alpha33));
                    titleBuilder.paddingRes(YogaEdge.VERTICAL, R.dimen.photo_title_padding);
                } else {
                    titleBuilder.paddingRes(YogaEdge.ALL, R.dimen.photo_title_padding);
                }
            }
        }

        // The selectable foreground set on the outer container gives the whole cell its
        // pressed-state highlight.
        return container.child(content).build();
    }
}
