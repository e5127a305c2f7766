/*
 * Runs a Facebook sign-in in stages: a login observable wrapping the SDK callback, then a Graph
 * profile request for email and name, then a hand-off to the app's social login. Each stage
 * reports progress as DataLoadState values. A Failed state stops the chain by returning an empty
 * observable after clearing loginInProgress and passing the error to handDataLoadFailure. The
 * login callback and the profile handler each emit one state and then complete.
 */
package app.ui

import android.os.Bundle
import app.api.model.LoginType
import app.date.newThreadToUi
import app.error2.FacebookLoginException
import app.error2.GeneralException
import logging.Logger
import mf.AccountManager
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import state.DataLoadState
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.daltavel.scmpapp.viewmodel.AccountViewModel
import com.trello.rxlifecycle3.components.support.RxFragment
import org.json.JSONObject

/**
 * Turns each SDK outcome into one state followed by completion. Cancellation is reported as a
 * GeneralException, and SDK errors are replaced by a FacebookLoginException carrying a fixed
 * message.
 */
class LoginCallback(private val emitter: ObservableEmitter<DataLoadState<LoginResult>>) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) = emitter.run {
        Logger.d("[fb-connection] Log in facebook successfully.")
        this.onNext(DataLoadState.Success(result))
        this.onComplete()
    }

    override fun onCancel() = this.emitter.run {
        Logger.d("[fb-connection] Log in facebook request is cancelled!")
        this.onNext(DataLoadState.Failed(GeneralException(null)))
        this.onComplete()
    }

    override fun onError(error: FacebookException) = this.emitter.run {
        Logger.e("[fb-connection] Log in facebook failed! error: ${error.localizedMessage}")
        this.onNext(DataLoadState.Failed(FacebookLoginException(null, FacebookLoginException.loginFailedMessage)))
        this.onComplete()
    }
}

object ProfileLoader {
    /**
     * Keeps the token alongside the profile result so the next step can read the token string and
     * the user id.
     */
    fun toProfilePair(accessToken: AccessToken): ObservableSource<Pair<DataLoadState<JSONObject>, AccessToken>> {
        Logger.d("[scmp-login-fb] Step 2. Obtain the access token and get the Facebook account profile.")
        return fetchProfile(accessToken).map { profile ->
            Pair(profile, accessToken)
        }
    }
}

fun createLoginObservable(model: AccountViewModel?, fragment: RxFragment): Observable<DataLoadState<LoginResult>> {
    val readPermissions = listOf("email")
    // Without a view model there is no login manager, so a single Failed state is emitted and no
    // SDK call is made.
    if (model == null) {
        return Observable.just<DataLoadState<LoginResult>>(
            DataLoadState.Failed(FacebookLoginException(null, FacebookLoginException.fragmentNotFoundMessage))
        )
    }
    return Observable.create<DataLoadState<LoginResult>> { emitter ->
        model.loginManager.logOut()
        model.loginManager.registerCallback(model.callbackManager, LoginCallback(emitter))
        emitter.onNext(DataLoadState.Loading())
        model.loginManager.logIn(fragment, readPermissions)
    }
}

private fun requestProfile(
    token: AccessToken, emitter: ObservableEmitter<DataLoadState<JSONObject>>
) {
    val profileRequestCallback = { json: JSONObject?, response: GraphResponse? ->
        handleProfileResponse(emitter, json, response)
    }
    GraphRequest.newMeRequest(token, profileRequestCallback).also {
        val parameters = Bundle()
        // Limits the profile request to the email and name fields; the result arrives
        // asynchronously through handleProfileResponse.
        parameters.putString("fields", "email,name")
        it.parameters = parameters
        it.executeAsync()
    }
}

fun AccountViewModel.signInWithFacebook(fragment: RxFragment, isSignUp: Boolean = false) {
    Logger.d("[scmp-login-fb] Step 1. Sign in Facebook account.")
    createLoginObservable(this, fragment).newThreadToUi().flatMap { state ->
        when (state) {
            is DataLoadState.Loading -> Observable.empty()
            is DataLoadState.Success -> Observable.just(state.data?.accessToken)
            is DataLoadState.Failed -> {
                // A GeneralException, as produced by onCancel, also publishes a CANCELED login
                // status before the shared failure handling runs.
                loginInProgress.value = false
                if (state.error is GeneralException) accountStore.loginStatusSubject.accept(
                    AccountManager.LoginStatus(AccountManager.LoginState.CANCELED)
                )
                handDataLoadFailure(state.error)
                Observable.empty()
            }

            else -> Observable.empty()
        }
    }.flatMap { ProfileLoader.toProfilePair(it) }.flatMap { (state, token) ->
        when (state) {
            is DataLoadState.Success -> {
                Logger.d("[scmp-login-fb] Step 3. Retrieving user email from the facebook profile")
                // Falls back to an empty email when the profile JSON is null; optString also
                // returns an empty string when the field is missing.
                val email = state.data?.optString("email") ?: ""
                // isSignUp is passed here as forceLogin and again to loginSocialAccount below.
                prepareLoginData(
                    fragment,
                    LoginType.FACEBOOK,
                    accessToken = token.token,
                    userId = token.userId,
                    email = email,
                    forceLogin = isSignUp
                )
            }

            is DataLoadState.Failed -> {
                loginInProgress.value = false
                handDataLoadFailure(state.error)
                Observable.empty()
            }

            else -> Observable.empty()
        }
    }.loginSocialAccount(LoginType.FACEBOOK, this, isSignUp, true, fragment = fragment)
}

private fun handleProfileResponse(
    emitter: ObservableEmitter<DataLoadState<JSONObject>>,
    json: JSONObject?,
    response: GraphResponse?
) {
    // Any non-null error counts as failure; otherwise json is emitted as Success, even when json or
    // the response is null.
    if (response?.error != null) {
        emitter.run {
            this.onNext(DataLoadState.Failed(FacebookLoginException(null, FacebookLoginException.profileRequestFailed)))
            this.onComplete()
        }
    } else {
        emitter.run {
            this.onNext(DataLoadState.Success(json))
            this.onComplete()
        }
    }
}

private fun fetchProfile(token: AccessToken?): Observable<DataLoadState<JSONObject>> {
    // A null token fails at once with invalidTokenMessage instead of issuing a Graph request.
    return if (token != null) {
        Observable.create { emitter ->
            requestProfile(
                token, emitter = emitter
            )
        }
    } else {
        Observable.just(DataLoadState.Failed(FacebookLoginException(null, FacebookLoginException.invalidTokenMessage)))
    }
}
