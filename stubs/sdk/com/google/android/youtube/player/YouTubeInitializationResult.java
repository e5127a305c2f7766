// Stand-in for the YouTube Android Player API, which the registry does not serve. The player view hands
// playback on to the served android-youtube-player (com.pierfrancescosoffritti.androidyoutubeplayer:core).
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR;

    /** No failure here can be mended by the user through a dialog. */
    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).setPositiveButton(android.R.string.ok, null).create();
    }
}
