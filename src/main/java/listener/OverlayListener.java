package listener;

import overlay.PlaybackRate;
import overlay.PlayerError;
import overlay.PlayerState;
import overlay.VideoPlayer;
import overlay.VideoQuality;

/**
 * Each per-player callback receives the affected VideoPlayer. onClear receives no player.
 */
public interface OverlayListener {

    void onCreated(VideoPlayer player);

    void onDeleted(VideoPlayer player);

    void onClicked(VideoPlayer player);

    /**
     * The float carries the new value after the change.
     */
    void onAlphaChanged(VideoPlayer player, float val);

    void onStateChanged(VideoPlayer player, PlayerState newState);

    void onOptionsChanged(VideoPlayer player, PlayerError opt);

    void onClear();

    void onShapeChanged(VideoPlayer player, PlaybackRate shape);

    void onScaleChanged(VideoPlayer player, float val);

    void onImageChanged(VideoPlayer player, VideoQuality mask);

    void onOffsetChanged(VideoPlayer player, float val);

    void onTextChanged(VideoPlayer player, String str);

    void onSelected(VideoPlayer player);

    void onDeselected(VideoPlayer player);
}
