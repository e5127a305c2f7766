/*
 * Holds the state of one advert slot and drives its loading through the Google Mobile Ads SDK, as
 * a banner view, a native ad, a custom-format ad or a native ad combined with a banner. A caller
 * builds an instance with one of the companion factories and then calls reloadAdvertView for each
 * request. That method builds request targeting from the refresh counters and picks a loader by
 * requestAdvertType. The SDK callbacks then record the loaded ad, set uiState and notify onLoaded,
 * uiEvents and trackerAction. releaseAds tears down the current views and ads, and
 * setUserSubscription resets the counters so the next request counts as a first request.
 */
package app.ui.model

import android.content.Context
import android.os.CountDownTimer
import android.view.ViewGroup

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import advert.AdvertTrackerAction

import app.concurrent.runOnUiThread

import app.date.formatCompactDateTime

import app.model2.CustomTargeting
import app.model2.LayoutConfigAttribs
import app.model2.LayoutCustomContent
import app.model2.ValidSize

import logging.Logger

import com.jakewharton.rxrelay2.BehaviorRelay as ArticleNodeDisplayModeObservable
import com.jakewharton.rxrelay2.PublishRelay as ColorThemePr

import app.article.applyCustomTargeting

import java.lang.reflect.Type
import java.util.Date
import java.util.Objects

/**
 * Mutable model shared by the loaders, the SDK callbacks and the auto-refresh timer. uiState
 * starts at -1, and its other values follow buildDebugLog: 0 means requesting, 1 success, 2
 * reusing and 3 failure. reloadAdvertView does nothing unless advertEnabled and bufferedRefresh
 * are both true.
 */
