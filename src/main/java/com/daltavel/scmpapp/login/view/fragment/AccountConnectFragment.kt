package com.daltavel.scmpapp.login.view.fragment

import analytics.AnalyticsEvents
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.widget.TextView
import io.reactivex.rxkotlin.addTo
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.datamodel.SocialConnectInfo
import com.daltavel.scmpapp.login.R
import com.daltavel.scmpapp.login.view.activity.AccountConnectActivity
import com.daltavel.scmpapp.login.view.lithographic.view.AccountConnectPage
import extensions.getStatusBarHeight
import extensions.loginWithFacebook
import extensions.loginWithGoogle
import extensions.resolveColor
import extensions.resolveDimension
import extensions.updateStatusBar
import io.reactivex.Observable
import listeners.AccountConnectPageListener
import listeners.SocialConnectClickListener
import app.api.model.UserProfile
import rx.applySchedulers
import social.SocialAuthType as SocialConnectType
import state.DataState
import tracking.SocialConnectClickEvent
import tracking.SocialConnectEvent
import tracking.SocialDisconnectClickEvent
import tracking.addFALoginParams
import tracking.getLogSource
import tracking.logAction
import tracking.sendEvent
import views.applyTextColor
import logging.Logger

/**
 * Screen for connecting and disconnecting Facebook and Google accounts on the signed-in profile.
 * When opened from a comment, it closes with the destination extra instead of staying open.
 */
class AccountConnectFragment : AccountFragment() {
    private var socialConnectType: SocialConnectType? = null

    /**
     * Binding happens only when the host is an AccountConnectActivity; any other host skips it.
     */
    override fun attachLifecycleComponent() {
        super.attachLifecycleComponent()
        (activity as? AccountConnectActivity)?.let {
            it.lifecycleComponent?.bind(this)
        }
    }

    override fun initDataBinding() {
        super.initDataBinding()

        // Runs once for the profile present at init. With no current profile the chain is null and
        // nothing is subscribed. Passing false here means this path never tracks a Success event.
        val signInDisposable =
                dataStore.run { currentUserProfile?.let { observeSocialBinding(it) } }
                        ?.applySchedulers()
                        ?.T { it is DataState.DataSuccess<*> }
                        ?.G0 { Observable.just(handleBindingState(it)) }
                        ?.A0 { onSocialConnectResult(false) }
        signInDisposable?.addTo(disposeBag)

        // Unlike the chain above, this runs again on every profile emission, so it also covers a
        // sign-in made after init.
        dataStore.profileObservable
                .G0 { dataStore.run { currentUserProfile?.let { observeSocialBinding(it) } } }
                .applySchedulers()
                .T { it is DataState.DataSuccess<*> }
                ?.G0 { Observable.just(handleBindingState(it)) }
                ?.A0 {
                    val destination = activity?.intent?.getStringExtra("account_connect_destination")
                    val fromComment =
                            activity?.intent?.getBooleanExtra("account_connect_from_comment", false)
                                    ?: false
                    Logger.d("Destination Url : $destination")

                    // When opened from a comment, the screen closes and hands back the
                    // destination; otherwise it stays open and refreshes the connection rows.
                    if (fromComment) {
                        finishWithResult(destination)
                    } else {
                        onSocialConnectResult()
                    }
                }
                ?.addTo(disposeBag)
    }

    private fun handleBindingState(state: DataState<*>): DataState<*> {
        if (state is DataState.DataSuccess<*>) {
            dataStore.run {
                // Assumes success data is always a UserProfile; any other type throws
                // ClassCastException.
                val userProfile = state.data as UserProfile
                setUserProfile(userProfile)
                requestSyncUserProfile(userProfile, reason = "Account Binding - User profile should be updated")
                queueData(cache.snapshot())
            }
            accountViewModel.account.p(false)
        }
        return state
    }

    private fun finishWithResult(destination: String?) {
        socialConnectType?.let {
            getAnalytics().track(SocialConnectEvent.Comment.Success(it))
        }
        // A result is set only when a destination exists. With a null destination the activity
        // still finishes, but without setting a result here.
        destination?.let { activity?.setResult(Activity.RESULT_OK, Intent().putExtra("account_connect_destination", destination)) }
        activity?.finish()
    }

    override fun onNetworkStateChanged(connectivity: s7.a) {
        // Does not care
    }

