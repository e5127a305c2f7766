/*
 * Singleton that supplies the name and byte limit of the HTTP response cache.
 */
package app.config;

public final class HttpCacheConfig {

    public static final HttpCacheConfig INSTANCE = new HttpCacheConfig();

    public String getName() {
        return CACHE_NAME;
    }

    public long getMaxSize() {
        return MAX_SIZE;
    }

    private static final String CACHE_NAME = "newsapp-apollo-http-cache";
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; this fits in an int before being widened to long.
     */
    private static final long MAX_SIZE = 100 * 1024 * 1024; // 100 MB

    private HttpCacheConfig() {
    }

}
