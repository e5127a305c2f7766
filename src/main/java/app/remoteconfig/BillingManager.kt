/*
 * Wraps the Play Billing client to load subscription products, read the store's current purchases,
 * run purchase and upgrade flows, and report each purchase result to the backend and to analytics.
 * startBillingSetup must run first: once connected it loads product details, purchases, history
 * and the account's region, and publishes each into its own relay. Most queries read those relays'
 * latest values, so they return null, empty or false until the matching load has finished. A
 * purchase flow saves the chosen product, base plan, offer and price in lastPurchaseInfo, and
 * onPurchasesUpdated reads it back when the store reports the result. That result is also saved in
 * settings as "product:basePlan:offer", which resolveBasePlanId falls back on later.
 */
package app.remoteconfig

import android.app.Activity
import android.provider.Settings
import analytics.AnalyticsTracker
import analytics.FaUserProperty
import analytics.GaCustomDimension
import app.analytics.SubscriptionEvent
import app.analytics.SubscriptionResultsEvent
import app.analytics.TrackerManager as UserContext
import app.analytics.billingErrorLabel
import app.analytics.churnLabel
import app.analytics.purchaseResultBundle
import app.analytics.trackBundleEvent
import app.analytics.logEvent
import result.CacheResult
import app.composer.ExternalConversion
import app.date.ioToIo
import app.date.newThreadToUi
import app.home.widget.PlusPaywallType
import app.lifecycle.Disposable
import logging.Logger
import app.model2.BillingPurchaseState
import app.model2.InAppPurchaseLocale as InAppPurchaseConfig
import app.model2.InAppPurchaseConfig as InAppPurchaseLocale
import app.model2.TimePeriod
import app.ui.PurchaseTracker
import app.ui.app
import app.ui.daysRemaining
import app.ui.findActiveOffer
import app.ui.getFirstPricingPhase
import app.ui.isBasePlanOffer
import app.ui.matchesOffer
import app.ui.splitToList
import api.mutation.QueryConfig
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.daltavel.scmpapp.common.application.SCMPApplication
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The billing client is built with this instance as its listener, so every purchase result from
 * the store arrives in onPurchasesUpdated.
 */
class BillingManager(private val application: SCMPApplication) : PurchasesUpdatedListener, Disposable {

    override val disposeBag = CompositeDisposable()

    private val productConfigs by lazy { SCMPApplication.appComponent.inAppPurchaseConfigProvider() }
    private val settings by lazy { SCMPApplication.appComponent.dataSettings }
    private val profileManager by lazy { SCMPApplication.instance.sessionManager }
    private val userContext by lazy { SCMPApplication.appComponent.trackerManager() }
    private val iapQueryModel by lazy { SCMPApplication.dataComponent.storeIapInfoUseCase() }
    private val subUpgradeSyncQueryModel by lazy { SCMPApplication.dataComponent.subUpgradeSyncQueryModel() }
    /**
     * Every item of every offer config, flattened in config order; being lazy, it is computed
     * once, so offer configs that change later are not seen here.
     */
    val availableProducts: List<InAppPurchaseLocale> by lazy {
        productConfigs.offerConfigs.mapNotNull { it.items }.flatten()
    }
    val pianoManager by lazy { SCMPApplication.appComponent.pianoManager }
    val resultTracker by lazy { SCMPApplication.instance.firebaseRemoteLogManager }
    /**
     * Product details for the offer products, kept apart from the monthly and yearly subscriptions
     * in subscriptionListRelay; getAllSubscriptions joins the two.
     */
    private val offerProductsRelay = BehaviorRelay.create<CacheResult<List<ProductDetails>>>()
    val subscriptionListRelay = BehaviorRelay.create<CacheResult<List<ProductDetails>>>()
    private val billingClient: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()
    /**
     * The store's current subscription purchases; purchasedItems and lastPurchase read its latest
     * value, and it is replaced by each purchase query, each successful purchase and
     * resetLastPurchase.
     */
    private val purchasesRelay = BehaviorRelay.create<CacheResult<List<Purchase>>>()
    /**
     * Holds the title and binding flag that refreshPurchaseState publishes; createPurchaseInfo and
     * the async title lookup call value!! on it, so a state must have been published before either
     * runs.
     */
    val stateRelay = BehaviorRelay.create<BillingPurchaseState>()
    /**
     * A publish relay with no replay: only subscribers present when a purchase result arrives
     * receive its response code.
     */
    val resultRelay = PublishRelay.create<Int>()
    val historyRelay = BehaviorRelay.create<List<PurchaseHistoryRecord>>()

    /**
     * Set by the two launch methods and read by onPurchasesUpdated, which takes the product, plan,
     * offer and price of a result from here rather than from the store's purchase.
     */
    private var lastPurchaseInfo: LastPurchaseInfo? = null
    var plusSubscriber = false
    var upgrading = false
    var staffUser = false
    /**
     * Passed to findActiveOffer to pick the active monthly and yearly configs; it counts only once
     * subscription products have loaded, see isPromoActive.
     */
    var promoCode: String? = null
    /**
     * for handling upgrade sub case
     */
    private var originalPurchase : Purchase? = null

