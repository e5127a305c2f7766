/*
 * Provides a base activity that gives every subclass screen shared app services, ties its Rx
 * subscriptions to the activity's lifetime, and drives the flow that links a store purchase to a
 * user account. onCreate sets the optional layout, then calls the injection, layout, data-binding
 * and fragment hooks in that order. initDataBinding subscribes to login requests, toast messages
 * and billing results, each filtered so only the current activity reacts. A successful billing
 * result leads to handlePurchaseUpdateEvent, which either binds the purchase through bindAccount
 * or asks the user to log in first and resumes in onActivityResult. bindAccount records bound
 * order ids in app settings, logs analytics and, for user-started binds, shows the outcome and
 * publishes it on the piano manager's result relay once the dialog is confirmed.
 */
package com.daltavel.scmpapp.view.activity

import analytics.AnalyticsTracker.SubscriptionFunnelEvent
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.composer.ErrorCode
import app.composer.ExternalConversion
import com.android.billingclient.api.BillingClient
import com.batch.android.Batch
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity as NetworkStatus
import app.lifecycle.Disposable as DisposeBagOwner
import app.ui.app
import app.ui.appSettings
import app.date.dpToPxInt
import app.ui.hideKeyboard
import app.ui.setImmersiveMode
import io.piano.android.api.common.ApiException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import logging.Logger
import app.config.LoginScreen
import mf.AccountManager
import app.remoteconfig.PianoManager2 as PianoManager
import app.deeplink.createAccountIntent as loginIntent
import app.deeplink.startActivitySafely as openActivity
import app.deeplink.startActivityForResultSafely as openActivityForResult
import network.NetworkStateObserver
import analytics2.SubscriptionEvents
import app.date.newThreadToUi
import app.analytics.SubscriptionBindAccountEvent as BindAccountEvents
import app.analytics.LinkSubscriptionEvent
import app.analytics.SubscriptionBindEvent
import app.analytics.logEvent
import app.analytics.trackBindAccountEvent
import app.analytics.trackLinkScreen
import app.analytics.trackSubscriptionBind

/**
 * Subclasses pass a layout resource id, or leave the default 0 to set their own content view.
 * Streams they subscribe to should go into disposeBag so they end with the activity.
 */
abstract class BaseActivity(layoutId: Int = 0) : RxAppCompatActivity(), DisposeBagOwner, NetworkStateObserver {

    companion object {
        /**
         * Used as the request code for the login screen opened from handlePurchaseUpdateEvent;
         * onActivityResult matches on it to resume binding.
         */
        private const val RESULT_CODE_LOGIN = 10004
    }

    /**
     * A value of 0 makes onCreate skip setContentView. Any change must happen before
     * super.onCreate to have an effect.
     */
    var layoutId = layoutId

    /**
     * These lazy properties are resolved from the application component on first access, so they
     * must not be read before the component exists.
     */
    protected val accountManager by lazy { SCMPApplication.appComponent.accountManager }

    val toastMessageManager by lazy { SCMPApplication.appComponent.toastMessageManager() }

    val _trackerManager by lazy { SCMPApplication.appComponent.trackerManager }

    protected val billingManager by lazy { SCMPApplication.appComponent.billingManager }

    protected val pianoManager by lazy { SCMPApplication.appComponent.pianoManager }

    protected val batchNotificationHelper by lazy { SCMPApplication.appComponent.batchProfileManager }

    protected val pushNoticeManager by lazy { SCMPApplication.appComponent.topicSubscriptionManager }

    /**
     * Holds every subscription made by this base class, including binding, toasts, login requests
     * and billing. It is disposed in onDestroy, so work still pending then, such as a bind result,
     * never reaches its callbacks.
     */
    override val disposeBag: CompositeDisposable = CompositeDisposable()
    private val networkStateDisposeBag = CompositeDisposable() // Keeps the NetworkStateChanged subscription until onDestroy
    /**
     * Resolved lazily, so the monitor is only touched when subscribeNetworkStateChange runs.
     */
    private val networkConnectivityState: Observable<NetworkStatus> by lazy { SCMPApplication.appComponent.networkConnectivityMonitor.connectivityState } // NetworkStatus Event changed signal

