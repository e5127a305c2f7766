package app.api.model

/**
 * Query parameters and query path together with their computed hash.
 */
data class HashedParams(val queryMap: Map<String, String>, val queryPath: String, val hash: String)
