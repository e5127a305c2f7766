package app.ui.model

import nc.c_2

/**
 * Fields are mutable yet feed equals and hashCode, so mutating one changes both.
 */
data class Playback(
    var currentTime: Float = 0f,
    var maxTimeForTracking: Float = 0.0f,
    var duration: Float = 0f,
    var finished: Boolean = false,
    var state: VideoPlayerState = VideoPlayerState.UNKNOWN,
    val loadVideoPR: c_2 = c_2.R0(),
    val togglePlayPR: c_2 = c_2.R0(),
)
