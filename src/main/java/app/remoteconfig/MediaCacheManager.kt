package app.remoteconfig

import app.config.VideoCacheConfig
import app.ui.AppAccessors
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import zm.e_2
import java.io.File

/**
 * Holds at most one SimpleCache per instance, created on first access.
 */
class MediaCacheManager {

    private var cacheDirectory: File? = null

    private var cacheInstance: SimpleCache? = null

    private val evictor = LeastRecentlyUsedCacheEvictor(VideoCacheConfig.getMaxSize())

    val cache: SimpleCache
        get() {
            if (cacheDirectory == null) {
                val cache: File = AppAccessors.app(this).cacheDir
                cacheDirectory = File(cache, VideoCacheConfig.getName())
            }
            var simpleCache = cacheInstance
            // Reused rather than rebuilt, because SimpleCache allows only one instance per folder.
            if (simpleCache == null) {
                simpleCache = SimpleCache(cacheDirectory!!, evictor)
                cacheInstance = simpleCache
            }
            return simpleCache
        }

    fun deleteCache() {
        // Nothing is deleted if the cache was never accessed, because the directory is still null.
        cacheDirectory?.let {
            e_2.h(it)
        }
    }
}
