package app.remoteconfig

import android.content.Context
import app.config.ImageCacheConfig
import app.io.FileUtils
import app.ui.app
import java.io.File
import k6.i_2
import p4.c_2

class CacheCleaner {
    /**
     * Clear the image disk caches
     */
    fun clearCache() {
        // Delete both image cache directories
        FileUtils.delete(File(this.app.cacheDir, ImageCacheConfig.NAME))
        // These names must match the ones passed in initializeCache, or the cached files stay on
        // disk.
        FileUtils.delete(File(this.app.cacheDir, ImageCacheConfig.SMALL_NAME))
    }

    /**
     * Initialize the image pipeline with the main and small disk caches
     */
    fun initializeCache(context: Context) {
        // The main and small caches are configured separately, each with its own name and maximum
        // size from ImageCacheConfig.
        val config = c_2.m(context)
                .o(ImageCacheConfig.NAME)
                .p(ImageCacheConfig.MAX_CACHE_SIZE)
                .n()
        val smallConfig = c_2.m(context)
                .o(ImageCacheConfig.SMALL_NAME)
                .p(ImageCacheConfig.SMALL_MAX_CACHE_SIZE)
                .n()
        f5.c_2.a(
            context, i_2.K(context)
                .J(config)
                .K(smallConfig)
                .I()
        )
    }
}
