package rest

import java.io.File

/**
 * What the REST and GraphQL clients read to build their HTTP client: the disk cache, the
 * User-Agent sent with each request and the read/connect timeout.
 */
interface RestConfig {
    val cacheDirectory: File
    val cacheFileName: String
    val maxCacheSizeBytes: Long
    val userAgent: String
    val timeoutSeconds: Long
}
