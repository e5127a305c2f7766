package app.article.listener;

/**
 * Taps on the terms and the privacy links of a sign-in or registration page.
 */
public interface TncListener {
    void onTermsClick(String tncId);

    void onPrivacyClick();
}
