/*
 * Singleton that supplies the video cache name, its byte limits and two timeout values. Callers
 * pick getTimeout or getLongTimeout as needed.
 */
package app.config;

public final class VideoCacheConfig {

    public static final VideoCacheConfig INSTANCE = new VideoCacheConfig();

    public int getTimeout() {
        return TIMEOUT;
    }

    public int getLongTimeout() {
      return LONG_TIMEOUT;
    }

    public long getMaxSize() {
        return MAX_SIZE;
    }

    public long getSmallMaxSize() {
        return SMALL_MAX_SIZE;
    }

    public String getName() {
        return NAME;
    }

    private static final long MAX_SIZE = 200 * 1024 * 1024L;
    /**
     * Equal to MAX_SIZE: both are 200 * 1024 * 1024 = 209,715,200 bytes.
     */
    private static final long SMALL_MAX_SIZE = 200 * 1024 * 1024L;

    /**
     * Values are milliseconds, as the trailing comments show: 180000 ms is 180 s and 300000 ms is
     * 300 s.
     */
    private static final int TIMEOUT = 180000; // 3 min
    private static final int LONG_TIMEOUT = 300000; // 5 min

    private static final String NAME = "newsapp-v5-video-cache";
    private static final String SMALL_NAME = "newsapp-v5-video-small-cache";

    private VideoCacheConfig() {
    }

}
