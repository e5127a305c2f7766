package landing;

/**
 * Taps on the welcome / login promo landing page (LandingPage), handled by WelcomeFragment.
 */
public interface LandingPageListener {
    void onGoogleClicked();

    void onFacebookClicked();

    void onEmailClicked();

    void onEmailInputClicked();

    void openPrivacyNotice();

    void openTnc(String tncID);

    void closeWelcome();

    void onContinueClicked();
}
