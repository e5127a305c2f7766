/*
 * Prepares ad models and requests for Google Mobile Ads. A banner starts as an AdvertUIModel that
 * buildAdvertUiModel makes from an enabled layout config. bindBannerAd then adds article data
 * through applyAdvertParams, which rebuilds the custom targeting and the ad unit id from the
 * remote config category path plus a formatted query id. loadInterstitialAd requests an
 * interstitial with remote-config targeting and shows it on load, and interstitialLoading, shared
 * with its callbacks, makes a new request be skipped while one is loading or showing. Every public
 * method reads the injected lateinit fields, so they must be set first.
 */
package app.remoteconfig

import app.ui.appContext
import app.ui.toMap
import mf.AccountManager
import advert.AdvertTrackerAction
import app.analytics.TrackerManager
import app.article.applyCustomTargeting
import app.date.AppContextUtils
import logging.Logger
import app.model2.ArticleType2
import app.model2.CustomTargeting
import app.model2.LayoutConfigDetail
import app.model2.RailLayoutInfo2
import app.model2.SentimentAnalysis
import app.model2.ValidSize
import app.settings.UserPreferences
import app.ui.QueryIdFormatter
import app.ui.model.AdvertUIModel
import app.ui.model.ArticleUIModel2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxrelay2.BehaviorRelay
import com.daltavel.scmpapp.common.application.SCMPApplication
import javax.inject.Inject

