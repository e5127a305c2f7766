// Stand-in for the YouTube Android Player API, which the registry does not serve. The player view hands
// playback on to the served android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer:core).
package com.google.android.youtube.player;

import android.app.Activity;

/** The activity that hosts a YouTubePlayerView. */
public class YouTubeBaseActivity extends Activity {
}
