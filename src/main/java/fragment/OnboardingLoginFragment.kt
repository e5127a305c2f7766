package fragment

import app.config.LoginScreen
import app.deeplink.createAccountIntent
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType
import mf.AccountManager

/**
 * The login page of the onboarding flow, shown as [pageType]. Every sign-in way opens the login
 * screen with [loginRequestType]; skipping saves my news and goes home.
 */
class OnboardingLoginFragment(
    private val pageType: OnboardingPageType = OnboardingPageType.NEW_LOGIN,
    private val loginRequestType: AccountManager.LoginRequestType = AccountManager.LoginRequestType.ONBOARD_WITHOUT_CAMPAIGN
) : OnboardingPageFragment() {

    private fun openLogin() {
        val activity = activity ?: return
        activity.startActivity(activity.createAccountIntent(LoginScreen.LOGIN, loginRequestType))
    }

    override fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder =
        builder.pageType(pageType)
            .emailClickListener { openLogin() }
            .fbClickListener { openLogin() }
            .googleClickListener { openLogin() }
            .skipListener {
                onboardingActivity?.saveMyNews()
                onboardingActivity?.goToHome()
            }
}
