/*
 * Shows the social-account connection screen as a Litho page with Facebook and Google rows, and
 * feeds those rows through the view model's socialConnectInfoRelay. A tap on a row starts a
 * sign-in through the view model, and the result comes back in onActivityResult. Profile refreshes
 * that succeed are saved by handleBindingState, and then onSocialConnectResult pushes both rows
 * again. The socialConnectType field remembers the last provider tapped so that later analytics
 * can name it. When the screen was opened from a comment, a finished connection closes the
 * activity with the destination extra instead of refreshing the rows.
 */
package com.daltavel.scmpapp.login.view.fragment

import analytics.AnalyticsTracker
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.rxkotlin.addTo
import com.apollographql.apollo.api.internal.Optional
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.yoga.YogaEdge
import app.sheets.BaseFragment
import app.remoteconfig.SnackbarHelper
import com.daltavel.scmpapp.datamodel.SocialConnectInfo
import com.daltavel.scmpapp.login.R
import com.daltavel.scmpapp.login.view.activity.AccountConnectActivity
import com.daltavel.scmpapp.login.view.lithographic.view.AccountConnectPage
import com.daltavel.scmpapp.viewmodel.AccountViewModel
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import app.ui.getStatusBarHeight
import app.ui.handleGoogleSignInResult
import app.ui.signInWithFacebook as loginWithFacebook
import app.ui.startGoogleSignIn as loginWithGoogle
import app.ui.getColorCompat as resolveColor
import app.ui.getDimension as resolveDimension
import app.ui.applyImmersiveUi as updateStatusBar
import io.reactivex.Observable
import listeners.AccountConnectPageListener
import listeners.SocialConnectClickListener
import app.api.model.SCMPProfile as UserProfile
import rx.applySchedulers
import social.SocialAuthType as SocialConnectType
import state.DataLoadState
import app.analytics.LoginSocialConnectClickEvent
import app.analytics.SocialEvent
import app.analytics.LoginSocialDisconnectClickEvent
import app.analytics.applyParams as addFALoginParams
import app.analytics.campaignBundle as getLogSource
import app.analytics.logEvent as logAction
import app.analytics.trackFaEvent as sendEvent
import logging.Logger

class AccountConnectFragment : BaseFragment<AccountViewModel>(R.layout.fragment_account_connect) {
    /**
     * Set only when the Facebook or Google branch runs and never cleared. While it is null, the
     * result event and the comment connect event are skipped.
     */
    private var socialConnectType: SocialConnectType? = null
    private val accountViewModel get() = viewModel
    private val dataStore get() = viewModel.accountManager
    private val dynamicFrameLayout get() = view as? ViewGroup

    private fun getAnalytics() = analyticsTracker

    /**
     * Binds this fragment into the host's lifecycle component. If the host is not an
     * AccountConnectActivity, or its component is null, nothing is bound.
     */
    override fun initInjection() {
        super.initInjection()
        (activity as? AccountConnectActivity)?.let {
            it.lifecycleComponent?.bind(this)
        }
    }

    override fun initDataBinding() {
        super.initDataBinding()

        // The rows start from the stored profile; a refresh that succeeds shows them again.
        onSocialConnectResult(false)

        // A one-shot refresh at init. With a stored profile it keeps only Success states, saves
        // them through handleBindingState, and then pushes the rows again without the result
        // event. With no stored profile the whole chain is null and nothing subscribes.
        val signInDisposable =
                dataStore.run { userProfile?.let { updateUserProfileFromSocialObservable(it) } }
                        ?.applySchedulers()
                        ?.filter { it is DataLoadState.Success<*> }
                        ?.flatMap { Observable.just(handleBindingState(it)) }
                        ?.subscribe { onSocialConnectResult(false) }
        signInDisposable?.addTo(disposeBag)

        // Unlike the chain above, this runs again on every social connection made after init, and
        // reloads the profile that the connection changed.
        dataStore.socialConnectedEvents
                .flatMap { dataStore.run { userProfile?.let { updateUserProfileFromSocialObservable(it) } } }
                .applySchedulers()
                .filter { it is DataLoadState.Success<*> }
                ?.flatMap { Observable.just(handleBindingState(it)) }
                ?.subscribe {
                    // Both extras come from the host's intent. fromComment falls back to false
                    // when there is no activity or no extra.
                    val destination = activity?.intent?.getStringExtra("account_connect_destination")
                    val fromComment =
                            activity?.intent?.getBooleanExtra("account_connect_from_comment", false)
                                    ?: false
                    Logger.d("Destination Url : $destination")

                    // From the comment flow, a successful connection closes the screen. Otherwise
                    // the rows are refreshed and, because needToUpdate defaults to true, the
                    // result event is tracked.
                    if (fromComment) {
                        finishWithResult(destination)
                    } else {
                        onSocialConnectResult()
                    }
                }
                ?.addTo(disposeBag)
    }