open class AdvertUIModel(
    open var adUnitId: String? = null,
    open var width: Int? = 0,
    open var height: Int? = 0,
    open var minHeight: Int? = 0,
    open var customTargeting: CustomTargeting? = null,
    open var templateIds: List<String>? = null,
    open var adSize: AdSize? = null,
    open var requestAdvertType: String = WidgetType2.ADVERT.value,
    open var layoutConfig: ArticleType? = null,
    open var adView: AdManagerAdView? = null,
    open var debugLog: String? = null,
    var validSizes: List<ValidSize>? = null,
    var uiState: Int = -1,
    var autoRefreshActive: Boolean = true,
    var title: String? = null,
    var aspectWidth: Float = 1f,
    var aspectHeight: Float = 1f,
    var nativeAd: NativeAd? = null,
    var nativeAdView: ViewGroup? = null,
    var adLoaded: Boolean = true,
    var hasRefreshed: Boolean = false,
    var customFormatAd: NativeCustomFormatAd? = null,
    var adLockedFlag: Boolean = false,
    var refreshStartTime: Long = 0,
    var loadCompleteTime: Long = 0,
    var initialRequestSent: Boolean = false,
    var autoRefreshEnabled: Boolean = false,
    var pendingRefresh: Boolean = true,
    var manualRefreshCount: Int = 0,
    var autoRefreshCount: Int = 0,
    var refreshByScrollCount: Int = 0,
    var userSub: String? = null,
    var userSubType: String? = null,
    var advertEnabled: Boolean = false,
    var visible: Boolean = false,
    var refreshRequested: Boolean = false,
    var initialized: Boolean = false,
    var refreshOnScroll: Boolean = false,
    var hidden: Boolean = false,
    var forceReload: Boolean = false,
    var dirty: Boolean = false,
    var adReady: Boolean = true,
    var reloading: Boolean = false,
    var customContentFlag: Boolean = false,
    var customRequestConfig: ColorThemePr<Any> = ColorThemePr.create(),
    var hasCustomContent: Boolean = false,
    var bufferedRefresh: Boolean = true
) : BaseContentUIModel() {

    // A BehaviorRelay, so each new subscriber first gets the latest uiState. Requests set uiState
    // without emitting it here; only the load callbacks emit it.
    val uiEvents: ArticleNodeDisplayModeObservable<Int> = ArticleNodeDisplayModeObservable.create()
    // Adds the three counters. For example, 2 scroll refreshes plus 3 timed refreshes and 0 manual
    // refreshes give 5, which is sent as the adrefresh targeting value.
    val totalRefreshCount: Int
        get() = manualRefreshCount + autoRefreshCount + refreshByScrollCount
    // Set only by the load callbacks and cleared by releaseAds, so it names the format that last
    // loaded, or null after a release.
    var advertType: String? = null
        private set
    // Called at the start of each request in reloadAdvertView and again when any load succeeds or
    // fails.
    var onLoaded: (() -> Unit)? = null

    var isSponsor: Boolean = false

    // True only while uiState is 1, the value every success callback sets.
    val isAdShown: Boolean
        get() = uiState == 1

    var trackerAction: AdvertTrackerAction? = null

    // Reads the adapter of the banner view first and falls back to the native ad. It returns null
    // when neither has response info.
    val mediationAdapterName: String?
        get() {
            val adapterClassName1 = adView?.responseInfo?.mediationAdapterClassName
            if (adapterClassName1 != null) {
                return adapterClassName1
            }
            val adapterClassName2 = nativeAd?.responseInfo?.mediationAdapterClassName
            if (adapterClassName2 != null) {
                return adapterClassName2
            }
            return null
        }

    // Created once per pendingRefresh cycle by startAutoRefreshTimer and cancelled by
    // setUserSubscription.
    var autoRefreshTimer: CountDownTimer? = null
        private set
    var ppid: String? = null

    /** The alias of the page or module that the advert shows on. */
    var urlAlias: String? = null

    // Builds the single banner view that reloadAdvertView reuses for every later ADVERT request.
    // Its listener reports each load result to onLoaded, uiEvents and trackerAction.
    private fun createBannerAdvert(context: Context) {
        advertType = WidgetType2.ADVERT.value
        val view = AdManagerAdView(context)
        // Uses the configured valid sizes when they convert to a non-empty array, and otherwise
        // uses the single adSize, which can be null.
        val sizes: Array<out AdSize?> =
            (if (validSizes != null) validSizes?.toAdSizes() else null)?.takeIf { it.isNotEmpty() }
                ?: arrayOf(adSize)
        view.setAdSizes(*sizes)
        // Keeps the ad's child views from taking focus.
        view.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        adUnitId?.let {
            view.adUnitId = it
        }
        // Captures the model, because inside the anonymous listener below `this` refers to the
        // listener.
        val unitAdView = this
        view.adListener = object : AdListener() {
            // The new failure entry is placed before the existing debugLog, so the log reads
            // newest first. trackerAction gets false and the SDK error code.
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                uiState = 3
                debugLog =
                    "${buildDebugLog(uiState, error.code)} \n ${debugLog}"
                Logger.log("createBannerAdvert onAdFailedToLoad debugLog = $debugLog")
                onLoaded?.invoke()
                uiEvents.accept(uiState)
                trackerAction?.let {
                    unitAdView.loadCompleteTime = System.currentTimeMillis()
                    it.invoke(
                        unitAdView,
                        false,
                        error.code,
                    )
                }
            }

            // The success path mirrors the failure path, with -1 as the error code in the log and
            // null passed to trackerAction.
            override fun onAdLoaded() {
                super.onAdLoaded()
                uiState = 1
                debugLog =
                    "${buildDebugLog(uiState, -1)} \n ${debugLog}"
                Logger.log("createBannerAdvert onAdLoaded debugLog = $debugLog")
                onLoaded?.invoke()
                uiEvents.accept(uiState)
                trackerAction?.let {
                    unitAdView.loadCompleteTime = System.currentTimeMillis()
                    it.invoke(
                        unitAdView,
                        false,
                        null,
                    )
                }
            }
        }
        adView = view
    }

    // Writes the current counters, subscription and ppid into the shared customTargeting object
    // before each request. The values therefore stay on that object after the request is sent.
    // With no targeting object, the request carries no custom targeting and no publisher-provided
    // id.
    private fun createAdRequestBuilder(): AdManagerAdRequest.Builder {
        val builder = AdManagerAdRequest.Builder()
        val adTargetingData = customTargeting
        if (adTargetingData != null) {
            // The counters are sent as strings, for example adrefresh "5" when totalRefreshCount
            // is 5.
            adTargetingData.adrefresh = totalRefreshCount.toString()
            adTargetingData.adrefresh_scrollback = refreshByScrollCount.toString()
            adTargetingData.adrefresh_event = manualRefreshCount.toString()
            adTargetingData.adrefresh_interval = autoRefreshCount.toString()
            adTargetingData.sub = userSub
            adTargetingData.subtype = userSubType
            // A blank or null ppid leaves both the gaId field and the publisher-provided id unset.
            if (!ppid.isNullOrBlank()) {
                adTargetingData.gaId = ppid
                builder.setPublisherProvidedId(ppid.orEmpty())
                Logger.log("ppid = ${ppid}")
            }
            // Gson skips null fields by default, so a null sub or subtype is left out of the map
            // rather than sent as an empty value.
            builder.applyCustomTargeting(toMap(adTargetingData))
        }
        return builder
    }

    // Converts the targeting object into a key/value map via its JSON form
    private fun toMap(data: Any): Map<String, Any> {
        val gson = Gson()
        val mapType: Type = MapTypeToken().type
        // Round-trips through JSON with Gson. In the resulting map, numbers become Double and
        // nested objects become maps.
        return gson.fromJson(gson.toJson(data), mapType)
    }

    // Produces one timestamped entry. An unknown or null status is labelled as requesting, and the
    // error code appears only for status 3, for example "[Fail - 3]".
    private fun buildDebugLog(
        status: Int?,
        errorCode: Int,
    ): String {
        val date = Date().formatCompactDateTime()
        val gson = Gson()
        return buildString {
            append(date)
            append(" - ")
            append(
                when (status) {
                    0 -> "[Requesting]"
                    1 -> "[Success]"
                    2 -> "[Reusing]"
                    3 -> "[Fail - $errorCode]"
                    else -> "[Requesting]"
                },
            )
            append("\n")
            append("adUnitId: ${adUnitId},\n")
            append("cus_target: ${gson.toJson(customTargeting)},\n")
            append("size: ${adSize}\n")
            append("validSizes: ${validSizes}\n")
            append("Advert Type: ${advertType}\n")
            append("Firebase Advert Type: ${requestAdvertType}\n")
            append("MediationAdapter: ${mediationAdapterName}\n")
            append("TemplateIds: ${templateIds?.joinToString(", ")}\n")
            append("ppid: ${ppid}\n")
            append(" \n")
        }
    }

    // Registers the native-ad callback, with video muted at start, landscape media and the ad
    // choices badge at the top right. On success it releases the previous ads before it stores the
    // new native ad and marks the slot loaded.
    private fun bindNativeLoader(builder: AdLoader.Builder) {
        val options = NativeAdOptions.Builder()
            .setVideoOptions(
                VideoOptions.Builder()
                    .setStartMuted(true)
                    .build(),
            )
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .build()
        // Runs for each native ad the loader returns.
        builder.forNativeAd {
            releaseAds()
            adLoaded = true
            advertType = WidgetType2.NATIVE_ADVERT.value
            nativeAd = it
            uiState = 1
            debugLog =
                "${buildDebugLog(uiState, -1)} \n ${debugLog}"
            Logger.log("forUnifiedNativeAd debugLog = $debugLog")
            onLoaded?.invoke()
            uiEvents.accept(uiState)
            trackerAction?.let { action ->
                loadCompleteTime = System.currentTimeMillis()
                action.invoke(
                    this,
                    false,
                    null,
                )
            }
        }
            .withNativeAdOptions(options)
    }

    // Lets the same AdLoader also return an Ad Manager banner view, as used by the combined type.
    // The new view replaces adView after releaseAds.
    private fun bindPublisherLoader(builder: AdLoader.Builder) {
        // Uses the converted valid sizes unless the conversion is null or empty, in which case it
        // falls back to the single adSize.
        val adSizes: Array<out AdSize?> =
            (if (validSizes?.toAdSizes().isNullOrEmpty()) null else validSizes?.toAdSizes())
                ?: arrayOf(adSize)
        builder.forAdManagerAdView(
            {
                releaseAds()
                adLoaded = true
                advertType = WidgetType2.ADVERT.value
                adView = it
                adView?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                uiState = 1
                debugLog =
                    "${buildDebugLog(uiState, -1)} \n ${debugLog}"
                Logger.log("forPublisherAdView debugLog = $debugLog")
                onLoaded?.invoke()
                uiEvents.accept(uiState)
                trackerAction?.let { action ->
                    loadCompleteTime = System.currentTimeMillis()
                    action.invoke(
                        this,
                        false,
                        null,
                    )
                }
            },
            *adSizes,
        )
    }

    // Registers one custom-format callback per template id. With null or empty templateIds no
    // format is registered, and the loader gets no result callback from this method.
    private fun bindSponsorLoader(builder: AdLoader.Builder) {
        templateIds?.forEach {
            builder.forCustomFormatAd(
                it,
                { nativeCustomFormatAd ->
                    isSponsor = true
                    adLoaded = true
                    advertType = WidgetType2.SPONSOR_ADVERT.value
                    // Destroys only the previous custom-format ad here. It does not call
                    // releaseAds, so a banner or native ad already held is kept.
                    customFormatAd?.destroy()
                    customFormatAd = nativeCustomFormatAd
                    uiState = 1
                    debugLog =
                        "${buildDebugLog(uiState, -1)} \n ${debugLog}"
                    onLoaded?.invoke()
                    uiEvents.accept(uiState)
                    trackerAction?.let { action ->
                        loadCompleteTime = System.currentTimeMillis()
                        action.invoke(
                            this,
                            false,
                            null,
                        )
                    }
                    // Records the impression only after the listeners and tracker have been
                    // notified.
                    nativeCustomFormatAd.recordImpression()
                },
                { _, _ ->
                    Logger.log("Sponsor advert did clicked")
                },
            )
        }
    }

    // Runs for 90 seconds and ticks every 30 seconds, with the first tick coming as it starts. The
    // first tick is near 90000 and above the 60000 threshold, so it does nothing. The ticks near
    // 60000 and 30000, and the finish, each request a timed refresh, giving up to three refreshes
    // per timer.
    private fun startAutoRefreshTimer(context: Context) {
        autoRefreshTimer =
            object : CountDownTimer(90000, 30000) {
                private val refreshThresholdMillis = 60000L

                override fun onTick(millisUntilFinished: Long) {
                    Logger.log("[ads-auto-refresh-count-down] millisUntilFinished: %s", millisUntilFinished)
                    // The tick near 60000 can arrive a few milliseconds either side of the
                    // threshold, so that refresh depends on exact timing.
                    if (millisUntilFinished <= refreshThresholdMillis) {
                        reloadAdvertView(context, true, ppid)
                        Logger.log("[ads-auto-refresh-count-down] start refresh ad")
                    }
                }

                // Requests the last timed refresh. The timer is not restarted here, because
                // reloadAdvertView only starts one while pendingRefresh is true.
                override fun onFinish() {
                    reloadAdvertView(context, true, ppid)
                    Logger.log("[ads-auto-refresh-count-down] start refresh ad")
                }
            }
        autoRefreshTimer?.start()
    }

    // Converts each configured size to an AdSize, with a null width or height becoming 0. For
    // example, 300.0 by 250.0 becomes AdSize(300, 250).
    private fun List<ValidSize>.toAdSizes(): Array<AdSize> {
        return map {
            AdSize(it.width?.toInt() ?: 0, it.height?.toInt() ?: 0)
        }.toTypedArray()
    }

    // Starts one ad request on the UI thread. A non-blank ppid argument replaces the stored one,
    // while a null or blank argument keeps it.
    fun reloadAdvertView(
        context: Context,
        isAutoRefresh: Boolean = false,
        ppid: String? = null,
    ) {
        // Disabled or non-buffered slots return before any counter, state or ppid changes.
        if (!advertEnabled || !bufferedRefresh) {
            return
        }
        if (!ppid.isNullOrBlank()) {
            this.ppid = ppid
        }
        context.runOnUiThread {
            // A request that is not timed counts as a scroll refresh only once an initial request
            // was sent and auto refresh is on. The first request adds to no counter, and with auto
            // refresh off no counter changes at all.
            if (initialRequestSent && autoRefreshEnabled && !isAutoRefresh) {
                refreshByScrollCount++
            } else if (autoRefreshEnabled && isAutoRefresh) {
                autoRefreshCount++
            }
            autoRefreshActive = autoRefreshEnabled
            Logger.log(
                "[ads-refresh] initialAdRequestSent: $initialRequestSent, autoRefreshEnabled: $autoRefreshEnabled, " +
                    "adRefreshByScrollingCount: $refreshByScrollCount, " +
                    "adRefreshTotalCount: $totalRefreshCount",
            )
            // Marks the slot as requesting and notifies the tracker with true and the start time.
            // loadCompleteTime is cleared until a callback sets it.
            uiState = 0
            trackerAction?.let {
                refreshStartTime = System.currentTimeMillis()
                loadCompleteTime = 0
                it.invoke(
                    this@AdvertUIModel,
                    true,
                    null,
                )
            }
            // Runs before the load result exists, so listeners can see the requesting state.
            onLoaded?.invoke()

            // Banner slots reuse one view and only send a fresh request. Every other type builds a
            // new AdLoader each time.
            if (requestAdvertType == WidgetType2.ADVERT.value) {
                if (adView == null) {
                    createBannerAdvert(context)
                }
                adView?.loadAd(createAdRequestBuilder().build())
            } else {
                // With no adUnitId, non-banner types send no request. The code after this block
                // still marks the initial request as sent.
                adUnitId?.let {
                    val builder =
                        AdLoader.Builder(context, it)
                    when (requestAdvertType) {
                        WidgetType2.NATIVE_ADVERT.value -> {
                            bindNativeLoader(builder)
                        }

                        WidgetType2.COMBINE_ADVERT.value -> {
                            bindNativeLoader(builder)
                            bindPublisherLoader(builder)
                        }

                        WidgetType2.SPONSOR_ADVERT.value -> {
                            bindSponsorLoader(builder)
                        }

                        else -> {
                            // do nothing
                        }
                    }
                    // The loader's listener handles failures. Successes come through the format
                    // callbacks bound above. An unknown type still builds and loads an AdLoader
                    // with no format registered.
                    builder.withAdListener(RefreshAdListener(this@AdvertUIModel, this@AdvertUIModel))
                    builder
                        .build()
                        .loadAd(createAdRequestBuilder().build())
                }
            }
            // Set after the first request, so later non-timed requests count as scroll refreshes.
            initialRequestSent = true
            // Replaces the whole log with one requesting entry. Load results are then added in
            // front of it.
            debugLog = buildDebugLog(uiState, -1)
            // pendingRefresh makes the timer start once. After the first request it stays false
            // until setUserSubscription sets it again.
            if (autoRefreshEnabled && pendingRefresh) {
                pendingRefresh = false
                startAutoRefreshTimer(context)
            }
        }
    }

    /** The advert's next request goes to [adUnitPath], with [targeting] when one is given. */
    fun updateAdTargeting(adUnitPath: String?, targeting: CustomTargeting?) {
        adUnitId = adUnitPath
        targeting?.let { customTargeting = it }
    }

    // Clears advertType at once. Removing and destroying the banner view and the native ad view is
    // passed to runOnUiThread of each view's own context, while the custom-format ad is destroyed
    // directly.
    fun releaseAds() {
        advertType = null
        adView?.let {
            // Inside this block the fields are read again rather than taken from the captured
            // view, and a null context skips the teardown.
            it.context?.runOnUiThread {
                adView?.parent?.let {
                    (it as? ViewGroup)?.removeView(adView)
                }
                adView?.removeAllViews()
                adView?.destroy()
                adView = null
            }
        }

        nativeAdView?.let {
            it.context?.runOnUiThread {
                nativeAdView?.parent?.let {
                    (it as? ViewGroup)?.removeView(nativeAdView)
                }
                nativeAdView?.removeAllViews()
                nativeAdView = null
                nativeAd?.destroy()
                nativeAd = null
            }
        }

        // This ad is destroyed right away, outside runOnUiThread.
        customFormatAd?.destroy()
        customFormatAd = null
    }

    // Replaces the "{edition}" placeholder in the ad unit and in each scsection entry. For
    // example, "/a/{edition}/b" with "uk" becomes "/a/uk/b". Null values are left as they are.
    fun applyEdition(edition: String) {
        adUnitId = adUnitId?.replace("{edition}", edition)
        customTargeting?.scsection?.mapIndexed { _, s ->
            s.replace("{edition}", edition)
        }?.let { customTargeting?.scsection = it }
    }

    // Starts a new counting cycle for a changed subscription. It cancels the timer, zeroes all
    // counters and resets the flags. The next reloadAdvertView is then counted as an initial
    // request and starts a new timer when auto refresh is on.
    fun setUserSubscription(
        userSub: String,
        userSubType: String,
    ) {
        autoRefreshTimer?.cancel()
        initialRequestSent = false
        pendingRefresh = true
        refreshByScrollCount = 0
        manualRefreshCount = 0
        autoRefreshCount = 0
        this.userSub = userSub
        this.userSubType = userSubType
    }

    // Combines the base hash with the configuration, the loaded banner view, the native ad and
    // uiState, so a load or a state change changes the result. nativeAdView and customFormatAd are
    // not part of it.
    override fun contentHash(): Int {
        return Objects.hash(
            super.contentHash(),
            adUnitId,
            width,
            height,
            minHeight,
            customTargeting,
            adSize,
            advertType,
            layoutConfig,
            adView,
            uiState,
            nativeAd,
        )
    }

    override fun toString(): String {
        return "AdvertUIModel(width=$width, height=$height, adView=$adView, nativeAdView=$nativeAdView)"
    }

    // Pauses the banner view only. Native and custom-format ads are not touched.
    fun pauseAd() {
        adView?.pause()
    }

    companion object Factory {

        /**
         * Builds a slot from layout attributes. hideAdvertLabel goes into hasRefreshed,
         * hideOnFailed into adLockedFlag, position into minHeight and title into urlAlias. A null
         * width or height becomes 0 in the AdSize.
         */
        fun createFromLayout(
            layoutConfigAttribs: LayoutConfigAttribs,
            unitId: String,
            layoutType: String?,
            hideAdvertLabel: Boolean = false,
            hideOnFailed: Boolean = false,
            autoRefreshEnabled: Boolean = false,
            advertTrackerAction: AdvertTrackerAction,
            ctUserSub: String,
            ctUserSubType: String,
            position: Int = -1,
            ppid: String? = null,
            hidden: Boolean = false,
            title: String? = null,
            hasCustomContent: Boolean = false,
        ): AdvertUIModel {
            return createAdvert(
                adUnitId = unitId,
                adSize =
                    AdSize(
                        layoutConfigAttribs.width?.toInt() ?: 0,
                        layoutConfigAttribs.height?.toInt() ?: 0,
                    ),
                customTargeting = layoutConfigAttribs.customTargeting,
                minHeight = position,
                templateIds = layoutConfigAttribs.templateIds,
                requestAdvertType = layoutType,
                hasRefreshed = hideAdvertLabel,
                validSizes = layoutConfigAttribs.validSizes,
                adLockedFlag = hideOnFailed,
                autoRefreshEnabled = autoRefreshEnabled,
                trackerAction = advertTrackerAction,
                userSub = ctUserSub,
                userSubType = ctUserSubType,
                ppid = ppid,
                hidden = hidden,
                urlAlias = title,
                hasCustomContent = hasCustomContent,
            )
        }

        /**
         * Builds a slot from a custom content entry. The row goes into minHeight, the hide flags
         * go into hasRefreshed and adLockedFlag, and auto_refresh and moduleName go into
         * autoRefreshEnabled and urlAlias. Missing attribs give a 0 by 0 size, with no templates
         * or valid sizes.
         */
        fun createFromCustomContent(
            customContent: LayoutCustomContent,
            adTargetingData: CustomTargeting?,
            unitId: String,
            advertTrackerAction: AdvertTrackerAction,
            ctUserSub: String,
            ctUserSubType: String,
            ppid: String? = null,
            hidden: Boolean = false,
            hasCustomContent: Boolean = false,
        ): AdvertUIModel {
            return createAdvert(
                adUnitId = unitId,
                adSize =
                    AdSize(
                        customContent.attribs?.width?.toInt() ?: 0,
                        customContent.attribs?.height?.toInt() ?: 0,
                    ),
                customTargeting = adTargetingData,
                minHeight = customContent.row,
                templateIds = customContent.attribs?.templateIds,
                requestAdvertType = customContent.type,
                hasRefreshed = customContent.hide_advert_label,
                validSizes = customContent.attribs?.validSizes,
                adLockedFlag = customContent.hide_on_failed,
                autoRefreshEnabled = customContent.auto_refresh,
                trackerAction = advertTrackerAction,
                userSub = ctUserSub,
                userSubType = ctUserSubType,
                ppid = ppid,
                hidden = hidden,
                urlAlias = customContent.moduleName,
                hasCustomContent = hasCustomContent,
            ).apply {
                // small_layout is applied after construction, because createAdvert has no
                // parameter for it.
                this.customContentFlag = customContent.small_layout
            }
        }

        /**
         * Shared builder for both factories. A null requestAdvertType falls back to the banner
         * type, and width and height are copied from the AdSize.
         */
        private fun createAdvert(
            adUnitId: String,
            adSize: AdSize,
            customTargeting: CustomTargeting?,
            minHeight: Int?,
            templateIds: List<String>?,
            requestAdvertType: String?,
            hasRefreshed: Boolean,
            validSizes: List<ValidSize>?,
            adLockedFlag: Boolean,
            autoRefreshEnabled: Boolean,
            trackerAction: AdvertTrackerAction?,
            userSub: String?,
            userSubType: String?,
            ppid: String?,
            hidden: Boolean,
            urlAlias: String?,
            hasCustomContent: Boolean,
        ): AdvertUIModel {
            return AdvertUIModel(
                adUnitId = adUnitId,
                width = adSize.width,
                height = adSize.height,
                minHeight = minHeight,
                adSize = adSize,
                customTargeting = customTargeting,
                templateIds = templateIds,
                requestAdvertType = requestAdvertType ?: WidgetType2.ADVERT.value,
                validSizes = validSizes,
                hasRefreshed = hasRefreshed,
                adLockedFlag = adLockedFlag,
                autoRefreshEnabled = autoRefreshEnabled,
                userSub = userSub,
                userSubType = userSubType,
                hidden = hidden,
                hasCustomContent = hasCustomContent,
            ).apply {
                // These three are properties outside the constructor, so they are set after
                // construction.
                this.trackerAction = trackerAction
                this.ppid = ppid
                this.urlAlias = urlAlias
            }
        }
    }

    // Failure listener for AdLoader requests. It sets the failed state and log on model, and
    // passes uiModel to the tracker. reloadAdvertView passes the same instance for both.
    class RefreshAdListener(
        private val model: AdvertUIModel,
        private val uiModel: AdvertUIModel,
    ) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            model.uiState = 3
            model.debugLog =
                "${model.buildDebugLog(model.uiState, error.code)} \n ${model.debugLog}"
            Logger.log("onAdFailedToLoad debugLog = ${model.debugLog}")
            model.onLoaded?.invoke()
            model.uiEvents.accept(model.uiState)
            model.trackerAction?.let {
                uiModel.loadCompleteTime = System.currentTimeMillis()
                it.invoke(
                    uiModel,
                    false,
                    error.code,
                )
            }
        }
    }

    // A subclass of TypeToken, so Gson can read the full Map<String, Any> type for toMap.
    class MapTypeToken : TypeToken<Map<String, Any>>()
}

/** The adverts of the feeds are advert models. */
typealias Advert = AdvertUIModel
