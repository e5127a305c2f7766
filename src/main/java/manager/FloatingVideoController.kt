package manager

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.DimensionUtils
import app.ui.model.VideoUIModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Keeps the article screen's floating video: the player of the video being watched moves into
 * the screen's floating container, which sits the given margin above the bottom.
 */
class FloatingVideoController {

    var currentVideo: VideoUIModel? = null
        private set
    private var container: FrameLayout? = null

    fun addVideo(activity: Activity, container: FrameLayout, playerView: YouTubePlayerView, videoUIModel: VideoUIModel) {
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        container.removeAllViews()
        container.addView(playerView)
        this.container = container
        currentVideo = videoUIModel
    }

    fun removeVideo(container: FrameLayout, playerView: YouTubePlayerView) {
        container.removeView(playerView)
        if (container.childCount == 0) currentVideo = null
    }

    fun cancelVideo(container: FrameLayout) {
        container.removeAllViews()
        currentVideo = null
    }

    /** Sets the floating container's bottom margin to the dimension resource [marginRes]. */
    fun updateVideoMargin(activity: Activity, marginRes: Int) {
        val params = container?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = DimensionUtils.getDimensionPixelSize(activity, marginRes)
        container?.layoutParams = params
    }
}
