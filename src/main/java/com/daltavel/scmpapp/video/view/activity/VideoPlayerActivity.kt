/*
 * Plays one video full screen from an id carried in the launching intent, using ExoPlayer, a
 * player view and an on-disk cache. initLayoutView reads the extras, builds the stream URL, then
 * sets up the player, the audio-focus objects and a pinch detector; if any of this fails, the
 * failure is only logged. A player listener shows or hides the spinner, requests or abandons
 * transient audio focus, and reports play or pause events, except for the READY state that follows
 * a seek. Both the listener and a one-second interval raise maxVideoTrackPosition. Network changes
 * retry the player or show a snackbar, and pause, stop and destroy halt playback and give up
 * focus.
 */
package com.daltavel.scmpapp.video.view.activity

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import app.analytics.TrackerManager
import app.analytics.VideoEvent

import app.remoteconfig.MediaCacheManager

import androidx.core.view.updatePadding

import video.binding.ActivityVideoPlayerBinding

import app.error2.InvalidVideoIdException

import app.ui.model.MediaUrls
import app.ui.model.VideoProvider

import app.deeplink.finishAllWithTransition

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.getDimensionPixelSize
import app.ui.getStatusBarHeight

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import com.google.android.exoplayer2.upstream.cache.CacheDataSource

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.util.Clock

import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.SnackbarMessageType
import com.daltavel.scmpapp.view.activity.BaseActivity

import java.util.concurrent.TimeUnit
import logging.Logger

/**
 * Serves as its own ScaleGestureDetector listener, so a pinch can switch the video between fit and
 * zoom.
 */
class VideoPlayerActivity : BaseActivity(), ScaleGestureDetector.OnScaleGestureListener, Player.EventListener {

