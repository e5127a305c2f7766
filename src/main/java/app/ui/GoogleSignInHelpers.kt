/*
 * Runs the Google sign-in round trip for AccountViewModel. startGoogleSignIn builds options that
 * request an ID token and the openid, email and profile scopes, then launches the sign-in intent
 * from the fragment. handleGoogleSignInResult later takes the completed task. A usable ID token is
 * packaged by prepareLoginData and handed to loginSocialAccount, while failures clear loadingState
 * and post a snackbar. The isAuthScreenFlow flag is stored on the view model at launch, and the
 * result handler takes it again as a parameter and forwards it as forceLogin.
 */
package app.ui

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.viewmodel.AccountViewModel
import com.trello.rxlifecycle3.components.support.RxFragment
import app.api.model.LoginType
import logging.Logger
import app.model2.SnackBarContent
import mf.AccountManager as SessionManager
import app.signin.SignInStatus

fun AccountViewModel.handleGoogleSignInResult(
    fragment: RxFragment,
    completedTask: Task<GoogleSignInAccount>,
    isAuthScreenFlow: Boolean,
    onSuccess: () -> Unit = {}
) {
    try {
        // getResult throws ApiException when the task failed. A null account skips the block and
        // leaves loadingState and snackBarContent unchanged.
        completedTask.getResult(ApiException::class.java)
            ?.let { account ->
                val email = account.email ?: ""
                val idToken = account.idToken ?: ""

                // account requires an ID token
                if (idToken.isNullOrBlank()) {
                    loadingState.value = false
                    snackBarContent.value = SnackBarContent(fragment.getString(R.string.login_err_missing_google_id_token))
                    // Because let is inline, this return leaves handleGoogleSignInResult itself,
                    // so no login is attempted.
                    return
                }
                val loginType = LoginType.GOOGLE
                val accountData = prepareLoginData(
                    fragment = fragment,
                    loginType = loginType,
                    accessToken = idToken,
                    userId = account.id ?: "",
                    email = email,
                    forceLogin = isAuthScreenFlow
                )
                accountData.loginSocialAccount(loginType, this, isAuthScreenFlow, true, onSuccess, fragment)
            }
    } catch (e: ApiException) {
        loadingState.value = false
        val statusCode = e.statusCode

        Logger.log("[google-login] api exception - status code: ${e.statusCode}, e: $e")

        // A cancelled sign-in is also published as CANCELED on loginStatusSubject. It still gets
        // the snackbar below, like any other status code.
        if (e.statusCode == SignInStatus.SIGN_IN_CANCELLED.statusCode)
            accountManager.loginStatusSubject.accept(SessionManager.LoginStatus(SessionManager.LoginState.CANCELED))

        snackBarContent.value = SnackBarContent(SignInStatus.fromStatusCode(statusCode).message)
    }
}

fun AccountViewModel.startGoogleSignIn(fragment: RxFragment, isAuthScreenFlow: Boolean = false) {
    val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestScopes(
            Scope("openid"),
            Scope("email"),
            Scope("profile")
        )
        .build()

    // With no attached activity the client is null and nothing is launched, so isAuthScreenFlow is
    // not updated either.
    val signInClient = fragment.activity?.let { GoogleSignIn.getClient(it, googleSignInOptions) }
    signInClient?.let {
        // Signing out first keeps the intent from silently reusing the previously chosen Google
        // account.
        it.signOut()
        val signInIntent = it.signInIntent
        val accountViewModel = this
        accountViewModel.isAuthScreenFlow = isAuthScreenFlow
        // request code for the Google sign-in result
        fragment.startActivityForResult(signInIntent, 20000)
    }
}
