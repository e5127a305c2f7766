package app.remoteconfig

/**
 * Why a campaign could not be registered: there is no campaign to join, or no signed-in user.
 */
sealed class CampaignError(message: String) : Throwable(message) {
    class CampaignNotAvailableError : CampaignError("The campaign is not available")

    class UserNotSignInError : CampaignError("The user is not signed in")
}