    /**
     * Fire-and-forget: the query runs on the io scheduler, its result is ignored, and the
     * subscription lives in disposeBag.
     */
    private fun syncSubUpgrade(
        params: QueryConfig.SubUpgradeSyncQueryConfig
    ) {
        subUpgradeSyncQueryModel.query(params)
            .ioToIo()
            .subscribe()
            .addTo(disposeBag)
    }

    /**
     * Gives null when the published state says binding is not available, when the profile has no
     * uid, or when the store holds no purchase; a missing base plan, product or order id becomes
     * an empty string.
     */
    fun createPurchaseInfo(): ExternalConversion? {
        return if (stateRelay.value!!.isPurchaseBindingAvailable) {
            profileManager.profile?.uid?.let { accessCode ->
                val basePlanId = resolveBasePlanId()
                val purchase = lastPurchase() ?: return null
                val inAppData = ExternalConversion.formatInAppData(purchase.signature,
                    purchase.isAutoRenewing,
                    application.packageName,
                    purchase.products.firstOrNull() ?: "",
                    purchase.purchaseToken,
                    purchase.orderId ?: "")

                ExternalConversion(basePlanId ?: "",
                    inAppData,
                    accessCode,
                    email = profileManager.profile?.email,
                    drupalId = profileManager.profile?.userId,
                    orderId = purchase.orderId)
            }
        } else {
            null
        }
    }

