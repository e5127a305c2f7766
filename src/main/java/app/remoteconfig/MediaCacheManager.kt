/*
 * Lazily builds and keeps one ExoPlayer SimpleCache in a folder under the app cache directory,
 * bounded by an LRU evictor sized from VideoCacheConfig. Reusing the single instance matters,
 * because ExoPlayer rejects two SimpleCache instances on one folder.
 */
package app.remoteconfig

import app.ui.app
import app.config.VideoCacheConfig
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File

class MediaCacheManager {

    private var cacheDirectory: File? = null

    private var cacheInstance: SimpleCache? = null

    private val evictor = LeastRecentlyUsedCacheEvictor(VideoCacheConfig.INSTANCE.maxSize)

    val cache: SimpleCache
        get() {
            if (cacheDirectory == null) {
                val cache: File = app.cacheDir
                cacheDirectory = File(cache, VideoCacheConfig.INSTANCE.name)
            }
            var simpleCache = cacheInstance
            if (simpleCache == null) {
                simpleCache = SimpleCache(cacheDirectory!!, evictor)
                cacheInstance = simpleCache
            }
            return simpleCache
        }

    fun deleteCache() {
        // cacheDirectory is set only by the cache getter, so before the first access this deletes
        // nothing.
        cacheDirectory?.let {
            Util.recursiveDelete(it)
        }
    }
}
