/*
 * Maps the ordinals of ENDED, PAUSED and PLAYING to case numbers 1, 2 and 3; any other PlayerState
 * stays at the array default 0.
 */
package app.playback;

import overlay.PlayerState;

// Ordinal lookup table for switch statements over PlayerState.
public abstract class PlaybackStateMap {
    public static final int[] $SwitchMap$app$player$PlayerState = new int[PlayerState.values().length];

    static {
        $SwitchMap$app$player$PlayerState[PlayerState.ENDED.ordinal()] = 1;
        $SwitchMap$app$player$PlayerState[PlayerState.PAUSED.ordinal()] = 2;
        $SwitchMap$app$player$PlayerState[PlayerState.PLAYING.ordinal()] = 3;
    }
}
