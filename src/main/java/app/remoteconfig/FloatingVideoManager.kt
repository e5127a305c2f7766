/*
 * Shows a YouTube player view in a small floating overlay and tracks its playback for analytics.
 * showFloatingPlayer inflates the overlay, moves the given player view into it and attaches a
 * listener. The listener updates the progress bar and play icon and closes the overlay when
 * playback ends. removeFloatingPlayer undoes this and notifies closeSubject subscribers. The
 * showing flag, currentVideo and floatingRootView are set at the end of showing and cleared on
 * removal. The other methods read them to decide sameness, whether to show, and what to load. The
 * tracking methods send play, pause, progress and fullscreen events only when the model has a
 * videoId.
 */
package app.remoteconfig

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.VideoEvent
import app.concurrent.ViewLayerHelper
import app.lifecycle.Disposable
import logging.Logger
import io.reactivex.disposables.CompositeDisposable as DisposeBag
import app.ui.getDimensionPixelSize
import app.ui.model.VideoPlayerState
import app.ui.model.VideoProvider
import app.ui.model.VideoUIModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import kotlin.math.max
import io.reactivex.subjects.PublishSubject
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

class FloatingVideoManager : Disposable {

    companion object {
    }

    private val trackerLazy = lazy { SCMPApplication.instance.trackerManager }
    private val tracker
        get() = trackerLazy.value

    override val disposeBag = DisposeBag()

    /**
     * Emits once per removeFloatingPlayer call, before any state is cleared or views removed.
     */
    val closeSubject = PublishSubject.create<Unit>()
    val isShowing get() = showing

    /**
     * True between the end of showFloatingPlayer and the next removeFloatingPlayer.
     */
    private var showing = false
    private var currentVideo: VideoUIModel? = null
    private var floatingRootView: ConstraintLayout? = null
    private var playerListener: AbstractYouTubePlayerListener? = null

    /**
     * Clearing floatingRootView here makes later animateBottomMargin calls do nothing until the
     * overlay is shown again.
     */
    fun removeFloatingPlayer(floatingVideoContainer: ViewGroup, playerView: YouTubePlayerView? = null) {
        closeSubject.onNext(Unit)
        showing = false
        floatingRootView = null
        currentVideo = null
        playerView?.parent?.let { it as? ViewGroup }?.removeView(playerView)
        // The listener is removed from the player view only when a playerView is given; otherwise the stored
        // listener stays as it is.
        playerListener?.let {
            playerView?.removeYouTubePlayerListener(it)
        }
        floatingVideoContainer.removeAllViews()
    }

    /**
     * With no current video this returns true. For smart embeds only entityId is compared.
     * Otherwise both videoIds must be equal and non-null, so two null ids count as different.
     */
    fun isSameVideo(videoUIModel: VideoUIModel): Boolean {
        return currentVideo?.let { current ->
            if (current.isSmartEmbed) {
                if (!videoUIModel.isSmartEmbed) {
                    return false
                }
                return (current.entityId == videoUIModel.entityId)
            } else {
                return (current.videoId != null && current.videoId == videoUIModel.videoId)
            }
        } ?: true
    }

    /**
     * Only the shown state matters: showing with a current video gives false, and every other
     * combination gives true.
     */
    fun canShow(videoUIModel: VideoUIModel): Boolean {
        return !showing || currentVideo == null
    }

    /**
     * The overlay is built from the layout, and the player view is moved into it. The container is
     * added last, and only then is the video marked as current. The caller must detach playerView
     * from any earlier parent, because addView below fails on a view that already has one.
     */
    fun showFloatingPlayer(context: Context, floatingVideoContainer: ViewGroup, playerView: YouTubePlayerView, videoUIModel: VideoUIModel) {


        // Inflated without a parent, so the layout's root layout params are not applied until it
        // is added to the container.
        val floatingPlayerView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_floating_video, null)

        floatingRootView = floatingPlayerView.findViewById(R.id.floatingRootView)

        var playButton = floatingPlayerView.findViewById<ImageView?>(R.id.floatingPlay)
            ?.also {
                it.setOnClickListener { view -> onPlayButtonClick(playerView, it, view) }
            }

