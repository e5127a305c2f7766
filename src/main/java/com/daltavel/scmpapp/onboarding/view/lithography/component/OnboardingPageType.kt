package com.daltavel.scmpapp.onboarding.view.lithography.component

/**
 * The pages of the onboarding flow. OnboardingPageSpec builds one layout for each, and the login
 * page of the flow is opened with one of the login or free trial types.
 */
enum class OnboardingPageType {
    NOTIFY_ALERT,
    NEW_LOGIN,
    EXPIRED_LOGIN,
    NEW_LOGIN_NO_DOT,
    CHOOSE_PLUS_NOTIFICATION,
    FREE_TRIAL,
    FREE_TRAIL_LOGIN
}
