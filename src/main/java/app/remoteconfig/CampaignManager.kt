/*
 * Tracks whether a trial campaign is available and whether the user can claim it, and registers
 * the signed-in user for it. setup combines the user profile, campaign and billing streams. Each
 * combined emission stores an available campaign in campaignAccessSubject and publishes a derived
 * CampaignState to campaignStateSubject, and to accessStateHolder when it changes.
 * registerCampaign reads both subjects, so until setup has emitted once the state stays PENDING
 * and registration fails. The @Inject lateinit fields must be populated before either method runs.
 */
package app.remoteconfig

import mf.AccountManager
import manager.CampaignState
import app.date.newThreadToUi
import app.dialogue.SingleLiveEvent
import app.lifecycle.Disposable
import app.model2.TrialCampaign
import state.DataLoadState
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.Observable
import io.piano.android.api.anon.model.TermConversion
import java.util.Date
import javax.inject.Inject

class CampaignManager : Disposable {
    @Inject
    lateinit var appConfigLoader: AppConfigLoader

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var pianoManager: PianoManager2

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Set by registerCampaign from the term access check's expireDate; null until then or when the
     * response lacks it.
     */
    var expiryDate: Date? = null

    override val disposeBag = io.reactivex.disposables.CompositeDisposable()

    /**
     * Starts at PENDING so registerCampaign fails with CampaignNotAvailableError until setup
     * derives a real state.
     */
    val campaignStateSubject = io.reactivex.subjects.BehaviorSubject.createDefault(CampaignState.PENDING)
    /**
     * Set only when its value differs from campaignStateSubject's, so an identical state does not
     * re-fire the event.
     */
    val accessStateHolder = SingleLiveEvent<CampaignState>()
    /**
     * Has no initial value: getCurrentCampaign returns null until setup sees a campaign with a
     * non-null id, and it keeps that campaign even after later emissions show none.
     */
    val campaignAccessSubject = io.reactivex.subjects.BehaviorSubject.create<TrialCampaign>()

    private val errorCode = 1010
    /**
     * Reset to true at the end of each setup call.
     */
    val optInSubject = io.reactivex.subjects.BehaviorSubject.createDefault(true)

    fun getCurrentCampaign(): TrialCampaign? = campaignAccessSubject.value

    init {
        SCMPApplication.appComponent.setDeviceInfo(this)
    }

    /**
     * Preconditions are checked in order: a current campaign with a termId, an available state,
     * and a Piano user token. Each failure returns one Failed emission without network calls. It
     * then checks term access, lists and saves subscriptions, and emits Success with the matching
     * TermConversion. Otherwise it emits CampaignNotAvailableError.
     */
    fun registerCampaign(): Observable<DataLoadState<*>> {
        val campaign = getCurrentCampaign()
        val termId = campaign?.termId
            ?: return Observable.just(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
        val accessState = campaignStateSubject.value

        // CAMPAIGN_AVAILABLE_FOR_SIGNIN and any other unlisted state fall through to the network
        // path.
        when (accessState) {
            CampaignState.CAMPAIGN_NOT_AVAILABLE, CampaignState.PENDING ->
                return Observable.just(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
            CampaignState.CAMPAIGN_AVAILABLE_FOR_NOT_SIGNIN ->
                return Observable.just(DataLoadState.Failed(CampaignError.UserNotSignInError()))
            else -> {}
        }

        // A missing profile or Piano token still fails as not signed in, even when the state
        // passed.
        val userProfile = accountManager.getUserProfile()?.userTokenForPiano
            ?: return Observable.just(DataLoadState.Failed(CampaignError.UserNotSignInError()))

        return pianoManager
            .checkTermAccess(userProfile, termId)
            .switchMap {
                timber.log.Timber.d("[CampaignManager] registerCampaignAccess - expiryDate = ${it?.userAccess?.expireDate}")
                expiryDate = it?.userAccess?.expireDate
                pianoManager.listSubscriptions(userProfile)
            }
            .newThreadToUi()
            .switchMap {
                // Every listed subscription is saved, even when no matching conversion is found.
                accountManager.saveUserSubscriptions(it)
                // Non-TermConversion entries are ignored; the first conversion whose term id
                // equals the campaign's termId wins.
                it.filterIsInstance<TermConversion>().find { it.term?.termId == termId }?.let { con: TermConversion ->
                    Observable.just(DataLoadState.Success(con)) as? Observable<DataLoadState<*>>
                        ?: Observable.just(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
                }
                    ?: Observable.just(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
            }
            .onErrorReturn(RegisterErrorMapper::mapRegisterError)
    }

    fun setup() {
        // Clearing first disposes the previous combined subscription so repeated setup calls do
        // not stack subscribers.
        disposeBag.clear()

        val observeUserStagedObs = accountManager.userProfileOutput
        val campaignObs = pianoManager.checkCampaign()
        val billingPurchaseObs = billingManager.stateRelay

        // combineLatest emits only after all three sources have emitted, then on any change. Only
        // the campaign is read; the profile and billing values just trigger re-evaluation. An
        // error from any source is logged and ends the subscription until setup runs again.
        val disposable = Observable.combineLatest(
            observeUserStagedObs, campaignObs, billingPurchaseObs,
            CombinedValueFactory()
        )
            .subscribe(
                { (_, campaign) ->
                    timber.log.Timber.d("[CampaignManager] observeCurrentAccessState - trialCampaign = %s", campaign)
                    val isAvailable = campaign.id != null
                    val isLoggedIn = accountManager.hasUserProfile()
                    if (isAvailable) {
                        campaignAccessSubject.onNext(campaign)
                    }
                    // Example: a non-null id with a stored profile gives
                    // CAMPAIGN_AVAILABLE_FOR_SIGNIN, while a null id gives CAMPAIGN_NOT_AVAILABLE
                    // whatever the login.
                    val currentAccessState =
                        when {
                            !isAvailable -> CampaignState.CAMPAIGN_NOT_AVAILABLE
                            isLoggedIn -> CampaignState.CAMPAIGN_AVAILABLE_FOR_SIGNIN
                            else -> CampaignState.CAMPAIGN_AVAILABLE_FOR_NOT_SIGNIN
                        }
                    campaignStateSubject.onNext(currentAccessState)
                    if (accessStateHolder.value != campaignStateSubject.value) {
                        accessStateHolder.setValue(campaignStateSubject.value)
                    }

                    timber.log.Timber.d(
                        "[CampaignManager] observeCurrentAccessState - isAvailable = %s, isLoggedIn = %s, expiryDate = %s, accessState = %s",
                        isAvailable, isLoggedIn, expiryDate, campaignStateSubject.value
                    )
                },
                AccessErrorLogger::logAccessStateError
            )
        disposeBag.add(disposable)

        optInSubject.onNext(true)
    }
}
