/*
 * Shows the Plus subscription paywall as an expanded, non-draggable bottom sheet that renders a
 * Litho PlusIntroSubscription component and handles its callbacks. createSheet sets the toolbar
 * and subscription models before the dialog exists. onCreateDialog then gets the view model,
 * observes its two LiveData streams, opens the paywall and renders once. Each later
 * subscriptionStatus value replaces subscriptionUIModel and rebuilds the Litho view, while
 * errorEvent values go to toolbarRelay. Taps on purchase, subscribe, upgrade, login and close
 * buttons become analytics events through viewModel.trackerManager, and also start billing flows,
 * open page intents or close the paywall. The toolbar type decides both the sheet's shape and
 * whether closing dismisses only the sheet or finishes the host activity.
 */
package app.sheets

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import app.analytics.SubscribeEvent
import app.analytics.applyParams as addFALoginParams
import app.analytics.trackPaywallClick
import app.analytics.trackSubscribeEvent
import app.config.LoginScreen
import app.deeplink.createAccountIntent
import app.deeplink.createPageIntent
import app.deeplink.finishAllWithTransition
import app.deeplink.openExternalUrl
import app.deeplink.startActivityForResultSafely as startIntentForResult
import app.article.listener.SubscriptionListener
import app.article.listener.IapListener
import app.article.listener.TncClickListener
import app.home.widget.CustomAppToolBarUIModel
import app.home.widget.PlusPaywallType
import app.home.widget.PlusSubscriptionUIModel
import app.home.widget.RightNavIconUIModel as ToolBarActionItem
import app.model2.InAppPurchase
import app.navigation.SubscriptionPlan
import mf.AccountManager as SessionManager
import com.jakewharton.rxrelay2.PublishRelay as ColorThemePr
import app.ui.getContentHeight
import app.ui.model.PaywallType

import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.VerticalScroll
import com.facebook.litho.widget.VerticalScrollEventsController
import com.facebook.yoga.YogaEdge
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.view.lithography.component.PlusIntroSubscription
import com.daltavel.scmpapp.viewmodel.PlusPaywallViewModel

/**
 * Implements both SubscriptionListener and IapListener, so the Litho component's callbacks route
 * to this fragment; many overrides just forward to a shared handler.
 */