    /** A refused connect or disconnect shows its message, as the sign-in page shows its refusals. */
    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime. A message is
        // dropped when the root view is not a ViewGroup.
        viewModel.snackBarContent.observe(viewLifecycleOwner) { content ->
            dynamicFrameLayout?.let {
                snackbarManager.displayMessage(it, content.message?.let(::SpannableStringBuilder), actionType = SnackbarHelper.ActionType.CLOSE)
            }
        }
    }

    /**
     * The cast of state.data assumes every Success carries a UserProfile; any other type would
     * throw. The state is returned unchanged so that the callers' flatMap can pass it on.
     */
    private fun handleBindingState(state: DataLoadState<*>): DataLoadState<*> {
        if (state is DataLoadState.Success<*>) {
            dataStore.run {
                val userProfile = state.data as UserProfile
                saveUserProfile(userProfile, trackLoginMessage = "Account Binding - User profile should be updated")
                userProfileOutput.accept(Optional.fromNullable(userProfile))
            }
            // This clears the loading flag that the Google branch of onConnectClick set before
            // sign-in.
            accountViewModel.loadingState.value = false
        }
        return state
    }

    /**
     * The result intent is set only for a non-null destination. With a null destination the
     * activity finishes without this fragment setting a result.
     */
    private fun finishWithResult(destination: String?) {
        socialConnectType?.let {
            getAnalytics().track(SocialEvent.CommentEvent.CommentSocialConnectEvent(it))
        }
        destination?.let { activity?.setResult(Activity.RESULT_OK, Intent().putExtra("account_connect_destination", destination)) }
        activity?.finish()
    }

    override fun onNetworkStateChanged(connectivity: Connectivity) {
        // Does not care
    }

    override fun initView() {
        activity?.updateStatusBar(false)

        val componentContext = ComponentContext(context)
        val isComment = activity?.intent?.getBooleanExtra("account_connect_from_comment", false) ?: false

        // The top padding equals the status bar height, so the content starts below the status bar
        // after updateStatusBar(false). It is 0 when there is no activity.
        val component = AccountConnectPage.create(componentContext)
                .paddingPx(YogaEdge.TOP,
                        if (activity != null) activity!!.getStatusBarHeight()
                        else 0
                )
                .userProfile(getUserProfile())
                .useLaterBackButton(isComment)
                .socialConnectionChangeObservable(accountViewModel.socialConnectInfoObservable)
                .socialConnectClickListener(object : SocialConnectClickListener {
                    override fun onConnectClick(
                            accountConnectType: SocialConnectType
                    ) {
                        when (accountConnectType) {
                            // Unlike the Google branch, this one does not set loadingState to true
                            // before starting sign-in.
                            SocialConnectType.FACEBOOK -> {
                                socialConnectType = accountConnectType
                                accountViewModel.loginWithFacebook(
                                        this@AccountConnectFragment,
                                        true
                                )
                            }

                            SocialConnectType.GOOGLE -> {
                                // The flag is reset only in handleBindingState on success, so a
                                // failed or cancelled Google sign-in leaves it set here.
                                accountViewModel.loadingState.value = true
                                socialConnectType = accountConnectType
                                accountViewModel.loginWithGoogle(
                                        this@AccountConnectFragment,
                                        true
                                )
                            }

                            else -> {
                            }
                        }
                        // The click analytics run for every type, including types the when above
                        // ignores. isComment picks the comment event or the plain connect event.
                        val tracker = getAnalytics()
                        if (isComment) {
                            tracker.track(SocialEvent.CommentEvent.CommentSocialConnectClickEvent(accountConnectType))
                        } else {
                            tracker.track(SocialEvent.SocialConnectEvent.SocialConnectClickEvent(accountConnectType))
                        }
                        tracker.addFALoginParams { put("method", SocialConnectType.getLoginMethod(accountConnectType)) }
                        tracker.sendEvent(LoginSocialConnectClickEvent(tracker.getLogSource()))
                        tracker.logAction(AnalyticsTracker.LoginEvent.LOGIN_SOCIAL_CONNECT_CLICK, tracker.getLogSource())
                    }

                    override fun onDisconnectClick(accountConnectType: SocialConnectType, socialAuthId: String) {
                        showSocialDisconnectAlert(accountConnectType, socialAuthId)
                    }
                })
                .listener(object : AccountConnectPageListener {
                    // Unlike finishWithResult, closing always returns RESULT_OK with the
                    // destination extra, even when that extra is null.
                    override fun onCloseClick() {
                        val destination = activity?.intent?.getStringExtra("account_connect_destination")
                        Logger.d("Destination Url : $destination")
                        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("account_connect_destination", destination))
                        activity?.finish()
                    }
                })
                .build()
        // The page is added to the fragment's root view. If the root is not a ViewGroup, nothing
        // is shown.
        dynamicFrameLayout?.addView(LithoView.create(componentContext, component))
    }

    /**
     * Every result goes to the Facebook callbackManager. Only request code 20000 is also handed on
     * as a Google sign-in result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        accountViewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20000) {
            accountViewModel.handleGoogleSignInResult(this, GoogleSignIn.getSignedInAccountFromIntent(data), accountViewModel.isAuthScreenFlow)
        }
    }

    /**
     * Both init paths pass false, so refreshing the rows does not count as a connection result.
     * Only a connection made after init, outside the comment flow, tracks the result event for the
     * last tapped provider.
     */
    private fun onSocialConnectResult(needToUpdate: Boolean = true) {
        // Signed out, both rows show no connection.
        val profile = getUserProfile()
        accountViewModel.socialConnectInfoRelay.accept(SocialConnectInfo(SocialConnectType.FACEBOOK, profile?.facebookAuthId, profile?.facebookUserName))
        // The Google state is pushed a little later than the Facebook one
        Handler().postDelayed( {
            postGoogleConnectInfo(profile)
        }, 500)

        if (needToUpdate) socialConnectType?.let {
            getAnalytics().track(SocialEvent.SocialConnectEvent.SocialConnectResultEvent(it, true))
        }
    }

    private fun postGoogleConnectInfo(userProfile: UserProfile?) {
        accountViewModel.socialConnectInfoRelay.accept(SocialConnectInfo(SocialConnectType.GOOGLE, userProfile?.googleAuthId, userProfile?.googleUserName))
    }

    private fun getUserProfile(): UserProfile? {
        return dataStore.userProfile
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it. A refused disconnect comes
     * back as a snackbar through observeViewModel.
     */
    fun showSocialDisconnectAlert(socialConnectType: SocialConnectType, socialAuthId: String) {
        val context = context
        Logger.d("[social-disconnect] socialConnectType: $socialConnectType, socialAuthId: $socialAuthId")

        val alert = AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(String.format(getString(com.daltavel.scmpapp.R.string.social_disconnect_alert_message), socialConnectType.getSocialTypeName()))
                .setPositiveButton(com.daltavel.scmpapp.R.string.social_disconnect_alert_positive_btn_label) { _, _ ->
                    accountViewModel.disconnectSocialConnection(socialConnectType, socialAuthId)
                    val tracker = getAnalytics()
                    tracker.addFALoginParams { put("method", SocialConnectType.getLoginMethod(socialConnectType)) }
                    tracker.sendEvent(LoginSocialDisconnectClickEvent(tracker.getLogSource()))
                    tracker.logAction(AnalyticsTracker.LoginEvent.LOGIN_SOCIAL_DISCONNECT_CLICK, tracker.getLogSource())
                }
                .setNegativeButton(com.daltavel.scmpapp.R.string.social_disconnect_alert_negative_btn_label) { dialog, _ -> dialog.dismiss() }
                .create()

        // The styling is applied on show, because AlertDialog creates its message view and buttons
        // only when it is shown. The styling is skipped if the fragment has no context.
        alert.setOnShowListener {
            context?.let {
                alert.findViewById<TextView>(android.R.id.message)?.textSize = it.resolveDimension(R.dimen.account_disconnect_alert_title_text_size)

                alert.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                    isAllCaps = false
                    textSize = it.resolveDimension(R.dimen.account_disconnect_alert_positive_btn_text_size)
                    setTextColor(it.resolveColor(com.daltavel.scmpapp.R.color.dodger_blue))
                }

                alert.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                    isAllCaps = false
                    textSize = it.resolveDimension(R.dimen.account_disconnect_alert_negative_btn_text_size)
                    setTextColor(it.resolveColor(com.daltavel.scmpapp.R.color.dodger_blue))
                }
            }
        }
        alert.show()
    }
}
