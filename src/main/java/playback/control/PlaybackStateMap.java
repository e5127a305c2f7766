package playback.control;

import overlay.PlayerState;

/**
 * Lookup table that maps player states to switch case indices.
 */
public abstract class PlaybackStateMap {
  /**
   * Unlisted states keep the default 0, so mapped values start at 1.
   */
  public static final int[] $SwitchMap$player$PlayerState = new int[PlayerState.values().length];

  static {
    $SwitchMap$player$PlayerState[PlayerState.ENDED.ordinal()] = 1;
    $SwitchMap$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
    $SwitchMap$player$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
  }
}
