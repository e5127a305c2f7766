package app.article.listener

/** What the image viewer tells the page that opened it. */
interface ImageViewerListener {
    fun onImageOpened(isUserAction: Boolean, position: Int, count: Int, caption: String?)

    fun onShare(isUserAction: Boolean, shareUrl: String?, superType: String?, itemType: String?)

    fun onSave(isUserAction: Boolean, position: Int, count: Int, image: String?)

    fun onImageClosed()
}
