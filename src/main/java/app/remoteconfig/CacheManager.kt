/*
 * Clears the app's caches and pauses or resumes event tracking. clearCache wraps a fixed sequence
 * of wipes in an Observable. storageManager and trackerManager are fetched lazily from the
 * application components on first use.
 */
package app.remoteconfig

import app.ui.app
import app.files.FileUtils
import io.reactivex.Observable as Observable2
import com.daltavel.scmpapp.common.application.SCMPApplication
import javax.inject.Inject

class CacheManager {
    @Inject
    lateinit var imageCacheHelper: CacheCleaner
    @Inject
    lateinit var videoCacheHelper: MediaCacheManager
    val cacheByKey = mutableMapOf<Any, Any>()

    val pendingCaches = mutableMapOf<Any, Any>()

    private val storageManager by lazy { SCMPApplication.dataComponent.contentCache() }
    private val trackerManager by lazy { SCMPApplication.appComponent.trackerManager }

    init {
        SCMPApplication.appComponent.setUserRepository(this)
    }

    /**
     * The work runs on each subscription, with the steps in order. The first step that throws
     * skips the rest and reaches subscribers through onError; otherwise they receive true and then
     * completion.
     */
    fun clearCache(): Observable2<Boolean> = Observable2.create<Boolean> { emitter ->
        try {
            storageManager.clear()
            trackerManager.clearTrackedEvents()
            imageCacheHelper.clearCache()
            videoCacheHelper.deleteCache()
            cacheByKey.clear()
            FileUtils.deleteFiles(app.cacheDir)
            emitter.onNext(true)
            emitter.onComplete()
        } catch (ex: Throwable) {
            emitter.onError(ex)
            emitter.onComplete()
        }
    }

    fun pauseTracking() {
        trackerManager.pause()
    }

    fun resumeTracking() {
        trackerManager.resume()
    }
}
