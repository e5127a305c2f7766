/*
 * Runs a media session service that builds one ExoPlayer and one MediaSession when it is created.
 * It hands that session to any controller that asks, and releases both when it is destroyed,
 * clearing the fields.
 */
package com.daltavel.scmpapp.service

import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService

class PlaybackService : MediaSessionService() {
    private var session: MediaSession? = null
    private var player: ExoPlayer? = null


    companion object{}

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return session
    }

    override fun onCreate() {
        super.onCreate()
        initializePlayer()
    }

    private fun initializePlayer() {
        // The null checks keep a repeated call from building a second player or session; the
        // session wraps the player, so the player must be built first.
        if (player == null) {
            player = ExoPlayer.Builder(applicationContext)
                .setAudioAttributes(AudioAttributes.DEFAULT, /* handleAudioFocus= */ true)
                .build()
        }
        if (session == null) {
            session = MediaSession.Builder(applicationContext, player!!)
                .setCallback(MediaSessionCallback())
                .build()
        }
    }

    override fun onDestroy() {
        session?.run {
            // Inside run, player resolves to the session's own player rather than the nullable
            // field, so the player is released before the session.
            player.release()
            release()
        }
        session = null
        player = null
        super.onDestroy()
    }
}
