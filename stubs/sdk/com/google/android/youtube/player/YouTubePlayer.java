// Stand-in for the YouTube Android Player API, which the registry does not serve. The player view hands
// playback on to the served android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer:core).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /** Loads the video and starts playing it. */
    void loadVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
