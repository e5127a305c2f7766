/*
 * Singleton that supplies the names and byte limits of two image caches, a main one and a smaller
 * one.
 */
package app.config;

public final class ImageCacheConfig {

    public static final ImageCacheConfig INSTANCE = new ImageCacheConfig();

    public long getMaxSize() {
        return MAX_SIZE;
    }

    public String getName() {
        return NAME;
    }

    public String getSmallName() {
        return SMALL_NAME;
    }

    public long getSmallMaxSize() {
        return SMALL_MAX_SIZE;
    }

    /**
     * The L suffix makes the product a long: 500 * 1024 * 1024 = 524,288,000 bytes, and the small
     * limit is 52,428,800.
     */
    private static final long MAX_SIZE = 500 * 1024 * 1024L;
    private static final long SMALL_MAX_SIZE = 50 * 1024 * 1024L;

    private static final String NAME = "newsapp-v5-image-cache";
    private static final String SMALL_NAME = "newsapp-v5-image-small-cache";

    private ImageCacheConfig() {
    }

}
