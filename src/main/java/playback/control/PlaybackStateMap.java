package playback.control;

import overlay.PlayerState;

/**
 * Lookup table that maps player states to switch case indices.
 */
public abstract class PlaybackStateMap {
  /**
   * Unlisted states keep the default 0, so mapped values start at 1.
   */
  public static final int[] STATE_SWITCH_MAP = new int[PlayerState.values().length];

  static {
    STATE_SWITCH_MAP[PlayerState.ENDED.ordinal()] = 1;
    STATE_SWITCH_MAP[PlayerState.PAUSED.ordinal()] = 2;
    STATE_SWITCH_MAP[PlayerState.PLAYING.ordinal()] = 3;
  }
}