    /**
     * Binds the latest purchase to the account through the piano manager. autoBind runs silently
     * without dialogs, and category is reported in every analytics event.
     */
    private fun bindAccount(externalConversion: ExternalConversion, onSuccessCallback: (() -> Unit)? = null, autoBind: Boolean = false, category: SubscriptionBindEvent.BindMethod = SubscriptionBindEvent.BindMethod.IAP) {
        // Purchases are queried again with forceRefresh before the bind request, independent of
        // its result.
        billingManager.queryPurchases(forceRefresh = true)
        pianoManager.bindExternalAccount(externalConversion)
            .newThreadToUi()
                .subscribe({
                    // Record the purchase's order ID as bound
                    val bindOrderIdSet = appSettings.boundOrderIds.toMutableSet()
                    // The order id joins a set, so binding the same order twice leaves a single
                    // entry. The last purchase is reset only after its id has been read here.
                    bindOrderIdSet.add(billingManager.lastPurchase()?.orderId ?: "")
                    appSettings.boundOrderIds = bindOrderIdSet
                    billingManager.resetLastPurchase()
                    // Only user-started binds get a dialog. With autoBind, neither
                    // onSuccessCallback nor bindResultRelay is triggered on success.
                    if (!autoBind) {
                        // A blank or missing email selects the generic subtitle; otherwise the
                        // email is substituted into the format string.
                        val message =  if (externalConversion.email.isNullOrBlank()) {
                            getString(R.string.subscribe_binding_alert_done_subtitle)
                                .format()
                        } else {
                            getString(R.string.subscribe_binding_alert_done_subtitle_with_email)
                                .format(externalConversion.email)
                        }
                        AlertDialog.Builder(this)
                                .setTitle(R.string.subscribe_binding_alert_done_title)
                                .setMessage(message)
                                .setPositiveButton(R.string.subscribe_binding_alert_done_ok) { dialog, _ ->
                                    onSuccessCallback?.invoke()
                                    // SUCCESS is published only when the user taps OK, after the
                                    // caller's callback has run, so relay listeners see the result
                                    // after the caller does.
                                    pianoManager.bindResultRelay.accept(PianoManager.Outcome.SUCCESS)
                                    dialog.dismiss()
                                }
                                .show()
                    }
                    // The done screen impression is tracked even for auto-binds, where no dialog
                    // is shown.
                    _trackerManager.trackLinkScreen(LinkSubscriptionEvent.LinkAction.IMPRESSION, LinkSubscriptionEvent.LinkScreen.DONE_SCREEN)
                    _trackerManager.trackSubscriptionBind(SubscriptionBindEvent(
                        action = if (autoBind) SubscriptionBindEvent.BindAction.AUTO_BIND_SUCCESS else SubscriptionBindEvent.BindAction.SUCCESS,
                        email = externalConversion.email,
                        appUserId = externalConversion.drupalId,
                        orderId = externalConversion.orderId,
                        category = category
                    ))
                    // The same result params go to two sinks. Note that isAutoBind comes from
                    // billingManager.isAcknowledged(), while the link type uses the autoBind flag
                    // passed to this method.
                    SubscriptionEvents.also {
                        _trackerManager.trackBindAccountEvent(BindAccountEvents.BindAccountResultEvent(
                            it.resultParams(
                                region = billingManager.getRegionCode(),
                                isAutoBind = billingManager.isAcknowledged(),
                                subscriptionLinkType = it.linkType(category = category, isAutoBind = autoBind),
                                success = true
                            )
                        ))
                        _trackerManager.logEvent(SubscriptionFunnelEvent.SUBS_BIND_ACCOUNT_RESULT, it.resultParams(
                            region = billingManager.getRegionCode(),
                            isAutoBind = billingManager.isAcknowledged(),
                            subscriptionLinkType = it.linkType(category = category, isAutoBind = autoBind),
                            success = true
                        ))
                    }
                }, {
                    Logger.error(it)

                    // Only ApiException carries an error code. Other failures are reported with
                    // api false, a null user code and the exception message.
                    val isApiException = it is ApiException
                    val errorCode = (it as? ApiException)?.errorCode?.toString()
                    val events = SubscriptionEvents
                    _trackerManager.trackSubscriptionBind(SubscriptionBindEvent(
                        action = if (autoBind) SubscriptionBindEvent.BindAction.AUTO_BIND_FAIL else SubscriptionBindEvent.BindAction.FAIL,
                        email = externalConversion.email,
                        appUserId = externalConversion.drupalId,
                        orderId = externalConversion.orderId,
                        api = isApiException,
                        userCode = errorCode,
                        error = it.localizedMessage,
                        category = category
                    ))
                    _trackerManager.trackBindAccountEvent(BindAccountEvents.BindAccountResultEvent(
                        events.resultParams(
                            region = billingManager.getRegionCode(),
                            isAutoBind = billingManager.isAcknowledged(),
                            subscriptionLinkType = events.linkType(category = category, isAutoBind = autoBind),
                            success = false
                        )
                    ))
                    _trackerManager.logEvent(SubscriptionFunnelEvent.SUBS_BIND_ACCOUNT_RESULT, events.resultParams(
                        region = billingManager.getRegionCode(),
                        isAutoBind = billingManager.isAcknowledged(),
                        subscriptionLinkType = events.linkType(category = category, isAutoBind = autoBind),
                        success = false
                    ))
                    // Auto-bind failures stay silent apart from tracking. A user-started failure
                    // always ends in a dialog whose OK button publishes FAIL.
                    if (!autoBind) {
                        var message = getString(R.string.subscribe_default_bind_error_title)
                        // Example: a non-duplicate code such as 500 produces the default title
                        // followed by the code label and 500. A non-ApiException keeps the default
                        // title alone.
                        val errorCode = (it as? ApiException)?.errorCode
                        if (errorCode != null) {
                            // A duplicate binding is reported as a failure to the user, but the
                            // order id is stored and the last purchase cleared just as on success,
                            // so the same purchase is not offered again.
                            if (errorCode == ErrorCode.DUPLICATED_BINDING.errorCode) {
                                message = getString(R.string.subscribe_already_bind_title)
                                // The purchase is already bound, so its order id is recorded as bound too
                                val invalidOrderIdSet = appSettings.boundOrderIds.toMutableSet()
                                invalidOrderIdSet.add(billingManager.lastPurchase()?.orderId ?: "")
                                appSettings.boundOrderIds = invalidOrderIdSet
                                billingManager.resetLastPurchase()
                            } else {
                                Logger.log("[account-binding] error: ${errorCode} - ${it.message}")
                                message += " ${getString(R.string.subscribe_default_bind_error_code_title)} ${errorCode}"
                            }
                        }
                        // The explicit label is needed because inside this lambda a plain this
                        // would not refer to the activity.
                        AlertDialog.Builder(this@BaseActivity)
                                .setMessage(message)
                                .setPositiveButton(R.string.ok) { dialog, _ ->
                                    pianoManager.bindResultRelay.accept(PianoManager.Outcome.FAIL)
                                    dialog.dismiss()
                                }
                                .show()
                    }
                })
                .addTo(disposeBag)
    }

