package app.article.listener

/**
 * What the full-screen image viewer (app.remoteconfig.GalleryViewer) and the image nodes tell the
 * screen that shows an article's images; handed down the Litho tree as a tree prop.
 */
interface GalleryCallbacks {
    fun onImageShown(src: String?, caption: String?)

    fun onImageViewerShown()

    fun onGalleryImageShown(isSwipeActionAllowed: Boolean, src: String?, caption: String?, galleryEntityId: String?)

    fun onGalleryShown(isSwipeActionAllowed: Boolean, index: Int, totalItems: Int, galleryEntityId: String?)

    fun onViewerDismissed()

    fun shareImage(isGallery: Boolean, title: String?, src: String?, galleryEntityId: String?)
}
