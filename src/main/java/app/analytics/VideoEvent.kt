/*
 * Video player events. The provider picks the category, each subclass fixes the action, and the
 * label joins the optional prefix with the video id. Category and label are computed once in the
 * base constructor.
 */
package app.analytics

import analytics.AnalyticsEvent
import app.ui.model.VideoProvider

sealed class VideoEvent(prefix: String?, id: String, provider: VideoProvider) : AnalyticsEvent() {
    /**
     * Because this `when` is an expression over the enum, it must cover every VideoProvider value.
     * UNKNOWN yields an empty category.
     */
    override val category: String = when (provider) {
        VideoProvider.YOUTUBE -> "Youtube Video"
        VideoProvider.VIDLY -> "Vid.ly video"
        VideoProvider.SMART_EMBED_YOUTUBE -> "smart embed"
        VideoProvider.UNKNOWN -> ""
    }

    class PlayVideoEvent(prefix: String?, id: String, type: VideoProvider) : VideoEvent(prefix, id, type) {
        override val action: String
            get() = "Play"
    }

    class PauseVideoEvent(prefix: String?, id: String, type: VideoProvider) : VideoEvent(prefix, id, type) {
        override val action: String
            get() = "Pause"
    }

    class VideoProgressEvent(prefix: String?, id: String, progress: Long, unit: String, type: VideoProvider) :
        VideoEvent(prefix, id, type) {
        /**
         * For example, progress 30 with unit "%" gives "Video progress 30%".
         */
        override val action: String = String.format("Video progress %s", progress.toString() + unit)
    }

    class FullScreenVideoEvent(prefix: String?, id: String, type: VideoProvider) : VideoEvent(prefix, id, type) {
        override val action: String
            get() = "Full screen"
    }

    /**
     * Prefix "news" with id "abc" gives "news - abc". A null prefix leaves just the id.
     */
    override val label: String = if (prefix != null) {
        prefix + " - " + id
    } else {
        id
    }
}
