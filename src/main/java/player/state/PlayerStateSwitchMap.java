/*
 * Both arrays are sized to the number of PlayerState values and indexed by ordinal, so any state
 * not assigned below maps to 0.
 */
package player.state;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

/** Case numbers by player state ordinal for two switches over the player state. */
public abstract class PlayerStateSwitchMap {
  /**
   * Only ENDED, PAUSED, PLAYING and UNSTARTED get case numbers here, as 1 through 4; BUFFERING,
   * VIDEO_CUED and UNKNOWN stay 0.
   */
  public static final int[] STATE_SWITCH_MAP =
      new int[PlayerConstants.PlayerState.values().length];
  public static final int[] ALL_STATES_SWITCH_MAP;

  static {
    PlayerConstants.PlayerState ended = PlayerConstants.PlayerState.ENDED;
    STATE_SWITCH_MAP[ended.ordinal()] = 1;
    PlayerConstants.PlayerState paused = PlayerConstants.PlayerState.PAUSED;
    STATE_SWITCH_MAP[paused.ordinal()] = 2;
    PlayerConstants.PlayerState playing = PlayerConstants.PlayerState.PLAYING;
    STATE_SWITCH_MAP[playing.ordinal()] = 3;
    PlayerConstants.PlayerState unstarted = PlayerConstants.PlayerState.UNSTARTED;
    STATE_SWITCH_MAP[unstarted.ordinal()] = 4;
    // This table numbers seven states in a different order, so the same state can get different
    // numbers in the two tables: PLAYING is 3 in the first table but 1 here, and ENDED is 1 there
    // but 7 here.
    ALL_STATES_SWITCH_MAP = new int[PlayerConstants.PlayerState.values().length];
    ALL_STATES_SWITCH_MAP[playing.ordinal()] = 1;
    ALL_STATES_SWITCH_MAP[paused.ordinal()] = 2;
    ALL_STATES_SWITCH_MAP[PlayerConstants.PlayerState.VIDEO_CUED.ordinal()] = 3;
    ALL_STATES_SWITCH_MAP[PlayerConstants.PlayerState.BUFFERING.ordinal()] = 4;
    ALL_STATES_SWITCH_MAP[unstarted.ordinal()] = 5;
    ALL_STATES_SWITCH_MAP[PlayerConstants.PlayerState.UNKNOWN.ordinal()] = 6;
    ALL_STATES_SWITCH_MAP[ended.ordinal()] = 7;
  }
}