    fun startBillingSetup() {
        Logger.printer.log("Billing setup billing")
        // Each call starts a new connection attempt; a disconnect is only logged and nothing
        // reconnects here.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The four loads below run in parallel and publish into their own relays, so their
                // results can arrive in any order.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.printer.log("Billing setup done")
                    queryRegionCode()
                    refreshProductDetails()
                    refreshPurchaseStateAll()
                    queryPurchaseHistory()
                } else {
                    Logger.printer.log("Billing setupBilling error - ${billingResult.responseCode}")
                    resultTracker.trackBillingClientInitFailed(billingResult)
                    // Publishing an empty list on failure means observers of the subscription list
                    // get a value instead of waiting for one that never comes.
                    subscriptionListRelay.accept(CacheResult.of(listOf()))
                }
            }

            override fun onBillingServiceDisconnected() {
                Logger.printer.log("Billing setup billing disconnected")
            }
        })
    }

    fun refreshProductDetails() {
        // Monthly ids go first, then yearly; duplicates stay in the list and each id becomes one
        // SUBS product in the query.
        val subscriptionIds = productConfigs.monthlyConfigs.mapNotNull { config ->
            config.items?.mapNotNull { it.productId }
        }.flatten().toMutableList()
        subscriptionIds.addAll(productConfigs.yearlyConfigs.mapNotNull { config ->
            config.items?.mapNotNull { it.productId }
        }.flatten())
        queryProductDetails(subscriptionIds, { products ->
            subscriptionListRelay.accept(CacheResult.of(products))
            // Runs only after the subscription details are published, so the title lookup in
            // refreshPurchaseState can find the purchased product among them.
            refreshPurchaseState()
            // The settings flag makes this one-time storing of the current purchase happen once
            // per install, unless the app has set it to be skipped.
            if (!settings.iapInfoStored && !SCMPApplication.isIapInfoSkipped) {
                Logger.printer.log("[Store IAP Info] never store iap info")
                storePurchase()
                settings.iapInfoStored = true
            }
        }, {
            subscriptionListRelay.accept(CacheResult.of(listOf()))
        })

        // Offer products come from the offer configs and are queried separately, so a failure here
        // leaves the subscription list alone.
        val offerIds = availableProducts.mapNotNull { it.productId }
        queryProductDetails(offerIds, { products ->
            offerProductsRelay.accept(CacheResult.of(products))
        }, {
            offerProductsRelay.accept(CacheResult.of(listOf()))
        })
    }

    private fun queryProductDetails(
        productIds: List<String>,
        okAction: (List<ProductDetails>) -> Unit,
        failAction: () -> Unit
    ) {
        // The client refuses a query of no products: with none configured, none is offered.
        if (productIds.isEmpty()) return okAction(emptyList())
        // Every id is queried as a subscription (SUBS) product; an in-app product id would not be
        // returned.
        val productList = productIds.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
        billingClient.queryProductDetailsAsync(params.build()) { billingResult, items ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Logger.printer.log("Billing sku detail ready $items")
                okAction(items)
            } else {
                Logger.printer.log("Billing querySkuDetails error - ${billingResult.responseCode}")
                resultTracker.trackSubscriptionDetailFailed(billingResult)
                failAction()
            }
        }
    }

    fun refreshPurchaseStateAll() {
        // Runs in a new IO coroutine scope; the suspending queryPurchasesAsync returns the
        // purchases, which are published whatever the response code was.
        CoroutineScope(Dispatchers.IO).launch {
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
            val purchasesResult = billingClient.queryPurchasesAsync(params.build())
            val purchases = purchasesResult.purchasesList
            Logger.printer.log("Billing queryPurchasesAsync - $purchases")
            purchasesRelay.accept(CacheResult.of(purchases))
        }
    }

    /**
     * Each purchase delivered to onPurchasesUpdated is acknowledged here; the callback only passes
     * the result to logAcknowledgeResult.
     */
    private fun acknowledgePurchase(purchaseToken: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            logAcknowledgeResult(billingResult)
        }
    }

    private fun logAcknowledgeResult(billingResult: BillingResult) {
        with(billingResult) {
            responseCode
            debugMessage
        }
    }

    /**
     * Stores the given purchase, or else the store's current one, and does nothing when neither
     * exists; the call's result is ignored.
     */
    fun storePurchase(newPurchase: Purchase? = null, isUpgrade: Boolean = false) {
        val p = newPurchase ?: lastPurchase() ?: return
        iapQueryModel.query(
            QueryConfig.StoreIAPQueryConfig(
                packageName = application.packageName,
                productId = p.products.firstOrNull() ?: "",
                purchaseToken = p.purchaseToken,
                signature = p.signature,
                orderId = p.orderId ?: "",
                updateDate = (Date().time / 1000),
                boundAccount = if (isUpgrade) profileManager.profile?.userId else null,
                userUuid = profileManager.profile?.userId,
                deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            )
        )
            .ioToIo()
            .subscribe()
            .addTo(disposeBag)
    }

    /**
     * Prefers the store's manage page for the purchased product; without a store purchase it gives
     * the account's own page if the profile has term conversions, and otherwise null.
     */
    fun getManageSubscriptionUrl(): String? {
        return if (!purchaseId().isNullOrBlank()) {
            "https://play.google.com/store/account/subscriptions?sku=${purchaseId()}&package=${application.packageName}"
        } else {
            if (profileManager.profile?.termConversions?.isNotEmpty() == true) {
                "https://account.publisher.example/manage/subscription"
            } else {
                null
            }
        }
    }

    /**
     * Publishes and returns the current title and binding flag; the returned title may still be
     * empty while an async lookup fills it in.
     */
    fun refreshPurchaseState(): BillingPurchaseState {
        var title = getAllSubscriptions().firstOrNull { it.productId == purchaseId() }?.title ?: ""

        if (title.isEmpty()) {
            // With no store purchase the title comes from the account's first term conversion, or
            // stays empty.
            if (purchaseId().isNullOrBlank()) {
                title = profileManager.profile?.termConversions?.firstOrNull()?.term?.name ?: ""
            } else {
                if (title.isEmpty()) {
                    purchaseId()?.let { productId ->

                        val product = QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()

                        val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(listOf(product))

                        // The product is not among the loaded details, so it is looked up on its
                        // own; a found title is published later as a second state that keeps the
                        // binding flag of the state current at that moment.
                        billingClient.queryProductDetailsAsync(params.build()) { billingResult, items ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                items.firstOrNull { it.title.isNotEmpty() }?.let {
                                    title = it.title
                                    stateRelay.accept(BillingPurchaseState(it.title, stateRelay.value!!.isPurchaseBindingAvailable))
                                }
                            } else {
                                Logger.printer.log("Billing querySkuDetails error - ${billingResult.responseCode}")
                                resultTracker.trackSubscriptionDetailFailed(billingResult)
                            }
                        }
                    }
                }
            }
        }
        val term = profileManager.profile?.termConversions?.firstOrNull()?.term?.termId
        val basePlanId = resolveBasePlanId()
        // let is applied without ?., so it also runs for a null token. Binding is available only
        // when a token exists, settings do not list it in allSubscriptionsPurchases, and the
        // account's term differs from the resolved base plan: token "t1", term "A", plan "B" gives
        // true; term equal to plan gives false, and both null also gives false.
        val entitled = lastPurchase()?.purchaseToken.let { purchaseToken ->
            purchaseToken != null && !settings.allSubscriptionsPurchases.contains(purchaseToken) && term != basePlanId
        }
        return BillingPurchaseState(title, entitled).also {
            stateRelay.accept(it)
            resultTracker.recordSubscriptionStatus()
        }
    }

    /**
     * Monthly products come first, then yearly, in config order; ids without loaded details are
     * dropped, offer products are left out, and the list is empty until the subscription details
     * have loaded.
     */
    fun getAllProducts(): List<ProductDetails> {
        val subscriptionList = this.subscriptionProducts
        val monthPurchaseId= this.monthlySubscriptionTermIdList?.map { it.productId}
        val yearPurchaseId = this.yearlySubscriptionTermIdList?.map{ it.productId}
        val result = mutableListOf<ProductDetails>()

        result += monthPurchaseId?.map { purchaseId ->
            subscriptionList?.find{ it.productId == purchaseId }
        }?.filterNotNull() ?: listOf()

        result += yearPurchaseId?.map { purchaseId ->
            subscriptionList?.find{ it.productId == purchaseId }
        }?.filterNotNull() ?: listOf()
        return result
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logger.printer.log("Billing result: ${billingResult.debugMessage}, purchases: $purchases, purchasedItems.size: ${purchasedItems()?.size}")
        PurchaseTracker.onPurchasesUpdated(billingResult, purchases, userContext)
        var action = SubscriptionResultsEvent.SubscriptionResultAction.FAILED
        var isSuccess = false
        var orderId: String? = null

        // Only an OK result that carries a purchase list counts as success; cancels and errors
        // skip straight to the reporting below.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            userContext.setIapCompleted(UserContext.IapCompletionState.IAP_COMPLETED_SUCCESS)
            action = SubscriptionResultsEvent.SubscriptionResultAction.SUCCESS
            isSuccess = true
            // The delivered list replaces the stored purchases, so lastPurchase() becomes the
            // first item of this list, while this method takes its order id and stored purchase
            // from the last item.
            purchasesRelay.accept(CacheResult.of(purchases))

            val lastPurchase = purchases.lastOrNull()
            orderId = lastPurchase?.orderId

            for (purchase in purchases) {
                Logger.printer.log("Billing purchase result: $purchase")
                val purchaseToken = purchase.purchaseToken

                acknowledgePurchase(purchaseToken)
            }
            val newProductId = lastPurchase?.products?.firstOrNull()
            // The product comes from the store's purchase, while the base plan and offer come from
            // what the launch method recorded, falling back to the saved settings string.
            val newBasePlanId = resolveBasePlanId(newProductId = newProductId, newBasePlanId = this.lastPurchaseInfo?.basePlanId, newOfferId = this.lastPurchaseInfo?.offerId)

            // Purchase data reaches the tracker only when the purchase has an order id.
            orderId?.let { transactionId ->
                userContext.setPurchaseData(lastPurchaseInfo?.pricePhase?.priceCurrencyCode,
                    lastPurchaseInfo?.pricePhase?.formattedPrice,
                    newBasePlanId,
                    lastPurchaseInfo?.pricePhase?.billingPeriod,
                    transactionId)
            }
            lastPurchase?.let { newPurchase ->
                storePurchase(newPurchase)
            }
            Logger.printer.log("[SubUpgradeSyncQueryModel] originalPurchase - orderId: ${originalPurchase?.orderId}, purchaseToken: ${originalPurchase?.purchaseToken}")
            Logger.printer.log("[SubUpgradeSyncQueryModel] newPurchase - orderId: ${lastPurchase?.orderId}, purchaseToken: ${lastPurchase?.purchaseToken}")

            // The upgrade sync runs only when a purchase was captured before
            // launchSubscriptionFlow and had an order id, and the recorded selection has a product
            // id; it links the old order to the new one.
            originalPurchase?.orderId?.let { originalOrderId ->
                lastPurchase?.let { newPurchase ->
                    lastPurchaseInfo?.productId?.let { newProductId ->
                        syncSubUpgrade(
                            QueryConfig.SubUpgradeSyncQueryConfig(
                                orderId = newPurchase.orderId ?: "",
                                originalOrderId = originalOrderId,
                                subscriptionId = newProductId,
                                purchaseToken = newPurchase.purchaseToken,
                                packageName = app.packageName
                            )
                        )
                    }
                }
            }
            checkSubscriberType()
        } else {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Logger.printer.log("Billing purchase result: user cancel")
            } else {
                Logger.printer.log("Billing purchase result: error")
            }
        }
        // Written on every result, cancels and errors included. With product "m", plan "p1m" and
        // no offer it gives "m:p1m:"; with no recorded selection it gives "::", which
        // resolveBasePlanId splits into three empty parts.
        val productId = lastPurchaseInfo?.productId ?: ""
        val basePlanId = lastPurchaseInfo?.basePlanId ?: ""
        val offerId = lastPurchaseInfo?.offerId ?: ""
        val result = "${productId.orEmpty()}:${basePlanId.orEmpty()}:${offerId.orEmpty()}"
        settings.lastSubscribedProductId = result
        userContext.setResult(
            subscriptionResult = SubscriptionResultsEvent(action = action, subtitle = orderId),
            customDimensions = listOf(GaCustomDimension(index = 80,
                value = result))
        )

        userContext.trackUserProperty(FaUserProperty(key = "app_product_id",
            value = result))

        reportSubscriptionResult(
            isSuccess = isSuccess, responseCode = billingResult.responseCode,
            orderId = orderId,
            productId = lastPurchaseInfo?.productId,
            appProductIds = lastPurchaseInfo?.appProductId,
            isFreeTrialPlan = lastPurchaseInfo?.offerId == "7daysfreetrial-onboardingonly"
        )

        // Emitted after all reporting, so a listener reacting to the code sees the purchases and
        // settings already updated.
        resultRelay.accept(billingResult.responseCode)
        refreshPurchaseState()
    }

    private fun reportSubscriptionResult(
        isSuccess: Boolean,
        responseCode: Int,
        orderId: String?,
        productId: String?,
        appProductIds: List<String>?,
        isFreeTrialPlan: Boolean
    ) {
        // On success the purchase relay already holds the new purchases, so hasPurchases is true
        // and the type is always "subscription & upgrade".
        val subscriberType = subscriberType(isSuccess)
        val errorLabel = if (!isSuccess) billingErrorLabel(responseCode) else null
        val bundle = purchaseResultBundle(subscriberType, getLanguageLabel(), isSuccess, errorLabel, orderId, productId, appProductIds)
        // Free trial purchases from onboarding are reported as the monthly plan
        if (isFreeTrialPlan) {
            bundle.putString("plan_type", "com.daltavel.autosubscription.monthly")
            bundle.putString("plan_type_select", "com.daltavel.autosubscription.monthly")
            bundle.putString("subscriber_phase", "free trial")
            bundle.putString("call_to_action", if (isSuccess) "start reading" else "free trial redemption")
            bundle.putString("internal_campaign", "onboarding_appfreetrial")
            bundle.remove("app_product_id_selected")
        }
        // The same bundle goes to both event sinks, then the result tracker gets a success or a
        // failure record.
        userContext.trackBundleEvent(AnalyticsTracker.SubscriptionFunnelEvent.SUBS_RESULT_IMP, bundle)
        userContext.logEvent(AnalyticsTracker.SubscriptionFunnelEvent.SUBS_RESULT_IMP, bundle)
        if (isSuccess) {
            resultTracker.trackIapSucceeded(orderId, getLanguageLabel(), appProductIds)
        } else {
            resultTracker.trackIapFailed(responseCode, errorLabel)
        }
    }

    /**
     * Null when there are no purchases, and also when the account has term conversions but the
     * store holds no purchase, since lastPurchase() is then null.
     */
    fun getPurchaseTime(): Long? {
        return if (hasPurchases()) {
            lastPurchase()?.let { p->
                p.daysRemaining()
            }
        } else  null
    }

    fun subscriberType(isSuccess: Boolean): String
    {
        // -1 stands for "no remaining days known". For a failed result: no purchases gives "non
        // subscriber"; 12 days left, or a non-renewing purchase with 45 days left, goes to
        // churnLabel; a renewing purchase with 45 days, or -1, gives "subscription & upgrade".
        val lossStreak = getPurchaseTime() ?: -1L
        return when {
            !isSuccess && !hasPurchases() -> "non subscriber"
            !isSuccess && (((lastPurchase()?.isAutoRenewing == false)
                    && lossStreak > 30) ||
                    lossStreak in 0..30) -> churnLabel(lossStreak) ?: "subscription & upgrade"
            else -> "subscription & upgrade"
        }
    }

    /**
     * Checked in order: staff first, then non-plus users by account and purchases; plus
     * subscribers and non-plus users with an account and purchases both get "16".
     */
    fun resolveUpgradeId(): String {
        return if (staffUser) "13"
        else if (!plusSubscriber) {
            if (!profileManager.isAvailableAccount) "14"
            else if (profileManager.isAvailableAccount && !hasPurchases()) "15"
            else "16"
        }
        else {
            "16"
        }
    }
    fun getLoginTypeLabel(): String
    {
        // The first match wins, so a staff user who is also a plus subscriber is labelled "staff".
        return when {
            staffUser -> "staff"
            plusSubscriber -> "scmp-plus"
            profileManager.isAvailableAccount && hasPurchases() -> "paid"
            else -> "user"
        }
    }

    /**
     * True when the store's history has records but no current purchase exists, or when the
     * account lists subscriptions but has no term conversions; before history has loaded the first
     * part is false.
     */
    fun needsSubscriptionPrompt(): Boolean {
        val hasHistoryWithoutPurchase = !historyRelay.value.isNullOrEmpty() && lastPurchase() == null
        return hasHistoryWithoutPurchase || (profileManager.isAvailableAccount && !profileManager.profile?.subscriptions.isNullOrEmpty() && profileManager.profile?.termConversions.isNullOrEmpty())
    }

    fun checkSubscriberType(onSubscriberCheckSuccess: (() -> Unit)? = null) {
        // The staff flag is set inside flatMap, before the plus check runs, so it can change even
        // if the plus check then fails; an empty uid is sent when there is no profile.
        this.pianoManager.checkInternalStaffAccess(profileManager.profile?.uid ?: "" ).flatMap { isStaffUser ->
            Logger.printer.log("[checkSubscriberType] isStaffUser: $isStaffUser")
            staffUser = isStaffUser
            this.pianoManager.checkPlusSubscription()
        }.newThreadToUi().subscribe(
            { subSaviorPaywallType ->
                plusSubscriber =
                    subSaviorPaywallType == PlusPaywallType.IAP_PLUS_SUBSCRIBER ||
                            subSaviorPaywallType == PlusPaywallType.WEB_PLUS_SUBSCRIBER
                // The callback runs on the main thread, after plusSubscriber has been updated, and
                // only when both checks succeed.
                onSubscriberCheckSuccess?.invoke()
                Logger.printer.log("[checkSubscriberType] isPlusSubscriber: $plusSubscriber")
            }
        ).addTo(disposeBag)
    }

    /**
     * Looks at the first pricing phase of the purchased product's first offer and compares the
     * last piece splitToList returns with the year value; false when there is no purchase or no
     * matching product.
     */
    fun isYearlyPlan(): Boolean {
        return getAllSubscriptions().firstOrNull {
            it.productId == purchaseId()
        }?.subscriptionOfferDetails?.firstOrNull()?.getFirstPricingPhase()?.billingPeriod
            ?.let { splitToList(it) }?.last() == TimePeriod.YEAR.value
    }

    fun hasPaidAccess(): Boolean {
        return profileManager.isAvailableAccount &&
                !profileManager.profile?.termConversions.isNullOrEmpty()
    }

    fun queryPurchaseHistory() {
        // Records are gathered into a new list on each call, and the list is published even on an
        // error response, empty when no records came back.
        val purchaseHistory = mutableListOf<PurchaseHistoryRecord>()
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
        billingClient.queryPurchaseHistoryAsync(params.build()) { billingResult, purchaseHistoryRecordList ->
            Logger.printer.log("Billing purchase history response code: ${billingResult.responseCode}")
            purchaseHistoryRecordList?.forEach {
                Logger.printer.log("Billing purchase history: ${it.originalJson}")
                purchaseHistory.add(it)
            }
            historyRelay.accept(purchaseHistory)
        }
    }

    fun launchSubscriptionFlow(
        activity: Activity,
        newProductId: String?,
        newBasePlanId: String?,
        newOfferId: String?,
        internalCampaign: String?,
        title: String?,
        appProductIds: List<String>?
    ) {
        Logger.printer.log("Billing launch billing list = ${getAllProducts()}")
        Logger.printer.log("Billing launch billing - $newProductId")
        // Captured before the flow starts so onPurchasesUpdated can pair the old order with the
        // new one; it is taken even if nothing is launched below.
        originalPurchase = lastPurchase()
        newProductId?.let { productId ->
            getAllSubscriptions().firstOrNull { it.productId == productId }?.let { product ->
                val offerDetails = product.subscriptionOfferDetails?.find { offerDetailsItem ->
                    offerDetailsItem.matchesOffer(newBasePlanId, newOfferId) || offerDetailsItem.isBasePlanOffer(newBasePlanId)
                } ?: product.subscriptionOfferDetails?.last()

                val pricingPhase = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()

                // Saved before launching, because onPurchasesUpdated reads this selection back
                // when the store reports the result.
                lastPurchaseInfo = LastPurchaseInfo(newProductId, newBasePlanId, newOfferId, pricingPhase, appProductIds, title)
                app.userPreferences.lastBillingPeriod = lastPurchaseInfo?.pricePhase?.billingPeriod ?: ""

                // Searched monthly, then offer configs, then yearly, and the first matching
                // product gives the term id passed to setPrice; price data is set only when both a
                // term entry and a pricing phase exist.
                val iapLocaleInfo = ((monthlySubscriptionTermIdList ?: emptyList()).map { it.productId to it.termId } +
                        availableProducts.map { it.productId to it.termId } +
                        (yearlySubscriptionTermIdList ?: emptyList()).map { it.productId to it.termId })
                    .find { it.first == product.productId }

                if (iapLocaleInfo != null && pricingPhase != null) {
                    userContext.setPrice(
                        currency = pricingPhase.priceCurrencyCode,
                        price = pricingPhase.formattedPrice,
                        priceAmountMicros = pricingPhase.priceAmountMicros,
                        iapProductCode = iapLocaleInfo.second ?: "",
                        internalCampaign = internalCampaign,
                        billingPeriod = pricingPhase.billingPeriod
                    )
                }

                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .setOfferToken(offerDetails?.offerToken ?: "")
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldPurchaseToken(lastPurchase()?.purchaseToken ?: "")
                            .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
                            .build()
                    )
                    .build()
                billingClient.launchBillingFlow(activity, billingFlowParams)
            }
        }
    }

    /**
     * Picks the product, offer and price the same way as launchSubscriptionFlow, but launches a
     * plain purchase with no replacement of an older one and leaves originalPurchase as it was.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        newProductId: String?,
        newBasePlanId: String?,
        newOfferId: String?,
        internalCampaign: String? = null,
        title: String? = null,
        appProductIds: List<String>? = null
    ) {
        Logger.printer.log("Billing launch billing - $newProductId")
        newProductId?.let { productId ->
            getAllSubscriptions().firstOrNull { it.productId == productId }?.let { product ->
                val offerDetails = product.subscriptionOfferDetails?.find { offerDetailsItem ->
                    offerDetailsItem.matchesOffer(newBasePlanId, newOfferId) || offerDetailsItem.isBasePlanOffer(newBasePlanId)
                } ?: product.subscriptionOfferDetails?.last()

                val pricingPhase = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull()

                lastPurchaseInfo = LastPurchaseInfo(newProductId, newBasePlanId, newOfferId, pricingPhase, appProductIds, title)
                app.userPreferences.lastBillingPeriod = lastPurchaseInfo?.pricePhase?.billingPeriod ?: ""

                val iapLocaleInfo = ((monthlySubscriptionTermIdList ?: emptyList()).map { it.productId to it.termId } +
                        availableProducts.map { it.productId to it.termId } +
                        (yearlySubscriptionTermIdList ?: emptyList()).map { it.productId to it.termId })
                    .find { it.first == product.productId }

                if (iapLocaleInfo != null && pricingPhase != null) {
                    userContext.setPrice(
                        currency = pricingPhase.priceCurrencyCode,
                        price = pricingPhase.formattedPrice,
                        priceAmountMicros = pricingPhase.priceAmountMicros,
                        iapProductCode = iapLocaleInfo.second ?: "",
                        internalCampaign = internalCampaign,
                        billingPeriod = pricingPhase.billingPeriod
                    )
                }

                val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(product)
                            .setOfferToken(offerDetails?.offerToken ?: "")
                            .build()
                    )
                ).build()

                billingClient.launchBillingFlow(activity, params)
            }
        }
    }

    /**
     * The selection a launch method records for onPurchasesUpdated; pricePhase is the chosen
     * offer's first pricing phase, used for the price, currency and billing period of the result.
     */
    data class LastPurchaseInfo(val productId: String?,
                                val basePlanId: String?,
                                val offerId: String?,
                                val pricePhase: ProductDetails.PricingPhase?,
                                val appProductId: List<String>? = null,
                                val title: String?)

    /**
     * Missing arguments come from the saved "product:basePlan:offer" string: "y:p1y:promo" gives
     * "y", "p1y" and "promo", while an empty saved string gives "" for all three.
     */
    fun resolveBasePlanId(
        newProductId: String? = null,
        newBasePlanId: String? = null,
        newOfferId: String? = null
    ): String? {
        val selectedProductId = newProductId
            ?: settings.lastSubscribedProductId.split(":").firstOrNull() ?: ""
        val selectedBasePlanId = newBasePlanId
            ?: settings.lastSubscribedProductId.split(":").getOrNull(1) ?: ""
        val selectedOfferId = newOfferId
            ?: settings.lastSubscribedProductId.split(":").lastOrNull() ?: ""

        /**
         * The monthly and default lookups match on the store purchase's product and ignore the
         * selection, so a monthly match wins even when a yearly selection was passed in.
         */
        monthlySubscriptionTermIdList?.find { it.productId == purchaseId() }?.termId
            ?.let { return it }

        /**
         * A yearly item matches the selected product when either its base plan or its first
         * offer's id equals the selected one.
         */
        val termId = yearlySubscriptionTermIdList?.find {
            it.productId == selectedProductId &&
                    (it.basePlanId == selectedBasePlanId || it.offers.firstOrNull()?.offerId == selectedOfferId)
        }?.termId
        if (termId != null) {
            return termId
        }

        defaultSubscriptionTermIdList?.find { it.productId == purchaseId() }?.termId?.let {
            return it
        }

        /**
         * The last fallback searches all offer items, and gives null when nothing matches.
         */
        return availableProducts.find { it.productId == purchaseId() }?.termId
    }

    private fun activeMonthlyConfig(): InAppPurchaseConfig? {
        return productConfigs.monthlyConfigs.findActiveOffer(promoCode, isPromoActive(), subscriptionProducts)
    }

    private fun activeYearlyConfig(): InAppPurchaseConfig? {
        return productConfigs.yearlyConfigs.findActiveOffer(promoCode, isPromoActive(), subscriptionProducts)
    }

    /**
     * Null until the subscription details relay holds a present value.
     */
    private val subscriptionProducts: List<ProductDetails>?
        get() = subscriptionListRelay.value?.takeIf { it.isPresent() }?.getValue()

    private fun purchaseId(): String? {
        return lastPurchase()?.products?.firstOrNull()
    }

    private fun getAllSubscriptions(): List<ProductDetails> {
        // Subscription products come first, so the firstOrNull lookups prefer them when an id is
        // also an offer product.
        return (subscriptionProducts ?: emptyList()) + (offerProducts() ?: emptyList())
    }

    fun isPromoActive(): Boolean {
        // Requires loaded subscription products, so a promo code set before they arrive does not
        // count yet.
        return !promoCode.isNullOrBlank() && !subscriptionProducts.isNullOrEmpty()
    }

    fun hasPurchases(): Boolean {
        // The account's term conversions or store purchases alone are enough.
        return !profileManager.profile?.termConversions.isNullOrEmpty() || !purchasedItems().isNullOrEmpty()
    }

    /**
     * Getters recompute the active config on each access, so they follow promoCode and newly
     * loaded products.
     */
    val monthlySubscriptionTermIdList: List<InAppPurchaseLocale>?
        get() = activeMonthlyConfig()?.items

    val yearlySubscriptionTermIdList: List<InAppPurchaseLocale>?
        get() = activeYearlyConfig()?.items

    val defaultSubscriptionTermIdList: List<InAppPurchaseLocale>?
        get() = productConfigs.defaultConfigs.firstOrNull()?.items

    /**
     * Null until the offer is among the loaded products, and when that product has no offer
     * matching both the plan and the offer id.
     */
    fun getFreeTrialOffer(): ProductDetails.SubscriptionOfferDetails? {
        return getAllSubscriptions().firstOrNull { it.productId == "com.daltavel.autosubscription.monthly" }
            ?.subscriptionOfferDetails
            ?.firstOrNull { it.matchesOffer("p1m", "7daysfreetrial-onboardingonly") }
    }

    fun getLanguageLabel(): String {
        return app.userPreferences.appLanguage
    }

    /**
     * The first item of the stored list, or null before purchases have loaded or when there are
     * none.
     */
    fun lastPurchase(): Purchase? {
        return purchasedItems()?.firstOrNull()
    }

    fun purchasedItems(): List<Purchase>? {
        return purchasesRelay.value?.takeIf { it.isPresent() }?.getValue()
    }

    fun offerProducts(): List<ProductDetails>? {
        return offerProductsRelay.value?.takeIf { it.isPresent() }?.getValue()
    }

    fun lastPurchaseFlag(): Boolean {
        // False also when there is no purchase.
        return lastPurchase()?.isAutoRenewing ?: false
    }

    fun hasPlusPurchase(): Boolean {
        // Only each purchase's first product is compared with the plus product id.
        return purchasedItems()?.firstOrNull {
            "com.daltavel.autosubscription.plus" == it.products.firstOrNull()
        } != null
    }

    fun hasStandardPurchase(): Boolean {
        // True only when purchases exist and none of them is the plus product.
        return !purchasedItems().isNullOrEmpty() && !hasPlusPurchase()
    }

    fun hasFreeTrialOffer(): Boolean {
        return getFreeTrialOffer() != null
    }

    /** The Play account's country, once the billing client has reported it. */
    private var regionCode: String = ""

    /**
     * On failure, or with no config, the code stays empty.
     */
    private fun queryRegionCode() {
        billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build()) { billingResult, billingConfig ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && billingConfig != null) {
                regionCode = billingConfig.countryCode
            }
        }
    }

    fun getRegionCode(): String = regionCode

    /** Re-reads the store's purchases when asked to, or when none have been read yet. */
    fun queryPurchases(forceRefresh: Boolean) {
        // purchasedItems() is null only while the relay has no present value yet.
        if (forceRefresh || purchasedItems() == null) {
            refreshPurchaseStateAll()
        }
    }

    /** Whether the current store purchase is acknowledged, as an automatically bound one is. */
    fun isAcknowledged(): Boolean = lastPurchase()?.isAcknowledged == true

    /** Drops the store purchase once it is bound to the account, so it is not offered for binding again. */
    fun resetLastPurchase() {
        // An empty list clears the purchase, so the refresh that follows publishes a state with
        // binding unavailable; the next purchase query fills the list again.
        purchasesRelay.accept(CacheResult.of(emptyList()))
        refreshPurchaseState()
    }

    fun getActivePurchases(): List<Purchase>? = purchasedItems()

    fun hasNonPlusPurchase(): Boolean = hasStandardPurchase()

    fun isStaffUser(): Boolean = staffUser

    /** Whether this device holds a store purchase, which gives access without an account. */
    fun hasAnonymousAccess(): Boolean = !purchasedItems().isNullOrEmpty()

    /** The account's subscriptions changed: the purchase state and subscriber type follow them. */
    fun onSubscriptionsUpdated() {
        // The purchase state is refreshed first, then the async subscriber-type check starts.
        refreshPurchaseState()
        checkSubscriberType()
    }

    /** Re-reads the store's purchases, then runs [onQueried] on the main thread once they are in. */
    fun queryPurchases(onQueried: () -> Unit) {
        // A behavior relay replays its current value to a new subscriber, so that value is skipped
        // and the callback waits for the next emission; subscribing before the refresh below means
        // that emission is not missed.
        purchasesRelay.skip(if (purchasesRelay.hasValue()) 1L else 0L).take(1)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onQueried() }, { Logger.printer.log("Billing query callback failed - ${it.message}") })
        refreshPurchaseStateAll()
    }
}