    override fun renderAccountConnectPage() {
        activity?.updateStatusBar(false)

        val componentContext = ComponentContext(context)
        val isComment = activity?.intent?.getBooleanExtra("account_connect_from_comment", false) ?: false

        val component = AccountConnectPage.create(componentContext)
                .paddingPx(YogaEdge.TOP,
                        if (activity != null) activity!!.getStatusBarHeight()
                        else 0
                )
                .userProfile(getUserProfile())
                .useLaterBackButton(isComment)
                .socialConnectionChangeObservable(accountViewModel.onSocialConnectionChanged)
                .socialConnectClickListener(object : SocialConnectClickListener {
                    override fun onConnectClick(
                            accountConnectType: SocialConnectType
                    ) {
                        when (accountConnectType) {
                            SocialConnectType.FACEBOOK -> {
                                // Stored before the login call so the result handlers can
                                // attribute Success to this provider.
                                socialConnectType = accountConnectType
                                accountViewModel.loginWithFacebook(
                                        this@AccountConnectFragment,
                                        true
                                )
                            }

                            SocialConnectType.GOOGLE -> {
                                accountViewModel.account.m(true)
                                socialConnectType = accountConnectType
                                accountViewModel.loginWithGoogle(
                                        this@AccountConnectFragment,
                                        true
                                )
                            }

                            else -> {
                            }
                        }
                        // Click tracking runs for every type, including ones the when ignores. For
                        // those, socialConnectType keeps its previous value.
                        val tracker = getAnalytics()
                        if (isComment) {
                            tracker.track(SocialConnectEvent.Comment.Click(accountConnectType))
                        } else {
                            tracker.track(SocialConnectEvent.Account.Click(accountConnectType))
                        }
                        tracker.addFALoginParams { put("method", SocialConnectType.getLoginMethod(accountConnectType)) }
                        tracker.sendEvent(SocialConnectClickEvent(tracker.getLogSource()))
                        tracker.logAction(AnalyticsEvents.Action.LOGIN_SOCIAL_CONNECT_CLICK, tracker.getLogSource())
                    }

                    override fun onDisconnectClick(accountConnectType: SocialConnectType, socialAuthId: String) {
                        showSocialDisconnectAlert(accountConnectType, socialAuthId)
                    }
                })
                .listener(object : AccountConnectPageListener {
                    override fun onCloseClick() {
                        val destination = activity?.intent?.getStringExtra("account_connect_destination")
                        Logger.d("Destination Url : $destination")
                        // Unlike finishWithResult, this always sets RESULT_OK, even when the
                        // destination extra is null.
                        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("account_connect_destination", destination))
                        activity?.finish()
                    }
                })
                .build()
        dynamicFrameLayout?.addView(LithoView.create(componentContext, component))
    }

    private fun onSocialConnectResult(needToUpdate: Boolean = true) {
        getUserProfile()?.let {
            accountViewModel.socialConnectionChangeRelay.accept(SocialConnectInfo(SocialConnectType.FACEBOOK, it.facebookAuthId, it.facebookName))
            // The Google state is pushed a little later than the Facebook one
            Handler().postDelayed( {
                // Uses the profile captured when the delay was posted, not one read 500 ms later.
                postGoogleConnectInfo(it)
            }, 500)
        }

        // Success is tracked only after a connect click has set socialConnectType, and never from
        // the init-time path.
        if (needToUpdate) socialConnectType?.let {
            getAnalytics().track(SocialConnectEvent.Account.Success(it, true))
        }
    }

    private fun postGoogleConnectInfo(userProfile: UserProfile) {
        accountViewModel.socialConnectionChangeRelay.accept(SocialConnectInfo(SocialConnectType.GOOGLE, userProfile.googleAuthId, userProfile.googleName))
    }

    private fun getUserProfile(): UserProfile? {
        return dataStore.currentUserProfile
    }

    fun showSocialDisconnectAlert(socialConnectType: SocialConnectType, socialAuthId: String) {
        // Local copy is captured by the show listener below.
        val context = context
        Logger.d("[social-disconnect] socialConnectType: $socialConnectType, socialAuthId: $socialAuthId")

        // Not cancelable, so only the two buttons close the dialog. The disconnect is queued only
        // on confirmation.
        val alert = AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(String.format(getString(com.daltavel.scmpapp.R.string.social_disconnect_alert_message), socialConnectType.getSocialTypeName()))
                .setPositiveButton(com.daltavel.scmpapp.R.string.social_disconnect_alert_positive_btn_label) { _, _ ->
                    accountViewModel.queueDisconnectAccount(socialConnectType, socialAuthId)
                    // Disconnect tracking fires only on the positive button, after the disconnect
                    // is queued.
                    val tracker = getAnalytics()
                    tracker.addFALoginParams { put("method", SocialConnectType.getLoginMethod(socialConnectType)) }
                    tracker.sendEvent(SocialDisconnectClickEvent(tracker.getLogSource()))
                    tracker.logAction(AnalyticsEvents.Action.LOGIN_SOCIAL_DISCONNECT_CLICK, tracker.getLogSource())
                }
                .setNegativeButton(com.daltavel.scmpapp.R.string.social_disconnect_alert_negative_btn_label) { dialog, _ -> dialog.dismiss() }
                .create()

        // Styling is applied on show because the message view and buttons are looked up after the
        // dialog is shown.
        alert.setOnShowListener {
            // With no context, the dialog shows with default styling.
            context?.let {
                alert.findViewById<TextView>(android.R.id.message)?.textSize = it.resolveDimension(R.dimen.account_disconnect_alert_title_text_size)

                alert.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                    isAllCaps = false
                    textSize = it.resolveDimension(R.dimen.account_disconnect_alert_positive_btn_text_size)
                    applyTextColor(it.resolveColor(com.daltavel.scmpapp.R.color.dodger_blue))
                }

                alert.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                    isAllCaps = false
                    textSize = it.resolveDimension(R.dimen.account_disconnect_alert_negative_btn_text_size)
                    applyTextColor(it.resolveColor(com.daltavel.scmpapp.R.color.dodger_blue))
                }
            }
        }
        alert.show()
    }
}
