// Stand-in for the YouTube Android Player API, which the registry does not serve. The player view hands
// playback on to the served android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer:core).
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView playerView;
    private com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer readyPlayer;
    private boolean initialized;
    private YouTubePlayer.OnInitializedListener listener;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView(context);
        playerView.setEnableAutomaticInitialization(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The developer key is not needed by the embedded player. */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
        if (readyPlayer != null) {
            // The wasRestored argument is always false in this stub.
            listener.onInitializationSuccess(this, this::load, false);
            return;
        }
        if (initialized) {
            return;
        }
        initialized = true;
        playerView.initialize(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {
                readyPlayer = player;
                YouTubePlayerView.this.listener.onInitializationSuccess(YouTubePlayerView.this, YouTubePlayerView.this::load, false);
            }

            @Override
            public void onError(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player,
                                PlayerConstants.PlayerError error) {
                // Any player error, including one after setup, goes to onInitializationFailure as
                // INTERNAL_ERROR. The YouTube Android Player API reports only setup failures here,
                // each with its own reason.
                YouTubePlayerView.this.listener.onInitializationFailure(YouTubePlayerView.this,
                        YouTubeInitializationResult.INTERNAL_ERROR);
            }
        });
    }

    private void load(String videoId) {
        readyPlayer.loadVideo(videoId, 0f);
    }
}
