/*
 * Checks that YouTubeVideoPlayer reports it can set a 1.5x rate and then hands that rate to the
 * library's YouTubePlayer as the library's own RATE_1_5 constant.
 */
package overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class YouTubeVideoPlayerTest {

    @Test
    public void aRateIsPassedToTheServedPlayer() {
        List<Object> rates = new ArrayList<>();
        // A reflection proxy implements the player interface: it records each setPlaybackRate
        // argument and returns null from every call.
        YouTubePlayer served = (YouTubePlayer) Proxy.newProxyInstance(
                YouTubePlayer.class.getClassLoader(), new Class<?>[] {YouTubePlayer.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setPlaybackRate")) rates.add(args[0]);
                    return null;
                });
        VideoPlayer player = new YouTubeVideoPlayer(null, served, null);

        assertTrue(player.canSetPlaybackRate(PlaybackRate.RATE_1_5));
        assertTrue(player.setPlaybackRate(PlaybackRate.RATE_1_5));
        assertEquals(List.of(PlayerConstants.PlaybackRate.RATE_1_5), rates);
    }
}
