package request

import api.mutation.FetchPolicy

/** Where the list screens take a page's content from, by the fetch strategy of its requests. */
enum class CachePolicy(val fetchPolicy: FetchPolicy) {
    CACHE_ONLY(FetchPolicy.CACHE_ONLY),
    CACHE_AND_NETWORK(FetchPolicy.CACHE_AND_NETWORK),
    NETWORK_ONLY(FetchPolicy.NETWORK_ONLY),
    NETWORK_FIRST(FetchPolicy.NETWORK_FIRST),
}
