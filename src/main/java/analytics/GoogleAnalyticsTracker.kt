/*
 * Holds three Google Analytics trackers (global, video and push notice) built in the constructor
 * from the shared GoogleAnalytics instance. Events are built with HitBuilders and sent to the
 * tracker chosen by TrackerType, while screen views always go to the global tracker. Dimensions
 * passed to trackEvent or trackScreen apply to that one hit. Dimensions stored with set() stay on
 * their tracker and go out with its later hits.
 */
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
     * These are lateinit but are assigned in init, so they are ready as soon as the constructor
     * returns.
     */
    private lateinit var globalTracker: Tracker
    private lateinit var videoTracker: Tracker
    private lateinit var pushNoticeTracker: Tracker

    init {
        googleAnalytics.apply {
            // Queued hits are dispatched every 30 seconds.
            setLocalDispatchPeriod(30)
            // Global Tracker
            globalTracker = newTracker("YOUR_GA_GLOBAL_TRACKING_ID")
            globalTracker.enableAdvertisingIdCollection(true)

            // Video Tracker
            videoTracker = newTracker("YOUR_GA_VIDEO_TRACKING_ID")
            videoTracker.enableAdvertisingIdCollection(true)

            // Push Notification Tracker
            pushNoticeTracker = newTracker("YOUR_GA_PUSH_NOTICE_TRACKING_ID")
            pushNoticeTracker.enableAdvertisingIdCollection(true)
        }
    }

    /**
     * Reads the client ID parameter stored on the global tracker.
     */
    val clientId: String?
        get() = globalTracker.get("&cid")

    fun trackEvent(
        gaCustomDimension: List<GaCustomDimension>?,
        event: AnalyticsEvent,
        trackerType: TrackerType
    ) {
        val gaEventBuilder = HitBuilders.EventBuilder().apply {
            setCategory(event.category)
            setAction(event.action)

            // Label and value are set only when present, so a missing one is left out of the hit
            // instead of being sent empty.
            event.label?.let { setLabel(it) }
            event.value?.let { setValue(it) }

            gaCustomDimension?.forEach {
                setCustomDimension(it.index, it.value)
            }
        }

        // build() turns the builder into the hit's parameter map, which is logged and then sent
        // unchanged.
        val safeEventParams = gaEventBuilder.build()

        Logger.instance.log(
            "[track-event-google]: " +
                    "Event($safeEventParams), gaCustomDimension: $gaCustomDimension"
        )

        // The else branch handles GLOBAL.
        when (trackerType) {
            TrackerType.VIDEO -> videoTracker.send(safeEventParams)
            TrackerType.PUSH_NOTICE -> pushNoticeTracker.send(safeEventParams)
            else -> globalTracker.send(safeEventParams)
        }
    }

    fun trackScreen(screenViewBuilderCDs: List<GaCustomDimension>, screenName: String, utm: String? = null) {
        HitBuilders.ScreenViewBuilder().apply {
            screenViewBuilderCDs.forEach {
                setCustomDimension(it.index, it.value)
            }

            // Campaign parameters are parsed from the utm URL only when one is passed.
            utm?.let { setCampaignParamsFromUrl(utm) }
        }.also {
            globalTracker.apply {
                // The screen name is stored on the tracker, so it also applies to later hits sent
                // from the global tracker.
                setScreenName(screenName)
                send(it.build())
            }

            Logger.instance.log("[track-ga-screen] - CDs: $screenViewBuilderCDs, Screen Name: $screenName")
        }
    }

    /**
     * Index 4 gives "&cd4", while an index of 0 or below maps to "&dh".
     */
    fun toDimensionKey(c: GaCustomDimension) =
        if (c.index > 0) "&cd${c.index}" else "&dh"

    /**
     * Does the same as setTrackerCustomDimensions with GLOBAL, but without the log line.
     */
    fun setGlobalCustomDimensions(gaCustomDimension: List<GaCustomDimension>) = gaCustomDimension.forEach {
        globalTracker.set(toDimensionKey(it), it.value)
    }

    fun setTrackerCustomDimensions(
        gaCustomDimension: List<GaCustomDimension>,
        trackerType: TrackerType
    ) {
        Logger.instance.log("[track-ga-setup] tacker type: $trackerType, Global Custom Dimension: $gaCustomDimension")

        gaCustomDimension.forEach {
            when (trackerType) {
                TrackerType.GLOBAL -> globalTracker.set(toDimensionKey(it), it.value)
                TrackerType.VIDEO -> videoTracker.set(toDimensionKey(it), it.value)
                TrackerType.PUSH_NOTICE -> pushNoticeTracker.set(toDimensionKey(it), it.value)
            }
        }
    }

    fun getGoogleAnalytics(): GoogleAnalytics {
        return googleAnalytics
    }
}
