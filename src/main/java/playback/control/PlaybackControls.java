/*
 * Declares setters for player options; each returns a PlaybackControls, so calls can be chained in
 * one expression.
 */
package playback.control;

public interface PlaybackControls {

  PlaybackControls setCaptionsEnabled(boolean enabled);

  PlaybackControls setLooping(boolean enabled);

  PlaybackControls setMuted(final boolean muted);

  PlaybackControls setFullscreen(boolean fullscreen);

  PlaybackControls setAutoplay(boolean enabled);

  PlaybackControls setWideLayout(boolean enabled);
}
