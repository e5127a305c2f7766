package app.settings

/**
 * The rows of the settings screen; the fragment picks the action of a tapped row by this id.
 */
enum class SettingMenuItem {
    USER_PROFILE,
    SIGN_IN,
    SECTION_MANAGE,
    VIDEO_SETTING,
    MANAGE_CONSENT,
    CLEAR_CACHE,
    SECTION_SUPPORT,
    FAQS,
    CONTACT_US,
    TERM_N_CONDITION,
    PRIVACY_POLICY,
    POLICIES_N_STANDARD,
    LOG_OUT
}
