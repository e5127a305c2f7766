/*
 * Sets up and clears the two on-disk image caches used by Fresco. initializeCache configures the
 * main and small-image caches with directory names and size limits from ImageCacheConfig, and
 * clearCache deletes directories with those same names under the app cache dir.
 */
package app.remoteconfig

import android.content.Context
import app.config.ImageCacheConfig
import app.files.FileUtils
import app.ui.app
import java.io.File
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig

class CacheCleaner {
    /**
     * Clear the image disk caches
     */
    fun clearCache() {
        // Delete both image cache directories
        FileUtils.delete(File(this.app.cacheDir, ImageCacheConfig.INSTANCE.name))
        // Both directories are removed so that neither the full-size cache nor the small-image
        // cache survives a clear.
        FileUtils.delete(File(this.app.cacheDir, ImageCacheConfig.INSTANCE.smallName))
    }

    /**
     * Initialize the image pipeline with the main and small disk caches
     */
    fun initializeCache(context: Context) {
        // The directory name here must stay in step with the one clearCache deletes, or clearing
        // would miss this cache.
        val config = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryName(ImageCacheConfig.INSTANCE.name)
                .setMaxCacheSize(ImageCacheConfig.INSTANCE.maxSize)
                .build()
        val smallConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryName(ImageCacheConfig.INSTANCE.smallName)
                .setMaxCacheSize(ImageCacheConfig.INSTANCE.smallMaxSize)
                .build()
        // Both disk configs go into one pipeline config, so both caches are set up by this single
        // initialize call.
        Fresco.initialize(
            context, ImagePipelineConfig.newBuilder(context)
                .setMainDiskCacheConfig(config)
                .setSmallImageDiskCacheConfig(smallConfig)
                .build()
        )
    }
}