    // Subscribes the push topics requested by Batch In App Messages
    private fun checkBatchInAppMessageSubscribePush() {
        // Subscribed push notice from Batch InAppMessage
        if (batchNotificationHelper.pendingList.isNotEmpty()) {
            // The pending list is cleared only after the loop finishes, which avoids changing it
            // during iteration; topics added while subscribing would also be cleared.
            for (topicName in batchNotificationHelper.pendingList) {
                pushNoticeManager.subscribeByName(topicName)
            }
            batchNotificationHelper.pendingList.clear()
        }
    }

    /**
     * Emits a separate bind event only for the WEB method; other categories are tracked through
     * the regular bind events.
     */
    private fun checkWebCategoryIfNeed(category: SubscriptionBindEvent.BindMethod, action: SubscriptionBindEvent.BindAction) {
        if (category == SubscriptionBindEvent.BindMethod.WEB) {
            _trackerManager.trackSubscriptionBind(
                SubscriptionBindEvent(
                    action = action,
                    category = category
                )
            )
        }
    }

    /**
     * Shows a non-cancelable confirmation dialog before binding the current purchase. When no
     * purchase info is available, it refreshes the consent list once and retries, then shows an
     * error on the second miss.
     */
    fun showBindingSubscriptionIfNeeded(
        direct: Boolean = false,
        retryUpdateConsentList: Boolean = false,
        category: SubscriptionBindEvent.BindMethod = SubscriptionBindEvent.BindMethod.IAP,
        onSuccessCallback: (() -> Unit)? = null
    ) {
        // A null result means there is nothing to bind yet and leads to the consent list path
        // below.
        val creatPurchaseInfo = billingManager.createPurchaseInfo()
        if (creatPurchaseInfo != null) {
            AlertDialog.Builder(this)
                .setCancelable(false)
                .apply {
                    // direct shows a single active-subscription message with no title; otherwise a
                    // title and explanation are shown.
                    if (direct) {
                        setMessage(R.string.subscribe_binding_alert_title_active)
                    } else {
                        setTitle(R.string.subscribe_binding_alert_title)
                            .setMessage(R.string.subscribe_binding_alert_message)
                    }
                }
                .setPositiveButton(R.string.subscribe_binding_alert_link) { dialog, _ ->
                    checkWebCategoryIfNeed(category, SubscriptionBindEvent.BindAction.LINK)
                    _trackerManager.trackLinkScreen(LinkSubscriptionEvent.LinkAction.CLICK_LINK, LinkSubscriptionEvent.LinkScreen.CONFIRM_SCREEN)

                    // bindAccount runs as a user-started bind, so its result dialog and relay
                    // event follow this one. Click analytics are logged right after the request is
                    // started, not after it completes.
                    bindAccount(creatPurchaseInfo, onSuccessCallback, category = category)
                    val subscriptionEvents = SubscriptionEvents
                    _trackerManager.trackBindAccountEvent(BindAccountEvents.BindAccountClickEvent(subscriptionEvents.clickParams(
                        region = billingManager.getRegionCode(),
                        bindAccount = BindAccountEvents.BindAction.BIND,
                        isAutoBind = billingManager.isAcknowledged(),
                        subscriptionLinkType = subscriptionEvents.linkType(category = category)
                    )))
                    _trackerManager.logEvent(SubscriptionFunnelEvent.SUBS_BIND_ACCOUNT_CLICK, subscriptionEvents.clickParams(
                        region = billingManager.getRegionCode(),
                        bindAccount = BindAccountEvents.BindAction.BIND,
                        isAutoBind = billingManager.isAcknowledged(),
                        subscriptionLinkType = subscriptionEvents.linkType(category = category)
                    ))
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    checkWebCategoryIfNeed(category, SubscriptionBindEvent.BindAction.CANCEL)
                    _trackerManager.trackLinkScreen(LinkSubscriptionEvent.LinkAction.CLICK_CANCEL, LinkSubscriptionEvent.LinkScreen.CONFIRM_SCREEN)
                    val events = SubscriptionEvents
                    _trackerManager.trackBindAccountEvent(BindAccountEvents.BindAccountClickEvent(events.clickParams(
                        region = billingManager.getRegionCode(),
                        bindAccount = BindAccountEvents.BindAction.NOT_BIND,
                        isAutoBind = billingManager.isAcknowledged(),
                        subscriptionLinkType = events.linkType(category = category)
                    )))
                    _trackerManager.logEvent(SubscriptionFunnelEvent.SUBS_BIND_ACCOUNT_CLICK, events.clickParams(
                        region = billingManager.getRegionCode(),
                        bindAccount = BindAccountEvents.BindAction.NOT_BIND,
                        isAutoBind = billingManager.isAcknowledged(),
                        subscriptionLinkType = events.linkType(category = category)
                    ))
                    dialog.dismiss()
                }
                .show()
            // The impression is logged once per display, right after show, whichever button the
            // user then taps.
            _trackerManager.trackLinkScreen(LinkSubscriptionEvent.LinkAction.IMPRESSION, LinkSubscriptionEvent.LinkScreen.CONFIRM_SCREEN)
            val events = SubscriptionEvents
            _trackerManager.trackBindAccountEvent(BindAccountEvents.BindAccountImpEvent(events.impressionParams(
                region = billingManager.getRegionCode(),
                isAutoBind = billingManager.isAcknowledged(),
                subscriptionLinkType = events.linkType(category = category)
            )))
            _trackerManager.logEvent(SubscriptionFunnelEvent.SUBS_BIND_ACCOUNT_IMP, events.impressionParams(
                region = billingManager.getRegionCode(),
                isAutoBind = billingManager.isAcknowledged(),
                subscriptionLinkType = events.linkType(category = category)
            ))
        } else {
            // The second pass comes from the retry below with retryUpdateConsentList set to true,
            // which stops the refresh from looping.
            if (retryUpdateConsentList) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.subscribe_piano_jwt_error_message)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                // The retry keeps direct and category but passes no onSuccessCallback.
                app.updateConsentList({
                    showBindingSubscriptionIfNeeded(direct, true, category)
                })
            }
        }
    }

    /**
     * Binds at once without the confirmation dialog. Nothing happens when no purchase info is
     * available.
     */
    fun directBinding(category: SubscriptionBindEvent.BindMethod = SubscriptionBindEvent.BindMethod.IAP, onSuccessCallback: (() -> Unit)? = null) {
        billingManager.createPurchaseInfo()?.let {
            bindAccount(it, onSuccessCallback, category = category)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 埋点镜像 Mirror event.
        _trackerManager.mirrorHelper.trackTouch(ev)
        // 点击除输入框外区域, 关闭键盘
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            // Example: if a focused EditText spans screen y 100 to 200 and the finger lands at y
            // 500, focus is cleared and the keyboard hidden. A touch inside the field leaves both
            // as they are.
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Raw coordinates are screen-based, to match the global visible rect.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard()
                }
            }
        }
        // Exceptions thrown during dispatch are swallowed and the touch is reported as not
        // handled, so the activity does not crash.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Runs after a successful purchase. Users with a profile get the purchase bound directly.
     * Others are asked to log in first, and binding resumes in onActivityResult.
     */
    fun handlePurchaseUpdateEvent(autoBind: Boolean = true) {
        if (accountManager.hasUserProfile()) {
            billingManager.createPurchaseInfo()?.let {
                // The default autoBind true makes billing-triggered binds silent, while the login
                // return path passes false to show the result.
                bindAccount(it, autoBind = autoBind)
            }
        } else {
            AlertDialog.Builder(this)
                .setTitle(R.string.iap_all_set_title)
                .setMessage(R.string.iap_all_set_subtitle)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    val deepLink = loginIntent(
                        LoginScreen.BIND_ACCOUNT_LOGIN,
                        AccountManager.LoginRequestType.INAPP_PURCHASE
                    )
                    // The result comes back to onActivityResult under RESULT_CODE_LOGIN.
                    openActivityForResult(deepLink, RESULT_CODE_LOGIN)
                    dialog.dismiss()
                }
                .setOnCancelListener {
                    // Dismissing the dialog without tapping OK emits a token change instead of
                    // opening login.
                    accountManager.tokenChangeSubject.accept(Unit)
                }
                .show()
        }
    }

    /**
     * First hook after setContentView. Overrides that skip super lose the base injection.
     */
    open fun initInjection() {
        SCMPApplication.appComponent.injectBaseActivity(this)
    }

    open fun initLayoutView() {}

    /**
     * The base class never calls this; it returns false by default for subclasses to override.
     */
    open fun handleIdleMode(): Boolean {
        return false
    }

    open fun initFragment() {}

    /**
     * Overrides must call super, or the login, toast and billing listeners below are never
     * registered for that screen.
     */
    open fun initDataBinding() {
        accountManager.userAuthRequiredEvents
            .filter {
                // Every live activity subscribes, but only the one held as the current activity
                // reacts, so a request opens one login screen.
                this == SCMPApplication.currentActivityReference?.get()
            }
            .subscribe { requestType: AccountManager.LoginRequestType ->
                run {
                    // Only the two My News types get their own login screens; every other request
                    // type uses the generic login screen.
                    when(requestType) {
                        AccountManager.LoginRequestType.MY_NEWS -> {
                            openActivity(
                                loginIntent(
                                    LoginScreen.PERSONALIZATION_LOGIN,
                                    requestType
                                )
                            )
                        }
                        AccountManager.LoginRequestType.MY_NEWS_ADD_BUTTON -> {
                            openActivity(
                                loginIntent(
                                    LoginScreen.MY_NEWS_ADD_BUTTON_LOGIN,
                                    requestType
                                )
                            )
                        }
                        else -> {
                            openActivity(
                                loginIntent(
                                    LoginScreen.LOGIN,
                                    requestType
                                )
                            )
                        }
                    }
                }
            }
            .addTo(disposeBag)
        // ToastMessage
        val toastView = layoutInflater.inflate(R.layout.view_custom_toast, null)
        // The toast view is inflated once per activity and reused, so each toast replaces the text
        // in the same view.
        val toastMsg = toastView.findViewById<TextView>(R.id.toast_msg)
        toastMessageManager.events.newThreadToUi()
            .filter { this == SCMPApplication.currentActivityReference?.get() }
            .subscribe { (message, isLongToast) ->
                val length = if (isLongToast) {
                    Toast.LENGTH_LONG
                } else {
                    Toast.LENGTH_SHORT
                }
                // A message with explicit text wins; otherwise its resource id is resolved.
                val tips = message.message ?: getString(message.messageResId)
                toastMsg?.text = tips
                Toast(applicationContext).apply {
                    // The toast sits at the bottom, raised by 38 dp converted to pixels.
                    setGravity(Gravity.BOTTOM, 0, dpToPxInt(38))
                    duration = length
                    view = toastView
                }.show()
            }.addTo(disposeBag)
        // 支付监听
        billingManager.resultRelay.debounce(1000L, TimeUnit.MILLISECONDS).newThreadToUi()
            .filter { billingResult ->
                this == SCMPApplication.currentActivityReference?.get() && billingResult == BillingClient.BillingResponseCode.OK
            }
            .subscribe {
                // Results within one second of each other are collapsed by the debounce, so a
                // burst of OK results triggers a single auto-bind. Results other than OK are
                // ignored.
                handlePurchaseUpdateEvent()
            }.addTo(disposeBag)

    }

    // region Lifecycle :  onCreate / onResume / onDestroy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Immersive mode is applied before the content view is set.
        setImmersiveMode(true)
        if (layoutId != 0) {
            // The hooks below run after this, so initLayoutView can find views from layoutId.
            setContentView(layoutId)
        }
        initInjection()
        initLayoutView()
        initDataBinding()
        initFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so topics queued by in-app messages while the screen was away are
        // subscribed once it returns.
        checkBatchInAppMessageSubscribePush()
    }

    override fun onDestroy() {
        // Both bags are disposed before super.onDestroy, so no subscriber fires on a destroyed
        // activity.
        networkStateDisposeBag.dispose() // Unbind NetworkStateChanged signal
        disposeBag.dispose()
        super.onDestroy()
    }
    // endregion LifeCycle

    /**
     * A default implementation to process the activity's result.
     * Handles the result of the login screen started for account binding.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the login opened in handlePurchaseUpdateEvent resumes
        // binding; a canceled login does nothing here.
        if (requestCode == RESULT_CODE_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                // false makes the resumed bind show its result dialogs.
                handlePurchaseUpdateEvent(false)
            }
        }
    }

    // region System Util :  Keyboard / Network / Push / deepLink ...
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards the new intent to the Batch SDK.
        Batch.onNewIntent(this, intent)
    }

    /**
     * Empty by default. Screens override it and call subscribeNetworkStateChange to receive
     * updates.
     */
    override fun onNetworkStateChanged(connectivity: NetworkStatus) {
    }

    /**
     * Must be called by the subclass, since the base class never calls it. Each call adds another
     * subscription, and all of them last until onDestroy.
     */
    fun subscribeNetworkStateChange() {
        // The first emitted value is dropped, so only later changes reach onNetworkStateChanged.
        networkConnectivityState
            .skip(1L)
            ?.newThreadToUi()
            ?.subscribe { status ->
                onNetworkStateChanged(status)
            }
            ?.addTo(networkStateDisposeBag)
    }
    // endregion System Util
}
