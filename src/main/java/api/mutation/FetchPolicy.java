/*
 * Four constants: cache only, cache and network, network only, network first.
 */
package api.mutation;

public enum FetchPolicy {
    CACHE_ONLY,
    CACHE_AND_NETWORK,
    NETWORK_ONLY,
    NETWORK_FIRST
}