        floatingPlayerView.findViewById<ImageView?>(R.id.floatingClose)
            ?.setOnClickListener { view -> onCloseClick(floatingVideoContainer, playerView, view) }

        floatingPlayerView.findViewById<FrameLayout?>(R.id.floatingVideoContainer)?.run {

            addView(playerView)

            // The 100 ms delay lets this method finish first, so reloadAndPlay sees currentVideo
            // set to this video.
            Handler().postDelayed(
                {
                    reloadAndPlay(playerView)
                },
                100
            )

        }

        floatingPlayerView.findViewById<TextView?>(R.id.floatingTitle)?.let {

            // The title falls back to an empty string when the model has no title.
            it.text = videoUIModel.videoTitle ?: ""
        }

        floatingPlayerView.findViewById<FrameLayout?>(R.id.fullscreenButton)?.setOnClickListener { view -> onFullscreenClick(playerView, view) }


        var progressBar = floatingPlayerView.findViewById<ProgressBar?>(R.id.progressBar)?.apply {

            // Both values are truncated to whole units. For example, currentTime 12.9 and duration
            // 180.4 give progress 12 of max 180.
            progress = videoUIModel.playback.currentTime.toInt()
            max = videoUIModel.playback.duration.toInt()
        }

        // This listener captures playButton, progressBar and the container. The same instance is
        // later removed from the player view in removeFloatingPlayer.
        playerListener = object : AbstractYouTubePlayerListener() {


            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                progressBar?.progress = second.toInt()

            }

