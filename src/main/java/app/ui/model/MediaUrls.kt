/*
 * Builds the video, poster and thumbnail URLs for one video id, with one subclass per provider and
 * a factory that picks between them. A null id leaves all three URLs null; otherwise each URL is
 * computed once, at construction.
 */
package app.ui.model

sealed class MediaUrls {
    abstract fun getVideoUrl(): String?
    abstract fun getPosterUrl(): String?
    abstract fun getThumbnailUrl(): String?
    class YoutubeMediaUrls(id: String?) : MediaUrls() {
        private val videoUrl = id?.let { "https://www.youtube.com/embed/$it" }
        private val posterUrl = id?.let { "https://img.youtube.com/vi/$it/maxresdefault.jpg" }
        private val thumbnailUrl = id?.let { "https://img.youtube.com/vi/$it/mqdefault.jpg" }
        override fun getThumbnailUrl() = thumbnailUrl
        override fun getPosterUrl() = posterUrl
        override fun getVideoUrl() = videoUrl
    }

    class VidlyMediaUrls(id: String?) : MediaUrls() {
        private val videoUrl = id?.let { "https://cf.cdn.vid.ly/$it/hd_mp4.mp4" }
        private val posterUrl = id?.let { "https://vid.ly/$it/poster_hd" }
        /**
         * Thumbnail and poster share the same URL for this provider.
         */
        private val thumbnailUrl = id?.let { "https://vid.ly/$it/poster_hd" }

        override fun getThumbnailUrl() = thumbnailUrl
        override fun getPosterUrl() = posterUrl
        override fun getVideoUrl() = videoUrl
    }

    companion object MediaUrlsFactory {
        fun create(type: VideoProvider, id: String?) =
            when (type) {
                // Only VIDLY maps here; every other provider falls back to the YouTube URLs.
                VideoProvider.VIDLY -> VidlyMediaUrls(id)
                else -> YoutubeMediaUrls(id)
            }
    }
}
