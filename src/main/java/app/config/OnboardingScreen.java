/*
 * Elements of the onboarding screen, from the logo through the register, sign-in and skip actions.
 */
package app.config;

public enum OnboardingScreen {
    SCMP_LOGO,
    PAGE_TITLE,
    FEATURE_ITEM,
    CONTINUE_BTN,
    FACEBOOK_REGISTER,
    GOOGLE_REGISTER,
    EMAIL_REGISTER,
    SIGN_IN,
    SKIP
}
