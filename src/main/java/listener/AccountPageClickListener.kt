package listener

import app.api.model.LoginType
import app.article.listener.TncListener
import app.config.LoginScreen
import app.model2.RemoteNewsLetterDetail

/**
 * The actions of the account pages (sign-in, registration, password reset, newsletters and
 * account binding), handled by the screen that shows them.
 */
interface AccountPageClickListener : TncListener {
    fun onRegisterClick()
    fun onSignInClick()
    fun onResendActivationEmail(pageType: LoginScreen, email: String)
    fun onResetPasswordEmail(email: String)
    fun onSkipClick()
    fun onSocialLoginClick(loginType: LoginType?, pageType: LoginScreen)
    fun onEmailLoginClick(pageType: LoginScreen)
    fun onResetPasswordClick(email: String)
    fun onPasswordSubmit(email: String, password: String)
    fun onCreateAccountClick()
    fun onEnableClick()
    fun onCloseDialog()
    fun onEmailSubmit(email: String, pageType: LoginScreen)
    fun onOkClick()
    fun onNewsletterSubmit(isNewsletterSelected: Boolean, selectedNewsletters: List<RemoteNewsLetterDetail>)
    fun showPage(pageType: LoginScreen): Boolean
}
