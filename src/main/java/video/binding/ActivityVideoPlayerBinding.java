/*
 * Builds a typed holder for the video player screen's views. inflate creates the layout with no
 * parent and passes its root to bind. bind finds the player, the loading bar and the title by id,
 * and only then constructs the holder. getRoot returns that root, so the caller can attach it as
 * the screen's content.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.daltavel.scmpapp.R;

/**
 * Holds the views of the activity_video_player layout, each looked up once by id.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final PlayerView playerView;

    public final ProgressBar loadingBar;

    public final TextView titleView;

    private ActivityVideoPlayerBinding(FrameLayout rootView, PlayerView playerView, ProgressBar loadingBar, TextView titleView) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.loadingBar = loadingBar;
        this.titleView = titleView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root is attached nowhere; the caller must add
        // getRoot() to a window or container itself.
        return bind(inflater.inflate(R.layout.activity_video_player, null, false));
    }

    public static ActivityVideoPlayerBinding bind(View rootView) {
        // A missing view fails with an exception naming its resource before any binding is built.
        PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.activity_video_player_view);
        ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, R.id.activity_video_player_loading);
        TextView titleView = ViewBindings.findChildViewById(rootView, R.id.activity_video_player_title);
        if (playerView == null || loadingBar == null || titleView == null) {
            // Only the first missing view in lookup order is reported: with both the player and
            // the title absent, the message names the player's id.
            int id = playerView == null ? R.id.activity_video_player_view
                : loadingBar == null ? R.id.activity_video_player_loading : R.id.activity_video_player_title;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs the layout's root to be a FrameLayout; any other root type fails here
        // with a ClassCastException.
        return new ActivityVideoPlayerBinding((FrameLayout) rootView, playerView, loadingBar, titleView);
    }
}
