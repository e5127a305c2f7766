/*
 * Shows an in-app purchase paywall inside its activity: it reads the paywall type and an optional
 * article alias from the activity's intent, asks the view model to refresh its cart, and renders
 * the cart as a Litho paywall component inside a vertical scroll. Three Rx subscriptions drive the
 * screen. Each cart emission rebuilds the content, a purchase state with a non-empty purchased
 * title finishes the activity, and a signed-in status pushes true back into the cart subject so
 * the page redraws. The fragment is the IapListener of the rendered component, so its button
 * callbacks lead to navigation, to the purchase store's flow, and to subscribe analytics through
 * the private trackEvent extension at the end.
 */
package com.daltavel.scmpapp.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import mf.AccountManager as SessionManager
import app.analytics.SubscribeEvent
import app.analytics.TrackerManager
import app.analytics.trackSubscribeEvent
import app.article.listener.TncClickListener
import app.sheets.BaseViewModelFragment
import app.model2.InAppPurchase
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.VerticalScroll
import com.facebook.litho.widget.VerticalScrollEventsController
import com.facebook.yoga.YogaAlign
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.component.LottieView
import com.daltavel.scmpapp.viewmodel.InAppPurchaseViewModel
import app.config.LoginScreen
import app.deeplink.createAccountIntent
import app.deeplink.IntentFactory.createPageIntent
import app.deeplink.createSubscribeIntent
import app.deeplink.finishAllWithTransition
import app.deeplink.openExternalUrl as openExternalBrowser
import app.deeplink.launchIntent as openIntent
import io.reactivex.rxkotlin.addTo
import app.ui.app
import app.ui.applyImmersiveUi
import app.ui.DimensionUtils.getDimensionPixelSize as getComponentDimensionPixelSize
import app.ui.DimensionUtils.getDimensionPixelSize as getDimensionPixelSize2
import app.ui.ActivityUtils.getStatusBarHeight
import app.ui.setImmersiveMode
import app.article.listener.IapListener
import app.article.lithography.ArticleComponentMapper
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity as NetworkObservingStrategy
import app.ui.model.PaywallType
import app.date.ioToUi
import app.date.newThreadToUi
import app.navigation.SubscriptionPlan
import app.factory.ColorThemeMode

class InAppPurchaseFragment : BaseViewModelFragment<InAppPurchaseViewModel>(R.layout.fragment_in_app_purchase), IapListener {

    /**
     * Set in onViewCreated; until then renderContent returns early, so cart emissions that arrive
     * before the view exists draw nothing.
     */
    private var contentLayout: LinearLayout? = null
    /**
     * Null when the intent carries no article alias; whether it is present decides the argument to
     * refreshCart, and most events report it.
     */
    private var urlAlias: String? = null
    /**
     * Shared with every VerticalScroll built in renderContent, so onScrollToBottom moves whichever
     * scroll is currently shown.
     */
    private var scrollEventsController = VerticalScrollEventsController()
    private val trackerManager get() = viewModel.trackerManager
    /**
     * Null before the view is created and after it is destroyed, which is why every use goes
     * through a safe call.
     */
    private val rootContainer: ViewGroup? get() = view?.findViewById(R.id.fragment_iap_layout)

    override fun initView() {
        super.initView()
        // A missing extra reads as null and falls back to MULTI_PLAN_FULL_PAGE.
        val paywallType = activity?.intent?.getSerializableExtra("iap_page_type") as PaywallType?
                ?: PaywallType.MULTI_PLAN_FULL_PAGE
        // Both fields start with the same type; setupViews and onCloseClick read productType,
        // while the tracked events read selectedType.
        viewModel.selectedType = paywallType
        viewModel.productType = paywallType
        urlAlias = activity?.intent?.getStringExtra("urlAlias")
        // The cart is told whether the paywall was opened with an article alias.
        this.viewModel.refreshCart(urlAlias != null)
    }

