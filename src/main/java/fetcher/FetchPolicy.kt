package fetcher

import com.apollographql.apollo.api.cache.http.HttpCachePolicy

/**
 * The HTTP cache policies that the content loaders hand to their GraphQL queries, by the loaders'
 * names for them. The enum api.mutation.FetchPolicy chooses between the loaders' own caches; these
 * choose what Apollo's HTTP cache does for one request.
 */
object FetchPolicy {
    @JvmField val NETWORK_ONLY: HttpCachePolicy.Policy = HttpCachePolicy.NETWORK_ONLY
    /** The loaders serve their own cached list first; the network is asked each time, its HTTP cache only offline. */
    @JvmField val CACHE_FIRST: HttpCachePolicy.Policy = HttpCachePolicy.NETWORK_FIRST
    /** Network, falling back to the HTTP cache when offline. */
    @JvmField val DEFAULT: HttpCachePolicy.Policy = HttpCachePolicy.NETWORK_FIRST
    @JvmField val STANDARD: HttpCachePolicy.Policy = HttpCachePolicy.NETWORK_FIRST
    @JvmField val ARTICLES: HttpCachePolicy.Policy = HttpCachePolicy.NETWORK_FIRST
    /** Search results are always fresh. */
    @JvmField val SEARCH: HttpCachePolicy.Policy = HttpCachePolicy.NETWORK_ONLY
    /** A path resolves to the same entity for a day. */
    @JvmField val CHECK_PATH: HttpCachePolicy.Policy = HttpCachePolicy.CACHE_FIRST.expireAfter(1, java.util.concurrent.TimeUnit.DAYS)
}