class PlusPaywallBottomSheetFragment :
    BottomSheetDialogFragment(),
    SubscriptionListener, IapListener {
    /**
     * Set in onCreateDialog from the inflated layout; until then renderSubscriptionView changes
     * nothing on screen.
     */
    private var bottomSheetContainer: FrameLayout? = null
    /**
     * Receives each CustomAppToolBarUIModel posted to viewModel.errorEvent.
     */
    val toolbarRelay: ColorThemePr<CustomAppToolBarUIModel> = ColorThemePr.create()
    /**
     * Its type must be set, normally by createSheet, before onCreateDialog runs.
     * PLUS_NON_SUB_DIALOG gives a rounded sheet sized to the content height and makes closing
     * dismiss only the sheet; any other type finishes the activity on close. It is a plain field,
     * not a fragment argument, so a recreated fragment falls back to this default.
     */
    var toolbarUIModel: CustomAppToolBarUIModel = CustomAppToolBarUIModel(
        type = CustomAppToolBarUIModel.ToolBarType.PLUS_NON_SUB,
        backgroundRes = R.color.white_6ef,
        rightNavIcon = listOf(
            ToolBarActionItem(R.drawable.icon_close_navy_blue_24_size)
        )
    )
    /**
     * Handed to PlusIntroSubscription as its model stream on every render.
     */
    private val subscriptionRelay: ColorThemePr<PlusSubscriptionUIModel> = ColorThemePr.create()
    /**
     * Starts as LOADING; openPaywall receives this type, and observer updates replace the whole
     * object rather than editing it.
     */
    var subscriptionUIModel: PlusSubscriptionUIModel =
        PlusSubscriptionUIModel(type = PlusPaywallType.LOADING)
    /**
     * One controller is kept across renders, so onScrollToBottomRequested reaches whichever scroll
     * view is current.
     */
    private val scrollEventsController = VerticalScrollEventsController()

    /**
     * Assigned in onCreateDialog; calling updateUIModels before that throws, because the lateinit
     * property is still unset.
     */
    lateinit var viewModel: PlusPaywallViewModel

    /**
     * Observes with the fragment as lifecycle owner, so values arrive only while it is at least
     * started, and observation ends when it is destroyed.
     */
    private fun observeViewModel() {
        viewModel.errorEvent.observe(this) {
            toolbarRelay.accept(it)
        }
        viewModel.subscriptionStatus.observe(this) {
            subscriptionUIModel = it
            renderSubscriptionView()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view model comes first because the observers, openPaywall and the paywall lookup
        // below all use it.
        viewModel = ViewModelProviders.of(this).get(PlusPaywallViewModel::class.java)
        observeViewModel()
        val dialog = BottomSheetDialog(requireContext())
        // The sheet view exists only once the dialog is shown, so sizing and behaviour are set
        // here rather than during creation.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With dragging off, the paywall can't be swiped away, in line with
                // setCancelable(false) below.
                behavior.isDraggable = false
                // The dialog variant takes the screen's content height and rounded top corners
                if (toolbarUIModel.type == CustomAppToolBarUIModel.ToolBarType.PLUS_NON_SUB_DIALOG) {
                    // Physical screen height, used only as the fallback when the fragment has no
                    // activity to measure.
                    val height = Resources.getSystem().displayMetrics.heightPixels
                    it.layoutParams.height = activity?.getContentHeight() ?: height
                    it.setBackgroundResource(R.drawable.rounded_bg_white6ef_20_top_radius)
                } else {
                    it.setBackgroundResource(R.color.white_6ef)
                }
            }
        }

        // Any key closes the paywall; only the back key is consumed
        dialog.setOnKeyListener { dialogInterface, i, keyEvent ->
            onSubscriptionClosed(subscriptionUIModel)
            i == KeyEvent.KEYCODE_BACK
        }

        val contentView: View =
            View.inflate(context, R.layout.bottom_sheet_dialog_plus_paywall, null).apply {
                findViewById<TextView?>(R.id.closeBtn)?.setOnClickListener {
                    onSubscriptionClosed(subscriptionUIModel)
                }
            }
        // A layout lacking this id leaves the container null, and renders then add nothing.
        bottomSheetContainer = contentView?.findViewById(R.id.plus_subscription_view)
        // openPaywall is given both current types before the paywall is read into the model and
        // the first render happens.
        viewModel.openPaywall(toolbarUIModel.type, subscriptionUIModel.type)
        subscriptionUIModel.inAppPurchaseUIModel = viewModel.paywall
        renderSubscriptionView()
        dialog.setContentView(contentView)
        // Not cancelable, so outside taps don't close the sheet; closing goes through
        // onSubscriptionClosed.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Rebuilds from scratch: old children are removed and a new LithoView is added with the
     * current subscriptionUIModel as its initial model, so each observed update costs a full tree
     * rebuild. The fragment serves as all three listeners.
     */
    private fun renderSubscriptionView() {
        val cc = ComponentContext(context)
        bottomSheetContainer?.removeAllViews()
        bottomSheetContainer?.addView(
            LithoView.create(
                context,
                VerticalScroll.create(cc)
                    .widthPercent(100f)
                    .heightPercent(100f)
                    .fillViewport(true)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.plus_subscription_margin_bottom)
                    .childComponent(
                        PlusIntroSubscription.create(cc)
                            .initialModel(subscriptionUIModel)
                            .modelObservable(subscriptionRelay)
                            .iapListener(this)
                            .clickListener(this)
                            .listener(this)
                    )
                    .eventsController(scrollEventsController)
                    .build()
            )
        )
    }

    private fun setFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT fills the dialog's window; reassigning the params makes the view lay out
        // again.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Stores the chosen plan first, because trackProductImpression rereads the selected plan to
     * build its product list. Example: choosing PLUS sends TOGGLE_PLUS_PRODUCT and then an
     * impression listing the Plus product ids; any other plan sends TOGGLE_STANDARD_PRODUCT with
     * the standard ids.
     */
    override fun onPurchaseClick(type: SubscriptionPlan, product: InAppPurchase?) {
        viewModel.paywall?.setSelectedPlan(type.value)
        viewModel.trackerManager.trackSubscribeEvent(
            articleId = null,
            articleDetail = null,
            subAction = if (type == SubscriptionPlan.PLUS) {
                SubscribeEvent.SubscribeAction.TOGGLE_PLUS_PRODUCT
            } else {
                SubscribeEvent.SubscribeAction.TOGGLE_STANDARD_PRODUCT
            },
            paywallType = PaywallType.PLUS_FULL_PAGE
        )
        trackProductImpression(product)
    }

    fun onScrollToBottomRequested() {
        // Int.MAX_VALUE asks for an offset past any content, so the scroll view ends at its
        // bottom.
        scrollEventsController.scrollTo(Int.MAX_VALUE)
    }

    /**
     * Pushes the models through the view model's LiveData instead of the fields, so the observers
     * update toolbarRelay and re-render; assigning value requires the main thread.
     */
    fun updateUIModels(
        customAppToolBarUIModel: CustomAppToolBarUIModel,
        plusSubscriptionUIModel: PlusSubscriptionUIModel
    ) {
        viewModel.errorEvent.value = customAppToolBarUIModel
        viewModel.subscriptionStatus.value = plusSubscriptionUIModel
    }

    /**
     * When the host is its task's root, finishAllWithTransition is used instead of a plain finish;
     * with no activity attached nothing happens.
     */
    fun onCloseRequested(event: ToolBarActionItem?) {
        activity?.let {
            if (it.isTaskRoot) {
                it.finishAllWithTransition()
            } else {
                it.finish()
            }
        }
    }

    /**
     * Opens the store's subscription management page through openExternalUrl; nothing happens
     * without a context.
     */
    fun onManageSubscriptionClicked() {
        context?.openExternalUrl("https://play.google.com/store/account/subscriptions")
    }

    /** With no product from the store, Subscribe opens the store's subscriptions, as managing a subscription does. */
    override fun onOpenSubscriptionWebLink() = onManageSubscriptionClicked()

    /**
     * Only IN_APP_BOUND_USER and WEB_SUBSCRIBER models send an impression event, tagged PLUS_WALL;
     * other types send none.
     */
    override fun onVisible(model: PlusSubscriptionUIModel) {
        if (model.type == PlusPaywallType.IN_APP_BOUND_USER) {
            viewModel.trackerManager.trackSubscribeEvent(
                articleId = null,
                articleDetail = null,
                subAction = SubscribeEvent.SubscribeAction.SWITCH_DEVICE_IMPRESSION,
                paywallType = PaywallType.PLUS_WALL
            )
        } else if (model.type == PlusPaywallType.WEB_SUBSCRIBER) {
            viewModel.trackerManager.trackSubscribeEvent(
                articleId = null,
                articleDetail = null,
                subAction = SubscribeEvent.SubscribeAction.UPGRADE_IMPRESSION,
                paywallType = PaywallType.PLUS_WALL
            )
        }
    }

    /**
     * Product fields become null when no product is given; nothing else happens unless both an
     * activity and a paywall exist.
     */
    override fun onSubscribeClick(product: InAppPurchase?) {
        val productId = product?.productId
        val basePlanId = product?.basePlanId
        val offerId = product?.offerId
        val selectedPackageId = product?.subscriptionPeriodDisplayLabel
        val otherPackageIds = product?.title
        activity?.let { activity ->

            viewModel.paywall?.let { paywall ->
                val allProducts = if (paywall.getSelectedPlan() == SubscriptionPlan.PLUS.value) {
                    paywall.getPlusSubscribeDetails()?.mapNotNull { it.productId }
                } else paywall.getSubscribeDetails()?.mapNotNull { it.productId }

                // Users with existing purchases get the subscription-change flow; others get a
                // first purchase flow with the same arguments.
                if (viewModel.appManager.hasPurchases()) {
                    viewModel.appManager.launchSubscriptionFlow(
                        activity = activity,
                        newProductId = productId,
                        newBasePlanId = basePlanId,
                        newOfferId = offerId,
                        internalCampaign = selectedPackageId,
                        title = otherPackageIds,
                        appProductIds = allProducts
                    )
                } else {
                    viewModel.appManager.launchPurchaseFlow(
                        activity = activity,
                        newProductId = productId,
                        newBasePlanId = basePlanId,
                        newOfferId = offerId,
                        internalCampaign = selectedPackageId,
                        title = otherPackageIds,
                        appProductIds = allProducts
                    )
                }
                // Tracked right after the flow is launched, not after it completes, so the event
                // records the tap itself.
                viewModel.trackerManager.trackSubscribeEvent(
                    articleId = null,
                    articleDetail = null,
                    subAction = SubscribeEvent.SubscribeAction.SUBSCRIBE,
                    paywallType = PaywallType.PLUS_FULL_PAGE,
                    label = allProducts,
                    value = product?.productId
                )
            }
        }
    }

    /**
     * Uses the same product-list rule as onSubscribeClick; skipped when there is no paywall.
     */
    fun trackProductImpression(product: InAppPurchase?) {
        viewModel.paywall?.let { paywall ->
            val allProducts = if (paywall.getSelectedPlan() == SubscriptionPlan.PLUS.value) {
                paywall.getPlusSubscribeDetails()?.mapNotNull { it.productId }
            } else paywall.getSubscribeDetails()?.mapNotNull { it.productId }

            // The product's compact period goes in as mustRegionCode; a null product sends null
            // there.
            viewModel.trackerManager.trackSubscribeEvent(
                articleId = null,
                articleDetail = null,
                subAction = SubscribeEvent.SubscribeAction.IMPRESSION,
                paywallType = PaywallType.PLUS_FULL_PAGE,
                label = allProducts,
                mustRegionCode = product?.subscriptionPeriodCompact
            )
        }
    }

    /**
     * model is not read; only the toolbar type decides. Full-page types finish the host activity,
     * while the dialog type dismisses this sheet and leaves the activity open.
     */
    fun onSubscriptionClosed(model: PlusSubscriptionUIModel) {
        if (toolbarUIModel.type != CustomAppToolBarUIModel.ToolBarType.PLUS_NON_SUB_DIALOG) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    override fun onUpgradeClick(model: PlusSubscriptionUIModel) {
        activity?.let { activity ->
            when (model.type) {
                PlusPaywallType.WEB_SUBSCRIBER -> {
                    viewModel.trackerManager.trackSubscribeEvent(
                        articleId = null,
                        articleDetail = null,
                        subAction = SubscribeEvent.SubscribeAction.UPGRADE_CLICK,
                        paywallType = PaywallType.PLUS_FULL_PAGE
                    )
                    // A missing config, mobile section or URL falls back to an empty string, which
                    // still builds and starts a page intent.
                    val url = viewModel.appConfigLoader.plusPaywalls?.let {
                        it.mobile?.webSub?.upgradeUrl
                    } ?: ""
                    activity.startIntentForResult(
                        activity.createPageIntent(url),
                        10005
                    )
                }

                else -> {
                    // Every type other than WEB_SUBSCRIBER, including IN_APP_BOUND_USER and
                    // LOADING, opens the learn-more page.
                    viewModel.trackerManager.trackPaywallClick(value = "learn more")
                    val url = viewModel.appConfigLoader.plusPaywalls?.let {
                        it.mobile?.nonSub?.learnMoreUrl
                    } ?: ""
                    // Both branches and onLoginClick start their pages with the same request code,
                    // so their results can't be told apart by code alone.
                    activity.startIntentForResult(
                        activity.createPageIntent(url),
                        10005
                    )
                }
            }
        }
    }

    override fun onLoginClick() {
        activity?.let { activity ->
            viewModel.trackerManager.addFALoginParams {
                put("paywall_type", "plus_wall")
            }
            activity.startIntentForResult(
                activity.createAccountIntent(
                    accountPageType = LoginScreen.PLUS_PAYWALL,
                    loginRequestLoginType = SessionManager.LoginRequestType.PLUS
                ),
                10005
            )
        }
    }

    /**
     * Restore has no flow of its own and opens the same Plus login page.
     */
    override fun onRestoreClick() {
        this.onLoginClick()
    }

    /**
     * These listener overrides only forward: callbacks that carry a model pass it on, and those
     * without one use the current subscriptionUIModel.
     */
    override fun onCloseClick(model: PlusSubscriptionUIModel) = onSubscriptionClosed(model)

    override fun onSubscriptionClick(model: PlusSubscriptionUIModel) = onUpgradeClick(model)

    override fun onSubscriptionCancel(model: PlusSubscriptionUIModel) = onSubscriptionClosed(model)

    override fun onSubscriptionClosed() = onSubscriptionClosed(subscriptionUIModel)

    /**
     * Selecting a subscription fires the same impression tracking as becoming visible.
     */
    override fun onSubscriptionSelected(model: PlusSubscriptionUIModel) = onVisible(model)

    override fun onPlanSelected(purchase: InAppPurchase?) = trackProductImpression(purchase)

    /**
     * This IapListener overload starts a purchase, unlike the model overload above, which opens a
     * page.
     */
    override fun onUpgradeClick(purchase: InAppPurchase?) = onSubscribeClick(purchase)

    override fun onBackPressed() = onSubscriptionClosed(subscriptionUIModel)

    override fun onCloseClick() = onSubscriptionClosed(subscriptionUIModel)

    /** The footer's terms link opens the default terms page, as the plan page's does. */
    override fun onTermsClick() = TncClickListener.TncClickDefaults.onTncClick(this, null, 1, null)

    override fun onTncClick(onClick: String?) {
        // A null link returns before any page is started.
        activity?.let { it.startActivity(it.createPageIntent(onClick ?: return)) }
    }

    // The paywall sheet has no retry or privacy link and no purchase progress of its own.
    override fun onRetryClick() {}

    override fun onPrivacyClick() {}

    override fun onPurchaseStart() {}

    override fun onPurchaseEnd() {}

    override fun onTncDismiss() {}

    override fun onTncSkip() {}

    companion object {
        val tag = "PlusPaywallBSDFragment"

        /**
         * Sets both models as plain properties on a new instance; they must be in place before the
         * sheet is shown, since onCreateDialog reads them.
         */
        fun createSheet(
            customAppToolBarUIModel: CustomAppToolBarUIModel,
            plusSubscriptionUIModel: PlusSubscriptionUIModel,
        ): PlusPaywallBottomSheetFragment {
            val fragment = PlusPaywallBottomSheetFragment().apply {
                toolbarUIModel = customAppToolBarUIModel
                subscriptionUIModel = plusSubscriptionUIModel
            }
            return fragment
        }
    }
}
