/*
 * Opens a full-screen Fresco image viewer for a single image or a whole gallery, with an overlay
 * showing a page counter and caption, and for galleries optional full-page advert pages and a
 * banner advert. The public entry points pull captions and URL lists from the UI models and pass
 * them to showViewer or showViewerWithGallery. Those build the overlay first, then the ImageViewer
 * builder, whose change listener updates that overlay. They show the viewer and only then attach
 * the overlay's listener, because hiding needs the shown viewer. GalleryCallbacks hear when the
 * viewer opens, when each image is shown and when it is dismissed.
 */
package app.remoteconfig

import android.content.Context
import android.util.SparseArray
import app.article.listener.GalleryCallbacks
import app.article.listener.GalleryListener
import app.factory.ColorThemeMode
import app.factory.ThemeComponentFactory
import app.ui.model.AdvertUIModel
import app.ui.model.GalleryNodeUIModel
import app.ui.model.ImageNodeUIModel
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.customview.GalleryOverlayView
import com.daltavel.scmpapp.view.customview.ShareOverlayView
import com.daltavel.scmpapp.view.lithography.component.AdvertLayout
import com.stfalcon.frescoimageviewer.ImageViewer
import java.util.Locale

class GalleryViewer {
    companion object {
        /**
         * Picks the share-capable overlay when needShareOverlay is set and fills it for the
         * starting image. The page label is 1-based, so index 2 of 5 shows "3 / 5". captions must
         * have an entry at index, or the list lookup throws.
         */
        private fun createOverlay(
            context: Context,
            index: Int,
            totalItems: Int,
            captions: List<String?>,
            needShareOverlay: Boolean,
            isStyleArticle: Boolean
        ): GalleryOverlayView {
            val result = if (needShareOverlay) ShareOverlayView(context) else GalleryOverlayView(context)

            // Locale.US keeps the counter digits the same whatever the device locale is.
            result.setPage(String.format(Locale.US, "%d / %d", index + 1, totalItems))
            result.setTitle(captions[index])
            result.currentIndex = index
            if (isStyleArticle) {
                result.applyStyle()
            }
            return result
        }

        /**
         * Passes the URL lists, start position and overlay into an ImageViewer builder, and adds
         * an image-change listener that keeps the overlay in step with paging.
         */
        private fun createBuilder(
            context: Context,
            index: Int,
            totalItems: Int,
            captions: List<String?>,
            imageUrls: List<String?>,
            thumbnailUrls: List<String?>,
            overlay: GalleryOverlayView,
            handleLargePicChange: ImageViewer.OnImageChangeListener?,
            callback: GalleryCallbacks?
        ): ImageViewer.Builder {
            return ImageViewer.Builder(context, imageUrls, thumbnailUrls)
                .setCustomDraweeHierarchyBuilder(GenericDraweeHierarchyBuilder.newInstance(context.resources))
                .setStartPosition(index)
                .setOverlayView(overlay)
                .hideStatusBar(false)
                .setBackgroundColorRes(R.color.dark_grey)
                .setImageChangeListener { currentIndex, position, positionOffset ->
                    if (positionOffset > 0) {
                        // During a swipe (offset above zero) the bottom views stay visible. Once
                        // paging settles, they are hidden and the counter and caption are
                        // refreshed for the new position.
                        overlay.setBottomViewsVisible(true)
                    } else {
                        overlay.setBottomViewsVisible(false)
                        // For example, position 0 in a four-image gallery shows "1 / 4".
                        overlay.setPage(String.format(Locale.US, "%d / %d", position + 1, totalItems))
                        // A negative position gets a blank caption instead of indexing captions
                        // with -1.
                        val captionMessage = if (position > -1) captions[position] else ""
                        overlay.setTitle(captionMessage)
                    }
                    // The overlay's currentIndex follows every callback, mid-swipe ones included.
                    overlay.currentIndex = currentIndex
                    // The caller's listener runs after the overlay has been updated.
                    handleLargePicChange?.onImageChange(currentIndex, position, positionOffset)
                }
                .setOnDismissListener { dismiss(callback) }
        }

        /**
         * Builds one advert LithoView per full-page advert, keyed by its minHeight (0 when
         * missing). Adverts that share a key overwrite each other, so the last one wins. A null
         * list gives an empty array.
         */
        private fun createLithoViews(context: Context, fullPageAdverts: List<AdvertUIModel>?): SparseArray<LithoView> {
            val c = ComponentContext(context)

            return SparseArray<LithoView>().apply {
                fullPageAdverts?.forEach { advert ->
                    put(advert.minHeight ?: 0, LithoView.create(context, AdvertLayout.create(c)
                        .colorTheme(ThemeComponentFactory.createMediaStyle(ColorThemeMode.LIGHT, mediaType = "embed_gallery"))
                        .advert(advert)
                        .build()))
                }
            }
        }

        /**
         * Plain viewer without adverts, always using the non-share overlay.
         */
        private fun showViewer(
            context: Context,
            index: Int,
            totalItems: Int,
            captions: List<String?>,
            imageUrls: List<String?>,
            thumbnailUrls: List<String?>,
            isStyleArticle: Boolean,
            handleLargePicChange: ImageViewer.OnImageChangeListener?,
            callbacks: GalleryCallbacks?
        ) {
            val overlay = createOverlay(context, index, totalItems, captions, false, isStyleArticle)
            val viewer = createBuilder(context, index, totalItems, captions, imageUrls, thumbnailUrls, overlay, handleLargePicChange, callbacks).show()

            // Set after show() because onHide needs the viewer instance that show() returns.
            overlay.listener = object : GalleryListener {
                override fun onShow(index: Int) {
                    // index has to be valid for both imageUrls and captions.
                    callbacks?.onImageShown(src = imageUrls[index], caption = captions[index])
                }

                override fun onHide() {
                    viewer.onDismiss()
                }
            }

            // Fires as soon as the viewer is shown, before any per-image onShow.
            callbacks?.onImageViewerShown()
        }

        /**
         * Gallery variant: always the share overlay, advert pages added as extra pages, and a
         * banner when the model has one. Style comes from the model, not from a parameter.
         */
        private fun showViewerWithGallery(
            context: Context,
            index: Int,
            totalItems: Int,
            captions: List<String?>,
            imageUrls: List<String?>,
            thumbnailUrls: List<String?>,
            galleryNodeUIModel: GalleryNodeUIModel,
            handleLargePicChange: ImageViewer.OnImageChangeListener?,
            callbacks: GalleryCallbacks?
        ) {
            val isStyleArticle = galleryNodeUIModel.isStyleArticle
            val overlay = createOverlay(context, index, totalItems, captions, true, isStyleArticle)
            val fullPageAdverts = galleryNodeUIModel.fullPageAdvertUIModels
            val bannerModel = galleryNodeUIModel.bannerAdvertUIModel

            val builder = createBuilder(context, index, totalItems, captions, imageUrls, thumbnailUrls, overlay, handleLargePicChange, callbacks).setExtraPages(createLithoViews(context, fullPageAdverts))
            if (bannerModel != null) {
                // The banner view is stored on the model so that onHide can clear it. It is built
                // only when a banner model exists.
                galleryNodeUIModel.view = LithoView.create(context, AdvertLayout.create(ComponentContext(context))
                    .colorTheme(ThemeComponentFactory.createMediaStyle(ColorThemeMode.LIGHT, mediaType = "embed_gallery"))
                    .advert(bannerModel)
                    .build())
                builder.setBannerView(galleryNodeUIModel.view)
            }

            val viewer = builder.show()

            overlay.listener = object : GalleryListener {
                override fun onShow(index: Int) {
                    callbacks?.onGalleryImageShown(true, imageUrls[index], captions[index], galleryNodeUIModel.galleryEntityId)
                }

                override fun onHide() {
                    // The model's banner view reference is dropped before the viewer is dismissed.
                    galleryNodeUIModel.view = null
                    viewer.onDismiss()
                }
            }

            // Reports the start index, image count and gallery entity id once the gallery opens.
            callbacks?.onGalleryShown(true, index, totalItems, galleryNodeUIModel.galleryEntityId)
        }

        /**
         * Called from the builder's dismiss listener.
         */
        private fun dismiss(callback: GalleryCallbacks?) {
            callback?.onViewerDismissed()
        }

        /**
         * The image count and captions come from imageNodes. The style overlay is never applied on
         * this path.
         */
        fun showGallery(context: Context, startIndex: Int, galleryNodeUIModel: GalleryNodeUIModel, handleLargePicChange: ImageViewer.OnImageChangeListener?, callback: GalleryCallbacks?) {
            val totalItems = galleryNodeUIModel.imageNodes.size
            val imageCaptions = galleryNodeUIModel.imageNodes.map { it.title }

            showViewer(context, startIndex, totalItems, imageCaptions, galleryNodeUIModel.getImageCaptions(true), galleryNodeUIModel.getImageAltTexts(true), false, handleLargePicChange, callback)
        }

        fun showImage(context: Context, imageNodeUIModel: ImageNodeUIModel, isStyleArticle: Boolean, handleLargePicChange: ImageViewer.OnImageChangeListener?, callback: GalleryCallbacks?) {
            // A single image is treated as a one-item gallery at index 0, with the low-quality
            // source as its thumbnail.
            showViewer(context, 0, 1, listOf(imageNodeUIModel.title), listOf(imageNodeUIModel.gallerySrc), listOf(imageNodeUIModel.gallerySrcLq), isStyleArticle, handleLargePicChange, callback)
        }

        /**
         * Same inputs as showGallery, routed through the advert-capable path.
         */
        fun showGalleryWithAdverts(context: Context, startIndex: Int, galleryNodeUIModel: GalleryNodeUIModel, handleLargePicChange: ImageViewer.OnImageChangeListener?, callback: GalleryCallbacks?) {
            val totalItems = galleryNodeUIModel.imageNodes.size
            val imageCaptions = galleryNodeUIModel.imageNodes.map { it.title }

            showViewerWithGallery(context, startIndex, totalItems, imageCaptions, galleryNodeUIModel.getImageCaptions(true), galleryNodeUIModel.getImageAltTexts(true), galleryNodeUIModel, handleLargePicChange, callback)
        }
    }
}