            override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {

                when (state) {
                    PlayerConstants.PlayerState.PLAYING -> {

                        playButton?.let {


                            setImageResource(playButton, R.drawable.ic_btn_pause)
                        }
                    }
                    PlayerConstants.PlayerState.PAUSED -> {
                        playButton?.let { setImageResource(playButton, R.drawable.ic_btn_play) }
                    }
                    PlayerConstants.PlayerState.ENDED -> {
                        // Ending playback closes the overlay through the same path as the close
                        // button, which also removes this listener.
                        removeFloatingPlayer(floatingVideoContainer, playerView)
                    }
                    else -> {
                    }
                }
            }
        }

        playerListener?.let { playerView.addYouTubePlayerListener(it) }

        floatingVideoContainer.addView(floatingPlayerView)
        showing = true
        currentVideo = videoUIModel

    }

    /**
     * Nothing is logged or tracked when the model or its videoId is null. States other than
     * playing, paused and ended are ignored.
     */
    fun trackPlayerState(state: PlayerConstants.PlayerState, videoUIModel: VideoUIModel?) {
        videoUIModel?.videoId?.let { videoId ->


            when (state) {
                PlayerConstants.PlayerState.PLAYING -> {
                    Logger.i("trackVideoEvent statue = PlayerConstants.PlayerState.PLAYING, title = ${videoUIModel.videoTitle}, videoId = $videoId")

                    tracker.trackVideoEvent(VideoEvent.PlayVideoEvent(videoUIModel.videoTitle, videoId, VideoProvider.YOUTUBE))

                }
                PlayerConstants.PlayerState.PAUSED -> {
                    Logger.i("trackVideoEvent statue = PlayerConstants.PlayerState.PAUSED, title = ${videoUIModel.videoTitle}, videoId = $videoId")

                    tracker.trackVideoEvent(VideoEvent.PauseVideoEvent(videoUIModel.videoTitle, videoId, VideoProvider.YOUTUBE))

                }
                PlayerConstants.PlayerState.ENDED -> {
                    Logger.i("trackVideoEvent statue = PlayerConstants.PlayerState.ENDED, title = ${videoUIModel.videoTitle}, videoId = $videoId")

                    trackVideoEnded(videoUIModel)
                }
                else -> {
                }
            }
        }
    }


    /**
     * Only a model with a videoId is tracked, and the event sent is the fullscreen video event.
     */
    fun trackVideoPause(videoUIModel: VideoUIModel?) {
        videoUIModel?.videoId?.let { videoId ->

            Logger.i("trackVideoEvent action = GA_EVENT_ACTION_VIDEO_PAUSE, title = ${videoUIModel.videoTitle}, videoId = $videoId")

            tracker.trackVideoEvent(VideoEvent.FullScreenVideoEvent(videoUIModel.videoTitle, videoId, VideoProvider.YOUTUBE))

        }
    }

    /**
     * The reported position is the larger of the tracked maximum and the current time. For
     * example, maxTimeForTracking 30 and currentTime 45 report 45; both values and the duration
     * are truncated to whole units.
     */
    private fun trackVideoEnded(videoUIModel: VideoUIModel?) {

        videoUIModel?.videoId?.let { videoId ->
            videoUIModel.run {

                val videoMaxDuration = this.playback.duration
                val maxTrackPosition = max(this.playback.maxTimeForTracking, this.playback.currentTime)

                Logger.i("trackVideoEvent action = GA_EVENT_ACTION_VIDEO_PROGRESS, title = ${this.videoTitle}, videoId = $videoId, videoMaxDuration = $videoMaxDuration, maxVideoTrackPosition = $maxTrackPosition")
                tracker.trackVideoProgress(videoId, this.videoTitle, videoMaxDuration.toLong(), maxTrackPosition.toLong(), VideoProvider.YOUTUBE)
                // Marks the model after its progress event has been sent.
                this.isFlagged = true
            }
        }
    }

    /**
     * Animates the overlay's bottom margin from its current value to the given dimension over 100
     * ms. It does nothing without a shown overlay or with other layout params.
     */
    fun animateBottomMargin(context: Context, dimenRes: Int) {
        val params = floatingRootView?.layoutParams as? FrameLayout.LayoutParams
        params ?: return

        val marginValue = context.getDimensionPixelSize(dimenRes)
        val animator = ValueAnimator.ofInt(params.bottomMargin, marginValue)
        animator.addUpdateListener { updateBottomMargin(params, animator, it) }
        animator.duration = 100
        animator.start()
    }

    private fun updateBottomMargin(
        params: FrameLayout.LayoutParams,
        animator: ValueAnimator,
        valueAnimator: ValueAnimator?
    ) {
        // The animated value comes from the captured animator rather than the update parameter.
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, animator.animatedValue as Int)
        // Reassigning the params makes the view apply the changed margin.
        floatingRootView?.layoutParams = params
    }

    private fun setImageResource(playButton: ImageView?, drawableRes: Int) {
        playButton?.let {
            ViewLayerHelper.setImageResource(it, drawableRes)
        }
    }

    private fun reloadAndPlay(playerView: YouTubePlayerView) {
        // Starts from the model's saved playback time. A model without a videoId loads an empty
        // id, and nothing loads when currentVideo is null.
        playerView.withPlayer { player -> currentVideo?.let { player.loadVideo(it.videoId ?: "", it.playback.currentTime) } }
        // Queued as a separate callback after the load request, so play is asked for once the
        // player is ready.
        playerView.withPlayer { it.play() }
    }

    private fun onFullscreenClick(playerView: YouTubePlayerView, view: View) {
        playerView.withPlayer { it.toggleFullscreen() }
    }

    private fun onPlayButtonClick(playerView: YouTubePlayerView, playButton: ImageView, view: View) {
        // The choice follows the model's recorded state, not the icon, so the icon is set here
        // before the player reports its new state.
        if (currentVideo?.playback?.state == VideoPlayerState.PLAYING) {
            setImageResource(playButton, R.drawable.ic_btn_play)
            playerView.withPlayer { it.pause() }
        } else {
            setImageResource(playButton, R.drawable.ic_btn_pause)
            playerView.withPlayer { it.play() }
        }
    }

    private fun onCloseClick(floatingVideoContainer: ViewGroup, playerView: YouTubePlayerView, view: View) {
        removeFloatingPlayer(floatingVideoContainer, playerView)
    }

    /** Runs [action] on the view's player once it is ready. */
    private fun YouTubePlayerView.withPlayer(action: (YouTubePlayer) -> Unit) =
        getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            // The callback can run later, after the player finishes initialising, so actions
            // queued on one view run when it is ready.
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) = action(youTubePlayer)
        })

}
