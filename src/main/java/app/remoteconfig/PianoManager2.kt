/*
 * Works out which paywall category the user belongs to, and answers the access, campaign and
 * tracking questions that other screens ask. The public entry point checkPlusSubscription runs a
 * chain of checks. First come the debug and staff bypasses. Then come the Play billing purchases
 * in checkIapSubscription. Last comes the web path in checkWebPlusSubscription, which asks the
 * Piano-backed repository through checkPianoAccess. Every check goes through the private
 * accessCheck extension, so a null answer from the repository arrives as an error. Dependencies
 * are field-injected, and the constructor registers this instance with the application component.
 */
package app.remoteconfig

import mf.AccountManager
import app.analytics.TrackerManager
import app.analytics.createActionListener
import app.composer.ComposerFacade
import app.composer.ExternalConversion
import app.composer.RaldeTixRepository
import state.DataLoadState
import app.date.DurationUnit
import app.date.minus
import app.date.isBetween
import app.date.isSameDay
import app.home.widget.PlusPaywallType
import app.model2.TrialCampaign
import app.piano.experience.PianoExperience
import app.query.PianoTrackingQueryModel
import app.ui.appSettings
import app.ui.model.ArticleUIModel2
import api.mutation.QueryConfig
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.piano.android.api.anon.model.AccessDTO
import io.piano.android.api.anon.model.TermConversion
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.subjects.PublishSubject
import com.jakewharton.rxrelay2.PublishRelay

class PianoManager2 {

    /**
     * All of these are lateinit field injections, so touching one before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var raldeTixHelper: RaldeTixRepository

    @Inject
    lateinit var pianoComposerHelper: ComposerFacade

    @Inject
    lateinit var articleRepository: RemoteConfigManager

    @Inject
    lateinit var sessionManager: AccountManager

    @Inject
    lateinit var trackerManager: TrackerManager

    @Inject
    lateinit var appConfigManager: AppConfigLoader

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Resolved from the data component on first use, which only happens when submitPianoExperience
     * sends tracking.
     */
    private val eventTracker: PianoTrackingQueryModel by lazy {
        SCMPApplication.dataComponent.pianoTrackingQueryModel()
    }

    var countryCode: String = "HK"

    val preferences: PublishSubject<Any> = PublishSubject.create()

    /**
     * bindExternalAccount only ever maps to SUCCESS, so a failed binding reaches subscribers as
     * onError rather than as FAIL.
     */
    enum class Outcome {
        SUCCESS,
        FAIL,
    }

    /** The result of an account binding, once the user has seen it. */
    val bindResultRelay: PublishRelay<Outcome> = PublishRelay.create()

    /**
     * Hands this instance to the application component as soon as it is constructed.
     */
    init {
        SCMPApplication.appComponent.setPianoManager(this@PianoManager2)
    }

