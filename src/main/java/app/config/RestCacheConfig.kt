/*
 * Supplies the REST layer's cache settings: a 100 MB cache file in the app cache directory, with
 * the user agent and timeout copied once from UserAgentConfig when the object initializes.
 */
package app.config

import app.ui.app
import rest.RestConfig
import java.io.File

/**
 * REST cache configuration for app-specific caching needs.
 */
object RestCacheConfig : RestConfig {

    override val cacheDirectory: File = app.cacheDir

    override val cacheFileName: String
        get() = "scmp-v5-rest-cache"

    override val maxCacheSizeBytes: Long
        get() = 100L * 1024L * 1024L  // 100 MB

    override val userAgent: String = UserAgentConfig.userAgent

    override val timeoutSeconds: Long = UserAgentConfig.timeoutSeconds
}