    private val videoCacheHelper: MediaCacheManager by lazy { SCMPApplication.instance.cacheManager.videoCacheHelper }
    val trackerManager: TrackerManager by lazy { SCMPApplication.appComponent.trackerManager() }
    private lateinit var audioManager: AudioManager
    private lateinit var binding: ActivityVideoPlayerBinding
    /**
     * Fixed to VIDLY and sent with every tracked play or pause event.
     */
    private val videoType: VideoProvider = VideoProvider.VIDLY
    private var _playerView: PlayerView? = null
    private var _player: SimpleExoPlayer? = null
    private var _loadingIndicator: ProgressBar? = null
    private var _titleTextView: TextView? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var videoId: String? = null
    private var videoTitle: String? = null
    /**
     * Holds the last AudioManager focus code. It is null before the first request, and
     * releaseAudioFocus sets it to DELAYED to mean focus is not held, so the next
     * READY-and-playing state asks again.
     */
    private var audioFocusResult: Int? = null
    private var listener: AudioManager.OnAudioFocusChangeListener? = null
    private lateinit var playbackAttributes: AudioAttributes
    /**
     * Built only on API 26 and above, so it stays null on older devices, where the bare listener
     * is used instead.
     */
    private var focusRequest: AudioFocusRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding is assigned before super.onCreate, so it is already set if the base class
        // reaches initLayoutView during its own onCreate.
        super.onCreate(savedInstanceState)
        subscribeNetworkStateChange()
    }

    override fun initLayoutView() {
        super.initLayoutView()
        _playerView = binding.playerView
        _loadingIndicator = binding.loadingBar
        _titleTextView = binding.titleView

        try {
            // Both extras are read as Serializable and cast with as?, so a missing or non-string
            // extra becomes null instead of throwing.
            videoId = intent?.getSerializableExtra("video_id") as? String
            videoTitle = intent?.getSerializableExtra("video_title") as? String
            val uri = MediaUrls.VidlyMediaUrls(videoId).getVideoUrl()?.let { Uri.parse(it) }
            // A null URI throws here, and the catch below handles it, so the player, audio focus
            // and pinch detector all stay unset and the screen shows no playback.
            uri ?: throw InvalidVideoIdException(null, uri)
            _titleTextView?.text = videoTitle ?: ""
            initPlayer(uri)
            initAudioFocusControl()
            scaleGestureDetector = ScaleGestureDetector(this, this)
        } catch (ex: Throwable) {
            // Catching Throwable means any setup failure in this block is only logged and never
            // closes the activity.
            Logger.e("[video-activity] ${ex.localizedMessage}")
        }
    }

    override fun onBackPressed() {
        // When this activity is the root of its task, finishAllWithTransition runs instead of the
        // default back handling.
        if (!isTaskRoot) {
            super.onBackPressed()
        } else {
            finishAllWithTransition()
        }
    }

    override fun onNetworkStateChanged(connectivity: Connectivity) {
        super.onNetworkStateChanged(connectivity)
        val state = connectivity.state()
        // CONNECTED retries the player after a load error; every other state posts the
        // network-error snackbar.
        if (state == NetworkInfo.State.CONNECTED) {
             _player?.retry()
        } else {
            toastMessageManager.postEvent(
                SnackbarMessageType.NETWORK_ERROR,
                true
            )
        }
    }

    override fun onDestroy() {
        releaseAudioFocus()
        // The position interval is disposed before the player is released, so its map step never
        // reads a released player.
        disposeBag.dispose()
        _player?.release()
        super.onDestroy()
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scaleFactor = detector.scaleFactor
        // Spreading the fingers (factor above 1) zooms to fill the screen with cropping, and
        // pinching in fits the whole frame. Returning false keeps the factor measured from the
        // gesture start, so 1.2 means 20% wider than at the start.
        _playerView?.resizeMode = if (scaleFactor > 1.0f) AspectRatioFrameLayout.RESIZE_MODE_ZOOM else AspectRatioFrameLayout.RESIZE_MODE_FIT
        return false
    }

    /**
     * Returning true lets the detector go on tracking this gesture.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector) = true

    override fun onScaleEnd(detector: ScaleGestureDetector) { }

    /**
     * Only pinch gestures are handled. The result is false for a null event or when setup failed
     * before the detector was made.
     */
    override fun onTouchEvent(event: MotionEvent?) =
        event?.let { scaleGestureDetector?.onTouchEvent(event) } ?: false

    private fun initPlayer(uri: Uri) {
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        // Uses 64 KiB allocation segments and the library's default buffer bounds and start and
        // rebuffer thresholds.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 64 * 1024))
            .setBufferDurationsMs(
                DefaultLoadControl.DEFAULT_MIN_BUFFER_MS,
                DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
            .createDefaultLoadControl()
        // Passing the main looper delivers player callbacks on the main thread, the same thread
        // the position interval runs on.
        _player = ExoPlayerFactory.newSimpleInstance(
            this, DefaultRenderersFactory(this), trackSelector, loadControl, AnalyticsCollector(Clock.DEFAULT),
            Looper.getMainLooper())
        _player?.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                updateMaxVideoTrackPosition()
                when (playbackState){
                    Player.STATE_BUFFERING -> {
                        _loadingIndicator?.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        Logger.d("[audio-focus] onPlayerStateChanged: ExoPlayer.STATE_READY, playWhenReady = $playWhenReady")
                        _loadingIndicator?.visibility = View.GONE
                        // Focus is requested only while playback is wanted and not already
                        // granted. Playback goes on even if the request returns FAILED.
                        if (playWhenReady && audioFocusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            audioFocusResult = requestAudioFocus()
                        }
                        // The seek flag suppresses one event. A seek sets it, the following
                        // BUFFERING to READY logs nothing, and the flag is then cleared, so only
                        // real play or pause changes are tracked.
                        if (!isSeekProcessed)
                            videoId?.let {
                                if (playWhenReady) trackerManager.trackVideoEvent(VideoEvent.PlayVideoEvent(videoTitle, it, videoType))
                                else trackerManager.trackVideoEvent(VideoEvent.PauseVideoEvent(videoTitle, it, videoType))
                            }
                        isSeekProcessed = false
                    }
                    Player.STATE_ENDED -> {
                        Logger.d("[audio-focus] onPlayerStateChanged: ExoPlayer.STATE_ENDED")
                        // Showing the controller at the end leaves the replay controls on screen,
                        // and focus is given up because nothing is playing.
                        _playerView?.showController()
                        releaseAudioFocus()
                    }
                }
            }

            override fun onSeekProcessed() {
                Logger.d("[track-event-google] onSeekProcessed")
                isSeekProcessed = true
                updateMaxVideoTrackPosition()
            }
        })
        _playerView?.useController = true
        _playerView?.requestFocus()
        // A blank title is hidden. Otherwise it is pushed below the status bar and its visibility
        // follows the controller's.
        if (_titleTextView?.text.isNullOrBlank())
            _titleTextView?.visibility = View.GONE
        else {
            _titleTextView?.updatePadding(top = getStatusBarHeight() + getDimensionPixelSize(R.dimen.play_title_padding))
            _playerView?.setControllerVisibilityListener {
                _titleTextView?.visibility = it
            }
        }

        _playerView?.player = _player

        // Reads go through the shared video cache, and only misses are fetched by the default
        // upstream source.
        val mediaSource = ExtractorMediaSource.Factory(CacheDataSource.Factory().setCache(videoCacheHelper.cache).setUpstreamDataSourceFactory(DefaultDataSourceFactory(this)))
            .createMediaSource(uri);

        _player?.prepare(mediaSource)
        // Playback starts as soon as enough has buffered.
        _player?.playWhenReady = true
        // clear drops any earlier interval before the new one is added, and it leaves the bag
        // usable, unlike dispose in onDestroy.
        disposeBag.clear()

        // Samples the playback position every second, on the main thread that the player belongs
        // to, and keeps the furthest one reached
        io.reactivex.Observable.interval(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .map { _player?.currentPosition ?: 0L }
            .scan(0L) { prev: Long, current: Long -> maxOf(prev, current) }
            .subscribe { maxVideoTrackPosition = it }
            .let { disposeBag.add(it) }
    }

    private fun releaseAudioFocus(){
        // DELAYED serves only as a "not held" marker that differs from GRANTED. The real abandon
        // call happens only if the matching request or listener exists.
        audioFocusResult = AudioManager.AUDIOFOCUS_REQUEST_DELAYED
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                audioManager.abandonAudioFocusRequest(it)
            }
        } else {
            listener?.let {
                audioManager.abandonAudioFocus(it)
            }
        }
    }

    /**
     * Returns an AudioManager request code, or FAILED when audio-focus setup never ran. On API 26
     * and above it can also return DELAYED, since the request accepts delayed gain.
     */
    private fun requestAudioFocus(): Int? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                audioManager.requestAudioFocus(it)
            }
        } else {
            listener?.let {
                audioManager.requestAudioFocus(
                    it,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
        } ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
    }

    private fun initAudioFocusControl(){
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // A gain, including a delayed grant that arrives later, records GRANTED. A permanent loss
        // pauses playback. Transient and duck losses are only logged, so the video keeps playing.
        listener = AudioManager.OnAudioFocusChangeListener { focusChange ->
            when(focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    Logger.d("[audio-focus] state: AUDIOFOCUS_GAIN")
                    audioFocusResult = AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                }

                AudioManager.AUDIOFOCUS_LOSS -> {
                    Logger.d("[audio-focus] state: AUDIOFOCUS_LOSS")
                    _player?.playWhenReady = false
                    audioFocusResult = AudioManager.AUDIOFOCUS_REQUEST_FAILED
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                    Logger.d("[audio-focus] state: AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")
                }

                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    Logger.d("[audio-focus] state: AUDIOFOCUS_LOSS_TRANSIENT")
                }
            }
        }

        // Older API levels skip this block and pass the listener with STREAM_MUSIC straight to
        // requestAudioFocus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            playbackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build()

            listener?.let {
                focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(it)
                    .build()
            }
        }
    }

    /**
     * Only raises the stored value. With a maximum of 30000 ms and a seek back to 10000 ms, the
     * value stays at 30000.
     */
    private fun updateMaxVideoTrackPosition() {
        val currentPosition = _player?.currentPosition ?: 0L
        if (currentPosition >  maxVideoTrackPosition)
            maxVideoTrackPosition = currentPosition
    }

    /**
     * The furthest position reached, in milliseconds. It is written by both the interval and the
     * player listener and is never lowered.
     */
    private var maxVideoTrackPosition: Long = 0L
    private var isSeekProcessed = false

    override fun onStop() {
        super.onStop()
        _player?.playWhenReady = false
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses and focus is released each time the activity leaves the foreground. Only
        // initPlayer sets playWhenReady to true, so on return the user resumes from the
        // controller.
        _player?.playWhenReady = false
        releaseAudioFocus()
    }
}
