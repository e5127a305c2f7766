/*
 * Connects galleries from deep links to the image viewer and to tracking. A deep-link action maps
 * to its gallery, and each gallery gets an id and a fixed type. GalleryLauncher shows the gallery
 * through GalleryViewer and turns the viewer's callbacks into ImageViewerListener calls.
 */
package com.daltavel.scmpapp.home.view.fragment

import android.content.Context
import app.analytics.TrackerManager
import app.article.listener.GalleryCallbacks
import app.article.listener.ImageViewerListener
import app.articles.DeepLinkResult
import app.remoteconfig.GalleryViewer
import app.ui.model.GalleryNodeUIModel
import com.stfalcon.frescoimageviewer.ImageViewer
import mapper.ActionUiModelMapper

/** The gallery that a More page's link names, as the image viewer shows it. */
fun ActionUiModelMapper.map(action: DeepLinkResult.Action): GalleryNodeUIModel = action.gallery

/**
 * The gallery entity id takes precedence over the entity id, and when both are null the id is
 * null, so trackImageView given that id builds the path gallery/null.
 */
val GalleryNodeUIModel.itemId: String? get() = galleryEntityId ?: entityId

val GalleryNodeUIModel.itemType: String get() = "gallery"

/** An image of [id]'s gallery was viewed. */
fun TrackerManager.trackImageView(id: String?, type: String) =
    trackEvent(app.analytics.TrackingEvent2.PageView("$type/$id"))

/** Opens a gallery in the image viewer and tells an [ImageViewerListener] what happens there. */
val GalleryViewer.Companion.Launcher: GalleryLauncher get() = GalleryLauncher

object GalleryLauncher {
    fun show(
        context: Context,
        startIndex: Int,
        gallery: GalleryNodeUIModel,
        imageChangeListener: ImageViewer.OnImageChangeListener?,
        listener: ImageViewerListener
    ) = GalleryViewer.showGallery(context, startIndex, gallery, imageChangeListener, object : GalleryCallbacks {
        // Single-image events are dropped, so only gallery shown, dismissal and share reach the
        // listener.
        override fun onImageShown(src: String?, caption: String?) {}

        override fun onImageViewerShown() {}

        override fun onGalleryImageShown(isSwipeActionAllowed: Boolean, src: String?, caption: String?, galleryEntityId: String?) {}

        // The title comes from the image at index, and an index past the list, such as 5 in a
        // gallery of three images, gives a null title.
        override fun onGalleryShown(isSwipeActionAllowed: Boolean, index: Int, totalItems: Int, galleryEntityId: String?) =
            listener.onImageOpened(isSwipeActionAllowed, index, totalItems, gallery.imageNodes.getOrNull(index)?.title)

        override fun onViewerDismissed() = listener.onImageClosed()

        // The first argument is always true and the last is always gallery, while the kind follows
        // isGallery. The callback's title and entity id are not passed on.
        override fun shareImage(isGallery: Boolean, title: String?, src: String?, galleryEntityId: String?) =
            listener.onShare(true, src, if (isGallery) "gallery" else "image", gallery.itemType)
    })
}