    override fun initDataBinding() {
        super.initDataBinding()
        // The cart must already exist here, because the !! throws otherwise; each emission's value
        // is ignored, since renderContent rebuilds the whole page.
        viewModel.cart!!.getSubject()
                .ioToUi()
                .subscribe { renderContent() }
                .addTo(disposeBag)

        // Close the paywall once a purchase has gone through
        viewModel.purchaseStore.stateRelay
                .newThreadToUi()
                .filter { it.purchasedItemTitle.isNotEmpty() }
                .subscribe { activity?.finish() }
                .addTo(disposeBag)

        // Other login states are filtered out; on SIGNED_IN, pushing true into the cart subject
        // re-enters the first subscription and redraws the paywall.
        viewModel.accountManager.loginStatusSubject
                .newThreadToUi()
                .filter { it.state == SessionManager.LoginState.SIGNED_IN }
                .subscribe {
                    viewModel.cart?.getSubject()?.accept(true)
                }.addTo(disposeBag)
    }

    override fun setupViews() {
        super.setupViews()
        // This context is used only for dimension lookups and for the Lottie component in the
        // WELCOME branch.
        val c = ComponentContext(activity)
        activity?.let { myActivity ->
            val closeButton = view?.findViewById<TextView>(R.id.iap_close_btn)?.also {
                it.setOnClickListener { myActivity.finish() }
            }
            // Only the fallback branch forces the close button visible; the coloured branches
            // other than WELCOME keep whatever visibility the layout gives it.
            when (viewModel.productType) {
                PaywallType.MULTI_PLAN_FULL_PAGE -> {
                    rootContainer?.setBackgroundResource(R.color.pure_white)
                }
                PaywallType.WELCOME -> {
                    rootContainer?.setBackgroundResource(R.color.marigold)
                    closeButton?.visibility = View.GONE
                    // The animation area is a square of landing_page_anim_background_size on both
                    // sides, centred horizontally and pushed down by
                    // iap_anim_background_margin_top.
                    val animationParams = FrameLayout.LayoutParams(
                            getComponentDimensionPixelSize(c, R.dimen.landing_page_anim_background_size),
                            getComponentDimensionPixelSize(c, R.dimen.landing_page_anim_background_size),
                            Gravity.CENTER_HORIZONTAL)
                    animationParams.topMargin = getComponentDimensionPixelSize(c, R.dimen.iap_anim_background_margin_top)
                    // The animation plays once and starts on its own with no delay.
                    val iap_background = LithoView.create(myActivity,
                            LottieView.create(c).alignSelf(YogaAlign.CENTER)
                                    .widthRes(R.dimen.landing_page_anim_background_size)
                                    .heightRes(R.dimen.landing_page_anim_background_size)
                                    .assetFileName("onboarding_background.json")
                                    .isRepeat(false)
                                    .delayInMilli(0)
                                    .isAutoPlay(true)
                                    .build())
                    // Index 0 puts the animation under the root's existing children, so the
                    // paywall content draws over it.
                    rootContainer?.addView(iap_background, 0, animationParams)
                }
                PaywallType.PLUS_DIALOG, PaywallType.PLUS_FULL_PAGE -> {
                    rootContainer?.setBackgroundResource(R.color.white_6ef)
                }
                else -> {
                    closeButton?.visibility = View.VISIBLE
                }
            }
            view?.findViewById<RelativeLayout>(R.id.marginContainer)?.let { marginContainer ->
                val params = marginContainer.layoutParams as FrameLayout.LayoutParams
                // This keeps the content below the status bar; for example, a 72 px status bar
                // plus a 48 px iap_full_page_margin gives a top margin of 120 px.
                params.topMargin = getStatusBarHeight(myActivity) + getDimensionPixelSize2(myActivity, R.dimen.iap_full_page_margin)
                // The params are assigned back so the view lays out again with the new margin.
                marginContainer.layoutParams = params
            }
        }
    }

    fun onShowLoading() {
    }

    fun onShowError() {
    }

    fun onHideLoading() {
    }

    fun onHideError() {
    }

    fun onScrollToBottom() {
        // Int.MAX_VALUE is a target past any content height, so the scroll goes as far down as it
        // can.
        scrollEventsController.scrollTo(Int.MAX_VALUE)
    }

