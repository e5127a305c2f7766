package app.error2

/**
 * The profile has no terms and preferences id, so its terms can't be updated.
 */
class ProfileTermsError : Throwable("[Error] The profile has no terms and preferences id.")
