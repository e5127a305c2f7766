package app.remoteconfig

import app.date.newThreadToUi
import app.dialogue.SingleLiveEvent
import app.lifecycle.Disposable
import app.model2.Campaign
import app.state.DataLoadState
import com.daltavel.scmpapp.common.application.SCMPApplication
import il.h_2
import io.piano.android.api.anon.model.TermConversion
import java.util.Date
import javax.inject.Inject

/**
 * Derives the campaign access state from profile, campaign and billing inputs, and registers the
 * signed-in user against the current campaign's term.
 */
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
     * Set only by registerCampaign from the term access result; null before that or when no user
     * access is returned.
     */
    var expiryDate: Date? = null

    override val disposeBag = ml.b_2()

    val campaignStateSubject = nc.b_2.S0(CampaignState.PENDING)
    val accessStateHolder = SingleLiveEvent<CampaignState>()
    val campaignAccessSubject = nc.b_2.R0<Campaign>()

    private val errorCode = 1010
    val optInSubject = nc.b_2.S0(true)

    fun getCurrentCampaign(): Campaign? = campaignAccessSubject.T0()

    init {
        SCMPApplication.X.c().t0(this)
    }

    fun registerCampaign(): h_2<DataLoadState<*>> {
        val campaign = getCurrentCampaign()
        // No campaign or no termId means there is nothing to register against.
        val termId = campaign?.termId
            ?: return h_2.f0(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
        val accessState = campaignStateSubject.T0()

        // Availability is checked before sign-in, so PENDING or unavailable never reports a
        // sign-in error.
        when (accessState) {
            CampaignState.CAMPAIGN_NOT_AVAILABLE, CampaignState.PENDING ->
                return h_2.f0(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
            CampaignState.CAMPAIGN_AVAILABLE_FOR_NOT_SIGNIN ->
                return h_2.f0(DataLoadState.Failed(CampaignError.UserNotSignInError()))
            else -> {}
        }

        // A signed-in state is not enough; without a Piano token the user is treated as not signed
        // in.
        val userProfile = accountManager.userProfile?.userTokenForPiano
            ?: return h_2.f0(DataLoadState.Failed(CampaignError.UserNotSignInError()))

        return pianoManager
            .checkTermAccess(userProfile, termId)
            .G0 {
                lo.a_2.a.a("[CampaignManager] registerCampaignAccess - expiryDate = ${it.userAccess?.expireDate}")
                expiryDate = it.userAccess?.expireDate
                pianoManager.fetchSubscriptions(userProfile)
            }
            .newThreadToUi()
            .G0 {
                // Subscriptions are saved even when none matches; success needs a conversion whose
                // termId equals the campaign's.
                accountManager.saveUserSubscriptions(it)
                it.find { it.term?.termId == termId }?.let { con: TermConversion ->
                    h_2.f0(DataLoadState.Succeed(con)) as? h_2<DataLoadState<*>>
                        ?: h_2.f0(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
                }
                    ?: h_2.f0(DataLoadState.Failed(CampaignError.CampaignNotAvailableError()))
            }
            .o0(RegisterErrorMapper::mapRegisterError)
    }

    fun setup() {
        // Clears earlier subscriptions so calling setup again does not stack observers.
        disposeBag.d()

        val observeUserStagedObs = accountManager.userProfileSubject
        val campaignObs = pianoManager.checkCampaign()
        val billingPurchaseObs = billingManager.stateRelay

        val disposable = h_2.l(
            observeUserStagedObs, campaignObs, billingPurchaseObs,
            CombinedValueFactory()
        )
            .B0(
                { (_, campaign) ->
                    lo.a_2.a.a("[CampaignManager] observeCurrentAccessState - trialCampaign = %s", campaign)
                    // A campaign without an id counts as unavailable and does not replace the last
                    // accepted campaign.
                    val isAvailable = campaign.id != null
                    val isLoggedIn = accountManager.hasUserProfile()
                    if (isAvailable) {
                        campaignAccessSubject.accept(campaign)
                    }
                    val currentAccessState =
                        when {
                            !isAvailable -> CampaignState.CAMPAIGN_NOT_AVAILABLE
                            isLoggedIn -> CampaignState.CAMPAIGN_AVAILABLE_FOR_SIGNIN
                            else -> CampaignState.CAMPAIGN_AVAILABLE_FOR_NOT_SIGNIN
                        }
                    campaignStateSubject.accept(currentAccessState)
                    // Pushes to accessStateHolder only on change, so an unchanged state is not
                    // re-delivered.
                    if (accessStateHolder.f() != campaignStateSubject.T0()) {
                        accessStateHolder.m(campaignStateSubject.T0())
                    }

                    lo.a_2.a.a(
                        "[CampaignManager] observeCurrentAccessState - isAvailable = %s, isLoggedIn = %s, expiryDate = %s, accessState = %s",
                        isAvailable, isLoggedIn, expiryDate, campaignStateSubject.T0()
                    )
                },
                AccessErrorLogger::logAccessStateError
            )
        cm.a_2.a(disposable, disposeBag)

        // Opt-in is reset to true on every setup.
        optInSubject.accept(true)
    }
}
