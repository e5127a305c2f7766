package fragment

import app.config.LoginScreen
import app.deeplink.createAccountIntent
import app.deeplink.createPageIntent
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPage
import com.daltavel.scmpapp.onboarding.view.lithography.component.OnboardingPageType
import mf.AccountManager

/**
 * The login page of the onboarding flow, shown as [pageType]. Every sign-in way opens the login
 * screen with [loginRequestType]; the terms line opens the terms and the privacy policy; skipping
 * saves my news and goes home.
 */
class OnboardingLoginFragment(
    private val pageType: OnboardingPageType = OnboardingPageType.NEW_LOGIN,
    private val loginRequestType: AccountManager.LoginRequestType = AccountManager.LoginRequestType.ONBOARD_WITHOUT_CAMPAIGN
) : OnboardingPageFragment() {

    private fun openLogin() {
        val activity = activity ?: return
        activity.startActivity(activity.createAccountIntent(LoginScreen.LOGIN, loginRequestType))
    }

    /** Opens the static page (terms, privacy policy) of [pageId]. */
    private fun openPage(pageId: String) {
        val activity = activity ?: return
        activity.startActivity(activity.createPageIntent(pageId))
    }

    override fun buildPage(builder: OnboardingPage.Builder): OnboardingPage.Builder =
        builder.pageType(pageType)
            .emailClickListener { openLogin() }
            .fbClickListener { openLogin() }
            .googleClickListener { openLogin() }
            .onTermsServiceClick { openPage("c18b91b9-6e24-45dc-ba05-974848666e4b") }
            .onPrivacyPolicyClick { openPage("d1c18b93-cb6c-48a2-bf84-7c2acb96d4cc") }
            .skipListener {
                onboardingActivity?.saveMyNews()
                onboardingActivity?.goToHome()
            }
}