class AdvertManager(
    private val application: SCMPApplication
) {

    // Injected by the application component
    @Inject lateinit var firebaseManager: RemoteConfigManager
    @Inject lateinit var appPreferences: UserPreferences
    @Inject lateinit var editionManager: EditionConfigManager
    @Inject lateinit var trackerManager: TrackerManager
    @Inject lateinit var billingManager: BillingManager
    @Inject lateinit var sessionManager: PianoManager2
    @Inject lateinit var settingsManager: AccountManager

    var bottomSheet: BottomSheetDialog? = null
        private set

    init {
        SCMPApplication.appComponent.setCacheRepository(this)
    }

    /**
     * True from the start of an interstitial request until the ad fails to load, fails to show or
     * is dismissed; a successful load does not clear it.
     */
    var interstitialLoading: Boolean = false
    val interstitialReady: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private var lastAdRequestTime: Long = -1
    private var lastShowTime: Long = -1

    /**
     * Mutates advertUIModel in place: rebuilds its targeting, replaces sizes only when given, sets
     * the edition and recomputes adUnitId. A null optional argument keeps what the model's
     * targeting already held for that field.
     */
    private fun applyAdvertParams(
        advertUIModel: AdvertUIModel,
        title: String?,
        advertZone: String?,
        entityId: String?,
        sectionNames: List<String>?,
        topicIds: List<String>?,
        validSizes: List<ValidSize>?,
        size: AdSize?,
        sentimentAnalysis: SentimentAnalysis?
    ) {
        // Starts from copy() of the model's targeting, or a new CustomTargeting when it has none;
        // the finished object is assigned back to the model below.
        val customTargeting = advertUIModel.customTargeting?.copy() ?: CustomTargeting()

        // "aos" is joined directly to the version name, so a versionName of 5.2.0 gives aos5.2.0.
        customTargeting.appversion = "aos" + with(AppContextUtils) { appContext.versionName }
        customTargeting.dc_lat = trackerManager.isLimitAdTracking
        customTargeting.dc_rdid = trackerManager.advertisingId
        customTargeting.adrefresh = advertUIModel.totalRefreshCount.toString()
        customTargeting.adrefresh_event = advertUIModel.manualRefreshCount.toString()
        customTargeting.adrefresh_interval = advertUIModel.autoRefreshCount.toString()
        customTargeting.adrefresh_scrollback = advertUIModel.refreshByScrollCount.toString()
        customTargeting.sub = billingManager.getLoginTypeLabel()
        customTargeting.subtype = billingManager.resolveBasePlanId()

        sentimentAnalysis?.let {
            customTargeting.sentiment = it
        }
        entityId?.let {
            customTargeting.scnid = it
        }
        sectionNames?.let {
            customTargeting.scsection = it
        }
        topicIds?.let {
            customTargeting.sctid = it
        }
        validSizes?.let {
            advertUIModel.validSizes = validSizes
        }

        size?.let {
            advertUIModel.adSize = it
        }

        advertUIModel.customTargeting = customTargeting

        // The title sits on the model only while formatQuery reads it and is cleared at the end,
        // so the model leaves with a null title.
        advertUIModel.title = title

        // The query id combines that title with a layout info holding the zone and the current
        // edition tid, which is null when the edition live data has no value.
        val queryId = QueryIdFormatter.formatQuery(advertUIModel.title, RailLayoutInfo2(advertZone = advertZone).also {
            it.edition = editionManager.getEditionLiveData().value?.tid
        })

        advertUIModel.applyEdition(editionManager.getEditionLiveData().value?.tid ?: "")
        // Plain concatenation with no separator, so any slash between the two parts must already
        // be in one of them.
        advertUIModel.adUnitId = firebaseManager.getCategoryPath() + queryId

        advertUIModel.title = null
    }

    /**
     * Copies the remote config interstitial targeting, or makes a new one, overrides the
     * subscription fields and writes it into the same builder it returns. The one-argument
     * builder.applyCustomTargeting call resolves to the imported extension, not this member, so it
     * does not recurse.
     */
    private fun applyCustomTargeting(builder: AdManagerAdRequest.Builder): AdManagerAdRequest.Builder {
        val customTargeting = firebaseManager.appConfig?.advertConfig?.interstitialAdsConfig?.customTargeting

        val updatedCustomTargeting = customTargeting?.copy() ?: CustomTargeting()

        updatedCustomTargeting.sub = billingManager.getLoginTypeLabel()
        updatedCustomTargeting.subtype = billingManager.resolveBasePlanId()

        Logger.log("[AdvertManager] Update custom targeting: $updatedCustomTargeting, isPlusSubscriber: ${billingManager.plusSubscriber}")

        builder.applyCustomTargeting(updatedCustomTargeting.toMap())
        return builder
    }

    /**
     * Returns null unless the config exists, is enabled and has attribs. The query id comes from
     * the advert zone alone; a missing base plan id becomes an empty string and a missing widget
     * separator 0, and auto refresh starts inactive whatever the config says.
     */
    fun buildAdvertUiModel(layoutConfigDetail: LayoutConfigDetail?, advertTrackerAction: AdvertTrackerAction, articleRandomKey: String?): AdvertUIModel? {
        if (layoutConfigDetail?.enabled == true) {
            layoutConfigDetail.attribs?.let { attribs ->
                val queryId = QueryIdFormatter.formatQuery(attribs.advertZone, null)

                return AdvertUIModel.createFromLayout(
                    layoutConfigAttribs = attribs,
                    unitId = firebaseManager.getCategoryPath() + queryId,
                    layoutType = layoutConfigDetail.type,
                    hideAdvertLabel = layoutConfigDetail.hideAdvertLabel,
                    hideOnFailed = layoutConfigDetail.hideOnFailed,
                    autoRefreshEnabled = layoutConfigDetail.autoRefresh,
                    advertTrackerAction = advertTrackerAction,
                    ctUserSub = billingManager.getLoginTypeLabel(),
                    ctUserSubType = billingManager.resolveBasePlanId() ?: ""
                ).apply {
                    title = attribs.advertZone
                    applyEdition(editionManager.getEditionLiveData().value?.tid ?: "")
                    count = layoutConfigDetail.widgetSeparator ?: 0
                    autoRefreshActive = false
                }
            }
        }
        return null
    }

    fun loadInterstitialAd() {
        val advertConfig = firebaseManager.appConfig?.advertConfig
        val interstitialAds = advertConfig?.interstitialAdsConfig

        // A null part appears as the text "null"; networkCode 123, phonePrefix x and zone y give
        // /123x/y.
        val adUnitId = "/" + advertConfig?.networkCode + advertConfig?.phonePrefix + "/" + interstitialAds?.advertZone

        Logger.log("InterstitialAd adUnitId: $adUnitId")

        val currentActivity = SCMPApplication.currentActivityReference?.get()
        // Does nothing without a current activity or while a request is in flight; the flag is set
        // before the asynchronous load starts.
        if (currentActivity != null && !interstitialLoading) {
            interstitialLoading = true

            val builder = AdManagerAdRequest.Builder()
            applyCustomTargeting(builder)
            val adRequest = builder.build()

            // The activity captured at request time is the one the ad is shown in once the load
            // completes.
            InterstitialAd.load(currentActivity, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Logger.log("InterstitialAd onAdLoaded - $interstitialAd")
                    // Only the show-failure and dismissal callbacks clear the flag; the others do
                    // nothing.
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdClicked() {}

                        override fun onAdImpression() {}

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            interstitialLoading = false}

                        override fun onAdDismissedFullScreenContent() {
                            interstitialLoading = false
                        }

                        override fun onAdShowedFullScreenContent() {}
                    }
                    interstitialAd.show(currentActivity)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Logger.log("InterstitialAd onAdFailedToLoad - $adError")
                    interstitialLoading = false
                }
            })
        }
    }

    /**
     * Width and height default to 0 when the attribs lack them, so 300 and 250 give AdSize(300,
     * 250), and a missing attribs gives AdSize(0, 0).
     */
    fun bindBannerAd(advertUIModel: AdvertUIModel, layoutConfigDetail: LayoutConfigDetail?, articleUIModel: ArticleUIModel2) {
        advertUIModel.layoutConfig = articleUIModel.articleType
        val attribs = layoutConfigDetail?.attribs
        val attrib = AdSize(attribs?.width?.toInt() ?: 0, attribs?.height?.toInt() ?: 0)

        val advertZone = articleUIModel.advertZone
        // The layout zone goes in as the title and the article zone as the advert zone. Only the
        // first entry of sections is mapped to names, null names, topic ids and entity id become
        // empty strings, so scnid is always set.
        applyAdvertParams(
            advertUIModel,
            layoutConfigDetail?.attribs?.advertZone,
            advertZone,
            articleUIModel.entityId ?: "",
            articleUIModel.sections?.firstOrNull()?.map { sectionUIModel -> sectionUIModel.name ?: "" },
            articleUIModel.topicList?.map { topicUIModel -> topicUIModel.entityId ?: "" },
            attribs?.validSizes,
            attrib,
            articleUIModel.sentiment
        )
        // Sets hasRefreshed only for MORNING_STUDIO; otherwise it is left as it was.
        articleUIModel.articleTypeInfo
            ?.takeIf { firstTypeInfo -> firstTypeInfo.articleType == ArticleType2.MORNING_STUDIO }
            ?.let { advertUIModel.hasRefreshed = true }
    }
}
