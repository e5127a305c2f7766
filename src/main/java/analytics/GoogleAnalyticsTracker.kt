package analytics

import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import logging.Logger

class GoogleAnalyticsTracker(
    private val application: Application,
    private val googleAnalytics: GoogleAnalytics
) {
    enum class TrackerType {
        GLOBAL,
        VIDEO,
        PUSH_NOTICE
    }

    /**
     * All three are set in init, so they are ready once the constructor returns.
     */
    private lateinit var globalTracker: Tracker
    private lateinit var videoTracker: Tracker
    private lateinit var pushNoticeTracker: Tracker

    init {
        googleAnalytics.apply {
            n(30)
            // Global Tracker
            globalTracker = l("YOUR_GA_GLOBAL_TRACKING_ID")
            globalTracker.c(true)

            // Video Tracker
            videoTracker = l("YOUR_GA_VIDEO_TRACKING_ID")
            videoTracker.c(true)

            // Push Notification Tracker
            pushNoticeTracker = l("YOUR_GA_PUSH_NOTICE_TRACKING_ID")
            pushNoticeTracker.c(true)
        }
    }

    /**
     * Read from the global tracker only.
     */
    val clientId: String?
        get() = globalTracker.d("&cid")

    fun trackEvent(
        gaCustomDimension: List<GaCustomDimension>?,
        event: AnalyticsEvent,
        trackerType: TrackerType
    ) {
        val gaEventBuilder = HitBuilders.EventBuilder().apply {
            l(event.category)
            k(event.action)

            // label and value are set only when non-null.
            event.label?.let { m(it) }
            event.value?.let { n(it.toLong()) }

            gaCustomDimension?.forEach {
                h(it.index, it.value)
            }
        }

        // Built once and used for both the log line and the send.
        val safeEventParams = gaEventBuilder.d()

        Logger.instance.log(
            "[track-event-google]: " +
                    "Event($safeEventParams), gaCustomDimension: $gaCustomDimension"
        )

        // Any type other than VIDEO or PUSH_NOTICE, including a newly added one, goes to the
        // global tracker.
        when (trackerType) {
            TrackerType.VIDEO -> videoTracker.g(safeEventParams)
            TrackerType.PUSH_NOTICE -> pushNoticeTracker.g(safeEventParams)
            else -> globalTracker.g(safeEventParams)
        }
    }

    /**
     * Screen hits always go to the global tracker; utm is applied only when given.
     */
    fun trackScreen(screenViewBuilderCDs: List<GaCustomDimension>, screenName: String, utm: String? = null) {
        HitBuilders.ScreenViewBuilder().apply {
            screenViewBuilderCDs.forEach {
                h(it.index, it.value)
            }

            utm?.let { g(utm) }
        }.also {
            globalTracker.apply {
                i(screenName)
                g(it.d())
            }

            Logger.instance.log("[track-ga-screen] - CDs: $screenViewBuilderCDs, Screen Name: $screenName")
        }
    }

    /**
     * e.g. index 4 gives &cd4; index 0 or below gives &dh.
     */
    fun toDimensionKey(c: GaCustomDimension) =
        if (c.index > 0) "&cd${c.index}" else "&dh"

    /**
     * Writes to the global tracker only, whatever the dimension.
     */
    fun setGlobalCustomDimensions(gaCustomDimension: List<GaCustomDimension>) = gaCustomDimension.forEach {
        globalTracker.h(toDimensionKey(it), it.value)
    }

    fun setTrackerCustomDimensions(
        gaCustomDimension: List<GaCustomDimension>,
        trackerType: TrackerType
    ) {
        Logger.instance.log("[track-ga-setup] tacker type: $trackerType, Global Custom Dimension: $gaCustomDimension")

        gaCustomDimension.forEach {
            // No else branch, so adding a TrackerType means this when must be extended before it
            // compiles.
            when (trackerType) {
                TrackerType.GLOBAL -> globalTracker.h(toDimensionKey(it), it.value)
                TrackerType.VIDEO -> videoTracker.h(toDimensionKey(it), it.value)
                TrackerType.PUSH_NOTICE -> pushNoticeTracker.h(toDimensionKey(it), it.value)
            }
        }
    }

    fun getGoogleAnalytics(): GoogleAnalytics {
        return googleAnalytics
    }
}
