package app.ui.model

import app.model2.CustomTargeting

/**
 * A YouTube video as article bodies, headers and video rails show it. The player writes the id,
 * title and [playback] back into the model as it plays; [isFlagged] marks that the progress
 * event has been sent.
 */
class VideoUIModel(
    override val entityId: String? = null,
    var videoId: String? = null,
    var videoTitle: String? = null,
    val videoImageUrl: String? = null,
    val videoFallbackImageUrl: String? = null,
    val durationString: String? = null,
    val absoluteUrl: String? = null,
    val instreamAdvertPath: String? = null,
    val videoCustomTargeting: CustomTargeting? = null,
    val isSmartEmbed: Boolean = false,
    val isVideoRail: Boolean = false,
    val isShowVideoTitle: Boolean = true,
    var isStyleArticle: Boolean = false,
    var isForPlusLayout: Boolean = false,
    var isHeaderVideo: Boolean = false,
    var isFullScreen: Boolean = false,
    var isFlagged: Boolean = false,
    var ratio: Float = 16 / 9f,
    val playback: Playback = Playback(),
) : BaseContentUIModel(entityId = entityId) {

    /** Stores the player's state; an ended video counts as finished. */
    fun applyPlaybackState(state: VideoPlayerState) {
        playback.state = state
        if (state == VideoPlayerState.ENDED) playback.finished = true
    }

    /** The web address the video is shared by. */
    private var shareUrl: String? = null

    fun getShareUrl(): String? = shareUrl

    fun setShareUrl(shareUrl: String?) {
        this.shareUrl = shareUrl
    }
}
