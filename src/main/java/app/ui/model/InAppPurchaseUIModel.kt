/*
 * Holds the state of a purchase paywall: standard and plus product lists, page type, country,
 * feature plans and display flags. The product lists and features are fixed at construction.
 * Setters change flags that getDetailsForPlan and resolvePlanType read on each call, so those
 * flags should be set before the reads. contentHash folds in only the base hash and none of this
 * class's fields.
 */
package app.ui.model

import app.home.widget.PlusPaywallType
import app.model2.InAppPurchase
import app.navigation.FeaturePlans
import app.navigation.InAppPurchaseFeatures
import app.navigation.SubscriptionPlan
import app.model2.TimePeriod
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.Objects

data class InAppPurchaseUIModel(
    private var subscribeDetails: List<InAppPurchase>? = null,
    private var plusSubscribeDetails: List<InAppPurchase>? = null,
    private var iapPageType: PaywallType = PaywallType.ARTICLE,
    private var countryCode: String? = null,
    private var inAppPurchaseFeatures: InAppPurchaseFeatures? = null,
    private var showPlusOnly: Boolean = false,
    private var isShowYearlyPlanOnly: Boolean = false,
    private var isFromArticleFullPage: Boolean = false,
    private var showTnc: Boolean = false,
    private var plusPaywallType: PlusPaywallType = PlusPaywallType.LOADING
) : BaseContentUIModel() {
    /**
     * Created with no initial value, so a subscriber receives nothing until a value is accepted.
     */
    private val subject = BehaviorRelay.create<Boolean>()
    /**
     * Computed once at construction; empty when inAppPurchaseFeatures or its plans is null.
     */
    private val features = inAppPurchaseFeatures?.plans ?: listOf()
    /**
     * Starts at the standard plan id until setSelectedPlan changes it.
     */
    private var selectedPlan = SubscriptionPlan.STANDARD.value
    override fun contentHash(): Int {
        return Objects.hash(super.contentHash())
    }
    fun getSelectedPlan(): Int {
        return this.selectedPlan
    }
    fun getIapPageType(): PaywallType {
        return this.iapPageType
    }
    fun getInAppPurchaseFeatures(): InAppPurchaseFeatures? {
        return this.inAppPurchaseFeatures
    }
    fun getFeatures(): List<FeaturePlans> {
        return this.features
    }
    fun isShowTnc(): Boolean {
        return this.showTnc
    }
    fun isArticleRegisterWall(): Boolean {
        return this.iapPageType == PaywallType.ARTICLE_REGISTER_WALL
    }
    fun isHardSignInWall(): Boolean {
        return this.iapPageType == PaywallType.HARD_SIGN_IN_WALL
    }
    fun isArticleArchiveWall(): Boolean {
        return this.iapPageType == PaywallType.ARTICLE_ARCHIVE_WALL
    }
    fun isArticleVelocityWall(): Boolean {
        return this.iapPageType == PaywallType.ARTICLE_VELOCITY_WALL
    }
    fun isUs(): Boolean {
        // Exact, case-sensitive match; a null or lowercase code gives false.
        return this.countryCode == "US"
    }
    fun getSubject(): BehaviorRelay<Boolean> {
        return this.subject
    }
    fun isThreeMonthsWall(): Boolean {
        return this.iapPageType == PaywallType.THREE_MONTHS_WALL
    }
    fun getPlusPaywallType(): PlusPaywallType {
        return this.plusPaywallType
    }
    fun hasPlusDetails(): Boolean {
        // True only if some plus product has an offerId; a null list counts as zero.
        return (this.plusSubscribeDetails?.count { it.offerId != null } ?: 0) > 0
    }
    fun setShowTnc(showTnc: Boolean) {
        this.showTnc = showTnc
    }
    fun setFromArticleFullPage(isFromArticleFullPage: Boolean) {
        this.isFromArticleFullPage = isFromArticleFullPage
    }
    fun setShowPlusOnly(showPlusOnly: Boolean) {
        this.showPlusOnly = showPlusOnly
    }
    fun setYearlyPlanOnly(isShowYearlyPlanOnly: Boolean) {
        this.isShowYearlyPlanOnly = isShowYearlyPlanOnly
    }
    fun setSelectedPlan(selectedPlan: Int) {
        this.selectedPlan = selectedPlan
    }
    fun setPlusPaywallType(plusPaywallType: PlusPaywallType) {
        this.plusPaywallType = plusPaywallType
    }
    fun getSubscribeDetails(): List<InAppPurchase>? {
        return this.subscribeDetails
    }
    fun getPlusSubscribeDetails(): List<InAppPurchase>? {
        return this.plusSubscribeDetails
    }
    fun getDetailsForPlan(plan: Int): List<InAppPurchase> {
        // When both showPlusOnly and isShowYearlyPlanOnly are set, the plan argument is ignored
        // and yearly plus products are returned; otherwise the standard id picks subscribeDetails
        // and any other id picks plusSubscribeDetails, with a null list becoming empty.
        return (if (showPlusOnly && isShowYearlyPlanOnly) {
            getYearlyDetails()
        } else if (plan == SubscriptionPlan.STANDARD.value) subscribeDetails
        else plusSubscribeDetails) ?: listOf()
    }
    fun getYearlyDetails(): List<InAppPurchase> {
        // Keeps plus products whose split period starts with the YEAR value; products whose split
        // is null are dropped.
        return plusSubscribeDetails?.filter {
            it.splitPeriod()?.firstOrNull() == TimePeriod.YEAR.value
        } ?: listOf()
    }
    // Prefers the recommended product of the plan, else the first one
    fun getDefaultProduct(plan: Int): InAppPurchase? {
        return if (plan == SubscriptionPlan.STANDARD.value) {
            subscribeDetails?.firstOrNull { it.isRecommended } ?: subscribeDetails?.firstOrNull()
        } else if (plan == SubscriptionPlan.PLUS.value) {
            plusSubscribeDetails?.firstOrNull { it.isRecommended } ?: plusSubscribeDetails?.firstOrNull()
        } else {
            // Plan ids other than standard and plus have no default product; an empty list also
            // yields null.
            null
        }
    }
    fun resolvePlanType(): Int {
        // Plus pages resolve to plus only if features lists a plus plan; multi-plan pages do the
        // same unless opened from an article full page, so MULTI_PLAN_FULL_PAGE with a plus
        // feature and isFromArticleFullPage true gives the standard id. Every other page type
        // gives standard.
        return when (iapPageType) {
            PaywallType.PLUS_FULL_PAGE, PaywallType.PLUS_DIALOG -> {
                features.firstOrNull { it.planId == SubscriptionPlan.PLUS.value }?.planId ?: SubscriptionPlan.STANDARD.value
            }
            PaywallType.MULTI_PLAN_FULL_PAGE -> {
                (if (!isFromArticleFullPage) features.firstOrNull {
                    it.planId == SubscriptionPlan.PLUS.value
                }?.planId else null) ?: SubscriptionPlan.STANDARD.value
            }
            else -> SubscriptionPlan.STANDARD.value
        }
    }
}
