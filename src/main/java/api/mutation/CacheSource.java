/*
 * Three constants naming memory cache, database cache and network.
 */
package api.mutation;

public enum CacheSource {
    MEMORY_CACHE,
    DB_CACHE,
    NETWORK
}