    /**
     * Without a profile, the answer depends only on billing. With a profile, plus access from
     * Piano wins. Otherwise the configured prod term ids are intersected with the user's granted
     * term ids. For example, config terms [A, B] and granted [B, C] give {B}, so the user is
     * IN_APP_BOUND_USER. An empty or absent intersection falls back to the billing checks.
     */
    private fun checkWebPlusSubscription(): Observable<PlusPaywallType> {
        return if (!accountManager.hasUserProfile()) {
            Observable.create<PlusPaywallType> { emitter:
            ObservableEmitter<PlusPaywallType> ->
                emitChurnOrNonSubscriber(emitter)
            }
        } else {
            // A profile without a Piano token still gets checked, using an empty token.
            val userToken = accountManager.profile?.userTokenForPiano ?: ""
            checkPianoAccess(userToken).flatMap { isPlusSubscriber ->
                Observable.create<PlusPaywallType> { emitter:
                ObservableEmitter<PlusPaywallType> ->
                    if (isPlusSubscriber) {
                        emitter.onNext(PlusPaywallType.WEB_PLUS_SUBSCRIBER)
                        emitter.onComplete()
                    } else {
                        // Terms whose term or termId is null are dropped, and a missing profile or
                        // term list gives an empty list.
                        val grantedTerms = accountManager.profile
                            ?.getGrantedTerms()?.mapNotNull { it.term?.termId }
                            ?: emptyList()
                        // Stays null when the config, its term or its prod list is missing, and
                        // null is treated like an empty intersection.
                        val termInApp = appConfigManager.dataConfig
                            ?.term?.prod
                            ?.map { it.termId }
                            ?.intersect(grantedTerms)
                        when {
                            termInApp == null || termInApp.isEmpty() -> {
                                when {
                                    // Paid access is tested before the subscription prompt, so a
                                    // user who matches both is reported as WEB_SUBSCRIBER.
                                    billingManager.hasPaidAccess() ->
                                        emitter.onNext(PlusPaywallType.WEB_SUBSCRIBER)
                                    billingManager.needsSubscriptionPrompt() ->
                                        emitter.onNext(PlusPaywallType.CHURN_USER)
                                    else -> emitter.onNext(PlusPaywallType.NON_SUBSCRIBER)
                                }
                            }
                            else ->
                                emitter.onNext(PlusPaywallType.IN_APP_BOUND_USER)
                        }
                    }
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * A plus purchase is tested before a non-plus one, so a user holding both gets
     * IAP_PLUS_SUBSCRIBER. Only a user with neither goes on to the web checks. The branch is
     * chosen when this method is called, not on subscribe.
     */
    private fun checkIapSubscription(): Observable<PlusPaywallType> {
        return when {
            billingManager.hasPlusPurchase() -> Observable.create<PlusPaywallType> { emitter:
            ObservableEmitter<PlusPaywallType> ->
                emitIapPlusState(emitter)
            }

            billingManager.hasNonPlusPurchase() -> Observable.create<PlusPaywallType> { emitter:
            ObservableEmitter<PlusPaywallType> ->
                emitIapState(emitter)
            }

            else -> checkWebPlusSubscription()
        }
    }

    // Emits whether the plus resource is granted; a failed check counts as not granted.
    private fun checkPianoAccess(userToken: String): Observable<Boolean> {
        return raldeTixHelper.accessCheck(userToken, "RQ77QOW")
            .onErrorReturnItem(AccessDTO())
            .flatMap { access ->
                Observable.just(access.resource != null && access.granted == true)
            }
    }

    /**
     * The bypass conditions are read at call time. A debug skip, a billing staff flag or a staff
     * profile all report IAP_PLUS_SUBSCRIBER without any billing lookup or network call. Holding
     * the returned Observable and subscribing again keeps the branch that was picked when it was
     * created.
     */
    fun checkPlusSubscription(): Observable<PlusPaywallType> {
        return if (appSettings.skipPlusPaywall ||
            billingManager.isStaffUser() ||
            accountManager.profile?.isStaff() == true) {
            timber.log.Timber.d("[Check Piano Res] checkPlusSubscription - skipPlusPayWall(debug): ${appSettings.skipPlusPaywall}, isStaff: ${billingManager.isStaffUser()}")
            Observable.create<PlusPaywallType> { emitter: ObservableEmitter<PlusPaywallType> ->
                emitIapPlusSubscriber(emitter)
            }
        } else {
            checkIapSubscription()
        }
    }

    private fun emitIapPlusSubscriber(it: ObservableEmitter<PlusPaywallType>) {
        it.onNext(PlusPaywallType.IAP_PLUS_SUBSCRIBER)
        it.onComplete()
    }

    private fun emitIapState(it: ObservableEmitter<PlusPaywallType>) {
        it.onNext(PlusPaywallType.IAP_SUBSCRIBER)
        it.onComplete()
    }

    private fun emitIapPlusState(it: ObservableEmitter<PlusPaywallType>) {
        it.onNext(PlusPaywallType.IAP_PLUS_SUBSCRIBER)
        it.onComplete()
    }

    /**
     * Used only when there is no user profile, so no Piano check is made.
     */
    private fun emitChurnOrNonSubscriber(it: ObservableEmitter<PlusPaywallType>) {
        when {
            billingManager.needsSubscriptionPrompt() -> it.onNext(PlusPaywallType.CHURN_USER)
            else -> it.onNext(PlusPaywallType.NON_SUBSCRIBER)
        }
        it.onComplete()
    }

    /**
     * Age is the gap from publishedDate to now in DurationUnit.DAY, and a missing date counts as
     * now, so it is never old. With a timeframe of 30, an article 40 days old that has no archive
     * list and no velocity topic gives "category/archive". A velocity topic plus a velocity label
     * gives "category/velocity" whatever the age.
     */
    fun getCategoryPath(articleUIModel: ArticleUIModel2): String? {
        val isOldArticle =
            Date().minus(
                articleUIModel.publishedDate ?: Date(),
                DurationUnit.DAY) > appConfigManager.oldArticleTimeframe
        // Used as it stands: true when the article has no velocity topic, so isLookLikeVelocity
        // needs both the topic and the label.
        val isVelocity = !articleUIModel.hasVelocityTopic
        val isArchiveOnly = !articleUIModel.archiveListType.isNullOrEmpty()
        val isLookLikeVelocity = !isVelocity && articleUIModel.hasVelocityLabel
        return when {
            !isArchiveOnly && !isLookLikeVelocity && isOldArticle -> "category/archive"
            isLookLikeVelocity -> "category/velocity"
            else -> null
        }
    }

    /**
     * A null campaign, or one missing startTime or endTime, is never available. The campaign times
     * are in seconds and debugDate is in milliseconds.
     */
    fun isCampaignAvailable(trialCampaign: TrialCampaign?): Boolean {
        if (trialCampaign != null) {
            val startTime = trialCampaign.startTime
            if (startTime != null) {
                val endTime = trialCampaign.endTime
                if (endTime != null) {
                    // Without a debug date override the campaign period is not checked.
                    if (appSettings.debugDate == -1L) {
                        return true
                    }
                    // Seconds become milliseconds, so a startTime of 100 becomes Date(100000).
                    val startDate = Date(TimeUnit
                        .SECONDS
                        .toMillis(startTime))

                    val endDate = Date(TimeUnit.SECONDS.toMillis(endTime))

                    return Date(appSettings.debugDate).isBetween(startDate, endDate)
                }
            }
            return false
        }
        timber.log.Timber.d(
            "[PianoManager] isCampaignAvailable - trialCampaign = %s, isExpired = %s",
            trialCampaign, false)
        return false
    }

    fun checkTermAccess(userToken: String, termId: String): Observable<TermConversion?> {
        return raldeTixHelper.registerTerm(userToken, termId)
    }

    /**
     * Emits asynchronously, and the tracker action is reported under the label "Get user
     * subscription".
     */
    fun listSubscriptions(userToken: String): Observable<List<*>> {
        val trackerAction = createActionListener(trackerManager, "Get user subscription")

        return raldeTixHelper.listSubscriptions(userToken, trackerAction)
    }

    /**
     * Returns the list directly rather than as an Observable, so the calling thread waits for the
     * repository.
     */
    fun fetchSubscriptionList(userToken: String): List<*>? {
        val trackerAction = createActionListener(trackerManager, "Get user subscription")

        return raldeTixHelper.retrieveUserSubscriptionSync(userToken, trackerAction)
    }

    /**
     * Staff get an empty Observable and nothing is tracked. The geo-location URL is tracked at
     * most once per calendar day. On a later call that same day, only the deferred request is
     * made, with no tracker listener.
     */
    fun submitPianoExperience(pianoExperience: PianoExperience): Observable<Any> {
        val userExperience = pianoExperience.userExperience
        val articleUrl = userExperience?.articleUrl

        return if (accountManager.profile?.isStaff() == true) {
            Observable.empty()
        } else {
            if (articleUrl == "/check-paywall-availability/geo-location" &&
                appSettings.trackPianoGeoTime > 0 &&
                isSameDay(appSettings.trackPianoGeoTime, System.currentTimeMillis())) {

                timber.log.Timber.d("Track Piano Geo Location isSameDay = true, trackPianoGeoTime = ${appSettings.trackPianoGeoTime}")

                pianoComposerHelper.deferredRequest(pianoExperience, null)
            } else {
                // The timestamp is stored before the tracking call, whatever its outcome. Any URL
                // other than the geo-location one also takes this branch, so it too refreshes
                // trackPianoGeoTime.
                appSettings.trackPianoGeoTime = System.currentTimeMillis()

                timber.log.Timber.d("Track Piano Geo Location isSameDay = false, trackPianoGeoTime = ${appSettings.trackPianoGeoTime}")

                eventTracker.sendTracking(
                    QueryConfig.RaldeTixTrackingQueryConfig(
                        articleUrl,
                        pianoExperience.userExperience?.uuid,
                        trackerManager.firebaseManager.installationId)).flatMap {
                    // Only a Completed tracking state leads to the deferred request, and every
                    // other DataLoadState emitted by sendTracking is swallowed.
                    when (it) {
                        is DataLoadState.Completed -> {
                            pianoComposerHelper.deferredRequest(
                                pianoExperience,
                                createActionListener(trackerManager,
                                    "Submit Piano Experience"))
                        }

                        else -> Observable.empty()
                    }
                }
            }
        }
    }

    /**
     * Nothing is returned, so the caller cannot observe whether the token sync succeeded.
     */
    fun syncPianoUserToken(userToken: String) {
        pianoComposerHelper.sendTokenRequest(
            userToken,
            createActionListener(
                trackerManager,
                "Sync Piano user token"))
    }

    fun bindExternalAccount(externalConversion: ExternalConversion): Observable<Outcome> {
        return raldeTixHelper.verifyExternalConversion(
            externalConversion,
            createActionListener(trackerManager, "Bind Account")).map { Outcome.SUCCESS }
    }

    /**
     * Looks up the e-paper resource, and if that answer carries no resource, it asks for the
     * licence resource instead. Whichever answer is used is stored on the account through
     * setResourceDto and then emitted. Repository errors are not caught here and pass through to
     * the subscriber.
     */
    fun checkEPaperAccess(userToken: String): Observable<AccessDTO> {
        return raldeTixHelper.accessCheck(userToken, "RTUV3AO")
            .flatMap { access: AccessDTO ->
                if (access.resource == null) {
                    // Fall back to the licence resource when the e-paper resource is missing.
                    raldeTixHelper.accessCheck(
                        userToken,
                        "R82FR70")
                        .flatMap { licenseAccess: AccessDTO ->
                            accountManager.setResourceDto(licenseAccess.resource)

                            Observable.just(licenseAccess)
                        }
                } else {
                    accountManager.setResourceDto(access.resource)
                    Observable.just(access)
                }
            }
    }

    fun checkCampaign(): Observable<TrialCampaign> {
        // Computed once when the method is called. It is true only when the active-purchase list
        // exists and has at least one entry.
        val isIapSubscriber = billingManager
            .getActivePurchases()?.any { true } == true

        // Follows every app config that carries entityJson, not just the first. For each one it
        // takes the first enabled prod campaign, and emits it only for a non-IAP user when
        // isCampaignAvailable holds.
        return appConfigManager.appConfigSubject
            .filter { appConfig -> appConfig.entityJson != null }
            .flatMap { appConfig ->
                val trialCampaign =
                    appConfig.entityJson?.trialCampaigns?.prod?.first()
                    { trialCampaign -> trialCampaign.enable == true }

                Observable.create<TrialCampaign> { emitter: ObservableEmitter<TrialCampaign> ->
                    if (trialCampaign != null &&
                        !isIapSubscriber &&
                        isCampaignAvailable(
                            trialCampaign)) {
                        emitter.onNext(trialCampaign)
                    }
                    emitter.onComplete()
                }
            }
            .flatMap { trialCampaign ->

                timber.log.Timber.d(
                    "[PianoManager] checkCampaign - trialCampaign = %s",
                    trialCampaign)

                // A user without a profile or Piano token is checked with an empty token, and a
                // campaign without termId with an empty term id.
                val userToken = accountManager.profile?.userTokenForPiano ?: ""

                // A campaign whose term the user already holds is dropped. Errors from this check
                // are not replaced with a default, unlike in checkPianoAccess.
                raldeTixHelper.accessCheck(userToken, trialCampaign.termId ?: "")
                    .flatMap { access ->
                        when {
                            access.resource != null && access.granted == true -> Observable.empty<TrialCampaign>()
                            else -> Observable.just(trialCampaign)
                        }
                    }
            }
    }

    /**
     * Same decision rule as checkPianoAccess, against a different resource id, with a log line
     * recording the resource and the grant flag.
     */
    fun checkInternalStaffAccess(userToken: String): Observable<Boolean> {
        return raldeTixHelper.accessCheck(userToken, "RVPPGYY")
            .onErrorReturnItem(AccessDTO())
            .flatMap { access ->
                timber.log.Timber.d(
                    "[Check Piano Res] checkInternalStaffAccess - id: ${access.resource}, " +
                            "access granted: ${access.granted}")
                Observable.just(access.resource != null && access.granted == true)
            }
    }

    /** The repository never emits a null answer: a missing one arrives as an error. */
    private fun RaldeTixRepository.accessCheck(userToken: String, rid: String): Observable<AccessDTO> =
        checkAccess(userToken, rid).map { checkNotNull(it) }

    /** The e-paper access of the user with this id, as [checkEPaperAccess] finds it. */
    fun checkAccess(userId: String): Observable<AccessDTO> = checkEPaperAccess(userId)
}