    override fun onNetworkStateChanged(connectivity: NetworkObservingStrategy) {
        TODO("Not yet implemented")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs again whenever the activity is recreated, so a page view is
        // tracked each time.
        trackerManager.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contentLayout = view.findViewById(R.id.fragment_iap_content_layout)
        activity?.let { myActivity ->
            myActivity.setImmersiveMode(true)
            myActivity.applyImmersiveUi(lighStatusBarIcon = false)
        }
    }

    private fun renderContent() {
        // If the activity, the content layout or the cart is missing, nothing is rendered.
        val a = this.activity ?: return
        val clContainer = this.contentLayout ?: return
        val cart = this.viewModel.cart ?: return
        // The previous LithoView is cleared first, so each emission leaves a single paywall view
        // in the layout.
        clContainer.removeAllViews()
        val c = ComponentContext(a)
        val component = VerticalScroll.create(c)
                .widthPercent(100f)
                .heightPercent(100f)
                .fillViewport(true)
                .backgroundRes(R.color.transparent)
                .childComponent(ArticleComponentMapper.paywallComponent(c, cart, colorThemeMode = ColorThemeMode.LIGHT, iapListener = this).build())
                .eventsController(scrollEventsController)
                .build()
        clContainer.addView(LithoView.create(a, component))
    }

    /**
     * createPageIntent can return null, and then nothing opens.
     */
    override fun onTncClick(tncID: String) {
        activity?.let { myActivity ->
            createPageIntent(myActivity, tncID)?.also { intent ->
                activity?.let { it.openIntent(intent) }
            }
        }
    }

    override fun onCloseClick() {
        // Only the WELCOME paywall reacts here; other types close through the close button wired
        // in setupViews.
        if (viewModel.productType == PaywallType.WELCOME) {
            activity?.let { it.finishAllWithTransition() }
        }
    }

    fun onManageSubscriptionClick() {
        context?.apply {
            activity?.let { it.openIntent(createSubscribeIntent()) }
        }
    }

    /** With no product from the store, Subscribe opens the subscription page, as managing a subscription does. */
    override fun onOpenSubscriptionWebLink() = onManageSubscriptionClick()

    override fun onPurchaseClick(type: SubscriptionPlan, product: InAppPurchase?) {
        // The stored plan value is what trackImpression and onSubscribeClick compare against PLUS
        // to choose which product list to report.
        viewModel.cart?.setSelectedPlan(type.value)
        // Unlike the other events, this one always reports FULL_PAGE and sends no urlAlias.
        viewModel.trackerManager.trackEvent(
                action = if (type == SubscriptionPlan.PLUS) SubscribeEvent.SubscribeAction.TOGGLE_PLUS_PRODUCT else SubscribeEvent.SubscribeAction.TOGGLE_STANDARD_PRODUCT,
                type = PaywallType.FULL_PAGE,
                label = null)
        // It runs after the plan is stored, so the impression lists the ids of the newly chosen
        // plan.
        trackImpression(product)
    }

    override fun onPlanSelected(product: InAppPurchase?) {
        trackerManager.trackEvent(
                urlAlias,
                period = product?.subscriptionPeriodDisplayLabel,
                action = SubscribeEvent.SubscribeAction.SELECT,
                type = viewModel.selectedType,
                label = null,
                periodCompact = product?.subscriptionPeriodCompact)
    }

    override fun onSubscribeClick(product: InAppPurchase?) {
        activity?.apply {
            // The bare return exits onSubscribeClick itself, so when the cart is null no purchase
            // starts and no SUBSCRIBE event is sent.
            val vm = viewModel.cart ?: return
            // Only the PLUS plan value selects the plus details; any other value, or no plan at
            // all, selects the standard list.
            val allSkuDetails = if (vm.getSelectedPlan() == SubscriptionPlan.PLUS.value) vm.getPlusSubscribeDetails() else vm.getSubscribeDetails()
            // Null product ids are dropped, and if the details list is null, allProductIds is null
            // as well.
            val allProductIds = allSkuDetails?.mapNotNull { it.productId }
            // Each field of the chosen product is null when no product is given; the whole plan's
            // id list goes along with it.
            viewModel.purchaseStore.launchPurchaseFlow(this, product?.productId, product?.basePlanId, product?.offerId, product?.subscriptionPeriodDisplayLabel, product?.title, allProductIds)
            // The SUBSCRIBE event is sent as soon as the flow is launched, not when it completes;
            // completion shows up through the stateRelay subscription in initDataBinding.
            viewModel.trackerManager.trackEvent(
                    urlAlias,
                    period = product?.subscriptionPeriodDisplayLabel,
                    action = SubscribeEvent.SubscribeAction.SUBSCRIBE,
                    type = viewModel.selectedType,
                    label = null,
                    periodCompact = product?.subscriptionPeriodCompact,
                    allProductId = allProductIds,
                    productId = product?.productId
            )
        }
    }

