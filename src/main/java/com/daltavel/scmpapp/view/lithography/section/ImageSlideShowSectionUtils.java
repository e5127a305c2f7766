/*
 * Shows a gallery's images as a slideshow section. buildChildren puts the model's image nodes into
 * a DataDiffSection rendered through ImageSlideShowSection.onRender, and createImageRenderInfo
 * builds a clickable Img for each node, whose view tag holds that node's index in the list. A
 * click reaches openImageFromTag, which reads the index back and opens the gallery viewer. The
 * viewer gets a callback that, on a position change, notifies listeners and scrolls the slideshow
 * to the matching image.
 */
package com.daltavel.scmpapp.view.lithography.section;

import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import com.facebook.litho.sections.common.DataDiffSection;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.component.Img;

import app.remoteconfig.GalleryViewer;
import app.article.listener.GalleryCallbacks;
import app.ui.model.GalleryNodeUIModel;
import app.ui.model.ImageNodeUIModel;

public class ImageSlideShowSectionUtils {
    static final int paleBackground = R.color.pale;

    /**
     * Fires the section's position-change event first, then scrolls the slideshow to the position
     * with zero offset.
     */
    private static void requestFocusAt(SectionContext c, int position, int targetOffset, int currentOffset) {
        ImageSlideShowSection.dispatchPositionChangeEvent(ImageSlideShowSection.getPositionChangeEventHandler(c),
                position);
        SectionLifecycle.requestFocusWithOffset(c, "", position, 0);
    }

    static Children buildChildren(SectionContext c, GalleryNodeUIModel uiModel) {
        return Children.create()
                .child(
                        DataDiffSection.<ImageNodeUIModel>create(c)
                                .data(uiModel.getImageNodes())
                                .renderEventHandler(ImageSlideShowSection.onRender(c))
                ).build();
    }
    static RenderInfo createImageRenderInfo(
            SectionContext c,
            ScalingUtils.ScaleType scaleType,
            Float aspectFloat,
            GalleryNodeUIModel uiModel,
            int paleBackground,
            ImageNodeUIModel imageNodeUIModel
    ) {
        // Gallery-backed models use the gallery image URLs and others use the plain source URLs,
        // each paired with its low-quality URL.
        boolean isGalleryView = uiModel.hasGalleryEntityId();
        // The view tag is the node's index from indexOf, so the third image gets "2", and equal
        // nodes share the first match's index. Component keys come from the image titles.
        Img.Builder imageView = Img.create(c)
                .key(imageNodeUIModel.getTitle())
                .url(isGalleryView ? imageNodeUIModel.getGallerySrc() : imageNodeUIModel.getSrc())
                .urlLq(isGalleryView ? imageNodeUIModel.getGallerySrcLq() : imageNodeUIModel.getSrcLq())
                .viewTag(String.valueOf(uiModel.getImageNodes().indexOf(imageNodeUIModel)))
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .widthPercent(100f)
                .scaleType(scaleType)
                .imageRatio(aspectFloat)
                .placeholderColorRes(paleBackground)
                .clickHandler(ImageSlideShowSection.onImageClick(c));
        return ComponentRenderInfo.create()
                .component(imageView.build())
                .build();
    }
    static void openImageFromTag(
            SectionContext c,
            View v,
            GalleryNodeUIModel uiModel,
            GalleryCallbacks callback
    ) {
        // The tag must be the numeric string set at render time; any other value makes parseInt
        // throw NumberFormatException.
        GalleryViewer.Companion.showGallery(
                c.getAndroidContext(),
                Integer.parseInt((String) v.getTag()),
                uiModel,
                (position, targetOffset, currentOffset) -> requestFocusAt(c, position, targetOffset, currentOffset),
                callback
        );
    }

}
