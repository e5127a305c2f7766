/*
 * Callback interface for events from video player overlays. It covers creation, deletion, clicks
 * and selection; changes to alpha, scale and offset; changes to playback state, rate, quality and
 * video id; and errors. Every callback except onClear receives the affected VideoPlayer, and
 * onClear takes no arguments.
 */
package listener;

import overlay.PlaybackRate;
import overlay.PlayerError;
import overlay.PlayerState;
import overlay.VideoPlayer;
import overlay.VideoQuality;

public interface OverlayListener {

    void onCreated(VideoPlayer player);

    void onDeleted(VideoPlayer player);

    void onClicked(VideoPlayer player);

    void onAlphaChanged(VideoPlayer player, float alpha);

    void onStateChanged(VideoPlayer player, PlayerState state);

    void onError(VideoPlayer player, PlayerError error);

    void onClear();

    void onPlaybackRateChanged(VideoPlayer player, PlaybackRate playbackRate);

    void onScaleChanged(VideoPlayer player, float scale);

    void onPlaybackQualityChanged(VideoPlayer player, VideoQuality playbackQuality);

    void onOffsetChanged(VideoPlayer player, float offset);

    void onVideoIdChanged(VideoPlayer player, String videoId);

    void onSelected(VideoPlayer player);

    void onDeselected(VideoPlayer player);
}