    override fun onRestoreClick() {
        // The RESTORE_PURCHASE event is recorded before the user is sent to the store's
        // subscription page in an external browser.
        trackerManager.trackEvent(urlAlias, action = SubscribeEvent.SubscribeAction.RESTORE_PURCHASE, type = viewModel.selectedType, label = null)
        context?.let { it.openExternalBrowser("https://play.google.com/store/account/subscriptions") }
    }

    override fun onLoginClick() {
        context?.apply {
            trackerManager.trackEvent(urlAlias, action = SubscribeEvent.SubscribeAction.SIGN_IN, type = viewModel.selectedType, label = null)
            // For example, SETTING_FULL_PAGE maps to PROFILE_INAPP_PURCHASE, while WELCOME and any
            // other unlisted type fall back to INAPP_PURCHASE.
            val loginRequestType = when (viewModel.selectedType) {
                PaywallType.MULTI_PLAN_FULL_PAGE -> SessionManager.LoginRequestType.INAPP_PURCHASE
                PaywallType.FULL_PAGE -> SessionManager.LoginRequestType.ARTICLE_INAPP_PURCHASE
                PaywallType.SETTING_FULL_PAGE -> SessionManager.LoginRequestType.PROFILE_INAPP_PURCHASE
                else -> SessionManager.LoginRequestType.INAPP_PURCHASE
            }
            activity?.let { it.openIntent(createAccountIntent(LoginScreen.LOGIN, loginRequestLoginType = loginRequestType)) }
        }
    }

    fun trackImpression(product: InAppPurchase?) {
        val vm = viewModel.cart ?: return
        // Uses the same plan-based list choice as onSubscribeClick, so impression and subscribe
        // events report the same product ids.
        val allProductIds = if (vm.getSelectedPlan() == SubscriptionPlan.PLUS.value) vm.getPlusSubscribeDetails()?.mapNotNull { it.productId }
        else vm.getSubscribeDetails()?.mapNotNull { it.productId }
        trackerManager.trackEvent(
                urlAlias,
                action = SubscribeEvent.SubscribeAction.IMPRESSION,
                type = viewModel.selectedType,
                label = null,
                allProductId = allProductIds,
                periodCompact = product?.subscriptionPeriodCompact
        )
    }

    /**
     * Upgrading takes the same purchase flow and sends the same SUBSCRIBE event as subscribing.
     */
    override fun onUpgradeClick(purchase: InAppPurchase?) = onSubscribeClick(purchase)

    /** The footer's terms link opens the default terms page. */
    override fun onTermsClick() = TncClickListener.TncClickDefaults.onTncClick(this, null, 1, null)

    // The page has no retry or privacy link, no purchase progress and no terms sheet of its own.
    override fun onRetryClick() {}

    override fun onPrivacyClick() {}

    override fun onPurchaseStart() {}

    override fun onPurchaseEnd() {}

    override fun onTncDismiss() {}

    override fun onTncSkip() {}
}

/**
 * A step of this page's paywall: the period picked (else the product id) is the event's detail, else the
 * joined product ids; the article's link is its subtitle.
 */
private fun TrackerManager.trackEvent(
        urlAlias: String? = null,
        period: String? = null,
        action: SubscribeEvent.SubscribeAction,
        type: PaywallType,
        label: String?,
        periodCompact: String? = null,
        allProductId: List<String>? = null,
        productId: String? = null
) = trackSubscribeEvent(urlAlias, label, action, type, allProductId, period ?: productId, periodCompact)
