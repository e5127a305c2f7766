/*
 * Holds mutable playback timing, finish flag and player state, plus two relays that emit Unit
 * signals for loading and toggling play.
 */
package app.ui.model

import com.jakewharton.rxrelay2.PublishRelay

data class Playback(
    var currentTime: Float = 0f,
    var maxTimeForTracking: Float = 0.0f,
    var duration: Float = 0f,
    var finished: Boolean = false,
    var state: VideoPlayerState = VideoPlayerState.UNKNOWN,
    val loadVideoPR: PublishRelay<Unit> = PublishRelay.create(),
    val togglePlayPR: PublishRelay<Unit> = PublishRelay.create(),
)
